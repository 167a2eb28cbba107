/* Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh): the 1.x name over the served 2.x (com.scwang.smart.refresh). */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Called by the 2.x layout with itself, which is a 1.x {@link RefreshLayout}. */
public interface DefaultRefreshInitializer extends com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);

    @Override
    default void initialize(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        initialize(context, (RefreshLayout) layout);
    }
}
