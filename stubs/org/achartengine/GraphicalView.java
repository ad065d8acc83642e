// Stand-in for AChartEngine's GraphicalView: a small own replacement, since no registry serves AChartEngine.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import org.achartengine.chart.AbstractChart;

/** A view that draws one chart over its whole area. */
public class GraphicalView extends android.view.View {
	private final AbstractChart chart;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GraphicalView(Context context, AbstractChart chart) {
		super(context);
		this.chart = chart;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		chart.draw(canvas, 0, 0, getWidth(), getHeight(), paint);
	}
}
