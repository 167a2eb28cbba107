/*
 * Receives WeChat's payment result and sends the app to its next step. WeChat calls back into this
 * activity. The intent is passed to the WeChat API, which calls onResp with the outcome. The API
 * is created once in init and reused by onNewIntent, so init must run before any new intent
 * arrives. onResp picks one action by error code and then closes the activity.
 */
package com.belronia.hdyk.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.PayHelper;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.image)
    ImageView image;

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    protected void init() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The API reads the intent and calls back into onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setToolbarTitle(getString(R.string.pay_result));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this new result rather than
        // the one that first launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        int result = resp.errCode;
        String orderNo = resp.transaction;
        String msg = resp.errStr;
        // On success, the result is handed to PayHelper to finish handling.
        if (result == BaseResp.ErrCode.ERR_OK) {
            LogUtils.d("wechat pay success");
            PayHelper.getInstance().getWeChatPayResult();
        }
        // A general error and a user cancel are handled the same way: both open the pay result
        // screen with 1013.
        if (result == BaseResp.ErrCode.ERR_COMM) {
            LogUtils.d("wechat pay failure-->" + msg);
            PublicSkipUtils.openPayResultActivity(1013);
        }
        if (result == BaseResp.ErrCode.ERR_USER_CANCEL) {
            LogUtils.d("wechat pay cancel");
            PublicSkipUtils.openPayResultActivity(1013);
        }
        // Runs for every error code, including codes not matched above, which are only closed.
        finish();
    }
}
