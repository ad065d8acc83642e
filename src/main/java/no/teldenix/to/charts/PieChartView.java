/*
 * Builds a pie chart with three slices for protein, fat and carbohydrate. getNewInstance combines
 * the series from getDataSet with the renderer from getRenderer. Renderers are matched to slices
 * by position, so the slice order Prot, Fett, Karb lines up with green, orange and blue.
 */
package no.teldenix.to.charts;

import android.content.Context;
import android.graphics.Color;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.AbstractChart;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.SimpleSeriesRenderer;

/**
 * Dette er klassen som lager grafikken til Pie Charten
 */

public class PieChartView extends GraphicalView {

    public final static int COLOR_GREEN = Color.parseColor("#62c51a");
    public final static int COLOR_ORANGE = Color.parseColor("#ff6c0a");
    public final static int COLOR_BLUE = Color.parseColor("#23bae9");

    private PieChartView(Context context, AbstractChart chart) {
        super(context, chart);
    }


    public static GraphicalView getNewInstance(Context context, int kcal, float prot, float fett, float karb) {

        return ChartFactory.getPieChartView(context, getDataSet(context, kcal, prot, fett, karb), getRenderer());
    }


    private static DefaultRenderer getRenderer() {
        // The order of this array must follow the slice order in getDataSet: green for Prot,
        // orange for Fett, blue for Karb.
        int[] colors = new int[]{COLOR_GREEN, COLOR_ORANGE, COLOR_BLUE};
        DefaultRenderer defaultRenderer = new DefaultRenderer();
        for (int color : colors) {
            SimpleSeriesRenderer simpleRenderer = new SimpleSeriesRenderer();
            simpleRenderer.setColor(color);
            defaultRenderer.addSeriesRenderer(simpleRenderer);
        }
        defaultRenderer.setLabelsColor(Color.BLACK);
        defaultRenderer.setLabelsTextSize(16);
        defaultRenderer.setPanEnabled(false);
        defaultRenderer.setShowLabels(true);
        defaultRenderer.setFitLegend(true);
        // The legend is hidden, so the slice labels, which carry each name and percentage, are the
        // only key.
        defaultRenderer.setShowLegend(false);
        defaultRenderer.setDisplayValues(true);
        return defaultRenderer;
    }


    private static CategorySeries getDataSet(Context context, int kcal, float prot, float fett, float karb) {

        // "#.##" gives at most two decimals and drops trailing zeros. English symbols force '.' as
        // the separator, so Double.valueOf can parse the formatted text on any device locale.
        DecimalFormat formater = new DecimalFormat("#.##");
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.ENGLISH);
        formater.setDecimalFormatSymbols(sym);
        CategorySeries series = new CategorySeries("Chart");

        // Each percentage is part / tot * 100. For example, prot 20, fett 10 and karb 70 give tot
        // 100 and the label "Prot 20%". The slice value is the amount rounded to two decimals, so
        // 12.3456 becomes 12.35.
        float tot = prot + fett + karb;

        series.add("Prot " + formater.format((prot / tot) * 100) + "%", Double.valueOf(formater.format(prot)));
        series.add("Fett " + formater.format((fett / tot) * 100) + "%", Double.valueOf(formater.format(fett)));
        series.add("Karb " + formater.format((karb / tot) * 100) + "%", Double.valueOf(formater.format(karb)));

        return series;
    }
}
