/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area the values are drawn in: the chart less its margins. */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void setChartDimens(float width, float height, float margin) {
        contentRect.set(margin, margin, width - margin, height - margin);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
