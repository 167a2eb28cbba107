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
         * orderStatus is passed as a String beside userId and pageNo, and the view's hasMore
         * pairs with pageNo for paging.
         */
        default void getOrderList(String userId, String orderStatus, int pageNo, final ComHttpCallback<OrderListResp> callback) {
        }

        default void getOrderDetail(String orderNum, final ComHttpCallback<OrderDetailResp> callback) {
        }

        default void confirmOrder(String userId, String orderNum, final ComHttpCallback<ConfirmOrderResp> callback) {
        }

        default void cancelOrder(String userId, String orderNum, final ComHttpCallback<CancelOrderResp> callback) {
        }

        default void refundOrder(String userId,String orderNum,String applyFlag,
                                 final ComHttpCallback<RefundOrderResp> callback ){
        }

        default void getExpressCompanyDict(final ComHttpCallback<ExpressCompanyResp> callback) {
        }

        default void returnExpress(String userId,String orderNum,String companyCode,String returnLogisticsNum,
                                 final ComHttpCallback<ReturnExpressResp> callback ){
        }

        default void lookExpress(String companyCode, String expressNum,final ComHttpCallback<LookExpressResp> callback ){

        }
    }

    interface IOrderPresenter extends IPresenter {

        default void getOrderList(String userId, String orderStatus, int pageNo) {
        }

        default void getOrderDetail(String orderNum) {
        }

        default void confirmOrder(String userId, String orderNum) {
        }

        default void cancelOrder(String userId, String orderNum) {
        }

        default void refundOrder(String userId,String orderNum,String applyFlag){
        }

        default void getExpressCompanyDict() {
        }

        default void returnExpress(String userId,String orderNum,String companyCode,String returnLogisticsNum){

        }
        default void lookExpress(String companyCode, String expressNum ){

        }
    }

}
