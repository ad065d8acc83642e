// Stand-in for AChartEngine's SimpleSeriesRenderer: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.renderer;

/** The colour of one series or pie slice. */
public class SimpleSeriesRenderer {
	private int color = android.graphics.Color.BLUE;

	public void setColor(int color) { this.color = color; }
	public int getColor() { return color; }
}
