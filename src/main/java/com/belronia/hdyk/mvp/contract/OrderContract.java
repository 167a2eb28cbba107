/*
 * Declares the order-management contract: list, detail, confirm, cancel, refund, return shipping,
 * express lookup, and an express-company dictionary. The view receives results, the model sends
 * requests through ComHttpCallback, and the presenter mirrors the model without callbacks. All
 * bodies are empty defaults that do nothing unless overridden.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.entity.resp.CancelOrderResp;
import com.belronia.hdyk.entity.resp.ConfirmOrderResp;
import com.belronia.hdyk.entity.resp.ExpressCompanyResp;
import com.belronia.hdyk.entity.resp.LookExpressResp;
import com.belronia.hdyk.entity.resp.OrderDetailResp;
import com.belronia.hdyk.entity.resp.OrderListResp;
import com.belronia.hdyk.entity.resp.RefundOrderResp;
import com.belronia.hdyk.entity.resp.ReturnExpressResp;
import com.belronia.hdyk.entity.resp.vo.ExpressVo;
import com.belronia.hdyk.entity.resp.vo.OrderManagementVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface OrderContract {

    /**
     * Detail, confirm, cancel, refund and return-express all answer with an OrderManagementVo. A
     * screen can therefore refresh the order it shows from any of them using the same value type.
     */
    interface IOrderView extends IView {

        default void onGetOrderListResult(boolean isSuccess, List<OrderManagementVo> orders, boolean hasMore) {
        }

        default void onGetOrderDetailResult(boolean isSuccess, OrderManagementVo order) {
        }

        default void onConfirmOrderResult(boolean isSuccess, OrderManagementVo order) {
        }

        default void onCancelOrderResult(boolean isSuccess, OrderManagementVo order) {
        }

        default void onRefundOrderResult(boolean isSuccess, OrderManagementVo order) {
        }

        /**
         * Receives the DataBean list straight from ExpressCompanyResp instead of a separate value
         * object.
         */
        default void onGetExpressCompanyDictResult(boolean isSuccess, List<ExpressCompanyResp.DataBean> expressCompanys) {
        }

        default void onReturnExpressResult(boolean isSuccess, OrderManagementVo order) {
        }
        default void onLookExpressResult(boolean isSuccess,  ExpressVo vo){

        }
    }

    interface IOrderModel extends IModel {

        /**
         * waitFor is passed as a String beside memberId and pageIndex, and the view's hasMore
         * pairs with pageIndex for paging.
         */
        default void getOrderList(String memberId, String waitFor, int pageIndex, final ComHttpCallback<OrderListResp> callback) {
        }

        default void getOrderDetail(String id, final ComHttpCallback<OrderDetailResp> callback) {
        }

        default void confirmOrder(String id, String memberId, final ComHttpCallback<ConfirmOrderResp> callback) {
        }

        default void cancelOrder(String id, String cancelReason, final ComHttpCallback<CancelOrderResp> callback) {
        }

        /**
         * Refund and return-express identify the order by platformStudentId and productOrderId,
         * whereas detail, confirm and cancel take an id.
         */
        default void refundOrder(String platformStudentId,String productOrderId,String refundReason,
                                 final ComHttpCallback<RefundOrderResp> callback ){
        }

        default void getExpressCompanyDict(final ComHttpCallback<ExpressCompanyResp> callback) {
        }

        /**
         * trans_code and trans_no keep their underscored names all the way through to the
         * presenter's signature.
         */
        default void returnExpress(String platformStudentId,String productOrderId,String trans_code,String trans_no,
                                 final ComHttpCallback<ReturnExpressResp> callback ){
        }

        default void lookExpress(String id, String memberId,final ComHttpCallback<LookExpressResp> callback ){

        }
    }

    interface IOrderPresenter extends IPresenter {

        default void getOrderList(String memberId, String waitFor, int pageIndex) {
        }

        default void getOrderDetail(String id) {
        }

        default void confirmOrder(String id, String memberId) {
        }

        default void cancelOrder(String id, String cancelReason) {
        }

        default void refundOrder(String platformStudentId,String productOrderId,String refundReason){
        }

        default void getExpressCompanyDict() {
        }

        default void returnExpress(String platformStudentId,String productOrderId,String trans_code,String trans_no){

        }
        default void lookExpress(String id, String memberId ){

        }
    }

}
