/*
 * Shows the mall screen as three three-column grids (time beans, time cards and chosen goods).
 * Tapping an item opens that item's detail screen. initView sets up the refresh layout, layout
 * managers, adapters and click handlers; lazyInitData then calls autoRefresh, whose listener runs
 * loadData to request all three lists. Results come back through the IMallView callbacks: on
 * success each one replaces one adapter's whole contents, and on failure it leaves the adapter
 * unchanged. cancelLoading stops the refresh indicator, and the label and arrow of each section
 * open a full list screen instead.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.mall.adapter.MallGoodsListAdapter;
import com.belronia.hdyk.ui.mall.adapter.MallTimeBeansListAdapter;
import com.belronia.hdyk.ui.mall.adapter.MallTimeCardListAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseFragment implements MallContract.IMallView {

    @BindView(R.id.iconTimeBeans)
    ImageView iconTimeBeans;
    @BindView(R.id.timeBeansMore)
    TextView timeBeansMore;
    @BindView(R.id.timeBeansMoreArrow)
    ImageView timeBeansMoreArrow;
    @BindView(R.id.timeBeansRecyclerView)
    RecyclerView timeBeansRecyclerView;
    @BindView(R.id.timeBeansLayout)
    ConstraintLayout timeBeansLayout;
    @BindView(R.id.iconTimeCard)
    ImageView iconTimeCard;
    @BindView(R.id.timeCardMore)
    TextView timeCardMore;
    @BindView(R.id.timeCardMoreArrow)
    ImageView timeCardMoreArrow;
    @BindView(R.id.timeCardRecyclerView)
    RecyclerView timeCardRecyclerView;
    @BindView(R.id.timeCardLayout)
    ConstraintLayout timeCardLayout;
    @BindView(R.id.iconOnlineCarefullyChosen)
    ImageView iconOnlineCarefullyChosen;
    @BindView(R.id.onlineCarefullyChosenMore)
    TextView onlineCarefullyChosenMore;
    @BindView(R.id.onlineCarefullyChosenMoreArrow)
    ImageView onlineCarefullyChosenMoreArrow;
    @BindView(R.id.onlineCarefullyChosenRecyclerView)
    RecyclerView onlineCarefullyChosenRecyclerView;
    @BindView(R.id.onlineCarefullyChosenLayout)
    ConstraintLayout onlineCarefullyChosenLayout;
    /**
     * Pull-to-refresh container; load-more is switched off in initView, so only a refresh ever
     * reaches loadData.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @InjectPresenter
    private MallPresenter mPresenter;
    private MallTimeBeansListAdapter mMallTimeBeansListAdapter;//次数
    private MallTimeCardListAdapter mMallTimeCardListAdapter;//时间卡
    private MallGoodsListAdapter mMallGoodsListAdapter;//精选

    @Override
    protected boolean isShowToolbar() {
        // Returning true keeps the base toolbar, whose left item initView then hides.
        return true;
    }

    @Override
    protected void init() {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initView() {
        setToolbarLeftVisibility(View.GONE);
        setToolbarTitle(R.string.mall);
        // Load-more is off because each grid only ever asks for page 1; longer lists are reached
        // through the More screens.
        smartRefreshLayout.setEnableLoadMore(false);
        // The refresh gesture and the autoRefresh call in lazyInitData both end up here.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // Three columns per row; the time-beans grid uses item_mall_goods while the other two
        // grids use the fixed-height item layout.
        timeBeansRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Starts with an empty list; replaceData fills it when results arrive.
        mMallTimeBeansListAdapter = new MallTimeBeansListAdapter(R.layout.item_mall_goods, new ArrayList<>());
        timeBeansRecyclerView.setAdapter(mMallTimeBeansListAdapter);
        mMallTimeBeansListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps that Tools.isFastClick reports as too quick are dropped, so one burst of
                // taps opens at most one detail screen.
                if (Tools.isFastClick()) return;

                // position indexes the adapter's current data, so the id comes from the records
                // last passed to replaceData.
                PublicSkipUtils.openTimeBeansDetailActivity(mMallTimeBeansListAdapter.getItem(position).getId());
            }
        });

        timeCardRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mMallTimeCardListAdapter = new MallTimeCardListAdapter(R.layout.item_mall_goods_fixed_height, new ArrayList<>());
        timeCardRecyclerView.setAdapter(mMallTimeCardListAdapter);
        mMallTimeCardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) return;
                PublicSkipUtils.openTimeCardDetailActivity(mMallTimeCardListAdapter.getItem(position).getId());
            }
        });

        onlineCarefullyChosenRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mMallGoodsListAdapter = new MallGoodsListAdapter(R.layout.item_mall_goods_fixed_height, new ArrayList<>());
        onlineCarefullyChosenRecyclerView.setAdapter(mMallGoodsListAdapter);
        mMallGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()) return;

                PublicSkipUtils.openGoodsDetailActivity(mMallGoodsListAdapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
        // autoRefresh shows the header and fires the OnRefreshListener, so the first load takes
        // the same loadData path as a pull gesture.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    private void loadData() {
        // Requests the first page of each of the three lists
        if (null != mPresenter) {
            mPresenter.getTimeBeansList(1);
            mPresenter.getTimeCardList(1);
            mPresenter.getGoodsList("", 1);
        }
    }

    @Override
    public void onGetTimeBeansListResult(boolean isSuc, List<TimeBeansDictVo> records, boolean hasMore) {
        if (isSuc) {
            mMallTimeBeansListAdapter.replaceData(records);
        }
    }

    @Override
    public void onGetTimeCardListResult(boolean isSuc, List<TimeCardDictVo> records, boolean hasMore) {
        if (isSuc) {
            mMallTimeCardListAdapter.replaceData(records);
        }
    }

    @Override
    public void onGetGoodsListResult(boolean isSuc, List<GoodsSetVo> records, boolean hasMore) {
        if (isSuc) {
            mMallGoodsListAdapter.replaceData(records);
        }
    }

    @OnClick({R.id.timeBeansMore, R.id.timeBeansMoreArrow, R.id.timeCardMore, R.id.timeCardMoreArrow
            , R.id.onlineCarefullyChosenMore, R.id.onlineCarefullyChosenMoreArrow})
    public void onViewClicked(View view) {
        // Same fast-click guard as the item taps, applied once for all six views.
        if (Tools.isFastClick()) return;
        switch (view.getId()) {
            case R.id.timeBeansMore://更多次数
            case R.id.timeBeansMoreArrow:
                PublicSkipUtils.openMoreTimeBeansActivity();
                break;
            case R.id.timeCardMore://更多时间卡
            case R.id.timeCardMoreArrow:
                PublicSkipUtils.openMoreTimeCardActivity();
                break;
            case R.id.onlineCarefullyChosenMore://更多精选
            case R.id.onlineCarefullyChosenMoreArrow:
                PublicSkipUtils.openMoreGoodsActivity();
                break;
        }
    }

    @Override
    public void cancelLoading() {
        smartRefreshLayout.finishRefresh();
    }
}
