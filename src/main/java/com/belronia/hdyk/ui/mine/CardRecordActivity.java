/*
 * Lists swipe records for the time card whose id comes in the "time_card_id" extra, with
 * pull-to-refresh and load-more. Both gestures go through loadData, and only pageNo decides how
 * the result is applied. A result for page 1 replaces the adapter's data, and a result for a later
 * page is appended. hasMore switches the layout's no-more-data state on or off.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.TimecardSigninVo;
import com.belronia.hdyk.mvp.contract.WalletContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.WalletPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.CardRecordAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 甩卡记录
 */
public class CardRecordActivity extends BaseActivity implements WalletContract.IWalletView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private CardRecordAdapter mAdapter;
    @InjectPresenter
    private WalletPresenter mPresenter;

    /*
     * 次卡ID
     * */
    private String id;

    @Override
    protected void init() {
        id = getIntent().getStringExtra("time_card_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.credit_card_record);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the list rather than append to it.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before loading so the result takes the append branch; for example,
                // after a refresh the first load-more sets pageNo to 2.
                pageNo++;
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardRecordAdapter(R.layout.item_credit_card_record, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // This layout appears whenever the adapter holds no items, for example after a first page
        // that comes back empty.
        mAdapter.setEmptyView(R.layout.view_empty_swipe_card);
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener set in initView, so the first load also sets
        // pageNo to 1 and uses the replace path.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * A value of 1 means the result comes from a refresh; any higher value means it comes from
     * load-more.
     */
    private int pageNo = 1;

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.getSwipeCardRecord(SPUtils.getInstance().getString("student_id"), id, pageNo);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    public void onGetSwipeCardRecordResult(boolean success, List<TimecardSigninVo> data, boolean hasMore) {
        if (success) {
            if (pageNo == 1) {
                if (!hasMore) {
                    // Ends the refresh and turns off load-more, since the first page already holds
                    // every record.
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    // Turns load-more back on, because an earlier result may have marked the list
                    // as having no more data.
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(data);
            } else {
                if (!hasMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(data);
            }
        } else {
            // Both indicators are finished because nothing records which gesture is pending, and
            // the adapter's data stays unchanged; a failed load-more steps pageNo back so the page
            // is retried.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }
}
