/*
 * Shows one time-card order fetched by its order number, and lets the user cancel or pay it while
 * it is pending. initData sends two independent requests, the order detail and the student's bean
 * balance; their results arrive in onGetOrderDetailResult and onGetMyTimeBeansResult, which fill
 * the views and the shared mTimeBeansBalance. The detail handler also installs the cancel and pay
 * click listeners; these capture that result's data and route through confirmation or payment
 * dialogs to the order and mall presenters. A successful cancel or payment, and incoming event
 * code 1010, all call initData again, so the screen reloads from the server.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;
import com.belronia.hdyk.entity.resp.vo.StudentSigninVo;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.contract.OrderContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.mvp.presenter.OrderPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailTimeCardActivity extends BaseActivity
    implements OrderContract.IOrderView, MallContract.IMallView, MineContract.IMineView {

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
    @BindView(R.id.applyToItem)
    TextView applyToItem;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.iconTimeBeansPrice)
    ImageView iconTimeBeansPrice;
    @BindView(R.id.timeBeansPrice)
    TextView timeBeansPrice;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.applyToUserTitle)
    TextView applyToUserTitle;
    @BindView(R.id.applyToUser)
    TextView applyToUser;
    @BindView(R.id.salesManNoTitle)
    TextView salesManNoTitle;
    @BindView(R.id.salesManNo)
    TextView salesManNo;
    @BindView(R.id.buyTimeTitle)
    TextView buyTimeTitle;
    @BindView(R.id.buyTime)
    TextView buyTime;
    @BindView(R.id.termOfValidityTitle)
    TextView termOfValidityTitle;
    @BindView(R.id.termOfValidity)
    TextView termOfValidity;
    @BindView(R.id.cancelTimeTitle)
    TextView cancelTimeTitle;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.determine)
    TextView determine;
    /**
     * setPriceData switches this group's visibility while it sets timeBeansPrice's text, so the
     * bean price display is shown or hidden through the group rather than view by view.
     */
    @BindView(R.id.timeBeansPriceGroup)
    Group timeBeansPriceGroup;

    /**
     * Each presenter is null-checked before every call, so a missing injection just skips that
     * request.
     */
    @InjectPresenter
    private OrderPresenter mPresenter;
    @InjectPresenter
    private MallPresenter mMallPresenter;
    @InjectPresenter
    private MinePresenter mMinePresenter;

    /**
     * Read from the intent in init and sent unchanged to getOrderDetail; cancel and pay use the
     * order number from the returned data instead.
     */
    private String orderNum;
    /**
     * Bean balance handed to the bean and mixed pay dialogs at click time; it stays -1 until
     * onGetMyTimeBeansResult first succeeds, so clicking pay before then passes -1.
     */
    private double mTimeBeansBalance = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_time_card);
    }

    @Override
    protected void init() {
        // Null if the extra is absent; it is passed on without a check.
        orderNum = getIntent().getStringExtra("order_num");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.order_detail);
    }

    @Override
    protected void initData() {
        // The two requests are independent, so either result may arrive first; the pay listener
        // reads the balance only when it is clicked, not when the detail arrives.
        if (mPresenter != null) {
            //订单详情
            mPresenter.getOrderDetail(orderNum);
        }
        if (mMinePresenter != null) {
            // The student id comes from shared preferences under "student_id", the same key the
            // cancel and pay requests use.
            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
        }
    }

    @Override
    public void onGetMyTimeBeansResult(boolean isSuccess, StudentSigninVo data) {
        // A failed result leaves the previous balance in place, so after a failed refresh the
        // dialogs still see the last successful value.
        if (isSuccess) {
            mTimeBeansBalance = Tools.getDoubleValue(data.getSpareBean());
        }
    }

    @Override
    public void onGetOrderDetailResult(boolean isSuccess, OrderManagementVo data) {
        // On failure every view stays as it was; nothing is cleared or reported here.
        if (isSuccess) {
            // With no image name no load is started, so goodsImage keeps whatever it already
            // shows, not the placeholder.
            if (!TextUtils.isEmpty(data.getCommodityImg())) {
                Glide.with(this)
                        .load("https://www.app-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(data.getCommodityImg()))
                        .placeholder(R.drawable.default_none_goods)
                        .into(goodsImage);
            }
            orderNumber.setText(getString(R.string.order_no_format, Tools.getIfNullReturnEmpty(data.getOrderNum())));
            goodsName.setText(Tools.getIfNullReturnEmpty(data.getCommodityName()));
            applyToItem.setText(getString(R.string.apply_to_item_format, Tools.getIfNullReturnEmpty(data.getProjectName())));
            applyToUser.setText(Tools.getIfNullReturnEmpty(data.getMemberName()));
            salesManNo.setText(Tools.getIfNullReturnEmpty(data.getEmpNum()));
            buyTime.setText(Tools.formatDateSecond(data.getInsTime()));
            termOfValidity.setText(Tools.getIfNullReturnEmpty(data.getValidityTime()));

            // Runs before the status branches and uses the same order status to pick which
            // currency the price line shows.
            setPriceData(data);
            cancel.setVisibility(View.GONE);
            determine.setVisibility(View.GONE);

            // A status other than 0, 6, 7 or 8 matches no branch and leaves the status text and
            // cancel-time views unchanged.
            if("0".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                //待支付
                status.setText(R.string.wait_pay);
                cancel.setVisibility(View.VISIBLE);
                determine.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the cancel-time row's space in the layout, unlike GONE, so the
                // rows around it do not shift between statuses.
                cancelTimeTitle.setVisibility(View.INVISIBLE);
                cancelTime.setVisibility(View.INVISIBLE);
                cancelTime.setText("");

                // Listeners are reinstalled on every successful pending result, each replacing the
                // previous one, so reloading a pending order rebinds them to the newest data.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicks for which Tools.isFastClick returns true are dropped before any
                        // dialog opens.
                        if (Tools.isFastClick()) {
                            return;
                        }

                        //提示是否取消订单
                        DialogUtils.openNeedConfirmDialog(OrderDetailTimeCardActivity.this, "",
                                getString(R.string.cancel_or_not_order_manage), new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View v) {
                                        // Nothing is sent unless the confirm callback runs.
                                        if (mPresenter != null) {
                                            //取消订单
                                            mPresenter.cancelOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum());
                                        }
                                    }
                                });
                    }
                });

                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) {
                            return;
                        }

                        // Picks the dialog from the two amounts. With cash 0 and beans 0 nothing
                        // happens. Cash 0 and beans 30 opens the bean dialog, cash 25 and beans 0
                        // opens the cash dialog, and cash 25 with beans 30 opens the mixed dialog.
                        // Each case is decided by an exact == 0 comparison on the parsed doubles.
                        if (Tools.getDoubleValue(data.getOrderAmount()) == 0) {
                            if (Tools.getDoubleValue(data.getAmountBeans()) == 0) {
                                // An order with nothing to pay in either currency gives no
                                // feedback when clicked.
                                return;
                            }

                            //使用时光豆支付
                            DialogUtils.openPayDialogTimeBeans(OrderDetailTimeCardActivity.this, Tools.getDoubleValue(data.getAmountBeans()),
                                    mTimeBeansBalance, new DialogUtils.OnConfirmPayTypeListener() {
                                @Override
                                public void onConfirmPayType(DialogInterface dialog, String payType) {
                                    // All three branches send the same timeCardPay request and
                                    // differ only in the payType the dialog returns; the device
                                    // address comes from NetworkUtils.getIPAddress(true), which
                                    // asks for an IPv4 address.
                                    if (mMallPresenter != null) {
                                        //支付时光卡
                                        mMallPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),
                                                data.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                    }
                                }
                            });
                        } else if (Tools.getDoubleValue(data.getAmountBeans()) == 0) {
                            //使用现金支付
                            DialogUtils.openPayDialogMoney(OrderDetailTimeCardActivity.this, Tools.getDoubleValue(data.getOrderAmount()),
                                    new DialogUtils.OnConfirmPayTypeListener() {
                                        @Override
                                        public void onConfirmPayType(DialogInterface dialog, String payType) {
                                            if (mMallPresenter != null) {
                                                //支付时光卡
                                                mMallPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),
                                                        data.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                            }
                                        }
                                    });
                        } else {
                            //混合支付
                            DialogUtils.openPayDialogAll(OrderDetailTimeCardActivity.this, Tools.getDoubleValue(data.getOrderAmount()),
                                    Tools.getDoubleValue(data.getAmountBeans()), mTimeBeansBalance,
                                    new DialogUtils.OnConfirmPayTypeListener() {
                                        @Override
                                        public void onConfirmPayType(DialogInterface dialog, String payType) {
                                            if (mMallPresenter != null) {
                                                //支付时光卡
                                                mMallPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),
                                                        data.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                            }
                                        }
                                    });
                        }
                    }
                });
            } else if("6".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                //已完成
                status.setText(R.string.finished);
                cancelTimeTitle.setVisibility(View.INVISIBLE);
                cancelTime.setVisibility(View.INVISIBLE);
                cancelTime.setText("");
            } else if("7".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                //已失效
                status.setText(R.string.already_invalid);
                cancelTimeTitle.setVisibility(View.INVISIBLE);
                cancelTime.setVisibility(View.INVISIBLE);
                cancelTime.setText("");
            } else if("8".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                //已取消
                status.setText(R.string.already_cancel);
                // Only a cancelled order shows the cancel time, and it is taken from the order's
                // update time.
                cancelTimeTitle.setVisibility(View.VISIBLE);
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText(Tools.formatDateSecond(data.getUpdTime()));
            }
        }
    }

    /**
     * 设置价格数据
     *
     * @param data
     */
    private void setPriceData(OrderManagementVo data) {
        // For pending, invalid and cancelled orders, each currency is shown when its amount is
        // non-zero, so both can appear. With commodityPrice 99 and priceBeans 0 only the cash
        // price shows, 99 and 50 shows both, and 0 and 0 hides both.
        if ("0".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus())) || "7".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))
                || "8".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
            //待支付订单/已失效/已取消订单显示相应币种
            if (Tools.getDoubleValue(data.getCommodityPrice()) != 0) {
                price.setVisibility(View.VISIBLE);
                // Tools.smallDecimal receives the string already formatted to two decimals by the
                // resource format, not the raw number.
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(data.getCommodityPrice()))));
            } else {
                price.setVisibility(View.GONE);
                price.setText("");
            }
            if (Tools.getDoubleValue(data.getPriceBeans()) != 0) {
                timeBeansPriceGroup.setVisibility(View.VISIBLE);
                timeBeansPrice.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(data.getPriceBeans()))));
            } else {
                timeBeansPriceGroup.setVisibility(View.GONE);
                timeBeansPrice.setText("");
            }
        } else {
            //正式订单显示支付方式对应的币种，0代表时光豆，其他代表现金
            if ("0".equals(Tools.getIfNullReturnEmpty(data.getPaymentMethod()))) {
                price.setVisibility(View.GONE);
                price.setText("");
                timeBeansPriceGroup.setVisibility(View.VISIBLE);
                timeBeansPrice.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(data.getPriceBeans()))));
            } else {
                price.setVisibility(View.VISIBLE);
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(data.getCommodityPrice()))));
                timeBeansPriceGroup.setVisibility(View.GONE);
                timeBeansPrice.setText("");
            }
        }
    }

    @Override
    public void onCancelOrderResult(boolean isSuccess, OrderManagementVo data) {
        // Posts event 1016 on the default EventBus before reloading, so other subscribers learn of
        // the cancel; a failed cancel leaves the screen as it was.
        if (isSuccess) {
            EventBus.getDefault().post(new BaseEvent(1016));
            initData();
        }
    }

    @Override
    public void onTimeCardPayResult(boolean isSuccess, String code, PayResp.DataBean data) {
        // Success is judged by code alone, and isSuccess is not read. Any other code, including
        // null, is passed with data to PayHelper.pushPayRequest.
        if ("0".equals(code)) {
            //支付成功
            if ("0".equals(data.getState())) {
                //跳转支付结果页
                PublicSkipUtils.openPayResultActivity(1004);
                // After the result page opens with 1004, this posts event 1015 and reloads so the
                // displayed status reflects the payment.
                EventBus.getDefault().post(new BaseEvent(1015));
            }
            initData();
        } else {
            //根据code执行相应操作
            PayHelper.getInstance().pushPayRequest(this, code, data);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {
        // This override handles only event code 1010 and ignores all others.
        if (baseEvent.code == 1010) {
            initData();
        }
    }
}
