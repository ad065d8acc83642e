// Stand-in for AChartEngine's XYSeriesRenderer: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.renderer;

/** How one line series is drawn. */
public class XYSeriesRenderer extends SimpleSeriesRenderer {
}
