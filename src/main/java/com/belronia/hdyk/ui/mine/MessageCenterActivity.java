/*
 * Shows a paged list of the student's messages with pull-to-refresh and load-more. initData calls
 * autoRefresh, which reaches the onRefresh listener, resets pageNo to 1 and asks
 * MinePresenter.getMessageList for that page. The result arrives in onGetMessageListResult, which
 * replaces the rows for page 1 and appends them for later pages, using isMore to decide whether
 * load-more stays available. Tapping a row opens its detail screen, and event 1014 from there
 * reruns initData so the list reloads from page 1.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.MessageInfoVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.MessageListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心  MessageCenterActivity
 */
public class MessageCenterActivity extends BaseActivity implements MineContract.IMineView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectPresenter
    private MinePresenter mPresenter;

    private MessageListAdapter mAdapter;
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
        setToolbarTitle(R.string.message_center);
        // Pull-to-refresh always restarts from page 1; load-more advances one page. pageNo is
        // changed before the request and stepped back if a load-more fails.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                loadData();
            }
        });

        // Only the top padding is zeroed; start, end and bottom padding are kept.
        recyclerView.setPadding(recyclerView.getPaddingStart(), 0, recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
        recyclerView.setLayoutManager(new LinearLayoutManager(MessageCenterActivity.this));
        mAdapter = new MessageListAdapter(R.layout.item_message_center, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that come too soon after the previous one are dropped, so a double tap
                // opens the detail only once.
                if (Tools.isFastClick()) return;
                PublicSkipUtils.openMessageDetailActivity(mAdapter.getItem(position).getId());
            }
        });

        // Shown by the adapter whenever the list holds no messages.
        mAdapter.setEmptyView(R.layout.view_empay_message_center);
    }

    @Override
    protected void initData() {
        // autoRefresh plays the refresh animation and fires the onRefresh listener, so the first
        // page is loaded through the same path as a pull.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.getMessageList(SPUtils.getInstance().getString("student_id"), pageNo);
        }
    }

    @Override
    public void onGetMessageListResult(boolean result, List<MessageInfoVo> data, boolean isMore) {
        if (result) {
            // For page 1, isMore false closes load-more at once. isMore true calls
            // setNoMoreData(false), which reopens load-more if an earlier load had ended the list.
            if (pageNo == 1) {
                if (!isMore) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(data);
            } else {
                if (!isMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(data);
            }
        } else {
            // Example: if load-more for page 3 fails, pageNo returns to 2, so the next load-more
            // asks for page 3 again; a failed page-1 refresh leaves pageNo at 1.
            if (pageNo > 1) {
                pageNo--;
            }
            // Both finish calls are made because the result does not say whether a refresh or a
            // load-more was running.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        switch (event.code) {
            case 1014://刷新数据
                // initData goes through autoRefresh, so the reload starts again at page 1.
                initData();
                break;
        }
    }
}
