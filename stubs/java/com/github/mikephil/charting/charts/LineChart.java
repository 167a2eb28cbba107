/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Lines over an x axis and a left (and right) y axis, with grid lines and labels. */
public class LineChart extends Chart<LineData> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Drag, scale and pinch-zoom flags are only stored and no gesture reads them, so this chart
     * never drags or zooms, unlike the library's.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    @Override
    protected void calculate() {
        float[] b = mData.getBounds();
        mXAxis.calculate(b[0], b[1]);
        axisLeft.calculate(b[2], b[3]);
        axisRight.calculate(b[2], b[3]);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The axes are recomputed on every draw, so edited data shows without
        // notifyDataSetChanged(), which the library needs before it picks up changes.
        calculate();
        RectF r = mViewPortHandler.getContentRect();
        float xMin = mXAxis.getAxisMinimum();
        float xMax = mXAxis.getAxisMaximum();
        float yMin = axisLeft.getAxisMinimum();
        float yMax = axisLeft.getAxisMaximum();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (mXAxis.isEnabled()) {
            textPaint.setColor(mXAxis.getTextColor());
            textPaint.setTextSize(sp(mXAxis.getTextSize()));
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom + sp(mXAxis.getTextSize()) + 4 : r.top - 4;
            for (float x = xMin; x <= xMax + 1e-3f; x += Math.max(mXAxis.getGranularity(), (xMax - xMin) / 12)) {
                float px = r.left + (x - xMin) / (xMax - xMin) * r.width();
                if (mXAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(mXAxis.getGridColor());
                    canvas.drawLine(px, r.top, px, r.bottom, paint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    canvas.drawText(mXAxis.getLabel(x), px, labelY, textPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                paint.setColor(mXAxis.getAxisLineColor());
                float ay = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom : r.top;
                canvas.drawLine(r.left, ay, r.right, ay, paint);
            }
        }
        drawYAxis(canvas, axisLeft, r, r.left, Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, r, r.right, Paint.Align.LEFT);
        if (drawBorders) {
            paint.setColor(0xFF000000);
            canvas.drawRect(r, paint);
        }
        float phase = mAnimator.getPhaseY();
        float density = getResources().getDisplayMetrics().density;
        for (ILineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                float px = r.left + (entries.get(i).getX() - xMin) / (xMax - xMin) * r.width();
                float py = r.bottom - (entries.get(i).getY() * phase - yMin) / (yMax - yMin) * r.height();
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            for (Entry e : entries) {
                float px = r.left + (e.getX() - xMin) / (xMax - xMin) * r.width();
                float py = r.bottom - (e.getY() * phase - yMin) / (yMax - yMin) * r.height();
                if (set.isDrawCirclesEnabled()) {
                    // With a hole, the circle is only a stroked ring that is empty inside; the
                    // library fills the circle and paints the hole in a separate hole color.
                    paint.setStyle(set.isDrawCircleHoleEnabled() ? Paint.Style.STROKE : Paint.Style.FILL);
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px, py, set.getCircleRadius() * density, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(sp(set.getValueTextSize()));
                    canvas.drawText(String.valueOf(e.getY()), px, py - 6 * density, textPaint);
                }
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF r, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(sp(axis.getTextSize()));
        textPaint.setTextAlign(align);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = r.bottom - (axis.mEntries[i] - min) / (max - min) * r.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(1);
                canvas.drawLine(r.left, py, r.right, py, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getLabel(axis.mEntries[i]), align == Paint.Align.RIGHT ? x - 4 : x + 4, py, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getAxisLineColor());
            canvas.drawLine(x, r.top, x, r.bottom, paint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }
}
