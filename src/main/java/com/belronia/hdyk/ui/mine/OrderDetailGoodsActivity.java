/*
 * Shows the detail page of one goods order and the actions allowed at its current status. initData
 * asks OrderPresenter for the order and MinePresenter for the time-bean balance.
 * onGetOrderDetailResult first hides every status-specific row through resetBottomListVisibility,
 * then shows rows and sets up to three bottom buttons (cancel, centerButton, determine) for
 * orderStatus "0" to "9". Each button sends a presenter request, and each successful result posts
 * an EventBus event and calls initData, so the page redraws from fresh server data.
 * mTimeBeansBalance and mDialog keep their values across these redraws.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ExpressCompanyResp;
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
import com.belronia.hdyk.ui.dialog.EditExpressNoDialog;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品订单详情 Activity
 */

public class OrderDetailGoodsActivity extends BaseActivity implements OrderContract.IOrderView, MallContract.IMallView,
        MineContract.IMineView {
    /**
     * ButterKnife binds these fields by view id from activity_order_detail_goods. Most rows come
     * in pairs, a xxxTitle label and a xxx value, and the code always shows or hides both halves
     * of a pair together.
     */
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressLayout)
    ConstraintLayout addressLayout;
    /**
     * First bottom button. Its text, background and click listener are reassigned for each status,
     * so its meaning depends on the last detail result drawn.
     */
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.cancelTimeTitle)
    TextView cancelTimeTitle;
    /**
     * Middle bottom button. Only status "2" shows it, as the forward shipment tracking link.
     */
    @BindView(R.id.centerButton)
    TextView centerButton;
    /**
     * Last bottom button. Depending on status it pays, confirms receipt or opens shipment
     * tracking.
     */
    @BindView(R.id.determine)
    TextView determine;
    @BindView(R.id.dividerAddress)
    ImageView dividerAddress;
    /**
     * Opens the return-shipment entry dialog. It is shown only in status "4", and in status "5"
     * when returnType is "1".
     */
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.express)
    TextView express;
    @BindView(R.id.expressNo)
    TextView expressNo;
    @BindView(R.id.expressNoTitle)
    TextView expressNoTitle;
    @BindView(R.id.expressTitle)
    TextView expressTitle;
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.iconAddress)
    ImageView iconAddress;
    @BindView(R.id.iconTimeBeansPrice)
    ImageView iconTimeBeansPrice;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.orderNumber)
    TextView orderNumber;
    @BindView(R.id.orderTime)
    TextView orderTime;
    @BindView(R.id.orderTimeTitle)
    TextView orderTimeTitle;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.payTypeTitle)
    TextView payTypeTitle;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.receiveTime)
    TextView receiveTime;
    @BindView(R.id.receiveTimeTitle)
    TextView receiveTimeTitle;
    @BindView(R.id.receiver)
    TextView receiver;
    @BindView(R.id.refundApplyTime)
    TextView refundApplyTime;
    @BindView(R.id.refundApplyTimeTitle)
    TextView refundApplyTimeTitle;
    @BindView(R.id.refundTime)
    TextView refundTime;
    @BindView(R.id.refundTimeTitle)
    TextView refundTimeTitle;
    @BindView(R.id.remarks)
    TextView remarks;
    @BindView(R.id.remarksTitle)
    TextView remarksTitle;
    @BindView(R.id.returnApplyTime)
    TextView returnApplyTime;
    @BindView(R.id.returnApplyTimeTitle)
    TextView returnApplyTimeTitle;
    @BindView(R.id.returnExpressNo)
    TextView returnExpressNo;
    @BindView(R.id.returnExpressNoTitle)
    TextView returnExpressNoTitle;
    @BindView(R.id.returnTime)
    TextView returnTime;
    @BindView(R.id.returnTimeTitle)
    TextView returnTimeTitle;
    @BindView(R.id.reviewTime)
    TextView reviewTime;
    @BindView(R.id.reviewTimeTitle)
    TextView reviewTimeTitle;
    @BindView(R.id.sendTime)
    TextView sendTime;
    @BindView(R.id.sendTimeTitle)
    TextView sendTimeTitle;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.timeBeansPrice)
    TextView timeBeansPrice;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references in the layout, so
     * the bean price is hidden or shown through the group rather than through timeBeansPrice
     * alone.
     */
    @BindView(R.id.timeBeansPriceGroup)
    Group timeBeansPriceGroup;

    /**
     * Read once in init from the "order_num" extra and sent with every detail request.
     * getStringExtra returns null when the extra is absent, and that null is then passed to
     * getOrderDetail.
     */
    private String orderNum;

    /**
     * The three presenters are marked for injection, and every use below checks for null first, so
     * a presenter left unset makes its request a silent no-op.
     */
    @InjectPresenter
    private MallPresenter mMallPresenter;
    @InjectPresenter
    private OrderPresenter mPresenter;
    @InjectPresenter
    private MinePresenter mMinePresenter;
    /**
     * Created on the first click of edit and reused afterwards. Later clicks only show it again,
     * so its prefilled company and tracking number are the values from the order data at creation
     * time. The express company list is delivered to it in onGetExpressCompanyDictResult.
     */
    private EditExpressNoDialog mDialog;
    /**
     * Stays -1 until a balance request succeeds. The "all" and "time beans" pay dialogs receive
     * this value as the balance, so a payment tapped before the balance arrives, or after it
     * failed, passes -1.
     */
    private double mTimeBeansBalance = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_goods);
    }

    @Override
    protected void init() {
        // Stored for initData, which may run many times during the page's life.
        orderNum = getIntent().getStringExtra("order_num");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.order_detail);
        // Hides every status row and bottom button so none shows before the first detail result
        // arrives.
        resetBottomListVisibility();
    }

    /**
     * Each call refreshes both the order and the time-bean balance. The action result handlers,
     * the pay result and event 1010 call it again, so a redraw always comes with a new balance
     * request as well.
     */
    @Override
    protected void initData() {
        if (mPresenter != null) {
            mPresenter.getOrderDetail(orderNum);
        }

        if (mMinePresenter != null) {
            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
        }
    }

    @Override
    public void onGetMyTimeBeansResult(boolean success, StudentSigninVo studentSigninVo) {
        if (success) {
            mTimeBeansBalance = Tools.getDoubleValue(studentSigninVo.getSpareBean());
        }
    }


    @Override
    public void onGetOrderDetailResult(boolean success, OrderManagementVo data) {
        if (success) {
            // The image is requested only for a non-empty image name. Otherwise goodsImage keeps
            // its current drawable, which after a redraw is the earlier image. The placeholder
            // shows while Glide loads.
            if (!TextUtils.isEmpty(data.getCommodityImg())) {
                Glide.with(this)
                        .load("https://www.app-host.example/downloadController/image?imageName="
                                + Tools.getIfNullReturnEmpty(data.getCommodityImg()))
                        .placeholder(R.drawable.default_none_goods)
                        .into(goodsImage);
            }
            // These rows are filled for every status. Null fields become empty text through
            // Tools.getIfNullReturnEmpty before formatting.
            orderNumber.setText(getString(R.string.order_no_format, Tools.getIfNullReturnEmpty(data.getOrderNum())));
            receiver.setText(Tools.getIfNullReturnEmpty(data.getConsignee()));
            phone.setText(Tools.getIfNullReturnEmpty(data.getContactTel()));
            address.setText(Tools.getIfNullReturnEmpty(data.getReceivingAddr()));
            goodsName.setText(Tools.getIfNullReturnEmpty(data.getCommodityName()));
            num.setText(getString(R.string.num_format, Tools.getIfNullReturnEmpty(data.getCommodityNum())));
            remarks.setText(Tools.getIfNullReturnEmpty(data.getRemark()));
            // The order time comes from insTime, formatted by Tools.formatDateSecond.
            orderTime.setText(Tools.formatDateSecond(data.getInsTime()));

            // Price display depends on status and payment method, not on the branch chosen below,
            // so it is set before the branches.
            setPriceData(data);

            // Required on every redraw. Without it, rows and buttons of the previous status would
            // stay visible when the order moves on, for example the express rows of status "2"
            // after the order reaches "9".
            resetBottomListVisibility();
            // Status is compared as a string after null becomes "". A null or unknown status
            // matches no branch, so only the reset applies and the status text keeps its previous
            // value, because the reset does not clear it.
            if ("0".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 待付款
                status.setText(R.string.wait_pay);

                // Status "0" (awaiting payment) gives cancel the bg_btn_cancel background.
                // Statuses that reuse cancel without setting a background keep the bg_btn_submit
                // set by the reset.
                cancel.setVisibility(View.VISIBLE);
                cancel.setText(R.string.cancel_order);
                cancel.setBackgroundResource(R.drawable.bg_btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click returns with no action when Tools.isFastClick() reports true.
                        // Most buttons in this method use the same guard.
                        if (Tools.isFastClick()) { return; }

                        // The cancel request is sent only from the dialog's confirm callback, with
                        // the stored student_id and this order's number.
                        DialogUtils.openNeedConfirmDialog(OrderDetailGoodsActivity.this, "",
                                getString(R.string.cancel_or_not_order_manage),
                                new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View view) {
                                        if (mPresenter != null) {
                                            mPresenter.cancelOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum());
                                        }
                                    }
                                });
                    }
                });

                determine.setVisibility(View.VISIBLE);
                determine.setText(R.string.go_to_pay);
                // The pay dialog is chosen by which amounts are non-zero, using exact comparison
                // with 0.0.
                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) { return; }

                        // Example: orderAmount 30 and amountBeans 50 open the combined dialog. 30
                        // and 0 open the cash dialog, and 0 and 50 open the bean dialog. When both
                        // are 0, no branch matches and the click does nothing.
                        if ((Tools.getDoubleValue(data.getOrderAmount()) != 0.0) && (Tools.getDoubleValue(data.getAmountBeans()) != 0.0)) {
                            // 全部
                            DialogUtils.openPayDialogAll(OrderDetailGoodsActivity.this,
                                    Tools.getDoubleValue(data.getOrderAmount()),
                                    Tools.getDoubleValue(data.getAmountBeans()), mTimeBeansBalance,
                                    new DialogUtils.OnConfirmPayTypeListener() {
                                        @Override
                                        public void onConfirmPayType(DialogInterface dialog, String payType) {
                                            if (mMallPresenter != null) {
                                                // The payType string chosen in the dialog is sent
                                                // with the order number and the device's IPv4
                                                // address from NetworkUtils.getIPAddress(true).
                                                // onGoodsPayResult later receives that same payType.
                                                mMallPresenter.goodsPay(
                                                        SPUtils.getInstance().getString("student_id"),
                                                        data.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                            }
                                        }
                                    });

                        } else if (Tools.getDoubleValue(data.getOrderAmount()) != 0.0) {
                            // 现金
                            DialogUtils.openPayDialogMoney(OrderDetailGoodsActivity.this,
                                    Tools.getDoubleValue(data.getOrderAmount()),
                                    new DialogUtils.OnConfirmPayTypeListener() {
                                        @Override
                                        public void onConfirmPayType(DialogInterface dialog, String payType) {
                                            if (mMallPresenter != null) {
                                                mMallPresenter.goodsPay(
                                                        SPUtils.getInstance().getString("student_id"),
                                                        data.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                            }
                                        }
                                    });

                        } else if (Tools.getDoubleValue(data.getAmountBeans()) != 0.0) {
                            // 时光豆
                            DialogUtils.openPayDialogTimeBeans(OrderDetailGoodsActivity.this,
                                    Tools.getDoubleValue(data.getAmountBeans()), mTimeBeansBalance,
                                    new DialogUtils.OnConfirmPayTypeListener() {
                                        @Override
                                        public void onConfirmPayType(DialogInterface dialog, String payType) {
                                            if (mMallPresenter != null) {
                                                mMallPresenter.goodsPay(
                                                        SPUtils.getInstance().getString("student_id"),
                                                        data.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                            }
                                        }
                                    });

                        }
                    }
                });

            } else if ("1".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 待发货
                status.setText(R.string.wait_send);

                // Status "1" (awaiting shipment) shows the payment method and offers a refund
                // behind a confirm dialog.
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

                cancel.setVisibility(View.VISIBLE);
                cancel.setText(R.string.apply_for_refund);
                cancel.setBackground(getDrawable(R.drawable.bg_btn_cancel));
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) { return; }

                        DialogUtils.openNeedConfirmDialog(OrderDetailGoodsActivity.this, "",
                                getString(R.string.cancel_or_not_apply_refund),
                                new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View view) {
                                        if (mPresenter != null) {
                                            // The third argument is "1" here. Status "2" sends "0"
                                            // and status "6" sends "2", so the same presenter call
                                            // carries a different code for each status.
                                            mPresenter.refundOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum(), "1");
                                        }
                                    }
                                });
                    }
                });

            } else if ("2".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 待收货
                status.setText(R.string.wait_receive);

                // Status "2" (awaiting receipt) shows payment, shipment time, courier and tracking
                // number, plus refund, tracking and confirm-receipt buttons.
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

                sendTimeTitle.setVisibility(View.VISIBLE);
                sendTime.setVisibility(View.VISIBLE);
                // The shipment time comes from deliveryTime.
                sendTime.setText(Tools.formatDateSecond(data.getDeliveryTime()));

                expressTitle.setVisibility(View.VISIBLE);
                express.setVisibility(View.VISIBLE);
                express.setText(Tools.getIfNullReturnEmpty(data.getCompanyName()));

                expressNoTitle.setVisibility(View.VISIBLE);
                expressNo.setVisibility(View.VISIBLE);
                expressNo.setText(Tools.getIfNullReturnEmpty(data.getLogisticsNum()));

                cancel.setVisibility(View.VISIBLE);
                cancel.setText(R.string.apply_for_refund);
                cancel.setBackground(getDrawable(R.drawable.bg_btn_cancel));
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) { return; }

                        DialogUtils.openNeedConfirmDialog(OrderDetailGoodsActivity.this, "",
                                getString(R.string.cancel_or_not_apply_refund),
                                new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View view) {
                                        if (mPresenter != null) {
                                            mPresenter.refundOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum(), "0");
                                        }
                                    }
                                });
                    }
                });

                centerButton.setVisibility(View.VISIBLE);
                centerButton.setText(R.string.look_express);
                // The forward shipment's companyCode and logisticsNum are passed to the tracking
                // screen as stored in the order, without null conversion.
                centerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) { return; }

                        PublicSkipUtils.openLookExpressActivity(data.getCompanyCode(), data.getLogisticsNum());
                    }
                });

                determine.setVisibility(View.VISIBLE);
                determine.setText(R.string.confirm_receive);
                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) { return; }

                        // Confirming receipt is sent only after the user accepts this confirm
                        // dialog.
                        DialogUtils.openNeedConfirmDialog(OrderDetailGoodsActivity.this, "",
                                getString(R.string.cancel_or_not_confirm_receive),
                                new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View view) {
                                        if (mPresenter != null) {
                                            mPresenter.confirmOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum());
                                        }
                                    }
                                });
                    }
                });

            } else if ("3".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 审核中
                status.setText(R.string.auditing);

                // Status "3" (under review) shows only the payment method. All buttons stay hidden
                // from the reset.
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

            } else if ("4".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 退货中
                status.setText(R.string.returning);

                // Status "4" (returning) shows the forward shipment, receipt and review times, the
                // return application time and the return tracking number, plus edit and a tracking
                // button.
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

                sendTimeTitle.setVisibility(View.VISIBLE);
                sendTime.setVisibility(View.VISIBLE);
                sendTime.setText(Tools.formatDateSecond(data.getDeliveryTime()));

                expressTitle.setVisibility(View.VISIBLE);
                express.setVisibility(View.VISIBLE);
                express.setText(Tools.getIfNullReturnEmpty(data.getCompanyName()));

                expressNoTitle.setVisibility(View.VISIBLE);
                expressNo.setVisibility(View.VISIBLE);
                expressNo.setText(Tools.getIfNullReturnEmpty(data.getLogisticsNum()));

                receiveTimeTitle.setVisibility(View.VISIBLE);
                receiveTime.setVisibility(View.VISIBLE);
                receiveTime.setText(Tools.formatDateSecond(data.getReceivingTime()));

                reviewTimeTitle.setVisibility(View.VISIBLE);
                reviewTime.setVisibility(View.VISIBLE);
                reviewTime.setText(Tools.formatDateSecond(data.getReviewTime()));

                returnApplyTimeTitle.setVisibility(View.VISIBLE);
                returnApplyTime.setVisibility(View.VISIBLE);
                returnApplyTime.setText(Tools.formatDateSecond(data.getApplyTime()));

                returnExpressNoTitle.setVisibility(View.VISIBLE);
                returnExpressNo.setVisibility(View.VISIBLE);
                returnExpressNo.setText(Tools.getIfNullReturnEmpty(data.getReturnLogisticsNum()));

                edit.setVisibility(View.VISIBLE);
                // Edit is the way to enter or change the return courier and number for this order.
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Tools.isFastClick()) { return; }

                        // The first click creates mDialog through
                        // DialogUtils.openEnterExpressNoDialog, prefilled with the return company
                        // code, name and number from this data. Later clicks show the same dialog
                        // only if it is hidden.
                        if (mDialog == null) {
                            // 退货物流信息
                            mDialog = DialogUtils.openEnterExpressNoDialog(OrderDetailGoodsActivity.this,
                                    Tools.getIfNullReturnEmpty(data.getReturnCompanyCode()),
                                    Tools.getIfNullReturnEmpty(data.getReturnCompanyName()),
                                    Tools.getIfNullReturnEmpty(data.getReturnLogisticsNum()),
                                    new EditExpressNoDialog.OnEnterCompanyListener() {
                                        // The dialog asks for the courier list through this
                                        // callback. The result comes back in
                                        // onGetExpressCompanyDictResult.
                                        @Override
                                        public void onLoadData() {
                                            if (mPresenter != null) {
                                                mPresenter.getExpressCompanyDict();
                                            }
                                        }

                                        @Override
                                        public void onEnterCompany(String companyCode, String companyName, String expressNo) {
                                            // 退货
                                            if (mPresenter != null) {
                                                // The chosen company code and tracking number are
                                                // sent with the stored student_id and this order's
                                                // number. A success redraws the page through
                                                // onReturnExpressResult.
                                                mPresenter.returnExpress(
                                                        SPUtils.getInstance().getString("student_id"),
                                                        data.getOrderNum(), companyCode,
                                                        expressNo);
                                            }
                                        }
                                    });

                        } else {
                            if (!mDialog.isShowing()) {
                                mDialog.show();
                            }
                        }
                    }
                });

                // 查看交易物流信息
                cancel.setVisibility(View.VISIBLE);
                // Here cancel becomes a link to the forward shipment's tracking. It has no confirm
                // dialog and no fast-click guard, and keeps the bg_btn_submit background from the
                // reset.
                cancel.setText(R.string.trade_express);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicSkipUtils.openLookExpressActivity(data.getCompanyCode(), data.getLogisticsNum());
                    }
                });

            } else if ("5".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 退款中
                status.setText(R.string.refunding);

                // Status "5" (refunding) always shows the payment method and review time. The
                // other rows depend on returnType.
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

                // returnType "1" is return-and-refund. Any other value, including null, goes to
                // the else branch, which shows only the refund application time.
                if ("1".equals(Tools.getIfNullReturnEmpty(data.getReturnType()))) {
                    // 退货退款
                    returnTimeTitle.setVisibility(View.VISIBLE);
                    returnTime.setVisibility(View.VISIBLE);
                    returnTime.setText(Tools.formatDateSecond(data.getReturnTime()));

                    determine.setVisibility(View.VISIBLE);
                    determine.setText(R.string.return_express);
                    // In this case determine opens tracking for the return shipment, using the
                    // return company code and number instead of the forward ones.
                    determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PublicSkipUtils.openLookExpressActivity(data.getReturnCompanyCode(), data.getReturnLogisticsNum());
                        }
                    });

                    returnApplyTimeTitle.setVisibility(View.VISIBLE);
                    returnApplyTime.setVisibility(View.VISIBLE);
                    returnApplyTime.setText(Tools.formatDateSecond(data.getApplyTime()));

                    returnExpressNoTitle.setVisibility(View.VISIBLE);
                    returnExpressNo.setVisibility(View.VISIBLE);
                    returnExpressNo.setText(Tools.getIfNullReturnEmpty(data.getReturnLogisticsNum()));

                    edit.setVisibility(View.VISIBLE);
                    // Same lazy create-or-reshow logic as in status "4", sharing the same mDialog
                    // field without a fast-click guard. If the dialog was already created on an
                    // earlier redraw, the prefilled values stay those of that redraw.
                    edit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mDialog == null) {
                                // 退货物流信息
                                mDialog = DialogUtils.openEnterExpressNoDialog(OrderDetailGoodsActivity.this,
                                        Tools.getIfNullReturnEmpty(data.getReturnCompanyCode()),
                                        Tools.getIfNullReturnEmpty(data.getReturnCompanyName()),
                                        Tools.getIfNullReturnEmpty(data.getReturnLogisticsNum()),
                                        new EditExpressNoDialog.OnEnterCompanyListener() {
                                            // Asks the presenter for the courier list the dialog
                                            // displays.
                                            @Override
                                            public void onLoadData() {
                                                if (mPresenter != null) {
                                                    mPresenter.getExpressCompanyDict();
                                                }
                                            }

                                            @Override
                                            public void onEnterCompany(String companyCode, String companyName, String expressNo) {
                                                // 退货
                                                if (mPresenter != null) {
                                                    // Sends the return company code and tracking number
                                                    // for this order.
                                                    mPresenter.returnExpress(
                                                            SPUtils.getInstance().getString("student_id"),
                                                            data.getOrderNum(), companyCode,
                                                            expressNo);
                                                }
                                            }
                                        });

                            } else {
                                if (!mDialog.isShowing()) {
                                    mDialog.show();
                                }
                            }
                        }
                    });

                } else {
                    // For a refund without return, the application time goes in the refund row
                    // instead of the return row.
                    refundApplyTimeTitle.setVisibility(View.VISIBLE);
                    refundApplyTime.setVisibility(View.VISIBLE);
                    refundApplyTime.setText(Tools.formatDateSecond(data.getApplyTime()));
                }

                reviewTimeTitle.setVisibility(View.VISIBLE);
                reviewTime.setVisibility(View.VISIBLE);
                reviewTime.setText(Tools.formatDateSecond(data.getReviewTime()));

            } else if ("6".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 已收货
                status.setText(R.string.received);

                // Status "6" (received) shows the forward shipment and receipt details and offers
                // a return and a tracking link.
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

                sendTimeTitle.setVisibility(View.VISIBLE);
                sendTime.setVisibility(View.VISIBLE);
                sendTime.setText(Tools.formatDateSecond(data.getDeliveryTime()));

                expressTitle.setVisibility(View.VISIBLE);
                express.setVisibility(View.VISIBLE);
                express.setText(Tools.getIfNullReturnEmpty(data.getCompanyName()));

                expressNoTitle.setVisibility(View.VISIBLE);
                expressNo.setVisibility(View.VISIBLE);
                expressNo.setText(Tools.getIfNullReturnEmpty(data.getLogisticsNum()));

                receiveTimeTitle.setVisibility(View.VISIBLE);
                receiveTime.setVisibility(View.VISIBLE);
                receiveTime.setText(Tools.formatDateSecond(data.getReceivingTime()));

                cancel.setVisibility(View.VISIBLE);
                cancel.setText(R.string.apply_for_return);
                cancel.setBackground(getDrawable(R.drawable.bg_btn_cancel));
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button has no fast-click guard. The request is still sent only
                        // after the confirm dialog.
                        DialogUtils.openNeedConfirmDialog(OrderDetailGoodsActivity.this, "",
                                getString(R.string.cancel_or_not_apply_refund),
                                new DialogUtils.OnDialogBtnClickListener() {
                                    @Override
                                    public void onConfirmClick(DialogInterface dialog, View view) {
                                        if (mPresenter != null) {
                                            // The "2" code goes with the return request from a
                                            // received order.
                                            mPresenter.refundOrder(SPUtils.getInstance().getString("student_id"), data.getOrderNum(), "2");
                                        }
                                    }
                                });
                    }
                });

                determine.setVisibility(View.VISIBLE);
                determine.setText(R.string.look_express);
                // Determine opens tracking for the forward shipment here.
                determine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicSkipUtils.openLookExpressActivity(data.getCompanyCode(), data.getLogisticsNum());
                    }
                });

            } else if ("7".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 已失效
                status.setText(R.string.already_invalid);

            } else if ("8".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 已取消
                status.setText(R.string.already_cancel);

                // Status "8" (cancelled) shows the cancel time, taken from updTime. Status "7"
                // above sets only the status text and leaves every row hidden.
                cancelTimeTitle.setVisibility(View.VISIBLE);
                cancelTime.setVisibility(View.VISIBLE);
                cancelTime.setText(Tools.formatDateSecond(data.getUpdTime()));

            } else if ("9".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
                // 已退款
                status.setText(R.string.already_refund);

                // Status "9" (refunded) shows the payment method, refund application, review and
                // refund times, and the return time only when returnType is "1".
                payTypeTitle.setVisibility(View.VISIBLE);
                payType.setVisibility(View.VISIBLE);
                setPayType(data);

                if ("1".equals(Tools.getIfNullReturnEmpty(data.getReturnType()))) {
                    // 退货退款
                    returnTimeTitle.setVisibility(View.VISIBLE);
                    returnTime.setVisibility(View.VISIBLE);
                    returnTime.setText(Tools.formatDateSecond(data.getReturnTime()));
                }

                // Unlike status "5", the refund application row is shown here whatever the
                // returnType.
                refundApplyTimeTitle.setVisibility(View.VISIBLE);
                refundApplyTime.setVisibility(View.VISIBLE);
                refundApplyTime.setText(Tools.formatDateSecond(data.getApplyTime()));

                reviewTimeTitle.setVisibility(View.VISIBLE);
                reviewTime.setVisibility(View.VISIBLE);
                reviewTime.setText(Tools.formatDateSecond(data.getReviewTime()));

                refundTimeTitle.setVisibility(View.VISIBLE);
                refundTime.setVisibility(View.VISIBLE);
                refundTime.setText(Tools.formatDateSecond(data.getRefundTime()));

            }
        }
    }

    /**
     * Maps paymentMethod "0", "1" or "2" to a label. Any other value leaves payType with the empty
     * text set by the reset, so the row shows only its title.
     */
    private void setPayType(OrderManagementVo data) {
        if ("0".equals(Tools.getIfNullReturnEmpty(data.getPaymentMethod()))) {
            // 时光豆支付
            payType.setText(R.string.time_beans_pay);
        } else if ("1".equals(Tools.getIfNullReturnEmpty(data.getPaymentMethod()))) {
            // 支付宝支付
            payType.setText(R.string.alipay_pay);
        } else if ("2".equals(Tools.getIfNullReturnEmpty(data.getPaymentMethod()))) {
            // 微信支付
            payType.setText(R.string.wechat_pay);
        }
    }

    /**
     * Unpaid, expired and cancelled orders ("0", "7", "8") show each non-zero list price, which
     * can be both, one or neither. Every other status shows exactly one price, chosen by
     * paymentMethod. Example: status "0" with commodityPrice 12.5 and priceBeans 0 shows only the
     * yuan price. Status "2" with paymentMethod "0" shows only the bean price, even when that
     * price is 0.
     */
    private void setPriceData(OrderManagementVo data) {
        if ("0".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))
                || "7".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))
                || "8".equals(Tools.getIfNullReturnEmpty(data.getOrderStatus()))) {
            // 待付款|已失效|已取消
            if (Tools.getDoubleValue(data.getCommodityPrice()) != 0.0) {
                price.setVisibility(View.VISIBLE);
                // The price is formatted with two decimals through the yuan format string before
                // Tools.smallDecimal is applied.
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(data.getCommodityPrice()))));
            } else {
                price.setVisibility(View.GONE);
                price.setText("");
            }

            // The bean group is toggled independently of the cash price, so an order priced in
            // both shows both.
            if (Tools.getDoubleValue(data.getPriceBeans()) != 0.0) {
                timeBeansPriceGroup.setVisibility(View.VISIBLE);
                timeBeansPrice.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(data.getPriceBeans()))));
            } else {
                timeBeansPriceGroup.setVisibility(View.GONE);
                timeBeansPrice.setText("");
            }
        } else {
            // Paid orders are split only by paymentMethod "0". Every other value, including null,
            // goes to the cash branch.
            if ("0".equals(Tools.getIfNullReturnEmpty(data.getPaymentMethod()))) {
                // 时光豆支付
                // 0元现金价, 时光豆单价
                price.setVisibility(View.GONE);
                price.setText("");
                timeBeansPriceGroup.setVisibility(View.VISIBLE);
                timeBeansPrice.setText(Tools.smallDecimal(getString(R.string.double_2_decimal_format, Tools.getDoubleValue(data.getPriceBeans()))));

            } else {
                // 现金支付
                price.setVisibility(View.VISIBLE);
                // Shows commodityPrice even when it is 0, since this branch does not test it.
                price.setText(Tools.smallDecimal(getString(R.string.yuan_format_double_2_decimal, Tools.getDoubleValue(data.getCommodityPrice()))));
                // 0时光豆
                timeBeansPriceGroup.setVisibility(View.GONE);
                timeBeansPrice.setText("");
            }
        }
    }

    /**
     * Hides every status-dependent row and clears its text, and returns the three bottom buttons
     * to hidden with the bg_btn_submit background. It does not reset the status text or remove
     * click listeners. A hidden (GONE) button cannot be clicked, so an old listener can only run
     * after a later branch shows the button again, and that branch sets a new listener first.
     */
    private void resetBottomListVisibility() {
        cancelTimeTitle.setVisibility(View.GONE);
        cancelTime.setVisibility(View.GONE);
        cancelTime.setText("");
        payTypeTitle.setVisibility(View.GONE);
        payType.setVisibility(View.GONE);
        payType.setText("");
        sendTimeTitle.setVisibility(View.GONE);
        sendTime.setVisibility(View.GONE);
        sendTime.setText("");
        refundApplyTimeTitle.setVisibility(View.GONE);
        refundApplyTime.setVisibility(View.GONE);
        refundApplyTime.setText("");
        expressTitle.setVisibility(View.GONE);
        express.setVisibility(View.GONE);
        express.setText("");
        expressNoTitle.setVisibility(View.GONE);
        expressNo.setVisibility(View.GONE);
        expressNo.setText("");
        receiveTimeTitle.setVisibility(View.GONE);
        receiveTime.setVisibility(View.GONE);
        receiveTime.setText("");
        returnApplyTimeTitle.setVisibility(View.GONE);
        returnApplyTime.setVisibility(View.GONE);
        returnApplyTime.setText("");
        returnExpressNoTitle.setVisibility(View.GONE);
        returnExpressNo.setVisibility(View.GONE);
        returnExpressNo.setText("");
        returnTimeTitle.setVisibility(View.GONE);
        returnTime.setVisibility(View.GONE);
        returnTime.setText("");
        reviewTimeTitle.setVisibility(View.GONE);
        reviewTime.setVisibility(View.GONE);
        reviewTime.setText("");
        refundTimeTitle.setVisibility(View.GONE);
        refundTime.setVisibility(View.GONE);
        refundTime.setText("");
        edit.setVisibility(View.GONE);

        // Restoring the background matters because statuses "0", "1", "2" and "6" switch cancel to
        // bg_btn_cancel, and other statuses expect the submit style.
        cancel.setVisibility(View.GONE);
        cancel.setBackgroundResource(R.drawable.bg_btn_submit);
        cancelTime.setText("");
        centerButton.setVisibility(View.GONE);
        centerButton.setBackgroundResource(R.drawable.bg_btn_submit);
        centerButton.setText("");
        determine.setVisibility(View.GONE);
        determine.setBackgroundResource(R.drawable.bg_btn_submit);
        cancelTime.setText("");
    }

    /**
     * Each of the four order-action results, on success, posts EventBus event code 1016 and
     * reloads the detail and balance. On failure the page stays as drawn.
     */
    @Override
    public void onCancelOrderResult(boolean success, OrderManagementVo data) {
        if (success) {
            EventBus.getDefault().post(new BaseEvent<>(1016));

            initData();
        }
    }

    /**
     * Same success handling as cancelling: post event 1016, then redraw through initData.
     */
    @Override
    public void onRefundOrderResult(boolean success, OrderManagementVo data) {
        if (success) {
            EventBus.getDefault().post(new BaseEvent<>(1016));

            initData();
        }
    }

    /**
     * Same success handling after receipt is confirmed.
     */
    @Override
    public void onConfirmOrderResult(boolean success, OrderManagementVo data) {
        if (success) {
            EventBus.getDefault().post(new BaseEvent<>(1016));

            initData();
        }
    }

    /**
     * Same success handling after the return courier is submitted. The reload brings the new
     * return tracking number into the rows.
     */
    @Override
    public void onReturnExpressResult(boolean success, OrderManagementVo data) {
        if (success) {
            EventBus.getDefault().post(new BaseEvent<>(1016));

            initData();
        }
    }

    /**
     * The list is passed only to a dialog that exists and is showing. A result arriving after the
     * dialog closed is dropped, and a failure leaves the dialog's list unchanged.
     */
    @Override
    public void onGetExpressCompanyDictResult(boolean success, List<ExpressCompanyResp.DataBean> list) {
        if (success) {
            if ((mDialog != null) && mDialog.isShowing()) {
                mDialog.setData(list);
            }
        }
    }

    @Override
    public void onGoodsPayResult(boolean success, String payType, PayResp.DataBean data) {
        if (success) {
            // A payType of "0" (time beans) is settled by the server, so the result page opens when
            // the returned state is "0" and the detail reloads at once. Any other type is handed
            // to the external payment flow through PayHelper.
            if ("0".equals(payType)) {

                // 时光豆支付
                if ("0".equals(data.getState())) {
                    PublicSkipUtils.openPayResultActivity(1004);

                    EventBus.getDefault().post(new BaseEvent<>(1015));
                }

                // For bean payment the detail reloads whether or not the returned state is "0", so
                // the page reflects the server's state either way.
                initData();

            } else {
                // 拉起支付宝支付|微信支付
                PayHelper.getInstance().pushPayRequest(this, payType, data);
            }
        }
    }

    /**
     * 当有EventBus被发送时, 调回来这里
     *
     * @param event 传递的数据
     */
    @Override
    protected void onMsgEvent(BaseEvent event) {
        // Only event code 1010 reloads the order and balance. Other codes are ignored here.
        switch (event.code) {

            case 1010:
                initData();
                break;

        }
    }
}
