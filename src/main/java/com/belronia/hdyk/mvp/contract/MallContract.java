/*
 * Declares the mall feature's three-way contract: a view that receives results, a model that sends
 * requests and reports back through a ComHttpCallback, and a presenter whose methods take the same
 * arguments as the model's but no callback. It covers goods, time beans, time cards, classes and
 * coupons, plus a shared payment-result query and a member payment. Each product type has an order
 * step and a pay step, and most also have a list or detail lookup. Every method has an empty
 * default body, so an implementation overrides only the calls its screen uses, and any method left
 * alone does nothing.
 */
package com.belronia.hdyk.mvp.contract;

import com.belronia.hdyk.bean.ClassDetailVo;
import com.belronia.hdyk.bean.ClassOrderVo;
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
import com.belronia.hdyk.entity.resp.vo.CouponDictVo;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.entity.resp.vo.PlaceOrderVo;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.mvp.model.IModel;
import com.belronia.hdyk.mvp.presenter.IPresenter;
import com.belronia.hdyk.mvp.view.IView;
import com.belronia.hdyk.net.ComHttpCallback;

import java.util.List;

public interface MallContract {

    /**
     * Result side of the mall contract. Each callback starts with isSuccess and then carries an
     * unwrapped payload, not the response type that the model's callback delivers. Whatever
     * connects model and view therefore has to pull out the lists, detail objects and hasMore
     * flags itself. Every callback defaults to a no-op, so a view that does not override one never
     * reacts to that result.
     */
    interface IMallView extends IView {

        /**
         * hasMore is the paging signal that goes with the pageIndex passed to getGoodsList; the
         * other paged mall lists follow the same pattern.
         */
        default void onGetGoodsListResult(boolean isSuccess, List<com.belronia.hdyk.entity.resp.vo.GoodsSetVo> goodsSets, boolean hasMore) {
        }

        default void onGetGoodsDetailResult(boolean isSuccess, com.belronia.hdyk.entity.resp.vo.GoodsSetVo goodsSet) {
        }

        default void onGoodsOrderResult(boolean isSuccess, PlaceOrderVo orderVo) {
        }

        /**
         * Six pay callbacks share this exact signature: goods, time beans, member, time card,
         * class and coupon. A view that serves several product types can send all of them to one
         * handler. payWay is a separate argument beside payInfo.
         */
        default void onGoodsPayResult(boolean isSuccess, String payWay, PayResp.DataBean payInfo) {
        }

        default void onTimeBeansOrderResult(boolean isSuccess, PlaceOrderVo orderVo) {
        }

        default void onTimeBeansPayResult(boolean isSuccess, String payWay, PayResp.DataBean payInfo) {
        }

        default void onMemberPayResult(boolean isSuccess, String payWay, PayResp.DataBean payInfo) {
        }

        /**
         * Unlike the pay callbacks, this one carries a PayResultResp.DataBean, which comes from
         * getPayResult's lookup by transaction number.
         */
        default void onGetPayResultResult(boolean isSuccess, PayResultResp.DataBean payResult) {
        }

        default void onGetTimeBeansListResult(boolean isSuccess, List<TimeBeansDictVo> list, boolean hasMore) {
        }

        default void onGetTimeBeansDetailResult(boolean isSuccess, TimeBeansDictVo timeBeansDictVo) {
        }

        default void onGetTimeCardListResult(boolean isSuccess, List<TimeCardDictVo> list, boolean hasMore) {
        }

        default void onGetTimeCardDetailResult(boolean isSuccess, TimeCardDictVo timeCardDictVo) {
        }

        default void onTimeCardOrderResult(boolean isSuccess, PlaceOrderVo orderVo) {
        }

        default void onTimeCardPayResult(boolean isSuccess, String payWay, PayResp.DataBean payInfo) {
        }

        default void onClassOrderResult(boolean isSuccess, ClassOrderVo orderVo) {
        }

        default void onClassPayResult(boolean isSuccess, String payWay, PayResp.DataBean payInfo) {
        }

        default void onGetCouponDetailResult(boolean isSuccess, CouponDictVo couponDictVo) {
        }

        /**
         * Unlike the other callbacks, this one passes a raw int and the returnMessage text rather
         * than a value object. The matching model call is typed with CouponDetailResp, so the
         * connecting code has to take both values out of that response.
         */
        default void onIsCouponReceiveResult(boolean isSuccess, int code, String returnMessage) {
        }

        default void onCouponOrderResult(boolean isSuccess, PlaceOrderVo orderVo) {
        }

        default void onCouponPayResult(boolean isSuccess, String payWay, PayResp.DataBean payInfo) {
        }

        /**
         * This is the only mall result whose model callback is typed with the view's own
         * ClassDetailVo rather than a Resp wrapper.
         */
        default void onGetClassDetailResult(boolean isSuccess, ClassDetailVo classDetailVo) {
        }
    }

    /**
     * Request side of the mall contract. Each method takes the request fields plus a
     * ComHttpCallback typed with the response it expects. The default bodies never invoke the
     * callback, so a caller waiting on a method that has not been overridden never gets a success
     * or a failure.
     */
    interface IMallModel extends IModel {

        default void getGoodsList(String goodsName, int pageIndex, ComHttpCallback<GoodsListResp> callback) {
        }

        default void getGoodsDetail(String goodsId, ComHttpCallback<GoodsDetailResp> callback) {
        }

        /**
         * The money values commodityPrice, orderAmount, priceBeans and amountBeans are doubles,
         * and commodityNum is an int. The fields are positional, so swapping two String arguments
         * still compiles without any warning.
         */
        default void goodsOrder(String userId, String commodityId, String orderType, String shopId,
                                String transactionType, int commodityNum, double commodityPrice, double orderAmount,
                                String consignee, String receivingAddr, String contactTel, double priceBeans,
                                double amountBeans, String goodsSetId, String remark, String empNum,
                                ComHttpCallback<goodsOrderResp> callback) {
        }

        default void goodsPay(String userId, String orderNum, String deviceIp,
                              String paymentMethod, ComHttpCallback<PayResp> callback) {
        }

        /**
         * Takes fewer fields than goodsOrder.
         */
        default void timeBeansOrder(String userId, String commodityId, String orderType, String shopId,
                                    String empNum, String orderNum, int commodityNum, double commodityPrice,
                                    double orderAmount, ComHttpCallback<TimeBeansOrderResp> callback) {
        }

        /**
         * Differs from goodsPay only by the trailing totalTimeBeans argument.
         */
        default void timeBeansPay(String userId, String orderNum, String deviceIp, String paymentMethod,
                                  String totalTimeBeans, ComHttpCallback<PayResp> callback) {
        }

        /**
         * This pay call has no matching order call in the contract; its outcome reaches the view
         * through onMemberPayResult.
         */
        default void memberPay(String userId, String deviceIp, String paymentMethod, String money,
                               ComHttpCallback<PayResp> callback) {
        }

        default void getPayResult(String transactionNum, ComHttpCallback<PayResultResp> callback) {
        }

        default void getTimeBeansList(int pageIndex, ComHttpCallback<TimeBeansListResp> callback) {
        }

        default void getTimeBeansDetail(String goodsId, ComHttpCallback<TimeBeansDetailResp> callback) {
        }

        default void getTimeCardList(int pageIndex, ComHttpCallback<TimeCardListResp> callback) {
        }

        default void getTimeCardDetail(String goodsId, ComHttpCallback<TimeCardDetailResp> callback) {
        }

        /**
         * The field order differs from the other order calls. Arguments copied from goodsOrder or
         * timeBeansOrder must be rearranged, not passed in the same positions.
         */
        default void timeCardOrder(String userId, String commodityId, String orderType, String shopId,
                                   String empNum, int commodityNum, String transactionType, double commodityPrice,
                                   double orderAmount, String applyUserId, double priceBeans, double amountBeans,
                                   ComHttpCallback<TimeCardOrderResp> callback) {
        }

        default void timeCardPay(String userId, String orderNum, String deviceIp, String paymentMethod,
                                 ComHttpCallback<PayResp> callback) {
        }

        /**
         * The callback is typed with TimeBeansOrderResp, but onClassOrderResult expects a
         * ClassOrderVo, so the connecting code must map one to the other. couponOrder uses the
         * same TimeBeansOrderResp response type.
         */
        default void classOrder(String userId, String commodityId, String orderType, String shopId,
                                String empNum, String orderNum, int commodityNum, double commodityPrice,
                                double orderAmount, String applyUserId, ComHttpCallback<TimeBeansOrderResp> callback) {
        }

        /**
         * classPay and couponPay are the only pay calls that also take commodityId and
         * applyUserId.
         */
        default void classPay(String userId, String orderNum, String deviceIp, String paymentMethod, String commodityId,
                              String applyUserId, ComHttpCallback<PayResp> callback) {
        }

        default void couponOrder(String userId, String commodityId, String shopId, int commodityNum,
                                 double commodityPrice, double orderAmount, ComHttpCallback<TimeBeansOrderResp> callback) {
        }

        default void couponPay(String userId, String orderNum, String deviceIp, String paymentMethod,String commodityId,
                               String applyUserId, ComHttpCallback<PayResp> callback) {
        }

        default void getCouponDetail(String couponId, ComHttpCallback<CouponDetailResp> callback) {
        }

        /**
         * The callback uses CouponDetailResp, the same response type as getCouponDetail.
         */
        default void isCouponReceive(String couponId, ComHttpCallback<CouponDetailResp> callback) {
        }

        default void getClassDetail(String classId, ComHttpCallback<ClassDetailVo> callback) {
        }
    }

    /**
     * Entry points that a view calls. Each one mirrors the IMallModel method of the same name
     * without the callback, and results arrive through IMallView. With the empty defaults, a call
     * that is not overridden starts no request and produces no callback.
     */
    interface IMallPresenter extends IPresenter {

        default void getGoodsList(String goodsName, int pageIndex) {
        }

        default void getGoodsDetail(String goodsId) {
        }

        /**
         * Takes the same sixteen fields in the same order as IMallModel.goodsOrder, so forwarding
         * the call is a straight pass-through.
         */
        default void goodsOrder(String userId, String commodityId, String orderType, String shopId,
                                String transactionType, int commodityNum, double commodityPrice, double orderAmount,
                                String consignee, String receivingAddr, String contactTel, double priceBeans,
                                double amountBeans, String goodsSetId, String remark, String empNum) {
        }

        default void goodsPay(String userId, String orderNum, String deviceIp, String paymentMethod) {
        }

        default void timeBeansOrder(String userId, String commodityId, String orderType, String shopId,
                                    String empNum, String orderNum, int commodityNum, double commodityPrice,
                                    double orderAmount) {
        }

        default void timeBeansPay(String userId, String orderNum, String deviceIp, String paymentMethod, String totalTimeBeans) {
        }

        default void memberPay(String userId, String deviceIp, String paymentMethod, String money) {
        }

        default void getPayResult(String transactionNum) {
        }

        default void getTimeBeansList(int pageIndex) {
        }

        default void getTimeBeansDetail(String goodsId) {
        }

        default void getTimeCardList(int pageIndex) {
        }

        default void getTimeCardDetail(String goodsId) {
        }

        default void timeCardOrder(String userId, String commodityId, String orderType, String shopId,
                                   String empNum, int commodityNum, String transactionType, double commodityPrice,
                                   double orderAmount, String applyUserId, double priceBeans, double amountBeans) {
        }

        default void timeCardPay(String userId, String orderNum, String deviceIp, String paymentMethod) {
        }

        default void classOrder(String userId, String commodityId, String orderType, String shopId,
                                String empNum, String orderNum, int commodityNum, double commodityPrice,
                                double orderAmount, String applyUserId) {
        }

        default void classPay(String userId, String orderNum, String deviceIp, String paymentMethod, String commodityId,
                              String applyUserId) {
        }

        default void couponOrder(String userId, String commodityId, String shopId, int commodityNum,
                                 double commodityPrice, double orderAmount) {
        }

        default void couponPay(String userId, String orderNum, String deviceIp, String paymentMethod,String commodityId,
                               String applyUserId) {
        }


        default void getCouponDetail(String couponId) {
        }

        default void isCouponReceive(String couponId) {
        }

        default void getClassDetail(String classId) {
        }
    }

}
