// Stand-in for AChartEngine's CategorySeries: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/** Values by category, in adding order. The title is not drawn. */
public class CategorySeries {
	private final List<String> categories = new ArrayList<>();
	private final List<Double> values = new ArrayList<>();

	public CategorySeries(String title) {
	}

	public void add(String category, double value) {
		categories.add(category);
		values.add(value);
	}

	public int getItemCount() { return values.size(); }
	public String getCategory(int i) { return categories.get(i); }
	public double getValue(int i) { return values.get(i); }
}
