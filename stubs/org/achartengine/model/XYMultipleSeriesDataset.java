// Stand-in for AChartEngine's XYMultipleSeriesDataset: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** The series of one time chart. */
public class XYMultipleSeriesDataset {
	private final List<TimeSeries> series = new ArrayList<>();

	public void addSeries(TimeSeries s) { series.add(s); }
	public int getSeriesCount() { return series.size(); }
	public TimeSeries getSeriesAt(int i) { return series.get(i); }
}
