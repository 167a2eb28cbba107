/*
 * Checkout screen for a time-beans package. init reads the package from the intent, and initData
 * shows its label, the beans credited and the discounted price. Submit sends a single-quantity
 * order with the typed salesman number. On success, the pay dialog opens for the discounted price,
 * and the chosen pay type starts timeBeansPay with the total beans. A successful pay response goes
 * to PayHelper, and event 1010 closes the screen.
 */
package com.belronia.hdyk.ui.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.DoubleArithmeticUtil;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.Tools;

/**
 * 购买时光豆：下单（order_insert_beans）后用微信或支付宝付款（transaction_insert_beans），付款结果由支付结果页查询。
 * 时光豆套餐由详情页以 "goods_bean" 传入。
 */
public class BuyTimeBeansActivity extends BaseActivity implements MallContract.IMallView {
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.timeBeans)
    TextView timeBeans;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.salesmanNo)
    EditText salesmanNo;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.submit)
    TextView submit;
    @InjectPresenter
    private MallPresenter mPresenter;

    /**
     * Package being bought. If the "goods_bean" extra is missing it stays null, nothing is shown,
     * and submit returns early.
     */
    private TimeBeansDictVo mVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_time_beans);
    }

    @Override
    protected void init() {
        mVo = getIntent().getParcelableExtra("goods_bean");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.time_beans);
    }

    @Override
    protected void initData() {
        if (mVo != null) {
            if (!TextUtils.isEmpty(mVo.getPhotoUrl())) {
                Glide.with(this).load("https://www.mall-images.example/downloadController/image?imageName=" + mVo.getPhotoUrl()).placeholder(R.drawable.default_none_goods).into(goodsImage);
            }
            goodsName.setText(Tools.getIfNullReturnEmpty(mVo.getSortLabel()));
            // 到账时光豆 = 时光豆 + 赠送时光豆
            timeBeans.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, getTotalTimeBeans())));
            // price and totalAmount show the same value because the order quantity is fixed at 1.
            price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, getPayPrice())));
            totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, getPayPrice())));
        }
    }

    /**
     * 折后价格，例如 100 × 0.8 = 80
     */
    private double getPayPrice() {
        // This is recomputed from mVo on each call, so the shown price, the ordered price and the
        // dialog amount come from the same numbers.
        return DoubleArithmeticUtil.mul(Tools.getDoubleValue(mVo.getPrice()), Tools.getDoubleValue1(mVo.getSalesDiscount()));
    }

    private double getTotalTimeBeans() {
        // This is plain double addition; for example, 100 beans plus 20 given shows 120.
        return Tools.getDoubleValue(mVo.getTimeBeans()) + Tools.getDoubleValue(mVo.getTimeBeansGive());
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (Tools.isFastClick()) {
            return;
        }
        if (mVo == null) {
            return;
        }
        // Quantity is fixed at 1, so the unit price and the total are both getPayPrice(); the
        // salesman number is sent as typed, even when empty.
        if (null != mPresenter) {
            // 订单类型 "0" 为时光豆
            mPresenter.timeBeansOrder(SPUtils.getInstance().getString("student_id"),
                    Tools.getIfNullReturnEmpty(mVo.getId()),
                    "0",
                    mVo.getStoreId(),
                    salesmanNo.getText().toString(),
                    "",
                    1,
                    getPayPrice(),
                    getPayPrice());
        }
    }

    @Override
    public void onTimeBeansOrderResult(boolean success, PlaceOrderVo data) {
        if (success) {
            // 时光豆只能用钱购买
            DialogUtils.openPayDialogMoney(this, getPayPrice(), new DialogUtils.OnConfirmPayTypeListener() {
                @Override
                public void onConfirmPayType(DialogInterface dialog, String payType) {
                    if (null != mPresenter) {
                        // The bean count is sent as a string built by concatenation with "", so
                        // 120.0 becomes "120.0".
                        mPresenter.timeBeansPay(SPUtils.getInstance().getString("student_id"),
                                data.getOrderNum(),
                                NetworkUtils.getIPAddress(true),
                                payType,
                                getTotalTimeBeans() + "");
                    }
                }
            });
        }
    }

    @Override
    public void onTimeBeansPayResult(boolean success, String payType, PayResp.DataBean data) {
        if (success) {
            // Only a successful response reaches PayHelper, together with the chosen pay type; on
            // failure the screen stays open.
            PayHelper.getInstance().pushPayRequest(this, payType, data);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        // 支付成功后关闭
        if (1010 == event.code) {
            finish();
        }
    }
}
