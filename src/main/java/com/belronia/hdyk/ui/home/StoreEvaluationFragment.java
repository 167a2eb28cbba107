/*
 * Shows a shop's reviews. The three scores passed at creation appear as text, and the review list
 * is requested by shop id from the injected CoursePresenter. newInstance packs the id and scores
 * into the argument bundle, init reads them back, initView builds the adapter and the score
 * labels, and initData starts the request. The result arrives in onGetEvaluateListByShopIdResult,
 * which replaces the adapter's data.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ShopEvaluationListResp;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.home.adapter.StoreEvaluationListAdapter;

import java.util.ArrayList;

public class StoreEvaluationFragment extends BaseFragment implements CourseContract.ICourseView{
    @InjectPresenter
    private CoursePresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_total_source)
    TextView tvTotalSource;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.tv_service_source)
    TextView tvServiceSource;
    private String mShopId, mServiceScore, mCompositeScore, mTeachScore;
    private ArrayList<ShopEvaluationListResp.DataBean.ListBean> mEmployees;
    private StoreEvaluationListAdapter mAdapter;

    /**
     * Create the fragment through this factory so the values live in the arguments bundle. The
     * keys must match the ones read in init.
     */
    public static StoreEvaluationFragment newInstance(String shopId, String teachScore, String serviceScore, String compositeScore) {
        Bundle args = new Bundle();
        args.putString("shop_id", shopId);
        args.putString("shop_service_score", serviceScore);
        // This key ends with a space and init reads it with the same text, so both strings must be
        // changed together.
        args.putString("shop_composite_score ", compositeScore);
        args.putString("shop_teaching_score", teachScore);
        StoreEvaluationFragment fragment = new StoreEvaluationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Without arguments the shop id becomes empty, which stops initData from sending a
        // request, and each score falls back to "5.0".
        mShopId = getArguments() != null ? getArguments().getString("shop_id") : "";
        mServiceScore = getArguments() != null ? getArguments().getString("shop_service_score") : "5.0";
        mCompositeScore = getArguments() != null ? getArguments().getString("shop_composite_score ") : "5.0";
        mTeachScore = getArguments() != null ? getArguments().getString("shop_teaching_score") : "5.0";
    }

    @Override
    protected void initView() {
        // Both pull gestures are off, so the list shows a single response with no paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setBackgroundResource(R.color.color_FFFFFF);
        mEmployees = new ArrayList<>();
        mAdapter = new StoreEvaluationListAdapter(R.layout.item_shop_evaluation_list, mEmployees);
        recyclerView.setAdapter(mAdapter);
        tvTotalSource.setText(mCompositeScore);
        tvServiceSource.setText(mServiceScore);
        // tvCourseCount shows the teaching score, not a count.
        tvCourseCount.setText(mTeachScore);
    }

    @Override
    public void onGetEvaluateListByShopIdResult(boolean is_success, ShopEvaluationListResp.DataBean strResult) {
        // A failed call leaves the list unchanged. The adapter check skips a result that arrives
        // before initView has built the adapter.
        if (is_success && mAdapter != null) {
            mAdapter.setNewData(strResult.getList());
        }
    }

    @Override
    protected void initData() {
        if (mPresenter != null && !TextUtils.isEmpty(mShopId)) {
            mPresenter.getEvaluateListByShopId(mShopId);
        }
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shop_evaluation;
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
