/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.RadarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/** Values on spokes round a centre, over a web of the y axis' label rings; spoke labels from the x axis. */
public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private DataRenderer renderer;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    /** Degrees between spokes. */
    public float getSliceAngle() {
        // Divides by at least 1, so a chart with no entries gets 360; MPAndroidChart divides by
        // the count itself, which gives infinity.
        return 360f / Math.max(1, mData.getMaxEntryCountSet());
    }

    /** Pixels per value unit along a spoke. */
    public float getFactor() {
        RectF r = mViewPortHandler.getContentRect();
        return Math.min(r.width() / 2f, r.height() / 2f) / (yAxis.getAxisMaximum() - yAxis.getAxisMinimum());
    }

    /** The first spoke points up. */
    public float getRotationAngle() {
        // Fixed here; MPAndroidChart also starts at 270 but lets the rotation be set or turned by
        // touch.
        return 270f;
    }

    public MPPointF getCenterOffsets() {
        RectF r = mViewPortHandler.getContentRect();
        return MPPointF.getInstance(r.centerX(), r.centerY());
    }

    public float getYChartMin() {
        return yAxis.getAxisMinimum();
    }

    @Override
    protected void calculate() {
        float[] b = mData.getBounds();
        yAxis.calculate(Math.min(0, b[2]), b[3]);
        mXAxis.calculate(0, Math.max(0, mData.getMaxEntryCountSet() - 1));
    }

    @Override
    protected void drawData(Canvas canvas) {
        // The axes are recomputed on each draw here; MPAndroidChart does this when the data
        // changes.
        calculate();
        renderer.drawExtras(canvas);
        renderer.drawData(canvas);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            MPPointF center = getCenterOffsets();
            MPPointF out = MPPointF.getInstance(0, 0);
            textPaint.setColor(mXAxis.getTextColor());
            textPaint.setTextSize(sp(mXAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float radius = (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) * getFactor() + sp(mXAxis.getTextSize());
            for (int i = 0; i < mData.getMaxEntryCountSet(); i++) {
                Utils.getPosition(center, radius, getSliceAngle() * i + getRotationAngle(), out);
                canvas.drawText(mXAxis.getLabel(i), out.x, out.y, textPaint);
            }
            MPPointF.recycleInstance(out);
            MPPointF.recycleInstance(center);
        }
    }
}
