// Stand-in for AChartEngine's TimeSeries: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Points (date, value) kept sorted by date. The title is not drawn. */
public class TimeSeries {
	private final List<Long> times = new ArrayList<>();
	private final List<Double> values = new ArrayList<>();

	public TimeSeries(String title) {
	}

	public void add(Date x, double y) {
		int i = times.size();
		while (i > 0 && times.get(i - 1) > x.getTime()) {
			i--;
		}
		times.add(i, x.getTime());
		values.add(i, y);
	}

	public int getItemCount() { return times.size(); }
	/** The i-th date in milliseconds. */
	public long getX(int i) { return times.get(i); }
	public double getY(int i) { return values.get(i); }
}
