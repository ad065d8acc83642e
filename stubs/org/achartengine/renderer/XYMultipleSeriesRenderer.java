// Stand-in for AChartEngine's XYMultipleSeriesRenderer: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.renderer;

/** Settings for a time chart. */
public class XYMultipleSeriesRenderer extends DefaultRenderer {
	private boolean panX = true;
	private boolean panY = true;
	private boolean xRoundedLabels = true;

	/** Stored only: there is no touch interaction. */
	public void setPanEnabled(boolean x, boolean y) { panX = x; panY = y; }
	/** On: five evenly spaced x labels; off: one at each point's date. */
	public void setXRoundedLabels(boolean rounded) { xRoundedLabels = rounded; }
	public boolean isXRoundedLabels() { return xRoundedLabels; }
}
