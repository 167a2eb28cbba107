/*
 * Shows the details of one wallet transaction. init reads the transaction number from the Intent,
 * and initData asks the WalletPresenter for that transaction. onGetTimeBeansTransactionResult then
 * fills the bound text views from the returned TransactionVo. Butterknife field annotations bind
 * the views, and @InjectPresenter supplies the presenter.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.TransactionVo;
import com.belronia.hdyk.mvp.contract.WalletContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.WalletPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

public class WalletOrderDetailActivity extends BaseActivity implements WalletContract.IWalletView {

  @InjectPresenter
  private WalletPresenter mPresenter;

  @Override
  protected void onMsgEvent(BaseEvent event) {

  }

  @BindView(R.id.amount)
  TextView amount;
  @BindView(R.id.unit)
  TextView unit;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.topLayout)
  ConstraintLayout topLayout;
  @BindView(R.id.goodsIllustrationTitle)
  TextView goodsIllustrationTitle;
  @BindView(R.id.goodsIllustration)
  TextView goodsIllustration;
  @BindView(R.id.line1)
  View line1;
  @BindView(R.id.createTimeTitle)
  TextView createTimeTitle;
  @BindView(R.id.createTime)
  TextView createTime;
  @BindView(R.id.line2)
  View line2;
  @BindView(R.id.orderNoTitle)
  TextView orderNoTitle;
  @BindView(R.id.orderNo)
  TextView orderNo;
  @BindView(R.id.line3)
  View line3;
  @BindView(R.id.sign)
  TextView sign;

  /**
   * Set in init from the "transaction_num" extra; init must run before initData, or the request is
   * made with null.
   */
  private String mTransactionNum;
  private String mTableType;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wallet_order_detail);
  }

  @Override
  protected void init() {
    mTransactionNum = getIntent().getStringExtra("transaction_num");
    mTableType = getIntent().getStringExtra("table_type");
  }

  @Override
  protected void initView() {
    setToolbarTitle(R.string.order_detail);
  }

  @Override
  protected void initData() {
      // When no presenter has been injected, no request is made and the screen keeps its layout
      // text.
      if(null != mPresenter){
        mPresenter.getTimeBeansTransaction(mTransactionNum);
      }
  }

  @Override
  public void onGetTimeBeansTransactionResult(boolean b, TransactionVo body) {
      // On failure no view is touched, so each keeps what the layout sets; body is read only when
      // b is true.
      if(b){
          // Only the exact string "1" selects the yuan unit, and likewise the minus sign below.
          // Any other value, including empty, gives time_beans and "+".
          if("1".equals(Tools.getIfNullReturnEmpty(body.getFinanceType()))) {
            unit.setText(R.string.yuan);
          }else{
            unit.setText(R.string.time_beans);
          }
          if("1".equals(Tools.getIfNullReturnEmpty(body.getInOrExp()))) {
            sign.setText("-");
          }else{
            sign.setText("+");
          }
          // The bean count is converted with Tools.getDoubleValue and formatted with the
          // double_2_decimal_format resource. The resulting string passes through
          // Tools.smallDecimal before display.
          amount.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(body.getBeanCount()))));
          name.setText(Tools.getIfNullReturnEmpty(body.getBusinessType()));
          goodsIllustration.setText(Tools.getIfNullReturnEmpty(body.getConsumerStoreName()));
          createTime.setText(Tools.getIfNullReturnEmpty(body.getBusinessDate()));
          // orderNo takes the first non-empty of goods name, activity name, experience course name
          // and course name. For example, an empty goods name with activity "X" shows "X". If all
          // four are null or empty, orderNo is left unchanged.
          if(!TextUtils.isEmpty(body.getGoodsName())){
            orderNo.setText(Tools.getIfNullReturnEmpty(body.getGoodsName()));
          }else if(!TextUtils.isEmpty(body.getActivityName())){
              orderNo.setText(Tools.getIfNullReturnEmpty(body.getActivityName()));
          }else if(!TextUtils.isEmpty(body.getExperienceCourseName())){
            orderNo.setText(Tools.getIfNullReturnEmpty(body.getExperienceCourseName()));
          }else if(!TextUtils.isEmpty(body.getCourseName())){
            orderNo.setText(Tools.getIfNullReturnEmpty(body.getCourseName()));
          }
      }
  }
}
