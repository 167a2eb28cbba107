/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** Draws the web (spokes and label rings) and each set as a polygon, filled when asked. */
public class RadarChartRenderer extends DataRenderer {
    protected RadarChart mChart;
    protected Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mWebPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    protected void drawWeb(Canvas c) {
        float slice = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotation = mChart.getRotationAngle();
        float min = mChart.getYChartMin();
        int spokes = mChart.getData().getMaxEntryCountSet();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0, 0);
        MPPointF q = MPPointF.getInstance(0, 0);
        float[] rings = mChart.getYAxis().mEntries;
        // Fixed pixel widths here; MPAndroidChart takes them from the chart's settable web line
        // widths.
        mWebPaint.setStrokeWidth(2);
        mWebPaint.setColor(mChart.getWebColor());
        for (int i = 0; i < spokes; i++) {
            Utils.getPosition(center, (rings[rings.length - 1] - min) * factor, slice * i + rotation, p);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
        }
        mWebPaint.setStrokeWidth(1);
        mWebPaint.setColor(mChart.getWebColorInner());
        for (float ring : rings) {
            for (int i = 0; i < spokes; i++) {
                Utils.getPosition(center, (ring - min) * factor, slice * i + rotation, p);
                Utils.getPosition(center, (ring - min) * factor, slice * (i + 1) + rotation, q);
                c.drawLine(p.x, p.y, q.x, q.y, mWebPaint);
            }
        }
        MPPointF.recycleInstance(p);
        MPPointF.recycleInstance(q);
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawData(Canvas c) {
        float slice = mChart.getSliceAngle();
        float factor = mChart.getFactor();
        float rotation = mChart.getRotationAngle();
        float min = mChart.getYChartMin();
        float phase = mAnimator.getPhaseY();
        MPPointF center = mChart.getCenterOffsets();
        MPPointF p = MPPointF.getInstance(0, 0);
        // Every set is drawn here; MPAndroidChart skips sets marked invisible.
        for (RadarDataSet set : mChart.getData().getDataSets()) {
            List<RadarEntry> entries = set.getEntries();
            Path path = new Path();
            for (int i = 0; i < entries.size(); i++) {
                Utils.getPosition(center, (entries.get(i).getY() - min) * factor * phase, slice * i + rotation, p);
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                dataPaint.setStyle(Paint.Style.FILL);
                dataPaint.setColor(set.getFillColor());
                dataPaint.setAlpha(set.getFillAlpha());
                c.drawPath(path, dataPaint);
            }
            // The outline is always stroked here, whereas MPAndroidChart leaves it out when the
            // fill is drawn with alpha 255.
            dataPaint.setStyle(Paint.Style.STROKE);
            dataPaint.setColor(set.getColor());
            dataPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, dataPaint);
        }
        MPPointF.recycleInstance(p);
        MPPointF.recycleInstance(center);
    }
}
