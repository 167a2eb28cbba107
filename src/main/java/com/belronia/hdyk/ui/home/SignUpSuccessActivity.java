/*
 * Shows the sign-up success screen. Its only action is the gotoHome button, which opens the main
 * screen and finishes this one. The BaseActivity hooks are left empty.
 */
package com.belronia.hdyk.ui.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;

/**
 * 名称： SignUpSuccessActivity.java
 * 描述： 报名成功
 */
public class SignUpSuccessActivity extends BaseActivity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.gotoHome)
    TextView gotoHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_success);
    }

    /**
     * finish runs after opening the main activity, so this screen is removed and Back does not
     * return to it.
     */
    @OnClick(R.id.gotoHome)
    public void onViewClicked() {
        PublicSkipUtils.openMainActivity();
        finish();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }
}
