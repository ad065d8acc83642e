// Stand-in for AChartEngine's AbstractChart: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import org.achartengine.renderer.DefaultRenderer;

/** A chart that draws itself into a rectangle of a canvas. */
public abstract class AbstractChart {
	public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);

	/**
	 * Sets fill style and labels text size, fills the background if the renderer asks for it and
	 * returns the height of a text line (at least the text size, as unmeasured fonts give 0).
	 */
	static float begin(DefaultRenderer r, Canvas canvas, int x, int y, int width, int height, Paint paint) {
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(r.getLabelsTextSize());
		if (r.isApplyBackgroundColor()) {
			paint.setColor(r.getBackgroundColor());
			canvas.drawRect(x, y, x + width, y + height, paint);
		}
		return Math.max(paint.getFontSpacing(), paint.getTextSize());
	}

	/** Colour of the i-th series renderer (gray if there is none). */
	static int colorAt(DefaultRenderer r, int i) {
		int n = r.getSeriesRendererCount();
		return n == 0 ? Color.GRAY : r.getSeriesRendererAt(i % n).getColor();
	}

	/** At most two decimals, no needless ".0". */
	static String format(double v) {
		return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(v);
	}
}
