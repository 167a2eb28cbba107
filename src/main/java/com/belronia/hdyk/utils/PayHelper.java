/*
 * Starts a payment from the server's prepay data and keeps its trade number for the result screen.
 * The WeChat path opens WeChat and returns; any other path, and a failed WeChat launch, shows a
 * toast and opens the pay result page at once. getWeChatPayResult later reuses the same stored
 * trade number, so both calls must share the singleton.
 */
package com.belronia.hdyk.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.belronia.hdyk.entity.resp.PayResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 第三方支付：payType "2" 用服务端返回的预支付信息拉起微信支付，结果回到 WXPayEntryActivity，
 * 成功后由 getWeChatPayResult 按交易号查询支付结果；"1" 支付宝（工程中没有支付宝 SDK）及微信无法拉起时
 * 直接打开支付结果页，由服务端告知订单的真实支付状态。
 */
public class PayHelper {

    /**
     * Lazily created in the synchronized getInstance, so concurrent first calls still share one
     * helper.
     */
    private static PayHelper instance;

    /**
     * 最近一次发起支付的交易号，微信回调里没有它，查询支付结果时使用
     */
    private String outTradeNo;

    private PayHelper() {
    }

    public static synchronized PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    public void pushPayRequest(Activity activity, String payType, PayResp.DataBean data) {
        // Stored before branching so the fallback below and the later WeChat callback both see
        // this order's number.
        outTradeNo = data.getTransactionNum();
        if ("2".equals(payType)) {
            // The API is created without an app id and then registered with the one the server
            // returned for this order.
            IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, null);
            wxApi.registerApp(data.getAppid());
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerid();
            req.prepayId = data.getPrepayid();
            req.packageValue = data.getPackageValue();
            req.nonceStr = data.getNoncestr();
            req.timeStamp = data.getTimestamp();
            req.sign = data.getSign();
            // The trade number also rides along as extData on the WeChat request.
            req.extData = outTradeNo;
            // Returns only when WeChat is installed and accepted the request; otherwise control
            // falls through to the toast and the result page.
            if (wxApi.isWXAppInstalled() && wxApi.sendReq(req)) {
                return;
            }
            ToastUtils.showShort("未安装微信，支付未完成");
        } else {
            ToastUtils.showShort("未安装支付宝，支付未完成");
        }
        PublicSkipUtils.openPayResultActivity(outTradeNo);
    }

    /**
     * Uses the trade number of the most recent pushPayRequest; before any call it is null.
     */
    public void getWeChatPayResult() {
        PublicSkipUtils.openPayResultActivity(outTradeNo);
    }
}
