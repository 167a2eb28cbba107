/*
 * Forwards the mall screens' requests (time beans, coupons, classes, time cards, goods, orders,
 * payments and payment status) to a MallModel, and turns each reply into one result call on the
 * view. Every method gives the model an anonymous ComHttpCallback. Its onStart shows a spinner:
 * showLoading for fetches and showLoadingDialog for orders and payments. Its onFinished hides the
 * same kind of spinner. On success it unpacks the response and reports true. On error it reports
 * false with null data, and most error paths first pass the code and message to the presenter's
 * own onError. The view is reached through mView.get() only after isViewAttach() passes, so a
 * detached view receives nothing.
 */
package com.belronia.hdyk.mvp.presenter;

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
import com.belronia.hdyk.mvp.model.MallModel;
import com.belronia.hdyk.net.ComHttpCallback;

/**
 * Binds the generic presenter base to the mall contract's model and view types, so mModel is an
 * IMallModel and mView yields an IMallView.
 */
public class MallPresenter extends BasePresenter<
        MallContract.IMallModel,
        MallContract.IMallView>
        implements MallContract.IMallPresenter {

    @Override
    protected MallContract.IMallModel initModel() {
        // Builds the model with mLifecycleOwner taken from the base presenter; every request
        // method below goes through the mModel this supplies.
        return new MallModel(mLifecycleOwner);
    }

    @Override
    public void getTimeBeansList(int page) {
        // The page number goes to the model unchanged, and this callback's onStart and onFinished
        // are empty, so a time-beans page loads without a spinner, unlike getTimeCardList and
        // getGoodsList.
        mModel.getTimeBeansList(page, new ComHttpCallback<TimeBeansListResp>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResultSuccess(TimeBeansListResp resp) {
                if (isViewAttach()) {
                    // Success hands over the page's items and the has-next-page flag together, so
                    // the view can append the items and decide whether to request page + 1.
                    mView.get().onGetTimeBeansListResult(true, resp.getData().getList(), resp.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                // The base error handler runs before the view hears of the failure, so any generic
                // reaction to the code happens first.
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    // A failed page is reported as a null list with hasNextPage false, which gives
                    // the view no signal to request further pages.
                    mView.get().onGetTimeBeansListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Override
    public void getTimeBeansDetail(String productId) {
        // Single-item fetch: the spinner is shown on start and cleared in onFinished.
        mModel.getTimeBeansDetail(productId, new ComHttpCallback<TimeBeansDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(TimeBeansDetailResp resp) {
                if (isViewAttach()) {
                    // The view receives the unwrapped data object, not the whole response.
                    mView.get().onGetTimeBeansDetailResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                // This error path does not call onError, so the code and message reach neither the
                // base handler nor the view; the view only sees false with null.
                if (isViewAttach()) {
                    mView.get().onGetTimeBeansDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getCouponDetail(String productId) {
        // Same flow as getTimeBeansDetail but for a coupon, and it likewise skips onError on
        // failure.
        mModel.getCouponDetail(productId, new ComHttpCallback<CouponDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CouponDetailResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetCouponDetailResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                if (isViewAttach()) {
                    mView.get().onGetCouponDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void isCouponReceive(String couponId) {
        // Reuses CouponDetailResp as the response type, but only its code and message are used,
        // not its data.
        mModel.isCouponReceive(couponId, new ComHttpCallback<CouponDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(CouponDetailResp resp) {
                if (isViewAttach()) {
                    // The view gets the server's code and message in both outcomes. For example a
                    // failure arrives as (false, code, message), so the view can branch on the
                    // code alone and show the message either way.
                    mView.get().onIsCouponReceiveResult(true, resp.getCode(), resp.getMsg());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                if (isViewAttach()) {
                    // The error code and message go straight to the view instead of through
                    // onError.
                    mView.get().onIsCouponReceiveResult(false, code, message);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getClassDetail(String productId) {
        // The callback is typed on ClassDetailVo itself rather than a wrapper response.
        mModel.getClassDetail(productId, new ComHttpCallback<ClassDetailVo>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(ClassDetailVo resp) {
                if (isViewAttach()) {
                    // Because there is no getData() layer here, the whole callback value is what
                    // the view receives.
                    mView.get().onGetClassDetailResult(true, resp);
                }
            }

            @Override
            public void onResultError(int code, String message) {
                if (isViewAttach()) {
                    // As with the other detail fetches in this group, failure skips onError and
                    // only reports false.
                    mView.get().onGetClassDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void timeBeansOrder(String userId, String commodityId, String orderType, String shopId, String empNum, String orderNum, int commodityNum, double commodityPrice, double orderAmount) {
        // All nine order fields go to the model in the order received, so callers must keep that
        // order. A blocking dialog replaces the lighter spinner while the order is placed.
        mModel.timeBeansOrder(userId, commodityId, orderType, shopId, empNum, orderNum, commodityNum, commodityPrice, orderAmount, new ComHttpCallback<TimeBeansOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(TimeBeansOrderResp resp) {
                if (isViewAttach()) {
                    // Only the vo inside the response data is passed on. It is the object the view
                    // has for the following pay call.
                    mView.get().onTimeBeansOrderResult(true, resp.getData().getVo());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                // Order failures go through the base handler first, then the view gets false with
                // a null vo.
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onTimeBeansOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void couponOrder(String userId, String commodityId, String shopId, int commodityNum, double commodityPrice, double orderAmount) {
        // Uses the same TimeBeansOrderResp shape as a time-beans order but reports through the
        // coupon-specific callback, so the view can tell the two apart.
        mModel.couponOrder(userId, commodityId, shopId, commodityNum, commodityPrice, orderAmount, new ComHttpCallback<TimeBeansOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(TimeBeansOrderResp resp) {
                if (isViewAttach()) {
                    // Coupon orders take no orderType, empNum or orderNum; the view still receives
                    // the vo from the data.
                    mView.get().onCouponOrderResult(true, resp.getData().getVo());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onCouponOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void classOrder(String userId, String commodityId, String orderType, String shopId, String empNum, String orderNum, int commodityNum, double commodityPrice, double orderAmount, String applyUserId) {
        // Class orders take applyUserId as an extra tenth argument compared with timeBeansOrder and
        // otherwise pass the same fields in the same order.
        mModel.classOrder(userId, commodityId, orderType, shopId, empNum, orderNum, commodityNum, commodityPrice, orderAmount, applyUserId, new ComHttpCallback<TimeBeansOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(TimeBeansOrderResp resp) {
                if (isViewAttach()) {
                    // Reports through onTimeBeansOrderResult, so a class order and a time-beans
                    // order land in the same view callback and cannot be told apart by that
                    // callback alone.
                    mView.get().onTimeBeansOrderResult(true, resp.getData().getVo());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    // The failure likewise reuses the time-beans order callback.
                    mView.get().onTimeBeansOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void timeBeansPay(String userId, String orderNum, String deviceIp, String paymentMethod, String totalTimeBeans) {
        // The five pay arguments go to the model unchanged. paymentMethod is captured by the
        // anonymous callback so that it can be echoed back later.
        mModel.timeBeansPay(userId, orderNum, deviceIp, paymentMethod, totalTimeBeans, new ComHttpCallback<PayResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(PayResp resp) {
                if (isViewAttach()) {
                    // The chosen paymentMethod is returned with the pay data, so the view knows
                    // which payment channel the data belongs to without storing it itself.
                    mView.get().onTimeBeansPayResult(true, paymentMethod, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    // Even on failure the paymentMethod is echoed, with null data.
                    mView.get().onTimeBeansPayResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void couponPay(String userId, String orderNum, String deviceIp, String paymentMethod, String commodityId, String applyUserId) {
        // Coupon payment adds commodityId and applyUserId, both passed as strings, to the
        // common pay fields.
        mModel.couponPay(userId, orderNum, deviceIp, paymentMethod, commodityId, applyUserId, new ComHttpCallback<PayResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(PayResp resp) {
                if (isViewAttach()) {
                    // Reports the coupon payment with the captured paymentMethod, in the same way
                    // as timeBeansPay.
                    mView.get().onCouponPayResult(true, paymentMethod, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onCouponPayResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void memberPay(String userId, String deviceIp, String paymentMethod, String money) {
        // Member payment needs no order, product or coupon, only the user, device IP, method and
        // money.
        mModel.memberPay(userId, deviceIp, paymentMethod, money, new ComHttpCallback<PayResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(PayResp resp) {
                if (isViewAttach()) {
                    // The member result echoes paymentMethod, matching the other pay flows.
                    mView.get().onMemberPayResult(true, paymentMethod, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onMemberPayResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void classPay(String userId, String orderNum, String deviceIp, String paymentMethod, String commodityId, String applyUserId) {
        // Takes the same six arguments as couponPay but is sent through the model's classPay call.
        mModel.classPay(userId, orderNum, deviceIp, paymentMethod, commodityId, applyUserId, new ComHttpCallback<PayResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(PayResp resp) {
                if (isViewAttach()) {
                    // A class payment is reported through onTimeBeansPayResult, mirroring
                    // classOrder's reuse of the time-beans order callback.
                    mView.get().onTimeBeansPayResult(true, paymentMethod, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    // The failure is also reported through the time-beans pay callback, with
                    // paymentMethod echoed and null data.
                    mView.get().onTimeBeansPayResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getTimeCardList(int page) {
        // Unlike getTimeBeansList, this paged fetch shows the loading spinner for each page.
        mModel.getTimeCardList(page, new ComHttpCallback<TimeCardListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(TimeCardListResp resp) {
                if (isViewAttach()) {
                    // Items and the has-next-page flag arrive together for paging, the same shape
                    // as the other list results.
                    mView.get().onGetTimeCardListResult(true, resp.getData().getList(), resp.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    // A failure leaves the list null and the has-next-page flag false.
                    mView.get().onGetTimeCardListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getTimeCardDetail(String productId) {
        // Detail fetch for one time card. Unlike the time-beans and coupon detail fetches, its
        // failure also passes through onError.
        mModel.getTimeCardDetail(productId, new ComHttpCallback<TimeCardDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(TimeCardDetailResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetTimeCardDetailResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onGetTimeCardDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void timeCardOrder(String userId, String commodityId, String orderType, String shopId, String empNum, int commodityNum, String transactionType, double commodityPrice, double orderAmount, String applyUserId, double priceBeans, double amountBeans) {
        // All twelve fields go to the model in the order received. The prices and bean amounts
        // stay doubles throughout.
        mModel.timeCardOrder(userId, commodityId, orderType, shopId, empNum, commodityNum, transactionType, commodityPrice, orderAmount, applyUserId, priceBeans, amountBeans, new ComHttpCallback<TimeCardOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(TimeCardOrderResp resp) {
                if (isViewAttach()) {
                    // The view receives the order vo from the response data, as in the other order
                    // flows.
                    mView.get().onTimeCardOrderResult(true, resp.getData().getVo());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onTimeCardOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void timeCardPay(String userId, String orderNum, String deviceIp, String paymentMethod) {
        mModel.timeCardPay(userId, orderNum, deviceIp, paymentMethod, new ComHttpCallback<PayResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(PayResp resp) {
                if (isViewAttach()) {
                    // Echoes paymentMethod, so the view's time-card handler receives it with the
                    // pay data.
                    mView.get().onTimeCardPayResult(true, paymentMethod, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    // Failure reports false with paymentMethod still echoed and null data.
                    mView.get().onTimeCardPayResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getGoodsList(String goodsName, int page) {
        // goodsName is forwarded untouched alongside the page.
        mModel.getGoodsList(goodsName, page, new ComHttpCallback<GoodsListResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(GoodsListResp resp) {
                if (isViewAttach()) {
                    // Goods pages report items and has-next-page in the same way as the time-card
                    // list.
                    mView.get().onGetGoodsListResult(true, resp.getData().getList(), resp.getData().isHasNextPage());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onGetGoodsListResult(false, null, false);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void getGoodsDetail(String productId) {
        // Goods detail follows the spinner, unwrap and onError pattern of getTimeCardDetail.
        mModel.getGoodsDetail(productId, new ComHttpCallback<GoodsDetailResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(GoodsDetailResp resp) {
                if (isViewAttach()) {
                    mView.get().onGetGoodsDetailResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onGetGoodsDetailResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

    @Override
    public void goodsOrder(String userId, String commodityId, String orderType, String shopId, String transactionType, int commodityNum, double commodityPrice, double orderAmount, String consignee, String receivingAddr, String contactTel, double priceBeans, double amountBeans, String goodsSetId, String remark, String empNum) {
        // Sixteen order fields are forwarded in the order received. The response type is
        // goodsOrderResp.
        mModel.goodsOrder(userId, commodityId, orderType, shopId, transactionType, commodityNum, commodityPrice, orderAmount, consignee, receivingAddr, contactTel, priceBeans, amountBeans, goodsSetId, remark, empNum, new ComHttpCallback<goodsOrderResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(goodsOrderResp resp) {
                if (isViewAttach()) {
                    // As with the other orders, only the vo inside the data reaches the view.
                    mView.get().onGoodsOrderResult(true, resp.getData().getVo());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onGoodsOrderResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void goodsPay(String userId, String orderNum, String deviceIp, String paymentMethod) {
        mModel.goodsPay(userId, orderNum, deviceIp, paymentMethod, new ComHttpCallback<PayResp>() {
            @Override
            public void onStart() {
                showLoadingDialog();
            }

            @Override
            public void onResultSuccess(PayResp resp) {
                if (isViewAttach()) {
                    // Like timeCardPay, this echoes paymentMethod with the pay data.
                    mView.get().onGoodsPayResult(true, paymentMethod, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onGoodsPayResult(false, paymentMethod, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoadingDialog();
            }
        });
    }

    @Override
    public void getPayResult(String transactionNum) {
        // Queries payment status by transactionNum. It uses the ordinary spinner rather than the
        // blocking dialog that the pay calls use.
        mModel.getPayResult(transactionNum, new ComHttpCallback<PayResultResp>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onResultSuccess(PayResultResp resp) {
                if (isViewAttach()) {
                    // The view receives the unwrapped status data and can decide from it whether
                    // the payment finished.
                    mView.get().onGetPayResultResult(true, resp.getData());
                }
            }

            @Override
            public void onResultError(int code, String message) {
                // A failed status query goes through onError and then reports false with null
                // data.
                MallPresenter.this.onError(code, message);
                if (isViewAttach()) {
                    mView.get().onGetPayResultResult(false, null);
                }
            }

            @Override
            public void onFinished() {
                cancelLoading();
            }
        });
    }

}
