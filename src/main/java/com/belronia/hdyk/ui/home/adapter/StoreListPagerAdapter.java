/*
 * Supplies fragment pages to a ViewPager and, as a TabAdapter, titles for the vertical tab layout
 * that goes with it. Page i is the fragment at index i, and tab i shows the course series name at
 * the same index. The two lists must therefore match in length and order. The page count is taken
 * from the fragment list only.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.CourseSeriesVo;
import com.belronia.hdyk.ui.base.BaseFragment;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class StoreListPagerAdapter extends FragmentPagerAdapter implements TabAdapter {

    private List<BaseFragment> mFragments;
    private List<CourseSeriesVo> mCourseSeriesList;

    public StoreListPagerAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragments, List<CourseSeriesVo> mCourseSeriesList) {
        super(fm, behavior);
        mFragments = fragments;
        this.mCourseSeriesList = mCourseSeriesList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /**
     * Because the superclass method is not called, FragmentPagerAdapter never detaches a page's
     * fragment when it scrolls out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // pages are kept; nothing is destroyed
    }

    /**
     * Null means the tab shows no badge.
     */
    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }

    /**
     * Null means the tab shows no icon, only the title.
     */
    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        // Each title uses size 13 text and two colors, passed to the builder's setTextColor in
        // that order.
        return new ITabView.TabTitle.Builder()
                .setContent(mCourseSeriesList.get(position).getCourseSeriesName())
                .setTextSize(13)
                .setTextColor(ColorUtils.getColor(R.color.color_3E3E3E),ColorUtils.getColor(R.color.color_595959))
                .build();
    }

    @Override
    public int getBackground(int position) {
        return 0;
    }
}
