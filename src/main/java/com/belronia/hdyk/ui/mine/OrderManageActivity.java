/*
 * Shows the signed-in student's orders as a paged, pull-to-refresh list, optionally filtered by a
 * status taken from the launching intent, and turns taps on each row's action buttons into cancel,
 * refund, confirm-receipt, logistics or payment flows chosen by the row's status code. Refresh
 * resets pageNo to 1 and load-more increments it; loadData then asks OrderPresenter for that page
 * and MinePresenter for the time-bean balance, which is cached for the payment dialogs.
 * onGetOrderListResult reads pageNo to decide between replacing and appending rows. Every
 * successful order action, direct payment or event 1010/1016 reloads from page 1 through initData.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import com.belronia.hdyk.ui.mine.adapter.OrderListAdapter;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three view contracts so the three injected presenters can all call back into this one
 * screen.
 */
public class OrderManageActivity extends BaseActivity
        implements OrderContract.IOrderView, MallContract.IMallView, MineContract.IMineView {

    /**
     * Every call site checks this for null, so if it is not injected the request is skipped
     * without an error.
     */
    @InjectPresenter
    private OrderPresenter mPresenter;

    @InjectPresenter
    private MallPresenter mMallPresenter;

    @InjectPresenter
    private MinePresenter mMinePresenter;

    /**
     * Assigned by OrderManageActivity_ViewBinding from the set layout.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private OrderListAdapter mAdapter;

    /**
     * Page of the most recent list request; 1 means the result replaces the list, any higher value
     * means it is appended.
     */
    private int pageNo = 1;

    /**
     * Stays -1 until a balance result succeeds, and a failed fetch keeps the previous value; it is
     * passed unchanged to the bean payment dialogs.
     */
    private double mTimeBeansBalance = -1;

    /**
     * Sent with every list request; never null after init.
     */
    private String orderStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_single_list);
    }

    @Override
    protected void init() {
        // A missing extra becomes an empty string, so the presenter always receives a non-null
        // filter.
        orderStatus = getIntent().getStringExtra("order_status") == null ? "" : getIntent().getStringExtra("order_status");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.order_manage);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next result replace the adapter data instead of
                // appending to it.
                pageNo = 1;
                loadData();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request, so onGetOrderListResult sees pageNo > 1 and appends
                // the result.
                pageNo++;
                loadData();
            }
        });
        // Clears only the top padding; start, end and bottom padding stay as the layout set them.
        recyclerView.setPadding(recyclerView.getPaddingStart(), 0, recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through onGetOrderListResult.
        mAdapter = new OrderListAdapter(R.layout.item_order_manage, new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so the detail screen is not opened twice.
                if (Tools.isFastClick()){
                    return;
                }
                PublicSkipUtils.openOrderDetailActivity(
                        mAdapter.getItem(position).getOrderNum(),
                        mAdapter.getItem(position).getOrderType());
            }
        });
        // Only these three buttons reach the child-click listener; what each does depends on the
        // row's status in switchClickEvent.
        mAdapter.addChildClickViewIds(R.id.buttonSecond, R.id.buttonEnd, R.id.buttonThird);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (Tools.isFastClick()){
                    return;
                }
                switchClickEvent(view.getId(), mAdapter.getItem(position));
            }
        });
        // Shown whenever the adapter holds no rows, including after a page-1 result with an empty
        // list.
        mAdapter.setEmptyView(R.layout.view_empty_order);
    }

    @Override
    protected void initData() {
        // autoRefresh runs the refresh listener, so every caller of initData gets a full reload
        // from page 1.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * Both requests use the student id stored under "student_id"; the balance is fetched again on
     * every page load, load-more included.
     */
    private void loadData(){
        if (mPresenter!=null){
            mPresenter.getOrderList(SPUtils.getInstance().getString("student_id"), orderStatus,pageNo);
        }
        if (mMinePresenter!=null){
            mMinePresenter.getMyTimeBeans(SPUtils.getInstance().getString("student_id"));
        }
    }

    @Override
    public void onGetMyTimeBeansResult(boolean success, StudentSigninVo result) {
        // On failure the last known balance is kept, and result is not read.
        if (success) {
            mTimeBeansBalance = Tools.getDoubleValue(result.getSpareBean());
        }
    }

    /**
     * A status outside these six codes, or a null status, matches no branch and the tap does
     * nothing.
     */
    private void switchClickEvent(int id, OrderManagementVo vo){
        if ("0".equals(vo.getOrderStatus())){ //待付款
            waitPayClickEvent(id, vo);
        }else if ("1".equals(vo.getOrderStatus())){ //待发货
            waitSendClickEvent(id, vo);
        }else if ("2".equals(vo.getOrderStatus())){ //待收货
            waitReceiveClickEvent(id, vo);
        }else if ("4".equals(vo.getOrderStatus())){ //退货
            returnClickEvent(id, vo);
        }else if ("5".equals(vo.getOrderStatus())){ //退款/退货
            refundClickEvent(id, vo);
        }else if ("6".equals(vo.getOrderStatus())){
            finishClickEvent(id, vo);
        }
    }

    /**
     * Uses the return shipment's company code and number, unlike returnClickEvent, which uses the
     * outbound shipment.
     */
    private void refundClickEvent(int id, OrderManagementVo vo){
        if (id == R.id.buttonEnd){
            PublicSkipUtils.openLookExpressActivity(vo.getReturnCompanyCode(), vo.getReturnLogisticsNum());
        }
    }

    private void finishClickEvent(int id, OrderManagementVo vo) {
        if (id == R.id.buttonEnd){
            // After confirmation, sends a refund request whose third argument is "2"; the other
            // refund paths send "0" or "1".
            DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.cancel_or_not_apply_return), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    if (mPresenter!=null){
                        mPresenter.refundOrder(SPUtils.getInstance().getString("student_id"), vo.getOrderNum(), "2");
                    }
                }
            });
        }
    }

    private void returnClickEvent(int id, OrderManagementVo vo){
        if (id == R.id.buttonEnd){
            PublicSkipUtils.openLookExpressActivity(vo.getCompanyCode(), vo.getLogisticsNum());
        }
    }

    /**
     * Here all three buttons act: buttonEnd confirms receipt, buttonSecond shows logistics and
     * buttonThird requests a refund with "0".
     */
    private void waitReceiveClickEvent(int id, OrderManagementVo vo){
        if (id == R.id.buttonEnd){ //确认收货
            DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.cancel_or_not_confirm_receive), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    if (mPresenter!=null){
                        mPresenter.confirmOrder(SPUtils.getInstance().getString("student_id"), vo.getOrderNum());
                    }
                }
            });
        }else if (id == R.id.buttonSecond){ //物流信息
            PublicSkipUtils.openLookExpressActivity(vo.getCompanyCode(), vo.getLogisticsNum());
        }else if (id == R.id.buttonThird){ //申请退款
            DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.cancel_or_not_apply_refund), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    if (mPresenter!=null){
                        mPresenter.refundOrder(SPUtils.getInstance().getString("student_id"), vo.getOrderNum(), "0");
                    }
                }
            });
        }
    }

    private void waitSendClickEvent(int id, OrderManagementVo vo){
        if (id == R.id.buttonEnd){ //申请退款
            DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.cancel_or_not_apply_refund), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    if (mPresenter!=null){
                        // Refund requested from this status carries "1".
                        mPresenter.refundOrder(SPUtils.getInstance().getString("student_id"), vo.getOrderNum(), "1");
                    }
                }
            });
        }
    }

    /**
     * Only buttonEnd pays and buttonSecond cancels; the payment path is chosen by order type, and
     * an unlisted type opens nothing.
     */
    private void waitPayClickEvent(int id, OrderManagementVo vo) {
        if (id == R.id.buttonEnd){
            if (mMallPresenter!=null){
                // Always a money dialog; the bean amount sent is timeBeans plus timeBeansGive
                // turned into a string, e.g. "100" and "20" give "120.0"; a missing value counts
                // as 0.
                if ("0".equals(vo.getOrderType())){ //时间银行充值
                    DialogUtils.openPayDialogMoney(this, Tools.getDoubleValue(vo.getOrderAmount()), new DialogUtils.OnConfirmPayTypeListener() {
                        @Override
                        public void onConfirmPayType(DialogInterface dialog, String payType) {
                            if (mMallPresenter!=null){
                                mMallPresenter.timeBeansPay(SPUtils.getInstance().getString("student_id"),
                                        vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType,
                                        (Tools.getDoubleValue(vo.getTimeBeans()) + Tools.getDoubleValue(vo.getTimeBeansGive()))+"");
                            }
                        }
                    });
                }else if ("1".equals(vo.getOrderType())){ //时间卡
                    // Picks a dialog by which amounts are non-zero: money 50 and beans 0 opens the
                    // money dialog, money 0 and beans 30 the bean dialog with the cached balance,
                    // both non-zero the combined dialog, and both zero opens none.
                    if (Tools.getDoubleValue(vo.getOrderAmount())==0 || Tools.getDoubleValue(vo.getAmountBeans())==0){
                        if (Tools.getDoubleValue(vo.getOrderAmount())!=0){
                            DialogUtils.openPayDialogMoney(this, Tools.getDoubleValue(vo.getOrderAmount()), new DialogUtils.OnConfirmPayTypeListener() {
                                @Override
                                public void onConfirmPayType(DialogInterface dialog, String payType) {
                                    if (mMallPresenter!=null){
                                        mMallPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                    }
                                }
                            });
                        }else if (Tools.getDoubleValue(vo.getAmountBeans())!=0){
                            DialogUtils.openPayDialogTimeBeans(this, Tools.getDoubleValue(vo.getAmountBeans()), mTimeBeansBalance, new DialogUtils.OnConfirmPayTypeListener() {
                                @Override
                                public void onConfirmPayType(DialogInterface dialog, String payType) {
                                    if (mMallPresenter!=null){
                                        mMallPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                    }
                                }
                            });
                        }
                    }else {
                        // Combined dialog, reached only when both money and bean amounts are
                        // non-zero.
                        DialogUtils.openPayDialogAll(this, Tools.getDoubleValue(vo.getOrderAmount()), Tools.getDoubleValue(vo.getAmountBeans()), mTimeBeansBalance, new DialogUtils.OnConfirmPayTypeListener() {
                            @Override
                            public void onConfirmPayType(DialogInterface dialog, String payType) {
                                if (mMallPresenter!=null){
                                    mMallPresenter.timeCardPay(SPUtils.getInstance().getString("student_id"),vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                }
                            }
                        });
                    }
                }else if ("2".equals(vo.getOrderType())){ //商品
                    // Same choice of dialog as the time-card branch, but every path ends in
                    // goodsPay.
                    if (Tools.getDoubleValue(vo.getOrderAmount())==0 || Tools.getDoubleValue(vo.getAmountBeans())==0){
                        if (Tools.getDoubleValue(vo.getOrderAmount())!=0){
                            DialogUtils.openPayDialogMoney(this, Tools.getDoubleValue(vo.getOrderAmount()), new DialogUtils.OnConfirmPayTypeListener() {
                                @Override
                                public void onConfirmPayType(DialogInterface dialog, String payType) {
                                    if (mMallPresenter!=null){
                                        mMallPresenter.goodsPay(SPUtils.getInstance().getString("student_id"),vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                    }
                                }
                            });
                        }else if (Tools.getDoubleValue(vo.getAmountBeans())!=0){
                            DialogUtils.openPayDialogTimeBeans(this, Tools.getDoubleValue(vo.getAmountBeans()), mTimeBeansBalance, new DialogUtils.OnConfirmPayTypeListener() {
                                @Override
                                public void onConfirmPayType(DialogInterface dialog, String payType) {
                                    if (mMallPresenter!=null){
                                        mMallPresenter.goodsPay(SPUtils.getInstance().getString("student_id"),vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                    }
                                }
                            });
                        }
                    }else {
                        DialogUtils.openPayDialogAll(this, Tools.getDoubleValue(vo.getOrderAmount()), Tools.getDoubleValue(vo.getAmountBeans()), mTimeBeansBalance, new DialogUtils.OnConfirmPayTypeListener() {
                            @Override
                            public void onConfirmPayType(DialogInterface dialog, String payType) {
                                if (mMallPresenter!=null){
                                    mMallPresenter.goodsPay(SPUtils.getInstance().getString("student_id"),vo.getOrderNum(), NetworkUtils.getIPAddress(true), payType);
                                }
                            }
                        });
                    }
                }
            }
        }else if (id == R.id.buttonSecond){ //取消订单
            // Cancels only after the user confirms; a successful cancel reloads the list.
            DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.cancel_or_not_order_manage), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    if (mPresenter!=null){
                        mPresenter.cancelOrder(SPUtils.getInstance().getString("student_id"), vo.getOrderNum());
                    }
                }
            });
        }
    }

    /**
     * On a page-1 result, setNoMoreData(false) clears the no-more-data state left by an earlier
     * exhausted list; later pages only close the load-more footer.
     */
    @Override
    public void onGetOrderListResult(boolean success, List<OrderManagementVo> result, boolean hasNextPage) {
        if (success){
            if (pageNo==1){
                if (!hasNextPage){
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }else {
                    smartRefreshLayout.finishRefresh(true);
                    smartRefreshLayout.setNoMoreData(false);
                }
                // Replaces every row, dropping anything appended from earlier pages.
                mAdapter.replaceData(result);
            }else {
                if (!hasNextPage){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }else {
                    smartRefreshLayout.finishLoadMore(true);
                }
                mAdapter.addData(result);
            }
        }else {
            // Closes both indicators since either request may have failed; rows stay as they were,
            // and a failed later page steps pageNo back so the same page is requested again.
            if (pageNo > 1){
                pageNo--;
            }
            smartRefreshLayout.finishRefresh(false);
            smartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onCancelOrderResult(boolean success, OrderManagementVo result) {
        // Reloads from page 1 so the row shows its new status.
        if (success){
            initData();
        }
    }

    @Override
    public void onRefundOrderResult(boolean success, OrderManagementVo result) {
        if (success){
            initData();
        }
    }

    @Override
    public void onConfirmOrderResult(boolean success, OrderManagementVo result) {
        if (success){
            initData();
        }
    }

    @Override
    public void onTimeBeansPayResult(boolean success, String payType, PayResp.DataBean result) {
        if (success){
            PayHelper.getInstance().pushPayRequest(this, payType, result);
        }
    }

    @Override
    public void onTimeCardPayResult(boolean success, String payType, PayResp.DataBean result) {
        if (success){
            // payType "0" needs no external request: it opens the result screen with 1004, posts
            // event 1015 and reloads, while other types go through PayHelper.
            if ("0".equals(payType)){
                if ("0".equals(result.getState())) {
                    PublicSkipUtils.openPayResultActivity(1004);
                    EventBus.getDefault().post(new BaseEvent<Integer>(1015));
                }
                initData();
            }else {
                PayHelper.getInstance().pushPayRequest(this, payType, result);
            }
        }
    }

    @Override
    public void onGoodsPayResult(boolean success, String payType, PayResp.DataBean result) {
        if (success){
            if ("0".equals(payType)){
                if ("0".equals(result.getState())) {
                    PublicSkipUtils.openPayResultActivity(1004);
                    EventBus.getDefault().post(new BaseEvent<Integer>(1015));
                }
                initData();
            }else {
                PayHelper.getInstance().pushPayRequest(this, payType, result);
            }
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
        if (event.code == 1010){
            initData();
        }else if (event.code == 1016){
            initData();
        }
    }
}
