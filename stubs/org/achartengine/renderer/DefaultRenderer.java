// Stand-in for AChartEngine's DefaultRenderer: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.renderer;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

/** Chart-wide settings plus one renderer per series or slice. */
public class DefaultRenderer {
	private final List<SimpleSeriesRenderer> renderers = new ArrayList<>();
	private int labelsColor = Color.LTGRAY;
	private float labelsTextSize = 10;
	private boolean panEnabled = true;
	private boolean showLabels = true;
	private boolean fitLegend;
	private boolean showLegend = true;
	private boolean displayValues;
	private boolean applyBackgroundColor;
	private int backgroundColor = Color.BLACK;

	public void addSeriesRenderer(SimpleSeriesRenderer r) { renderers.add(r); }
	public int getSeriesRendererCount() { return renderers.size(); }
	public SimpleSeriesRenderer getSeriesRendererAt(int i) { return renderers.get(i); }
	public void setLabelsColor(int color) { labelsColor = color; }
	public int getLabelsColor() { return labelsColor; }
	public void setLabelsTextSize(float size) { labelsTextSize = size; }
	public float getLabelsTextSize() { return labelsTextSize; }
	/** Stored only: there is no touch interaction. */
	public void setPanEnabled(boolean enabled) { panEnabled = enabled; }
	public void setShowLabels(boolean show) { showLabels = show; }
	public boolean isShowLabels() { return showLabels; }
	/** On: legend band just as tall as its text; off: a fifth of the height. */
	public void setFitLegend(boolean fit) { fitLegend = fit; }
	public boolean isFitLegend() { return fitLegend; }
	public void setShowLegend(boolean show) { showLegend = show; }
	public boolean isShowLegend() { return showLegend; }
	/** Also draw each pie slice's value under its label. */
	public void setDisplayValues(boolean display) { displayValues = display; }
	public boolean isDisplayValues() { return displayValues; }
	public void setApplyBackgroundColor(boolean apply) { applyBackgroundColor = apply; }
	public boolean isApplyBackgroundColor() { return applyBackgroundColor; }
	public void setBackgroundColor(int color) { backgroundColor = color; }
	public int getBackgroundColor() { return backgroundColor; }
}
