/*
 * Shows a paged list of activities with pull-to-refresh and load-more, and opens an activity's
 * details on tap. Both gestures set pageNo and call loadData, which asks the presenter for that
 * page. onGetActivityListResult then uses pageNo to decide whether to replace the list or append
 * to it, and whether to end a refresh or a load-more. The shared pageNo field is the only link
 * between a request and its reply.
 */
package com.belronia.hdyk.ui.home;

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
import com.belronia.hdyk.mvp.contract.HomeContract;
import com.belronia.hdyk.mvp.presenter.HomePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.home.adapter.ActivityListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表
 */
public class ActivityListActivity extends BaseActivity implements HomeContract.IHomeView {

    @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
        SmartRefreshLayout smartRefreshLayout;

    private ActivityListAdapter mAdapter;
    /**
     * The page to fetch next, counted from 1. A value of 1 means the reply replaces the list
     * rather than being appended.
     */
    private int pageNo = 1;
    @InjectPresenter
    private HomePresenter mPresenter;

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
        setToolbarTitle(R.string.activity_list);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                pageNo = 1;
                loadData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so the reply handler sees a value
                // above 1 and appends the data.
                pageNo++;
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only by replies.
        mAdapter = new ActivityListAdapter(R.layout.item_activity, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) {
                    return;
                }
                AppActivityVo vo = mAdapter.getItem(position);
                PublicSkipUtils.openActivityDetailActivity(vo.getId());
            }
        });
    }

    @Override
    protected void initData() {
        // Shows the refresh animation and starts the first refresh, which loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    private void loadData() {
        if (null != mPresenter) {
            mPresenter.getActivityList(pageNo);
        }
    }

    @Override
    public void onGetActivityListResult(boolean success, List<AppActivityVo> data, boolean hasNextPage) {
        if (success) {
            if (pageNo == 1) {
                // 下拉刷新
                if (!hasNextPage) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    // Clears any earlier no-more-data state, so load-more works again after a
                    // refresh.
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(data);
            } else {
                // 加载更多
                if (!hasNextPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                // Adds the new page to the end of the current list.
                mAdapter.addData(data);
            }
        } else {
            if (pageNo > 1) {
                pageNo--;
            }
            // On failure both are finished, because the handler does not know which gesture
            // started the request.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }
}
