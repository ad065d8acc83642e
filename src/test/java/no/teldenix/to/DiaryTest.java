package no.teldenix.to;

import static org.junit.Assert.assertEquals;

import com.actionbarsherlock.app.ActionBar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;

import no.teldenix.to.sql.FoodEatenManager;

public class DiaryTest extends AppTest {

    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
    }

    @Test
    public void diaryOpensWithMealTabsInStepWithThePagerAndStoresToday() {
        MainActivity activity = start(MainActivity.class);
        ActionBar actionBar = activity.getSupportActionBar();
        String[] titles = new String[actionBar.getTabCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = actionBar.getTabAt(i).getText().toString();
        }
        assertEquals(Arrays.asList("Status", "Frokost", "Lunsj", "Middag", "Kvelds", "Annet"), Arrays.asList(titles));

        actionBar.selectTab(actionBar.getTabAt(3));
        idle();
        assertEquals(3, activity.mViewPager.getCurrentItem());
        activity.mViewPager.setCurrentItem(5);
        idle();
        assertEquals(5, actionBar.getSelectedNavigationIndex());

        assertEquals(Arrays.asList(today()), FoodEatenManager.getInstance(activity).getAllDates().dateList);
    }
}
