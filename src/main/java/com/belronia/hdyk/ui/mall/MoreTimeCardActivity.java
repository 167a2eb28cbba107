/*
 * Shows a paged, pull-to-refresh list of time cards and opens a card's detail screen when it is
 * tapped. initData triggers autoRefresh, which fires onRefresh. The refresh and load-more
 * listeners set pageNo and call loadData, which asks MallPresenter for that page. The presenter
 * replies through onGetTimeCardListResult, which uses the current pageNo to choose between
 * replacing and appending rows and to close the right indicator. pageNo is the only paging state,
 * and every one of these steps reads or changes it.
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
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mall.adapter.TimeCardListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MoreTimeCardActivity extends BaseActivity implements MallContract.IMallView {

    @InjectPresenter
    private MallPresenter mPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TimeCardListAdapter mAdapter;

    /**
     * 1-based page number: set to 1 by refresh, raised by load-more, and lowered after a failed
     * load-more.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding requires the recyclerView and smartRefreshLayout ids from this layout.
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.time_card);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh resets to page 1, so its result replaces the list instead of adding to
                // it.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request and lowered again on failure, so after a
                // failed load-more the next attempt asks for the same page again.
                pageNo++;
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is empty until the first successful result.
        mAdapter = new TimeCardListAdapter(R.layout.item_goods, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When Tools.isFastClick reports true, the tap is ignored.
                if (Tools.isFastClick()) return;
                TimeCardDictVo timeCardVo = mAdapter.getItem(position);
                PublicSkipUtils.openTimeCardDetailActivity(timeCardVo.getId());
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh shows the header and fires onRefresh, which loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    private void loadData(){
        // If no presenter was injected, nothing is requested and the indicator stays open.
        if (mPresenter != null){
            mPresenter.getTimeCardList(pageNo);
        }
    }

    @Override
    public void onGetTimeCardListResult(boolean isSuccess, List<TimeCardDictVo> list, boolean hasNextPage) {
        if (isSuccess){
            // On page 1 the rows are replaced. hasNextPage decides whether load-more is disabled
            // or re-enabled; setNoMoreData(false) undoes an earlier end-of-list.
            if (pageNo == 1){
                if (!hasNextPage){
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }else{
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(list);
            }else{
                // On later pages the rows are appended, and the last page turns the footer into
                // no-more-data.
                if (!hasNextPage){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(list);
            }
        }else{
            // Both indicators are closed because the callback cannot tell which gesture was
            // pending.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // Example: a failed request for page 4 leaves pageNo at 3, while a failed page 1 stays
            // at 1.
            if (pageNo > 1){
                pageNo--;
            }
        }
    }
}
