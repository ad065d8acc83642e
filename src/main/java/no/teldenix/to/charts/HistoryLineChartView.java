/*
 * Builds a time chart of kcal per date for display. getChart creates one TimeSeries and fills it
 * through updateDataSet from the dates and kcal values returned by FoodEatenManager. It then wraps
 * the series in a dataset and pairs it with a single green-line renderer on a black background.
 * The result is an AChartEngine time chart view whose x-axis labels use dd/MM/yyyy.
 */
package no.teldenix.to.charts;

import android.content.Context;
import android.graphics.Color;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import no.teldenix.to.R;
import no.teldenix.to.models.CustomObjectContainingStringAndIntList;
import no.teldenix.to.sql.FoodEatenManager;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.AbstractChart;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class HistoryLineChartView extends GraphicalView {

    private HistoryLineChartView(Context context, AbstractChart chart) {
        super(context, chart);
    }


    public static GraphicalView getChart(Context context) {

        TimeSeries mSerie;
        XYMultipleSeriesDataset mDataset;
        XYSeriesRenderer mCurrentRenderer;
        XYMultipleSeriesRenderer mRender;

        mSerie = new TimeSeries(context.getResources().getString(R.string.chart_time_series));
        mDataset = new XYMultipleSeriesDataset();

        // The series is filled before it is added to the dataset, so the chart is built with all
        // points already in place.
        updateDataSet(mSerie, context);

        mDataset.addSeries(mSerie);

        mCurrentRenderer = new XYSeriesRenderer();
        mCurrentRenderer.setColor(Color.parseColor("#a2e5a2"));

        mRender = new XYMultipleSeriesRenderer();
        mRender.addSeriesRenderer(mCurrentRenderer);
        // Panning is turned off on both the x and the y axis, so the visible range stays as the
        // chart computes it.
        mRender.setPanEnabled(false, false);
        mRender.setXRoundedLabels(false);
        mRender.setApplyBackgroundColor(true);
        mRender.setBackgroundColor(Color.BLACK);

        return ChartFactory.getTimeChartView(context, mDataset, mRender, "dd/MM/yyyy");
    }


    /**
     * Pairs dateList and kcalList by index, so kcalList must be at least as long as dateList. Each
     * date string is parsed as dd/MM/yyyy, for example "05/03/2014" becomes 5 March 2014. A string
     * that fails to parse is skipped after its stack trace is printed, so the series can hold
     * fewer points than dateList.
     */
    private static void updateDataSet(TimeSeries mSerie, Context context) {

        CustomObjectContainingStringAndIntList holder = FoodEatenManager.getInstance(context).getAllDates();

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        for (int i = 0; i < holder.dateList.size(); i++) {
            try {

                mSerie.add(formatter.parse(holder.dateList.get(i)), holder.kcalList.get(i));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


}
