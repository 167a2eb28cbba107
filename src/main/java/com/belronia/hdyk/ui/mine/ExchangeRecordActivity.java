/*
 * Lists the current student's exchange records with pull-to-refresh and no paging. initData starts
 * an automatic refresh, and the refresh listener calls loadData. The presenter reports back
 * through onGetExchangeRecordResult, which fills the adapter and ends the refresh state.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.MemberKeyRecoardVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.ExchangeRecordListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity implements MineContract.IMineView {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout) SmartRefreshLayout smartRefreshLayout;

  @InjectPresenter private MinePresenter mPresenter;
  private ExchangeRecordListAdapter mAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_single_list);
  }

  @Override protected void init() {
  }

  @Override protected void initView() {
    setToolbarTitle(R.string.exchange_record);

    // Load-more is off because all records come back from a single request.
    smartRefreshLayout.setEnableLoadMore(false);
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
      }
    });

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new ExchangeRecordListAdapter(R.layout.item_exchange_record, new ArrayList<>());
    recyclerView.setAdapter(mAdapter);
  }

  @Override protected void initData() {
    // autoRefresh fires the same refresh listener as a pull gesture, so the first load and later
    // refreshes share one path through loadData.
    smartRefreshLayout.autoRefresh();
  }

  @Override protected void onMsgEvent(BaseEvent event) {

  }

  private void loadData() {
    if (mPresenter != null) {
      // The student id comes from shared preferences under "student_id", not from the intent.
      String id = SPUtils.getInstance().getString("student_id");
      mPresenter.getExchangeRecord(id);
    }
  }

  @Override public void onGetExchangeRecordResult(boolean success, List<MemberKeyRecoardVo> list) {
    if (success) {
      // Success also marks "no more data", which matches load-more being disabled; the returned
      // list replaces the previous contents as a whole.
      smartRefreshLayout.finishRefreshWithNoMoreData();
      mAdapter.replaceData(list);
    } else {
      // Passing false marks the refresh as failed and leaves the current list untouched.
      smartRefreshLayout.finishRefresh(false);
    }
  }
}
