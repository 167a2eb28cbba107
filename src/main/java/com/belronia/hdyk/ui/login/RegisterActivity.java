/*
 * Registers a new account from a phone number, a texted code, an rcode value and a password typed
 * twice. getCode asks the presenter to check the number, and when onGetCodeResult reports success
 * the button is disabled for a 61-second countdown. Submit goes to the presenter only when the
 * agreement box is ticked, either directly or through the shadow overlay, and both password fields
 * match. A successful registration shows a toast and closes the screen.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.CountDownTimer;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;

/**
 * @desc: 注册的页面
 */
public class RegisterActivity extends BaseActivity implements LoginContract.ILoginView {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.rcode)
    EditText rcode;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.shadow)
    View shadow;

    @InjectPresenter
    private LoginPresenter mPresenter;

    /**
     * Built in init, started by onGetCodeResult and cancelled in onDestroy; its callbacks write to
     * getCode.
     */
    private CountDownTimer mCountDownTimer;

    private boolean isUserClick = false;
    private boolean isPrivacyClick = false;

    private Class<? extends Activity> resultActivity;

    private Bundle param;

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        // A missing activity_clz leaves this null; unlike QuickRegisterActivity, this screen sets
        // no default.
        resultActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("activity_clz");
        param = getIntent().getExtras();

        // Counts 61000 ms in 1000 ms steps; a tick with 30400 ms left shows 30 by integer
        // division. onFinish restores the label and re-enables the button.
        mCountDownTimer = new CountDownTimer(61 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setText(getString(R.string.get_code_wait_second_format, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                getCode.setText(R.string.get_code);
                getCode.setEnabled(true);
            }
        };
    }

    @Override
    protected void initView() {
        initSpannableAgreementText();
    }

    private void initSpannableAgreementText() {
        // The resource must be at least 13 characters long, or the second setSpan throws.
        SpannableString text = new SpannableString(getString(R.string.read_agreed_user_agreement_privacy_policy));

        // Characters 6 to 11 link to the user agreement, and characters 13 to the end link to the
        // privacy policy. Both offsets are fixed numbers, so they must change whenever the
        // resource text changes.
        text.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_2CDA9A));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                isUserClick = true;
                PublicSkipUtils.openWebViewActivity("https://www.course-app.example/user.html", getString(R.string.user_agreement));
            }
        }, 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        text.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_2CDA9A));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                isPrivacyClick = true;
                PublicSkipUtils.openWebViewActivity("https://www.course-app.example/privacy.html", getString(R.string.privacy_policy));
            }
        }, 13, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        agreement.setText(text);
        // LinkMovementMethod is what routes taps on the spans to their onClick methods.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick({R.id.back, R.id.getCode, R.id.submit, R.id.go_login, R.id.shadow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // The back arrow and the go-to-login link both just leave this screen.
            case R.id.go_login:
                onBackPressed();
                break;
            case R.id.shadow:
                shadow.setVisibility(View.GONE);
                checkBox.setChecked(true);
                break;
            case R.id.getCode:
                if (mPresenter != null) {
                    // Only checkPhoneNo is called here; the countdown waits until onGetCodeResult
                    // reports success.
                    mPresenter.checkPhoneNo(phone.getText().toString());
                }
                break;
            case R.id.submit:
                if (!checkBox.isChecked()) {
                    showToast(R.string.please_read_agreed_user_agreement_privacy_policy);
                    return;
                }
                // Unlike QuickRegisterActivity, a mismatch only shows a toast, with no field error
                // and no focus change. Two empty fields match and pass.
                if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
                    showToast(R.string.please_two_password_difference);
                    return;
                }
                SPUtils.getInstance().put("1","2");
                if (mPresenter != null) {
                    // All four fields are sent as typed; the password match is the only check made
                    // here.
                    mPresenter.register(phone.getText().toString(),
                            password.getText().toString()
                            , code.getText().toString(), rcode.getText().toString());

                }
                break;
        }
    }

    @Override
    public void onGetCodeResult(boolean isSuccess, BaseResponseBean response) {
        if (isSuccess) {
            // The button stays disabled until the countdown's onFinish enables it again.
            getCode.setEnabled(false);
            mCountDownTimer.start();
        }
    }

    @Override
    public void onRegisterResult(boolean isSuccess, StudentInfoVo response) {
        if (isSuccess) {
            showToast(R.string.register_success);
            // Closes without logging in, which returns to the screen below this one.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not write to getCode after the activity is destroyed.
        mCountDownTimer.cancel();

        super.onDestroy();
    }
}
