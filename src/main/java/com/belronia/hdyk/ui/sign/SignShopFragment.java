/*
 * Shows the same paged shop list as the sign activity, fetched from
 * "appointmentCourse/myshop-list", and opens a store detail screen on tap. It reloads page 1 with
 * a loading dialog every time the fragment resumes. Pull-to-refresh and load-more reuse getList
 * without the dialog. pageNo is shared by onResume, onRefresh, onLoadMore and the response
 * callbacks. Page 1 replaces the adapter's rows, later pages append, and a failed later page steps
 * pageNo back. An empty result is shown only through the adapter's empty view.
 */
package com.belronia.hdyk.ui.sign;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.sign.adapter.SignShopListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 签到店铺列表页面
 */
public class SignShopFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshLoadMoreListener {
    @BindView(R.id.sign_shop_rv)
    RecyclerView recyclerView;
    @BindView(R.id.sign_shop_srl)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the rows; the click handler reads its data by position.
     */
    SignShopListAdapter adapter;
    private int pageNo = 1;

    @Override
    protected void initView() {
        // Hides the toolbar's left item and sets the title to the sign string.
        setToolbarLeftVisibility(View.GONE);
        setToolbarTitle(R.string.sign);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new SignShopListAdapter(R.layout.item_sign_shop, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The adapter shows this empty view when the list has no rows.
        adapter.setEmptyView(R.layout.view_no_data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (Tools.isFastClick()){
                    return;
                }
                // The row is read from the adapter's data. getList fills that data with
                // HomeShopListRes list items, so the cast matches.
                HomeShopListRes.DataBean.ListBean item = (HomeShopListRes.DataBean.ListBean) adapter.getData().get(position);
                PublicSkipUtils.openStoreDetailActivity(item.getId());
            }
        });

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets to page 1 and shows the loading dialog, so returning to the fragment
        // discards any pages that were appended.
        pageNo = 1;
        getList(true);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected boolean isShowToolbar() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_sing_shop;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Also restarts at page 1, but without the loading dialog.
        pageNo = 1;
        getList(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pageNo is incremented before the request and stepped back if the load fails.
        pageNo++;
        getList(false);
    }

    protected void getList(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("shopLatitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
        map.put("shopLongitude", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        map.put("studentId", SPUtils.getInstance().getString("student_id"));
        // Only the onResume path shows the dialog; both response callbacks cancel it.
        if (isShowLoading) {
            showLoadingDialog();
        }
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "appointmentCourse/myshop-list", new HTTP.HttpRequestCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(int currentState, String strErrMsg) {
                // Example: a failed page 2 brings pageNo back to 1, while a failed page 1 leaves
                // it at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Closes the dialog that was opened for the onResume load.
                cancelLoadingDialog();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccessful(String data) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                cancelLoadingDialog();
                HomeShopListRes res = HTTP.getGson().fromJson(data, HomeShopListRes.class);
                if (res != null && res.getData() != null) {
                    // Page 1 replaces the rows. A last page sets the no-more-data footer;
                    // otherwise that flag is cleared.
                    if (pageNo == 1) {
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishRefresh(true);
                            refreshLayout.setNoMoreData(false);
                        }
                        adapter.replaceData(res.getData().getList());
                    } else {
                        if (!res.getData().isHasNextPage()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        // Later pages are appended to the rows already shown.
                        adapter.addData(res.getData().getList());
                    }
                }
            }
        });
    }

}
