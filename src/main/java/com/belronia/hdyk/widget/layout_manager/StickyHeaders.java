/*
 * Marks adapter positions as sticky headers and lets a header view be prepared before it is pinned
 * and restored afterwards.
 */
package com.belronia.hdyk.widget.layout_manager;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);
        void teardownStickyHeaderView(View stickyHeader);
    }
}
