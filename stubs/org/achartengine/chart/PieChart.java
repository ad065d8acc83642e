// Stand-in for AChartEngine's PieChart: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

/** Filled slices clockwise from 12 o'clock, with optional labels and a legend band at the bottom. */
public class PieChart extends AbstractChart {
	private final CategorySeries series;
	private final DefaultRenderer renderer;

	public PieChart(CategorySeries series, DefaultRenderer renderer) {
		this.series = series;
		this.renderer = renderer;
	}

	@Override
	public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		float line = begin(renderer, canvas, x, y, width, height, paint);
		int n = series.getItemCount();
		float legend = !renderer.isShowLegend() ? 0 : renderer.isFitLegend() ? n * line : height / 5f;
		double total = 0;
		float textWidth = 0;
		paint.setTextAlign(Paint.Align.LEFT);
		for (int i = 0; i < n; i++) {
			total += series.getValue(i);
			textWidth = Math.max(textWidth, Math.max(paint.measureText(series.getCategory(i)),
					paint.measureText(format(series.getValue(i)))));
			if (renderer.isShowLegend()) {
				paint.setColor(colorAt(renderer, i));
				canvas.drawText(series.getCategory(i), x + line,
						y + height - legend + (i + 1) * line - paint.descent(), paint);
			}
		}
		if (!(total > 0)) {
			return;
		}
		boolean labels = renderer.isShowLabels();
		int lines = renderer.isDisplayValues() ? 2 : 1;
		float gap = labels ? line / 2 : 0;
		float cx = x + width / 2f;
		float cy = y + (height - legend) / 2f;
		float r = Math.max(1, Math.min(width / 2f - (labels ? textWidth : 0),
				(height - legend) / 2f - (labels ? lines * line : 0)) - gap);
		RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
		// The first slice always starts at 12 o'clock in this stub; AChartEngine's PieChart starts
		// at the renderer's start angle instead.
		float start = -90;
		for (int i = 0; i < n; i++) {
			float sweep = (float) (360 * series.getValue(i) / total);
			paint.setColor(colorAt(renderer, i));
			canvas.drawArc(oval, start, sweep, true, paint);
			if (labels) {
				double mid = Math.toRadians(start + sweep / 2);
				float tx = cx + (r + gap) * (float) Math.cos(mid);
				float sin = (float) Math.sin(mid);
				// The text block sits above its anchor at the top, below it at the bottom.
				float base = cy + (r + gap) * sin - lines * line * (1 - sin) / 2 + line - paint.descent();
				paint.setColor(renderer.getLabelsColor());
				paint.setTextAlign(tx >= cx ? Paint.Align.LEFT : Paint.Align.RIGHT);
				canvas.drawText(series.getCategory(i), tx, base, paint);
				if (lines == 2) {
					canvas.drawText(format(series.getValue(i)), tx, base + line, paint);
				}
			}
			start += sweep;
		}
	}
}
