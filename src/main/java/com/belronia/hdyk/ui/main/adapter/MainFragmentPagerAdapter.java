/*
 * Supplies a ViewPager with pages taken from a fragment list given by the caller; the list is held
 * by reference, so the adapter shows whatever it currently contains.
 */
package com.belronia.hdyk.ui.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belronia.hdyk.ui.base.BaseFragment;

import java.util.List;

/**
 * 首页底部五个tab对应的页面
 */
public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mFragmentList;

    public MainFragmentPagerAdapter(FragmentManager fm, int behavior, List<BaseFragment> fragmentList) {
        // behavior is handed to FragmentPagerAdapter, which uses it to decide how off-screen pages
        // are resumed.
        super(fm, behavior);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never reaches getItem.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
