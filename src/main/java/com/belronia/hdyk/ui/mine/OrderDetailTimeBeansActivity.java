/*
 * Shows one time-bean order: init reads the order number from the intent, initData asks
 * OrderPresenter for its detail, and onGetOrderDetailResult fills the views and chooses the status
 * text and buttons from the order status. For an unpaid order, cancel opens a confirm dialog that
 * leads to OrderPresenter.cancelOrder, and determine opens a pay-type dialog that leads to
 * MallPresenter.timeBeansPay. A successful pay result goes to PayHelper, while a successful cancel
 * posts an EventBus event and reloads. An incoming event with code 1010 also reloads the detail.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.contract.OrderContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.mvp.presenter.OrderPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * 时豆订单详情
 */
public class OrderDetailTimeBeansActivity extends BaseActivity implements OrderContract.IOrderView,
        MallContract.IMallView {

    /**
     * Set through the InjectPresenter annotation; every call on it below is guarded by a null
     * check, so a missing presenter skips the request quietly.
     */
    @InjectPresenter
    private OrderPresenter mPresenter;
    /**
     * Used only for the payment call in the determine listener, and null-checked there like
     * mPresenter.
     */
    @InjectPresenter
    private MallPresenter mMallPresenter;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.iconTimeBeansInGoods)
    ImageView iconTimeBeansInGoods;
    @BindView(R.id.timeBeansInGoods)
    TextView timeBeansInGoods;
    @BindView(R.id.iconTimeBeansGift)
    ImageView iconTimeBeansGift;
    @BindView(R.id.timeBeansGift)
    TextView timeBeansGift;
    @BindView(R.id.orderAmountTitle)
    TextView orderAmountTitle;
    @BindView(R.id.orderAmount)
    TextView orderAmount;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.salesManNoTitle)
    TextView salesManNoTitle;
    @BindView(R.id.salesManNo)
    TextView salesManNo;
    @BindView(R.id.buyTimeTitle)
    TextView buyTimeTitle;
    @BindView(R.id.buyTime)
    TextView buyTime;
    @BindView(R.id.cancelTimeTitle)
    TextView cancelTimeTitle;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;

    /**
     * Taken from the "order_num" intent extra in init and passed to getOrderDetail in initData, so
     * init has to run before initData; it stays null if the extra is absent.
     */
    private String orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold every id named in the BindView fields above.
        setContentView(R.layout.activity_order_detail_time_beans);
    }

    @Override
    protected void init() {
        orderNum = getIntent().getStringExtra("order_num");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.order_detail);
    }

    @Override
    protected void initData() {
        // A failed request leaves the views unchanged, since onGetOrderDetailResult acts only when
        // isSuccess is true.
        if (null != mPresenter) {
            mPresenter.getOrderDetail(orderNum);
        }
    }

    @Override
    public void onGetOrderDetailResult(boolean isSuccess, OrderManagementVo data) {
        if (isSuccess) {
            // The goods image is loaded only when an image name is present; otherwise goodsImage
            // keeps whatever the layout gave it.
            if (!TextUtils.isEmpty(data.getCommodityImg())) {
                String imageUrl = "https://www.shop-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(data.getCommodityImg());
                Glide.with(this)
                        .load(imageUrl)
                        .placeholder(R.drawable.default_none_goods)
                        .into(goodsImage);
            }
            orderNumber.setText(getString(R.string.order_no_format, Tools.getIfNullReturnEmpty(data.getOrderNum())));
            goodsName.setText(Tools.getIfNullReturnEmpty(data.getCommodityName()));
            // Each amount is converted with Tools.getDoubleValue, put into its string-resource
            // format, and the formatted text is passed through Tools.smallDecimal before display.
            timeBeansInGoods.setText(Tools.smallDecimal(getString(R.string.time_beans_in_goods_format, Tools.getDoubleValue(data.getTimeBeans()))));
            timeBeansGift.setText(Tools.smallDecimal(getString(R.string.time_beans_gift_format, Tools.getDoubleValue(data.getTimeBeansGive()))));
            orderAmount.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(data.getOrderAmount()))));
            salesManNo.setText(Tools.getIfNullReturnEmpty(data.getEmpNum()));
            // The purchase time comes from insTime, while the cancel time in the "8" branch comes
            // from updTime.
            buyTime.setText(Tools.formatDateSecond(data.getInsTime()));

            // The order status picks one of four branches: "0" sets wait_pay, "6" finished, "7"
            // already_invalid and "8" already_cancel. Any other value leaves the status text and
            // buttons as they were.
            if (("0").equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                status.setText(R.string.wait_pay);
                cancel.setVisibility(View.VISIBLE);
                determine.setVisibility(View.VISIBLE);
                // The cancel-time pair is made INVISIBLE rather than GONE, so it keeps its space
                // in the layout, whereas the buttons in the other branches use GONE and give up
                // their space.
                cancelTimeTitle.setVisibility(View.INVISIBLE);
                cancelTime.setVisibility(View.INVISIBLE);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listeners capture data from this load, so they act on the order
                        // number and amounts of the latest detail; each reload sets new listeners
                        // in place of the old ones.
                        DialogUtils.openNeedConfirmDialog(OrderDetailTimeBeansActivity.this, "",
                                getString(R.string.cancel_or_not_order_manage), new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View view) {
                                        if (null != mPresenter) {
                                            // The student id comes from the default SPUtils store
                                            // under "student_id", and the order number comes from
                                            // the loaded detail rather than the orderNum field.
                                            mPresenter.cancelOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum());
                                        }
                                    }
                                });
                    }
                });
                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is shown the order amount, and the pay type picked in it is
                        // passed on to the payment request.
                        DialogUtils.openPayDialogMoney(OrderDetailTimeBeansActivity.this, Tools.getDoubleValue(data.getOrderAmount()), new DialogUtils.OnConfirmPayTypeListener() {
                            @Override
                            public void onConfirmPayType(DialogInterface dialog, String payType) {
                                if (null != mMallPresenter) {
                                    // The last argument is the sum of the two time-bean strings,
                                    // converted back to text: timeBeans "100" and timeBeansGive
                                    // "20" give 100.0 + 20.0 = 120.0, sent as "120.0".
                                    mMallPresenter.timeBeansPay(
                                            SPUtils.getInstance().getString("student_id"),
                                            data.getOrderNum(),
                                            NetworkUtils.getIPAddress(true),
                                            payType,
                                            (Tools.getDoubleValue(data.getTimeBeans()) + Tools.getDoubleValue(data.getTimeBeansGive())) + "");
                                }
                            }
                        });
                    }
                });
            } else if (("6").equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                status.setText(R.string.finished);
                cancel.setVisibility(View.GONE);
                determine.setVisibility(View.GONE);
                cancelTimeTitle.setVisibility(View.INVISIBLE);
                cancelTime.setVisibility(View.INVISIBLE);
            } else if (("7").equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                status.setText(R.string.already_invalid);
                cancel.setVisibility(View.GONE);
                determine.setVisibility(View.GONE);
                cancelTimeTitle.setVisibility(View.INVISIBLE);
                cancelTime.setVisibility(View.INVISIBLE);
            } else if (("8").equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                status.setText(R.string.already_cancel);
                cancel.setVisibility(View.GONE);
                determine.setVisibility(View.GONE);
                cancelTimeTitle.setVisibility(View.VISIBLE);
                cancelTime.setVisibility(View.VISIBLE);
                // Only this branch writes a value into cancelTime, taken from the order's updTime.
                cancelTime.setText(Tools.formatDateSecond(data.getUpdTime()));
            }
        }
    }

    @Override
    public void onCancelOrderResult(boolean isSuccess, OrderManagementVo data) {
        if (isSuccess) {
            // A BaseEvent with code 1016 is posted on the default EventBus before this screen
            // reloads its own detail.
            EventBus.getDefault().post(new BaseEvent<>(1016));
            // Reloading fetches the order again, so the status and buttons are redrawn from the
            // server's updated state.
            initData();
        }
    }

    @Override
    public void onTimeBeansPayResult(boolean isSuccess, String payType, PayResp.DataBean data) {
        if (isSuccess) {
            // On success the chosen pay type and the server's pay data go to PayHelper, which
            // issues the payment request; on failure nothing happens here.
            PayHelper.getInstance().pushPayRequest(this, payType, data);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent msg) {
        // Only code 1010 triggers a reload of the order detail; every other event code is ignored
        // by this screen.
        if (1010 == msg.code) {
            initData();
        }
    }
}
