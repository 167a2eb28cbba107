/*
 * Shows the tracking history for a shipment identified by a company code and a number passed in
 * the intent. init reads both extras, initView attaches an empty list adapter, and initData asks
 * the presenter to look up the shipment. onLookExpressResult writes the company and number into
 * one header line and replaces the list with the returned entries. The shared toolbar is hidden,
 * and the screen's own back image handles navigation instead.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.ExpressVo;
import com.belronia.hdyk.mvp.contract.OrderContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.OrderPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.mine.adapter.ExpressAdapter;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;

public class LookExpressActivity extends BaseActivity implements OrderContract.IOrderView {

  @BindView(R.id.topImage) ImageView topImage;
  @BindView(R.id.back) ImageView back;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.iconCompany) ImageView iconCompany;
  @BindView(R.id.num) TextView num;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  @InjectPresenter private OrderPresenter mPresenter;
  private ExpressAdapter mAdapter;
  private String com_2;
  private String nu;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_look_express);
  }

  @Override protected void onMsgEvent(BaseEvent event) {

  }

  @Override protected void init() {
    // Either extra is null if the caller did not set it; both values are passed to the presenter
    // unchanged.
    com_2 = getIntent().getStringExtra("com");
    nu = getIntent().getStringExtra("nu");
  }

  @Override protected void initView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new ExpressAdapter(R.layout.item_express_list, new ArrayList<>());
    recyclerView.setAdapter(mAdapter);
  }

  @Override protected void initData() {
    if (mPresenter != null) {
      mPresenter.lookExpress(com_2, nu);
    }
  }

  @Override public void onLookExpressResult(boolean success, ExpressVo data) {
    if (success) {
      // A null company or number is shown as empty text in the formatted header rather than as the
      // word null.
      String company = getString(R.string.express_company_nu_format,
          Tools.getIfNullReturnEmpty(data.getCom()),
          Tools.getIfNullReturnEmpty(data.getNu()));
      num.setText(company);

      mAdapter.replaceData(data.getData());
    }
  }

  @OnClick(R.id.back) public void onViewClicked() {
    onBackPressed();
  }

  @Override protected boolean isShowToolbar() {
    return false;
  }
}
