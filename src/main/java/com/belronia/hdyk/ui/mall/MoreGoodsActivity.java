/*
 * Shows the full goods list as a single-column paged list with pull-to-refresh and load-more.
 * Tapping an item opens its goods detail screen. Both gestures go through loadData, which requests
 * page pageNo: a refresh resets pageNo to 1 and a load-more raises it first. onGetGoodsListResult
 * uses pageNo to decide whether to replace or append the records and which indicator to close. A
 * custom toolbar gives back navigation and a search entry.
 */
package com.belronia.hdyk.ui.mall;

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
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mall.adapter.GoodsListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MoreGoodsActivity extends BaseActivity implements MallContract.IMallView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @InjectPresenter
    private MallPresenter mPresenter;
    /**
     * Starts empty; it is replaced on page 1 and appended to on later pages.
     */
    private GoodsListAdapter mAdapter;
    /**
     * Page of the latest request; the listeners and the result callback share it, so the callback
     * must see the value the request used.
     */
    private int pageNo = 1;

    @Override
    protected void init() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void initView() {
        // Installs the search toolbar before the list and listeners are set up.
        setCustomToolbar();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the result handler replace the list and clear any earlier
                // no-more-data state.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; a failed load steps pageNo back,
                // so the next load-more asks for the same page again.
                pageNo++;
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsListAdapter(R.layout.item_goods, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) return;
                PublicSkipUtils.openGoodsDetailActivity(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener, so the first load also sets pageNo to 1.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        if (null != mPresenter) {
            mPresenter.getGoodsList("", pageNo);
        }
    }

    @Override
    public void onGetGoodsListResult(boolean isSuc, List<GoodsSetVo> records, boolean hasMore) {
        if (isSuc) {
            if (pageNo == 1) {
                if (!hasMore) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    // Re-enables load-more after an earlier finishLoadMoreWithNoMoreData, which
                    // would otherwise keep it blocked after a refresh.
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(records);
            } else {
                if (!hasMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(records);
            }
        } else {
            // Both indicators are closed because this callback cannot tell which gesture started
            // the request.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // Keeps pageNo at least 1, so a failed refresh stays on page 1.
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    private void setCustomToolbar() {
        // Inflated against toolbarLayout for its layout params but not attached; the base class's
        // setCustomToolbar(View) installs it.
        View toolbar = getLayoutInflater().inflate(R.layout.view_search_toolbar, toolbarLayout, false);
        View back = toolbar.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Tools.isFastClick()) return;
                onBackPressed();
            }
        });
        View search = toolbar.findViewById(R.id.searchContent);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Tools.isFastClick()) return;
                // Search opens a separate screen rather than filtering this list.
                PublicSkipUtils.openSearchGoodsActivity();
            }
        });
        setCustomToolbar(toolbar);
    }
}
