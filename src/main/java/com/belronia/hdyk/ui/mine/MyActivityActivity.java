/*
 * Shows the list returned by getMyActivityList in a paged RecyclerView with pull-to-refresh.
 * Refresh resets pageNo to 1 and load-more increments it, and both call loadData.
 * onGetMyActivityListResult reads pageNo to decide whether to replace or append rows and how to
 * end the refresh or load-more animation. initData starts an automatic refresh, and event code
 * 1009 repeats it. Tapping a row opens the sign-up detail for that row's id and status.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.mvp.contract.ActivityContract;
import com.belronia.hdyk.mvp.presenter.ActivityPresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.MyActivityListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MyActivityActivity extends BaseActivity implements ActivityContract.IActivityView {

    @InjectPresenter
    private ActivityPresenter mPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MyActivityListAdapter mAdapter;
    /**
     * One-based page to request. The result callback reads it to tell the first page from later
     * ones.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.my_activity);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page before loading makes the result replace the list instead of
                // appending to it.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, so the callback sees a page above 1 and
                // appends.
                pageNo++;
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyActivityListAdapter(R.layout.item_my_activity, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) {
                    return;
                }
                // The position indexes the adapter's data directly. The row's id and status go to
                // the detail screen.
                PublicSkipUtils.openMyActivitySignUpDetailActivity(mAdapter.getItem(position).getId(), mAdapter.getItem(position).getActivityStatus());
            }
        });
        // Shown by the adapter whenever it holds no rows.
        mAdapter.setEmptyView(R.layout.view_empty_my_activity);
    }

    @Override
    protected void initData() {
        // autoRefresh fires the OnRefreshListener set in initView, so the load always starts from
        // page 1.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {//获取我的活动列表
        if (mPresenter != null) {
            mPresenter.getMyActivityList(this.pageNo);
        }
    }

    @Override
    public void onGetMyActivityListResult(boolean isSuccess, List<AppActivityVo> data, boolean hasNextPage) {
        if (isSuccess) {
            // For the first page, a false hasNextPage turns load-more off. Otherwise load-more is
            // turned back on in case an earlier short list had disabled it. Example: a first page
            // with hasNextPage false ends the refresh, and pulling up does nothing until the next
            // refresh.
            if (pageNo == 1) {
                if (!hasNextPage) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(data);
            } else {
                if (!hasNextPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(data);
            }
        } else {
            // Failure ends whichever animation is running, refresh or load-more, and marks it
            // failed. The rows already shown stay as they are.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {
        // Event code 1009 reloads from the first page. MyActivitySignUpDetailActivity posts this
        // code after a successful relieve.
        if (baseEvent.code == 1009) {
            initData();
        }
    }
}
