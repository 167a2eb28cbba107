/* Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh): the 1.x name over the served 2.x (com.scwang.smart.refresh). */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** The served 2.x layout under its 1.x name; its static default creators take the 1.x creators, which extend the 2.x ones. */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
