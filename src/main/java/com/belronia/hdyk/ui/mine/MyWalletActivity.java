/*
 * Shows the user's time-bean balance and a paged list of wallet transactions. Two injected
 * presenters make the requests and report back through the view callbacks. The balance is
 * requested once in initData, and the transactions on every refresh or load-more. pageNo is shared
 * between the listeners and the result callback. A refresh resets it to 1 so the result replaces
 * the list, and each load-more raises it so the result is appended.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.entity.resp.vo.TransactionVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.contract.WalletContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.mvp.presenter.WalletPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.WalletAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseActivity implements MineContract.IMineView, WalletContract.IWalletView {

    /**
     * Marked for injection; every call below checks it for null before using it.
     */
    @InjectPresenter
    private MinePresenter mMinePresenter;
    @InjectPresenter
    private WalletPresenter mWalletPresenter;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.myTimeBeansTitle)
    TextView myTimeBeansTitle;
    @BindView(R.id.myTimeBeans)
    TextView myTimeBeans;
    @BindView(R.id.topLayout)
    ConstraintLayout topLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private WalletAdapter mAdapter;
    /**
     * Page to request next: 1 means the result replaces the list, and any higher page is appended.
     */
    private int pageNo = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before loading so onGetMyWalletResult treats the answer as a fresh first
                // page.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request. Example: after page 1 has loaded, a load-more
                // requests page 2 and appends its rows.
                pageNo++;
                loadData();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WalletAdapter(R.layout.item_my_wallet, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick())
                    return;
                TransactionVo vo = mAdapter.getItem(position);
                // 跳转到我的钱包订单详情界面
                PublicSkipUtils.openWalletOrderDetailActivity(vo.getId());
            }
        });
        mAdapter.setEmptyView(R.layout.view_empty_wallet);
    }

    @Override
    protected void initData() {
        if (null != mMinePresenter) {
            // The balance is fetched once here and is not reloaded on each refresh.
            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
        }
        smartRefreshLayout.autoRefresh();
    }

    private void loadData() {
        if (null != mWalletPresenter) {
            mWalletPresenter.getMyWallet(SPUtils.getInstance().getString("student_id"), pageNo);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    public void onGetMyTimeBeansResult(boolean success, StudentSigninVo spareBeanVo) {
        if (success) {
            // getDoubleValue turns the spare bean value into a double, which is formatted with the
            // two-decimal string resource and passed through smallDecimal for display.
            myTimeBeans.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(spareBeanVo.getSpareBean()))));
        }
    }

    @Override
    public void onGetMyWalletResult(boolean success, List<TransactionVo> list, boolean hasMore) {
        if (success) {
            // Uses the pageNo that triggered the request to choose between replacing and
            // appending.
            if (pageNo == 1) {
                if (!hasMore) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();// 刷新完成并且数据全部加载完毕（显示版尾：没有更多数据）
                } else {
                    smartRefreshLayout.finishRefresh(true);
                    // Reopens load-more in case an earlier load ended with no more data.
                    smartRefreshLayout.setNoMoreData(false);
                }
                mAdapter.replaceData(list);
            } else {
                if (!hasMore) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();// 加载更多完成并且数据全部加载完毕（显示版尾：没有更多数据）
                } else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(list);
            }
        } else {
            // 刷新失败
            smartRefreshLayout.finishRefresh(false);
            // The load-more state is also ended because a failed request may have come from either
            // a refresh or a load-more; a failed load-more steps pageNo back so the page is retried.
            smartRefreshLayout.finishLoadMore(false);
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }
}
