/*
 * Shows the coaches of one shop in a plain vertical list. The shop id comes from the "shop_id"
 * argument. initData asks the CoursePresenter for that shop's teachers, and the presenter's reply
 * arrives in onGetTeacherListByShopIdResult, which replaces the adapter's data. Pull-to-refresh
 * and load-more are both turned off.
 */
package com.belronia.hdyk.ui.home;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ShopTeacherListResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.home.adapter.StoreCoachListAdapter;

import java.util.ArrayList;

public class StoreCoachRecommendFragment extends BaseFragment implements CourseContract.ICourseView {
    /**
     * p层
     */
    @InjectPresenter
    private CoursePresenter mPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ArrayList<ShopTeacherListResp.DataBean.ListBean> mEmployees;
    private StoreCoachListAdapter mAdapter;
    private String mShopId;

    @Override
    protected int setLayout() {
        return R.layout.view_single_list;
    }

    @Override
    protected void init() {
        // A missing key gives null and no arguments give an empty string; TextUtils.isEmpty in
        // initData treats both as no shop, so no request is sent.
        mShopId = getArguments() != null ? getArguments().getString("shop_id") : "";
    }

    @Override
    protected void initView() {
        // With both gestures off, the list changes only when a presenter result comes in.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setBackgroundResource(R.color.color_FFFFFF);
        // The adapter starts on this empty list until the teacher list is returned.
        mEmployees = new ArrayList<>();
        mAdapter = new StoreCoachListAdapter(mEmployees);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        if (mPresenter != null && !TextUtils.isEmpty(mShopId)) {
            mPresenter.getTeacherListByShopId(mShopId);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    public void onGetTeacherListByShopIdResult(boolean success, ShopTeacherListResp.DataBean data) {
        // On failure the list is left as it was; on success the server list replaces the adapter
        // data, but is dropped if initView has not yet created the adapter.
        if (success){
            if (mAdapter !=null){
                mAdapter.setNewData(data.getList());
            }
        }
    }
}
