/*
 * Sends order and shipping requests for the order screens. Each method packs its arguments into a
 * fresh HashMap under fixed key names. It hands that map, the lifecycle owner held by BaseModel, a
 * relative endpoint path and the caller's callback to postJsonQueryTokenRequest on the shared HTTP
 * singleton. Nothing is kept between calls; the callback's response type decides how each reply is
 * parsed and delivered. Arguments pass through as given, so a null argument becomes a null map
 * value rather than a missing key.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.belronia.hdyk.entity.resp.CancelOrderResp;
import com.belronia.hdyk.entity.resp.ConfirmOrderResp;
import com.belronia.hdyk.entity.resp.ExpressCompanyResp;
import com.belronia.hdyk.entity.resp.LookExpressResp;
import com.belronia.hdyk.entity.resp.OrderDetailResp;
import com.belronia.hdyk.entity.resp.OrderListResp;
import com.belronia.hdyk.entity.resp.RefundOrderResp;
import com.belronia.hdyk.entity.resp.ReturnExpressResp;
import com.belronia.hdyk.mvp.contract.OrderContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

public class OrderModel extends BaseModel implements OrderContract.IOrderModel {

    /**
     * The owner goes up to BaseModel, whose mLifeOwner field every request below passes to HTTP
     * with its parameters.
     */
    public OrderModel(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void getOrderList(String userId, String orderStatus, int pageNo, ComHttpCallback<OrderListResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderStatus", orderStatus);
        // pageNo is autoboxed to an Integer, which is why the map's value type is Object rather
        // than String.
        params.put("pageNo", pageNo);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "order/order-list", callback);
    }

    @Override
    public void getOrderDetail(String orderNum, ComHttpCallback<OrderDetailResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNum", orderNum);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "order/order-detail", callback);
    }

    @Override
    public void cancelOrder(String userId, String orderNum, ComHttpCallback<CancelOrderResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderNum", orderNum);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "order/cancel-order", callback);
    }

    @Override
    public void refundOrder(String userId, String orderNum, String applyFlag, ComHttpCallback<RefundOrderResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderNum", orderNum);
        // applyFlag is forwarded verbatim; nothing here limits which values it may take.
        params.put("applyFlag", applyFlag);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "order/refund-order", callback);
    }

    @Override
    public void confirmOrder(String userId, String orderNum, ComHttpCallback<ConfirmOrderResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderNum", orderNum);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "order/confirm-order", callback);
    }

    @Override
    public void lookExpress(String companyCode, String expressNum, ComHttpCallback<LookExpressResp> callback) {
        Map<String, Object> params = new HashMap<>();
        // The company code and tracking number are sent under the short keys com and nu rather
        // than the argument names, and no user or order id goes with them.
        params.put("com", companyCode);
        params.put("nu", expressNum);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "express/goods-express-detail", callback);
    }

    @Override
    public void returnExpress(String userId, String orderNum, String companyCode, String returnLogisticsNum, ComHttpCallback<ReturnExpressResp> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orderNum", orderNum);
        params.put("companyCode", companyCode);
        params.put("returnLogisticsNum", returnLogisticsNum);

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "order/return-logistics", callback);
    }

    @Override
    public void getExpressCompanyDict(ComHttpCallback<ExpressCompanyResp> callback) {
        // The map stays empty, so this request carries no parameters of its own and the endpoint
        // receives no filter.
        Map<String, Object> params = new HashMap<>();

        HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, params, "expressCompanyController/listAll", callback);
    }
}
