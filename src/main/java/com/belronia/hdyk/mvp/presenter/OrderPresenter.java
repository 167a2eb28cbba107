/*
 * Connects the order screens to OrderModel. Each method forwards its arguments with a
 * ComHttpCallback that shows a loading indicator in onStart and passes true with the response data
 * to the view on success. On failure it runs the shared onError handler, then passes false with
 * null. It hides the indicator in onFinished. Order-changing calls (cancel, refund, confirm,
 * return shipment) use showLoadingDialog/cancelLoadingDialog. Queries for the order list, detail,
 * express tracking and the express company dictionary use showLoading/cancelLoading. No argument
 * is validated in this class.
 */
package com.belronia.hdyk.mvp.presenter;

import com.belronia.hdyk.entity.resp.CancelOrderResp;
import com.belronia.hdyk.entity.resp.ConfirmOrderResp;
import com.belronia.hdyk.entity.resp.ExpressCompanyResp;
import com.belronia.hdyk.entity.resp.LookExpressResp;
import com.belronia.hdyk.entity.resp.OrderDetailResp;
import com.belronia.hdyk.entity.resp.OrderListResp;
import com.belronia.hdyk.entity.resp.RefundOrderResp;
import com.belronia.hdyk.entity.resp.ReturnExpressResp;
import com.belronia.hdyk.mvp.contract.OrderContract;
import com.belronia.hdyk.mvp.model.OrderModel;
import com.belronia.hdyk.net.ComHttpCallback;

/**
 * Keeps no fields of its own; the model, the view reference and the lifecycle owner come from
 * BasePresenter.
 */
public class OrderPresenter extends BasePresenter<OrderContract.IOrderModel, OrderContract.IOrderView> implements OrderContract.IOrderPresenter {

    /**
     * Supplies the model this presenter drives, built around the inherited mLifecycleOwner.
     */
    @Override
    protected OrderContract.IOrderModel initModel() {
        return new OrderModel(mLifecycleOwner);
    }

    @Override
    public void getOrderList(String userId, String orderStatus, int pageNum) {
        // userId, orderStatus and pageNum are sent exactly as given; an empty status or a page
        // number below the first is not rejected or rewritten here.
        mModel.getOrderList(userId, orderStatus, pageNum, new ComHttpCallback<OrderListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(OrderListResp result) {
                if (isViewAttach()) {
                    // Success passes the page's list together with its hasNextPage flag, both read
                    // from the same response data object.
                    mView.get().onGetOrderListResult(true, result.getData().getList(), result.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                // onError runs before the view hears of the failure, the same order as in every
                // other callback in this class.
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // Failure sends a null list with hasNextPage false, so paging driven by that
                    // flag stops after an error.
                    mView.get().onGetOrderListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getOrderDetail(String orderNum) {
        // Read-only query, so the inline loading indicator is used rather than the dialog used by
        // order changes.
        mModel.getOrderDetail(orderNum, new ComHttpCallback<OrderDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(OrderDetailResp result) {
                if (isViewAttach()) {
                    mView.get().onGetOrderDetailResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // The view receives null detail on failure, so it has to check the boolean
                    // before reading the data argument.
                    mView.get().onGetOrderDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void cancelOrder(String userId, String orderNum) {
        // cancelOrder, refundOrder and confirmOrder all take userId with orderNum; the view
        // receives each response's getData(), whose type differs per call.
        mModel.cancelOrder(userId, orderNum, new ComHttpCallback<CancelOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(CancelOrderResp result) {
                if (isViewAttach()) {
                    mView.get().onCancelOrderResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onCancelOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void refundOrder(String userId, String orderNum, String applyFlag) {
        // applyFlag is sent without any check in this class; any required-field check has to
        // happen in the view.
        mModel.refundOrder(userId, orderNum, applyFlag, new ComHttpCallback<RefundOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(RefundOrderResp result) {
                if (isViewAttach()) {
                    mView.get().onRefundOrderResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onRefundOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void confirmOrder(String userId, String orderNum) {
        // Confirmation changes the order, so it uses the dialog indicator like cancel and refund
        // do.
        mModel.confirmOrder(userId, orderNum, new ComHttpCallback<ConfirmOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(ConfirmOrderResp result) {
                if (isViewAttach()) {
                    mView.get().onConfirmOrderResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onConfirmOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void lookExpress(String companyCode, String expressNum) {
        // Tracking takes a company code and an express number directly, not an order number, so
        // the caller must already hold both values.
        mModel.lookExpress(companyCode, expressNum, new ComHttpCallback<LookExpressResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(LookExpressResp result) {
                if (isViewAttach()) {
                    mView.get().onLookExpressResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    // Failure gives the view null tracking data, after onError has already run.
                    mView.get().onLookExpressResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void returnExpress(String userId, String orderNum, String companyCode, String returnLogisticsNum) {
        // Recording a return shipment needs the user, the order, the company code and the return
        // logistics number; all four strings are forwarded unchecked.
        mModel.returnExpress(userId, orderNum, companyCode, returnLogisticsNum, new ComHttpCallback<ReturnExpressResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(ReturnExpressResp result) {
                if (isViewAttach()) {
                    mView.get().onReturnExpressResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onReturnExpressResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getExpressCompanyDict() {
        // Takes no arguments; success hands the view the company data from the response, and
        // failure hands it null.
        mModel.getExpressCompanyDict(new ComHttpCallback<ExpressCompanyResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ExpressCompanyResp result) {
                if (isViewAttach()) {
                    mView.get().onGetExpressCompanyDictResult(true, result.getData());
                }
            }

            @Override
            public void onResultError(int errCode, String errMsg) {
                OrderPresenter.this.onError(errCode, errMsg);
                if (isViewAttach()) {
                    mView.get().onGetExpressCompanyDictResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                // Hides the inline loading indicator that onStart showed.
                cancelLoading();
            }
        });
    }
}
