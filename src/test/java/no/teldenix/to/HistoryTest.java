/*
 * Tests the diary's calorie status and pie, the list of stored days and the history line chart by
 * reading the views of started activities and by drawing the charts onto a canvas that records
 * calls instead of painting. RecordingCanvas keeps each arc's sweep and paint colour, each
 * circle's y centre and each drawn text. draw() runs a view's draw on a fresh recorder and returns
 * it for assertions. The status test starts MainActivity again after inserting food and checks the
 * new instance, not the first one.
 */
package no.teldenix.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.achartengine.GraphicalView;
import org.junit.Test;

import no.teldenix.to.charts.PieChartView;
import no.teldenix.to.utils.FoodCategoryHelper;

public class HistoryTest extends AppTest {

    /** Records what a chart draws: pie slices, points and texts. */
    static class RecordingCanvas extends Canvas {
        /**
         * Filled in pairs by drawArc, so index i of sweeps and index i of colors describe the same
         * slice.
         */
        final ArrayList<Float> sweeps = new ArrayList<Float>();
        final ArrayList<Integer> colors = new ArrayList<Integer>();
        final ArrayList<Float> pointHeights = new ArrayList<Float>();
        final ArrayList<String> texts = new ArrayList<String>();

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            sweeps.add(sweepAngle);
            colors.add(paint.getColor());
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            // Only the y centre is kept: on a canvas a larger y is lower, which lets the graph
            // test compare point heights with kcal.
            pointHeights.add(cy);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }
    }

    static RecordingCanvas draw(View chart) {
        RecordingCanvas canvas = new RecordingCanvas();
        chart.draw(canvas);
        return canvas;
    }

    static String statusText(MainActivity diary) {
        // The status line sits on page 0 of the diary.
        return ((TextView) page(diary, 0).findViewById(R.id.pie_text2)).getText().toString();
    }

    @Test
    public void statusShowsTheKcalAndAPieOfProteinFatAndCarbohydrateOnlyWhenThereAreAny() {
        MainActivity diary = start(MainActivity.class);
        assertEquals("Antall kalorier: 0", statusText(diary));
        // With nothing eaten the container has no children, so no pie view is added at all.
        assertEquals(0, ((LinearLayout) page(diary, 0).findViewById(R.id.pie_chart_container)).getChildCount());

        // 200 g Havregryn: 750 kcal, 26 protein, 14 fat, 120 carbohydrate.
        new FoodCategoryHelper().insertNewFood(havregryn(200), "Frokost");
        MainActivity after = start(MainActivity.class);
        assertEquals("Antall kalorier: 750", statusText(after));
        LinearLayout charts = (LinearLayout) page(after, 0).findViewById(R.id.pie_chart_container);
        RecordingCanvas pie = draw((GraphicalView) charts.getChildAt(0));
        // The nutrients sum to 26 + 14 + 120 = 160 g, and each slice sweeps 360 times its share,
        // e.g. protein 360 * 26 / 160 = 58.5 degrees, in the order protein, fat, carbohydrate.
        assertEquals(Arrays.asList(360 * 26 / 160f, 360 * 14 / 160f, 360 * 120 / 160f), pie.sweeps);
        assertEquals(Arrays.asList(PieChartView.COLOR_GREEN, PieChartView.COLOR_ORANGE, PieChartView.COLOR_BLUE), pie.colors);
        // 26 / 160 = 16.25 %, so the protein label carries that percentage with two decimals.
        assertTrue(pie.texts.contains("Prot 16.25%"));
    }

    @Test
    public void historyListShowsStoredDaysAndTappingOneShowsThatDayInTheDiary() {
        storeDay("01/01/2020", havregryn(100));
        storeDay("02/01/2020", havregryn(200));
        MainActivity diary = start(MainActivity.class);
        page(diary, 0);
        assertTrue(shadowOf(diary).clickMenuItem(R.id.action_history_list));
        ShowListOfDatesActivity history = next(diary, ShowListOfDatesActivity.class);
        ListView days = (ListView) history.findViewById(R.id.activity_edit_egen_matvare_list);
        // Two stored days plus today make three rows, with today last at position 2.
        assertEquals(3, days.getCount());
        // 100 g Havregryn gives 375 kcal, half of the 750 for 200 g.
        assertEquals("01/01/2020: 375 kcal", days.getItemAtPosition(0));
        assertEquals(DiaryTest.today() + ": 0 kcal", days.getItemAtPosition(2));

        // Row 1 is 02/01/2020 with 200 g, so the opened diary shows 750 kcal and the Havregryn
        // row.
        click(days, 1);
        MainActivity earlierDay = next(history, MainActivity.class);
        assertEquals("Antall kalorier: 750", statusText(earlierDay));
        assertEquals("Havregryn", DiaryTest.rowText(page(earlierDay, 2), R.id.food_container));
        // For an earlier day the options menu has no add item.
        assertNull(optionsMenu(earlierDay).findItem(R.id.fragment_categories_add_new_item));
    }

    @Test
    public void historyGraphHasOnePointPerStoredDayAtItsKcal() {
        storeDay("01/01/2020", havregryn(400));
        storeDay("03/01/2020", havregryn(100));
        // Stored out of date order; the chart still orders points by date, as the loop below
        // checks.
        storeDay("02/01/2020", havregryn(200));
        MainActivity diary = start(MainActivity.class);
        page(diary, 0);
        assertTrue(shadowOf(diary).clickMenuItem(R.id.action_history_graph));
        ShowHistoryAsLineChartActivity graph = next(diary, ShowHistoryAsLineChartActivity.class);
        LinearLayout container = (LinearLayout) graph.findViewById(R.id.activity_ShowHistoryAsLineChartActivity_main_container);
        RecordingCanvas chart = draw(container.getChildAt(0));

        // In date order 1500, 750, 375 and today's 0 kcal: each point lower than the one before.
        assertEquals(4, chart.pointHeights.size());
        // Dates in order give 1500, 750, 375 and 0 kcal, so each circle's y must be larger, i.e.
        // lower on screen, than the previous one.
        for (int i = 1; i < 4; i++) {
            assertTrue(chart.pointHeights.get(i) > chart.pointHeights.get(i - 1));
        }
        assertTrue(chart.texts.containsAll(Arrays.asList("01/01/2020", "02/01/2020", "03/01/2020", DiaryTest.today())));
    }
}
