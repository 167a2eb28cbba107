/*
 * Shows whether a payment succeeded and closes itself three seconds later. init reads an order
 * number and an optional result code from the launching intent. If the code is missing, initData
 * asks MallPresenter for the order's pay state and onGetPayResultResult picks the image. That path
 * also posts an EventBus event, 1010 on success or 1012 on failure. If a code is given, the image
 * is chosen from it directly and no event is posted.
 */
package com.belronia.hdyk.ui.mall;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.PayResultResp;
import com.belronia.hdyk.mvp.contract.MallContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MallPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseActivity implements MallContract.IMallView {


    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.content)
    TextView content;
    @InjectPresenter
    private MallPresenter mPresenter;

    /**
     * Order number passed in the intent extra "out_trade_no", used only to query the presenter.
     */
    private String outTradeNo;
    /**
     * Result code from the "pay_result" extra, or -1 when the extra is absent.
     */
    private int success;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
    }

    @Override
    protected void init() {
        // Both extras must be read here before initData runs, because initData branches on
        // success.
        outTradeNo = getIntent().getStringExtra("out_trade_no");
        success = getIntent().getIntExtra("pay_result", -1);
        Log.e("aaa", "bbbbbbbbbb=====" + outTradeNo + "aaa=====" + success);
    }

    @Override
    protected void initView() {
        setToolbarTitle(getString(R.string.pay_result));
    }

    @Override
    protected void initData() {
        // A missing code means the outcome is unknown, so the server is queried instead.
        if (success == -1){
            if (mPresenter != null){
                mPresenter.getPayResult(outTradeNo);
            }
        }else {
            // Only 1004 counts as success; any other code that is not -1 shows the failure image.
            if (success == 1004){
                image.setImageResource(R.drawable.buy_success);
            }else {
                image.setImageResource(R.drawable.buy_failure);
            }
            // A Handler built with no arguments posts to the current thread's looper, so finish
            // runs on that thread after 3000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        }
    }

    @Override
    protected void onMsgEvent( BaseEvent event ) {

    }

    /**
     * On failure nothing changes: no image is set and the activity stays open.
     */
    @Override
    public void onGetPayResultResult(boolean isGetResultSuccess, PayResultResp.DataBean data) {
        if (isGetResultSuccess){
            // A pay state of exactly "0" is success; any other value, null included, takes the
            // failure branch.
            if ("0".equals(data.getPayState())){
                image.setImageResource(R.drawable.buy_success);
                EventBus.getDefault().post(new BaseEvent<>(1010));
            }else {
                image.setImageResource(R.drawable.buy_failure);
                EventBus.getDefault().post(new BaseEvent<>(1012));
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        }
    }
}
