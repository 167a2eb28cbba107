/*
 * Coupon checkout screen. init takes the coupon from the intent, and initData shows its image,
 * name, shop and price. A submit tap places a single-quantity order through MallPresenter. When
 * the order succeeds, the pay dialog opens for the coupon's money, and the chosen pay type starts
 * couponPay. A successful pay response is handed to PayHelper, and the screen closes when event
 * 1010 arrives through onMsgEvent.
 */
package com.belronia.hdyk.ui.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.belronia.hdyk.entity.resp.vo.CouponDictVo;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.Tools;

/**
 * 购买优惠券：下单（order_insert_coupon）后用微信或支付宝付款（transaction_insert_coupon），付款结果由支付结果页查询。
 * 优惠券由详情页以 "goods_bean" 传入。
 */
public class BuyCouponActivity extends BaseActivity implements MallContract.IMallView {
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.shopName)
    TextView shopName;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.submit)
    TextView submit;
    @InjectPresenter
    private MallPresenter mPresenter;

    /**
     * Coupon being bought. It is null when the "goods_bean" extra is missing, and then nothing is
     * shown and submit returns early.
     */
    private CouponDictVo mVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_coupon);
    }

    @Override
    protected void init() {
        mVo = getIntent().getParcelableExtra("goods_bean");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.confirm_order);
    }

    @Override
    protected void initData() {
        if (mVo != null) {
            // An image is requested only for a non-empty photo name; otherwise the image view
            // keeps its layout default.
            if (!TextUtils.isEmpty(mVo.getPhotoUrl())) {
                Glide.with(this).load("https://www.mall-images.example/downloadController/image?imageName=" + mVo.getPhotoUrl()).placeholder(R.drawable.default_none_goods).into(goodsImage);
            }
            goodsName.setText(Tools.getIfNullReturnEmpty(mVo.getCouponName()));
            shopName.setText(Tools.getIfNullReturnEmpty(mVo.getShopName()));
            // The money is converted with Tools.getDoubleValue, formatted with the two-decimal
            // yuan string, and passed through Tools.smallDecimal before display.
            totalAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(mVo.getMoney()))));
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // A tap that Tools.isFastClick flags is dropped, which guards against duplicate orders
        // from quick repeated taps.
        if (Tools.isFastClick()) {
            return;
        }
        if (mVo == null) {
            return;
        }
        if (null != mPresenter) {
            // Quantity is fixed at 1, so the unit price and the total are both the coupon's money;
            // for example, a coupon of 20 sends 20 and 20.
            mPresenter.couponOrder(SPUtils.getInstance().getString("student_id"),
                    Tools.getIfNullReturnEmpty(mVo.getId()),
                    mVo.getShopId(),
                    1,
                    Tools.getDoubleValue(mVo.getMoney()),
                    Tools.getDoubleValue(mVo.getMoney()));
        }
    }

    @Override
    public void onCouponOrderResult(boolean success, PlaceOrderVo data) {
        if (success) {
            // The dialog is given the same money value that was ordered, and the listener runs
            // only after the user picks a pay type.
            DialogUtils.openPayDialogMoney(this, Tools.getDoubleValue(mVo.getMoney()), new DialogUtils.OnConfirmPayTypeListener() {
                @Override
                public void onConfirmPayType(DialogInterface dialog, String payType) {
                    if (null != mPresenter) {
                        // 优惠券归购买人自己
                        mPresenter.couponPay(SPUtils.getInstance().getString("student_id"),
                                data.getOrderNum(),
                                NetworkUtils.getIPAddress(true),
                                payType,
                                mVo.getId(),
                                SPUtils.getInstance().getString("student_id"));
                    }
                }
            });
        }
    }

    @Override
    public void onCouponPayResult(boolean success, String payType, PayResp.DataBean data) {
        if (success) {
            // On failure the screen stays open and nothing further happens.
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
