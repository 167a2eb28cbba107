/*
 * A grid layout manager that refuses vertical scrolling, so the RecyclerView moves with its
 * scrolling parent.
 */
package com.belronia.hdyk.widget.layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在页面里一起滚动的网格：RecyclerView 按全部内容的高度测量，自己不再滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // With vertical scrolling refused, touch drags pass to the enclosing scrolling parent
        // instead.
        return false;
    }
}
