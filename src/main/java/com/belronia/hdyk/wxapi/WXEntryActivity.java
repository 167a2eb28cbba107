/*
 * Receives WeChat's callbacks through the app-wide WeChat API. A successful login authorization
 * posts its code on the EventBus as event 1003. Any incoming request, and every response after
 * handling, closes the activity at once.
 */
package com.belronia.hdyk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belronia.hdyk.application.App;
import com.belronia.hdyk.constant.BaseEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调入口：微信授权登录的结果由此返回，授权成功时以事件 1003 把 code 交给
 * LoginActivity（微信登录）和 PersonalHomePageActivity（绑定微信）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不是微信发来的 Intent 时没有回调，直接关闭
        if (!App.mWxApi.handleIntent(getIntent(), this))
            finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so getIntent returns the newest callback when the activity
        // is reused.
        setIntent(intent);
        App.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests started from WeChat are not handled here; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只有授权成功才有 code；取消或拒绝时直接关闭
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Subscribers receive the temporary authorization code as the event payload; other
            // response types, such as payment, post nothing here.
            EventBus.getDefault().post(new BaseEvent<>(1003, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
