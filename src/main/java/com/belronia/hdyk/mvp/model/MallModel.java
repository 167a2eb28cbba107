/*
 * Sends the shop requests: listing and detail lookups, order creation, payment submission and a
 * payment-status query. Each method fills a new map and passes it with the inherited lifecycle
 * owner, an endpoint path and the callback to the shared HTTP instance. Nothing is stored or
 * parsed here. Order methods post commodity, quantity and price fields to order/ endpoints. Pay
 * methods post an orderNum or amount together with deviceIp and paymentMethod to transaction/
 * endpoints. getPayResult looks up a status by transactionNum. Several methods read student_id or
 * user_token from SPUtils when they are called.
 */
package com.belronia.hdyk.mvp.model;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.bean.ClassDetailVo;
import com.belronia.hdyk.entity.resp.CouponDetailResp;
import com.belronia.hdyk.entity.resp.GoodsDetailResp;
import com.belronia.hdyk.entity.resp.GoodsListResp;
import com.belronia.hdyk.entity.resp.PayResp;
import com.belronia.hdyk.entity.resp.PayResultResp;
import com.belronia.hdyk.entity.resp.TimeBeansDetailResp;
import com.belronia.hdyk.entity.resp.TimeBeansListResp;
import com.belronia.hdyk.entity.resp.TimeBeansOrderResp;
import com.belronia.hdyk.entity.resp.TimeCardDetailResp;
import com.belronia.hdyk.entity.resp.TimeCardListResp;
import com.belronia.hdyk.entity.resp.TimeCardOrderResp;
import com.belronia.hdyk.entity.resp.goodsOrderResp;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;

import java.util.HashMap;
import java.util.Map;

public class MallModel extends BaseModel implements MallContract.IMallModel {

   /**
    * The constructor hands the owner to BaseModel; every request below passes that inherited
    * mLifeOwner to HTTP.
    */
   public MallModel(LifecycleOwner lifeOwner) {
      super(lifeOwner);
   }

   @Override
   public void getTimeBeansList(int pageNo, ComHttpCallback<TimeBeansListResp> callback) {
      // The map's value type is Object so that pageNo can stay an int, unlike getGoodsList, which
      // converts it to a String.
      Map<String, Object> map = new HashMap<>();
      map.put("pageNo", pageNo);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "onLineShoppingMall/more-timeBeans", callback);
   }

   @Override
   public void getTimeBeansDetail(String id, ComHttpCallback<TimeBeansDetailResp> callback) {
      Map<String, String> map = new HashMap<>();
      // The token is read from preferences on each call. The commodity id becomes part of the
      // path, so an id of 42 gives onLineShoppingMall/timeBeans/42, and a null id gives the
      // literal segment null.
      map.put("token", SPUtils.getInstance().getString("user_token"));
      HTTP.getInstance().getRequest(mLifeOwner, map, "onLineShoppingMall/timeBeans/" + id, callback);
   }

   @Override
   public void getCouponDetail(String couponId, ComHttpCallback<CouponDetailResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("token", SPUtils.getInstance().getString("user_token"));
      // The couponId goes into the path, as in getTimeBeansDetail; only the token travels in the
      // map.
      HTTP.getInstance().getRequest(mLifeOwner, map, "onLineShoppingMall/getCoupon/" + couponId, callback);
   }

   @Override
   public void isCouponReceive(String couponId, ComHttpCallback<CouponDetailResp> callback) {
      Map<String, String> map = new HashMap<>();
      // This request sends both the stored token and the stored student_id, plus the couponId as a
      // map entry rather than a path segment.
      map.put("token", SPUtils.getInstance().getString("user_token"));
      map.put("studentId", SPUtils.getInstance().getString("student_id"));
      map.put("couponId", couponId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "couponNewController/insertCouponInfo/", callback);
   }

   @Override
   public void getClassDetail(String classId, ComHttpCallback<ClassDetailVo> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("token", SPUtils.getInstance().getString("user_token"));
      // This lookup follows the same pattern of token in the map and id in the path, but the
      // response type is ClassDetailVo.
      HTTP.getInstance().getRequest(mLifeOwner, map, "onLineShoppingMall/classPage/" + classId, callback);
   }

   @Override
   public void timeBeansOrder(String userId, String commodityId, String orderType, String shopId, String empNum, String orderNum, int commodityNum, double commodityPrice, double orderAmount, ComHttpCallback<TimeBeansOrderResp> callback) {
      // Object values let commodityNum and the prices stay numeric.
      Map<String, Object> map = new HashMap<>();
      // The userId sent is the student_id stored in preferences, read when the order is built;
      // couponOrder, classOrder, timeCardOrder and goodsOrder fill userId the same way.
      map.put("userId", SPUtils.getInstance().getString("student_id"));
      map.put("commodityId", commodityId);
      map.put("orderType", orderType);
      map.put("shopId", shopId);
      map.put("empNum", empNum);
      map.put("commodityNum", commodityNum);
      map.put("commodityPrice", commodityPrice);
      map.put("orderAmount", orderAmount);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "order/order_insert_beans", callback);
   }

   @Override
   public void couponOrder(String userId, String commodityId, String shopId, int commodityNum, double commodityPrice, double orderAmount, ComHttpCallback<TimeBeansOrderResp> callback) {
      Map<String, Object> map = new HashMap<>();
      map.put("userId", SPUtils.getInstance().getString("student_id"));
      map.put("commodityId", commodityId);
      map.put("shopId", shopId);
      map.put("commodityNum", commodityNum);
      map.put("commodityPrice", commodityPrice);
      map.put("orderAmount", orderAmount);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "order/order_insert_coupon", callback);
   }

   @Override
   public void classOrder(String userId, String commodityId, String orderType, String shopId, String empNum, String orderNum, int commodityNum, double commodityPrice, double orderAmount, String applyUserId, ComHttpCallback<TimeBeansOrderResp> callback) {
      Map<String, Object> map = new HashMap<>();
      map.put("userId", SPUtils.getInstance().getString("student_id"));
      map.put("commodityId", commodityId);
      map.put("orderType", orderType);
      map.put("shopId", shopId);
      map.put("empNum", empNum);
      map.put("commodityNum", commodityNum);
      map.put("commodityPrice", commodityPrice);
      map.put("orderAmount", orderAmount);
      // applyUserId is the only field this order adds to those sent by timeBeansOrder.
      map.put("applyUserId", applyUserId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "order/order_insert_classpage", callback);
   }

   /**
    * 积分支付
    */
   @Override
   public void timeBeansPay(String userId, String orderNum, String deviceIp, String paymentMethod, String totalTimeBeans, ComHttpCallback<PayResp> callback) {
      // Unlike the order methods, every payment method sends the userId passed by its caller
      // rather than the stored student_id.
      Map<String, String> map = new HashMap<>();
      map.put("userId", userId);
      map.put("orderNum", orderNum);
      map.put("deviceIp", deviceIp);
      map.put("paymentMethod", paymentMethod);
      // totalTimeBeans is passed through as a String.
      map.put("totalTimeBeans", totalTimeBeans);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/transaction_insert_beans", callback);
   }

   @Override
   public void couponPay(String userId, String orderNum, String deviceIp, String paymentMethod, String commodityId, String applyUserId, ComHttpCallback<PayResp> callback) {
      // This request has the same fields as classPay, with a different transaction endpoint.
      Map<String, String> map = new HashMap<>();
      map.put("userId", userId);
      map.put("orderNum", orderNum);
      map.put("deviceIp", deviceIp);
      map.put("paymentMethod", paymentMethod);
      map.put("commodityId", commodityId);
      map.put("applyUserId", applyUserId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/transaction_insert_coupon", callback);
   }

   @Override
   public void memberPay(String userId, String deviceIp, String paymentMethod, String money, ComHttpCallback<PayResp> callback) {
      // This is the only payment request without an orderNum; it sends a money amount instead.
      Map<String, String> map = new HashMap<>();
      map.put("userId", userId);
      map.put("deviceIp", deviceIp);
      map.put("paymentMethod", paymentMethod);
      map.put("money", money);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/insert_member_num", callback);
   }

   @Override
   public void classPay(String userId, String orderNum, String deviceIp, String paymentMethod, String commodityId, String applyUserId, ComHttpCallback<PayResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("userId", userId);
      map.put("orderNum", orderNum);
      map.put("deviceIp", deviceIp);
      map.put("paymentMethod", paymentMethod);
      map.put("commodityId", commodityId);
      map.put("applyUserId", applyUserId);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/transaction_insert_classPage", callback);
   }

   @Override
   public void getTimeCardList(int pageNo, ComHttpCallback<TimeCardListResp> callback) {
      // This mirrors getTimeBeansList, with pageNo kept as an int.
      Map<String, Object> map = new HashMap<>();
      map.put("pageNo", pageNo);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "onLineShoppingMall/more-timeCard", callback);
   }

   @Override
   public void getTimeCardDetail(String id, ComHttpCallback<TimeCardDetailResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("token", SPUtils.getInstance().getString("user_token"));
      HTTP.getInstance().getRequest(mLifeOwner, map, "onLineShoppingMall/timeCard/" + id, callback);
   }

   @Override
   public void timeCardOrder(String userId, String commodityId, String orderType, String shopId, String empNum, int commodityNum, String transactionType, double commodityPrice, double orderAmount, String applyUserId, double priceBeans, double amountBeans, ComHttpCallback<TimeCardOrderResp> callback) {
      // Alongside the money fields, this order sends priceBeans and amountBeans as doubles, plus a
      // transactionType; goodsOrder does the same.
      Map<String, Object> map = new HashMap<>();
      map.put("userId", SPUtils.getInstance().getString("student_id"));
      map.put("commodityId", commodityId);
      map.put("orderType", orderType);
      map.put("shopId", shopId);
      map.put("empNum", empNum);
      map.put("commodityNum", commodityNum);
      map.put("transactionType", transactionType);
      map.put("commodityPrice", commodityPrice);
      map.put("orderAmount", orderAmount);
      map.put("applyUserId", applyUserId);
      map.put("priceBeans", priceBeans);
      map.put("amountBeans", amountBeans);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "order/order_insert_card", callback);
   }

   @Override
   public void timeCardPay(String userId, String orderNum, String deviceIp, String paymentMethod, ComHttpCallback<PayResp> callback) {
      // This sends the same four fields as goodsPay.
      Map<String, String> map = new HashMap<>();
      map.put("userId", userId);
      map.put("orderNum", orderNum);
      map.put("deviceIp", deviceIp);
      map.put("paymentMethod", paymentMethod);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/transaction_insert_card", callback);
   }

   @Override
   public void getGoodsList(String goodsName, int pageNo, ComHttpCallback<GoodsListResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("goodsName", goodsName);
      // The int page number is converted with String.valueOf because this map holds only Strings,
      // so page 2 is sent as the text 2. The token travels in the map next to goodsName.
      map.put("pageNo", String.valueOf(pageNo));
      map.put("token", SPUtils.getInstance().getString("user_token"));
      HTTP.getInstance().getRequest(mLifeOwner, map, "onLineShoppingMall/more-goods", callback);
   }

   @Override
   public void getGoodsDetail(String id, ComHttpCallback<GoodsDetailResp> callback) {
      Map<String, String> map = new HashMap<>();
      map.put("token", SPUtils.getInstance().getString("user_token"));
      // The goods id is appended to the path in the same way as the other detail lookups.
      HTTP.getInstance().getRequest(mLifeOwner, map, "onLineShoppingMall/goods/" + id, callback);
   }

   @Override
   public void goodsOrder(String userId, String commodityId, String orderType, String shopId, String transactionType, int commodityNum, double commodityPrice, double orderAmount, String consignee, String receivingAddr, String contactTel, double priceBeans, double amountBeans, String goodsSetId, String remark, String empNum, ComHttpCallback<goodsOrderResp> callback) {
      // This is the largest order: it adds consignee, receivingAddr, contactTel, goodsSetId and
      // remark to the commodity, price and bean fields.
      Map<String, Object> map = new HashMap<>();
      map.put("userId", SPUtils.getInstance().getString("student_id"));
      map.put("commodityId", commodityId);
      map.put("orderType", orderType);
      map.put("shopId", shopId);
      map.put("transactionType", transactionType);
      map.put("commodityNum", commodityNum);
      map.put("commodityPrice", commodityPrice);
      map.put("orderAmount", orderAmount);
      map.put("consignee", consignee);
      map.put("receivingAddr", receivingAddr);
      map.put("contactTel", contactTel);
      map.put("priceBeans", priceBeans);
      map.put("amountBeans", amountBeans);
      map.put("goodsSetId", goodsSetId);
      map.put("remark", remark);
      map.put("empNum", empNum);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "order/order_insert_goods", callback);
   }

   @Override
   public void goodsPay(String userId, String orderNum, String deviceIp, String paymentMethod, ComHttpCallback<PayResp> callback) {
      // This payment has the same shape as timeCardPay but posts to the goods transaction
      // endpoint.
      Map<String, String> map = new HashMap<>();
      map.put("userId", userId);
      map.put("orderNum", orderNum);
      map.put("deviceIp", deviceIp);
      map.put("paymentMethod", paymentMethod);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/transaction_insert_goods", callback);
   }

   @Override
   public void getPayResult(String transactionNum, ComHttpCallback<PayResultResp> callback) {
      Map<String, String> map = new HashMap<>();
      // Only the transactionNum is put in the map; the status comes back to the caller as a
      // PayResultResp through the callback.
      map.put("transactionNum", transactionNum);
      HTTP.getInstance().postJsonQueryTokenRequest(mLifeOwner, map, "transaction/transaction_select_status", callback);
   }

}
