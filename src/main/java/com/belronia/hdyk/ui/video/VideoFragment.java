/*
 * Shows one refreshable list of videos fetched through an injected VideoPresenter; tapping an
 * item's shop button or arrow opens that shop's detail screen. A pull-to-refresh, or the automatic
 * refresh in lazyInitData, calls loadData. The presenter then reports back through
 * onGetVideoListResult, which replaces the adapter's data. Load-more is turned off, so the list is
 * only ever replaced, never paged. All video players are released when the fragment pauses.
 */
package com.belronia.hdyk.ui.video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppVideoVo;
import com.belronia.hdyk.mvp.contract.VideoContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.VideoPresenter;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.video.adapter.VideoListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment implements VideoContract.IVideoView {

    @InjectPresenter
    private VideoPresenter mPresenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private VideoListAdapter mAdapter;

    @Override
    protected int setLayout() {
        return R.layout.view_single_list;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setToolbarLeftVisibility(View.GONE);
        setToolbarTitle(R.string.video);

        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new VideoListAdapter(R.layout.item_video, new ArrayList<>());
        // Only these two child views report clicks, and both open the same shop.
        mAdapter.addChildClickViewIds(R.id.goToShop, R.id.arrowRight);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as given, so it must index the adapter's current data.
                PublicSkipUtils.openStoreDetailActivity(mAdapter.getItem(position).getShopId());
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isShowToolbar() {
        return true;
    }

    @Override
    protected void lazyInitData() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.getVideoList();
        }
    }

    @Override
    public void onGetVideoListResult(boolean success, List<AppVideoVo> list) {
        if (success) {
            // replaceData swaps the whole data set, and finishRefreshWithNoMoreData ends the
            // refresh and marks the list as complete.
            mAdapter.replaceData(list);
            smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            // On failure the old items stay and the refresh ends as unsuccessful.
            smartRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player whenever the fragment pauses, so playback stops when the user
        // leaves the screen.
        Jzvd.releaseAllVideos();
    }
}
