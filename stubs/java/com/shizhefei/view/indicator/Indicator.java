/* Stand-in for the unserved ViewPagerIndicator (com.shizhefei.view.indicator). */
package com.shizhefei.view.indicator;

import android.view.View;

import java.util.List;

/** A row of tab views, one selected; a tab tap is reported by position. */
public interface Indicator {
    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    void setTabs(List<View> tabs);

    void setCurrentItem(int position);

    void setOnItemSelectListener(OnItemSelectedListener listener);
}
