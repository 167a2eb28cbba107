/*
 * Searches goods by the text typed into a custom toolbar and lists the results page by page, with
 * pull-to-refresh and load-more. Refresh resets pageNo to 1 and load-more raises it. Both call
 * loadData, which sends the current text and page to MallPresenter. onGetGoodsListResult replaces
 * the list for page 1 and appends for later pages, and it updates the no-more-data state from
 * isHasNext. The toolbar's search icon reruns initData, which triggers a fresh refresh with the
 * new text.
 */
package com.belronia.hdyk.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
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

public class SearchGoodsActivity extends BaseActivity implements MallContract.IMallView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @InjectPresenter
    private MallPresenter mPresenter;

    private GoodsListAdapter mAdapter;
    private EditText searchContent;
    /**
     * 1-based number of the page last requested; onGetGoodsListResult reads it to decide between
     * replacing and appending.
     */
    private int pageNo = 1;
    @Override
    protected void init() {

    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void initView() {
        // Must run before any load, since it assigns searchContent, which loadData dereferences.
        setCustomToolbar();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh( @NonNull RefreshLayout refreshLayout ) {
                // Refreshing always restarts from the first page, whatever was loaded before.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore( @NonNull RefreshLayout refreshLayout ) {
                // The page is raised before the request, and a failed load lowers it again, so
                // the next load-more asks for the same page.
                pageNo += 1;
                loadData();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through onGetGoodsListResult.
        mAdapter = new GoodsListAdapter(R.layout.item_goods, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter adapter, View view, int position ) {
                if (Tools.isFastClick()){
                    return;
                }
                // position indexes the adapter's current data, so the id is that of the tapped
                // row.
                PublicSkipUtils.openGoodsDetailActivity(mAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh fires the refresh listener above, so each call reloads page 1 with the text
        // in the search box.
        smartRefreshLayout.autoRefresh();
    }

    private void loadData(){
        if (mPresenter != null){
            mPresenter.getGoodsList(searchContent.getText().toString(), pageNo);
        }
    }

    @Override
    protected void onMsgEvent( BaseEvent event ) {

    }

    @Override
    public void onGetGoodsListResult(boolean isGetResultSuccess, List<GoodsSetVo> list, boolean isHasNext) {
        if (isGetResultSuccess){
            // Page 1 means the response answers a refresh, so the list is replaced rather than
            // extended.
            if (pageNo == 1){
                if (!isHasNext){
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }else {
                    smartRefreshLayout.finishRefresh(true);
                    // Re-enables load-more in case an earlier search had reached its last page.
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(list);
            }else {
                if (!isHasNext){
                    // For example, after a refresh, load-more asks for page 2; if isHasNext is
                    // false, those rows are appended and further load-more is turned off.
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(list);
            }
        }else {
            // Both spinners are stopped because the failed request could have come from either
            // gesture.
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
            // The guard keeps pageNo at 1 or more when a first-page request fails.
            if (pageNo > 1){
                pageNo -= 1;
            }
        }
    }

    private void setCustomToolbar(){
      // Inflated against toolbarLayout without attaching, so it gets that parent's layout params;
      // setCustomToolbar(customView) adds it afterwards.
      View customView = getLayoutInflater().inflate(R.layout.view_search_clickable_toolbar, toolbarLayout, false);
      customView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick( View view) {
            if (Tools.isFastClick()){
                return;
            }
              onBackPressed();
          }
      });
      customView.findViewById(R.id.iconSearch).setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick( View view ) {
              if (Tools.isFastClick()){
                  return;
              }
              // Searching reuses the refresh path, so results restart at page 1.
              initData();
          }
      });
      searchContent = customView.findViewById(R.id.searchContent);
      setCustomToolbar(customView);
    }

}
