/*
 * A GridView for use inside list items that measures to the height of all its rows, so it never
 * scrolls on its own.
 */
package com.belronia.hdyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 放在列表条目里的图片网格：不滚动，按全部内容的高度测量
 */
public class TwoGridView extends GridView {

    public TwoGridView(Context context) {
        super(context);
    }

    public TwoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with the largest size MeasureSpec can hold makes GridView measure every row
        // instead of clipping to a given height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
