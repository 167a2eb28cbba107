/*
 * Shows a one-page list of shops for a single course series, loaded through CoursePresenter. init
 * reads the series id from the fragment arguments. A pull-to-refresh, or the automatic refresh in
 * lazyInitData, calls loadData, which sends that id to the presenter. The answer arrives in
 * onGetShopListByCourseSeriesResult, which fills the adapter and closes the refresh header.
 * Load-more is switched off, so each refresh replaces the whole list.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppShopVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.home.adapter.StoreListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class StoreListFragment extends BaseFragment implements CourseContract.ICourseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @InjectPresenter
    private CoursePresenter mPresenter;

    private String mCourseSeriesId;

    private StoreListAdapter mAdapter;

    @Override
    protected int setLayout() {
        return R.layout.view_single_list;
    }

    @Override
    protected void init() {
        // With no arguments the id becomes an empty string rather than null, so loadData still
        // sends a request.
        mCourseSeriesId = getArguments() != null ? getArguments().getString("course_series_id") : "";
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setEnableLoadMore(false);
        // This listener is the only caller of loadData, so both a manual pull and autoRefresh
        // reach the presenter through it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setBackgroundResource(R.color.color_FFFFFF);
        mAdapter = new StoreListAdapter(R.layout.item_course_list, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that Tools.isFastClick flags are ignored before anything opens.
                if (Tools.isFastClick()) {
                    return;
                }
                // Opens the detail screen for the tapped shop, using that shop's id from the
                // adapter row.
                PublicSkipUtils.openStoreDetailActivity(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void lazyInitData() {
        // autoRefresh shows the header and fires the refresh listener, so it relies on initView
        // having set that listener first.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    private void loadData() {
        // When the presenter was not injected, no request is sent.
        if (null != mPresenter) {
            mPresenter.getShopListByCourseSeries(mCourseSeriesId);
        }
    }

    @Override
    public void onGetShopListByCourseSeriesResult(boolean success, List<AppShopVo> data) {
        if (success) {
            // replaceData swaps in the full result, which suits a list with load-more disabled.
            mAdapter.replaceData(data);
            // Closes the refresh and marks the list as having no further pages.
            smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            // Passing false closes the header as failed and leaves the current rows in place.
            smartRefreshLayout.finishRefresh(false);
        }

    }
}
