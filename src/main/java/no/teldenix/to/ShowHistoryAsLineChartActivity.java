/*
 * Shows a history line chart: the GraphicalView returned by HistoryLineChartView.getChart for this
 * activity is added to the layout's main container, and the action bar title and home icon are
 * hidden.
 */
package no.teldenix.to;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import no.teldenix.to.charts.HistoryLineChartView;

import org.achartengine.GraphicalView;

public class ShowHistoryAsLineChartActivity extends SherlockActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_history_as_linechart);
		GraphicalView chart = HistoryLineChartView.getChart(this);
		
		LinearLayout lin = (LinearLayout)findViewById(R.id.activity_ShowHistoryAsLineChartActivity_main_container);
		lin.addView(chart);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
	}
}
