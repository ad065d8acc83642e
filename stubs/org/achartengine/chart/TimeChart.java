// Stand-in for AChartEngine's TimeChart: a small own replacement, since no registry serves AChartEngine.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/** Each series as dots joined by lines; dates along x, five value labels along y. */
public class TimeChart extends AbstractChart {
	private final XYMultipleSeriesDataset dataset;
	private final XYMultipleSeriesRenderer renderer;
	private final String datePattern;

	/**
	 * Takes the date pattern as a third constructor argument, unlike AChartEngine's TimeChart,
	 * which takes only the dataset and renderer and gets its pattern through setDateFormat.
	 */
	public TimeChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, String datePattern) {
		this.dataset = dataset;
		this.renderer = renderer;
		this.datePattern = datePattern;
	}

	@Override
	public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
		float line = begin(renderer, canvas, x, y, width, height, paint);
		List<Long> times = new ArrayList<>();
		double minY = Double.MAX_VALUE;
		double maxY = -Double.MAX_VALUE;
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			TimeSeries series = dataset.getSeriesAt(s);
			for (int i = 0; i < series.getItemCount(); i++) {
				times.add(series.getX(i));
				minY = Math.min(minY, series.getY(i));
				maxY = Math.max(maxY, series.getY(i));
			}
		}
		if (times.isEmpty()) {
			return;
		}
		long minX = times.stream().min(Long::compare).get();
		long maxX = times.stream().max(Long::compare).get();
		if (minX == maxX) { // a lone date sits in the middle of four days
			minX -= 2 * 86_400_000L;
			maxX += 2 * 86_400_000L;
		}
		if (minY == maxY) {
			minY -= 1;
			maxY += 1;
		}
		SimpleDateFormat dates = new SimpleDateFormat(datePattern);
		float half = paint.measureText(dates.format(new Date(maxX))) / 2; // half a date label
		float left = half;
		for (int k = 0; k < 5; k++) {
			left = Math.max(left, paint.measureText(format(minY + k * (maxY - minY) / 4)));
		}
		left += x + line / 2;
		float right = x + width - half - line / 2;
		float top = y + line;
		float bottom = y + height - 2 * line;

		paint.setColor(renderer.getLabelsColor());
		paint.setTextAlign(Paint.Align.RIGHT);
		for (int k = 0; k < 5; k++) {
			double v = minY + k * (maxY - minY) / 4;
			canvas.drawText(format(v), left - line / 4, map(v, minY, maxY, bottom, top) + line / 3, paint);
		}
		if (renderer.isXRoundedLabels()) {
			times.clear();
			for (int k = 0; k < 5; k++) {
				times.add(minX + k * (maxX - minX) / 4);
			}
		}
		paint.setTextAlign(Paint.Align.CENTER);
		for (long t : times) {
			canvas.drawText(dates.format(new Date(t)), map(t, minX, maxX, left, right), bottom + line, paint);
		}

		paint.setStrokeWidth(2);
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			TimeSeries series = dataset.getSeriesAt(s);
			paint.setColor(colorAt(renderer, s));
			for (int i = 0; i < series.getItemCount(); i++) {
				float px = map(series.getX(i), minX, maxX, left, right);
				float py = map(series.getY(i), minY, maxY, bottom, top);
				if (i > 0) {
					canvas.drawLine(map(series.getX(i - 1), minX, maxX, left, right),
							map(series.getY(i - 1), minY, maxY, bottom, top), px, py, paint);
				}
				canvas.drawCircle(px, py, 4, paint);
			}
		}
	}

	/** Maps v from [min, max] linearly onto [from, to]. */
	private static float map(double v, double min, double max, float from, float to) {
		return (float) (from + (v - min) / (max - min) * (to - from));
	}
}
