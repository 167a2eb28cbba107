/*
 * Runs the phone-and-verification-code login screen through the same LoginPresenter contract as
 * the password screen. Requesting a code calls getCodeQuickLogin. On success the getCode view is
 * disabled and a countdown starts that later enables it again. Submitting needs the agreement
 * checkbox, then lists the students for the phone and code: one student logs in directly, several
 * show a picker, and a failure whose userName argument is "201" moves to QuickRegisterActivity.
 * resultActivity may be null here, so each jump to it falls back to MainActivity.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.CountDownTimer;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.entity.resp.vo.VerificationCodeVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.List;

public class QuickLoginActivity extends BaseActivity implements LoginContract.ILoginView {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.shadow)
    View shadow;
    @InjectPresenter
    private LoginPresenter mPresenter;
    /**
     * Created in init and cancelled in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    private Class<? extends Activity> resultActivity;
    private Bundle param;
    private boolean isUserClick = false;//是否点击了隐私协议 用户协议
    private boolean isPrivacyClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_quick_login);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {
        initSpannableAgreementText();
        // No default is applied here, unlike the password screen, so resultActivity stays null
        // when the extra is absent.
        resultActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("activity_clz");
        // The full extras bundle, activity_clz included, is forwarded to the next screen.
        param = getIntent().getExtras();

        //点击获取验证码 倒计时未结束
        mCountDownTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is shown in whole seconds by integer division, so 45999 ms
                // shows 45.
                getCode.setText(getString(R.string.get_code_wait_second_format, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends the view gets its normal text back and is clickable
                // again.
                getCode.setText(R.string.get_code);
                getCode.setEnabled(true);
            }
        };
    }

    private void initSpannableAgreementText() {
        String str = getString(R.string.read_agreed_user_agreement_privacy_policy);
        SpannableString sp = new SpannableString(str);
        ClickableSpan cs1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                isUserClick = true;
                PublicSkipUtils.openWebViewActivity("https://www.app-site.example/user.html", getString(R.string.user_agreement));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置字体颜色
                ds.setColor(getResources().getColor(R.color.color_2CDA9A));
                ds.setUnderlineText(false);
            }
        };
        // Same offsets as the password screen: characters 6 to 11 link to the user agreement, 13
        // to the end link to the privacy policy, and 12 belongs to neither.
        sp.setSpan(cs1, 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan cs2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                isPrivacyClick = true;
                PublicSkipUtils.openWebViewActivity("https://www.app-site.example/privacy.html", getString(R.string.privacy_policy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置字体颜色
                ds.setColor(getResources().getColor(R.color.color_2CDA9A));
                ds.setUnderlineText(false);
            }
        };
        sp.setSpan(cs2, 13, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreement.setText(sp);
        // LinkMovementMethod lets taps reach the spans' onClick handlers.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onMsgEvent(BaseEvent msgEvent) {
        // Only event code 1021 is handled in this screen.
        if (msgEvent.code == 1021) {
            //跳转指定Activity
            PublicSkipUtils.openActivity(resultActivity == null ? MainActivity.class : resultActivity, param);
            finish();
        }
    }

    @OnClick({R.id.getCode, R.id.forgetpw, R.id.submit, R.id.quick_login,R.id.wechat_login})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.getCode:
                //验证码
                if (mPresenter != null) {
                    // The phone text is sent as typed; the countdown starts only when
                    // onGetCodeQuickLoginResult reports success, so a failed request leaves the
                    // button usable.
                    mPresenter.getCodeQuickLogin(phone.getText().toString());
                }
                break;
            case R.id.forgetpw:
                PublicSkipUtils.openForgetPasswordActivity();
                break;
            // Submitting stops with a toast until the agreement box is ticked.
            case R.id.submit:
                //提交
                if (!checkBox.isChecked()) {
                    showToast(R.string.please_read_agreed_user_agreement_privacy_policy);
                    return;
                }
                SPUtils.getInstance().put("1", "2");
                submit();
                break;
            case R.id.quick_login:
                // This switches to password login with the same target activity and extras.
                PublicSkipUtils.openLoginActivity(resultActivity, param);
                finish();
                break;
        }
    }

    private void submit() {
        //提交
        if (mPresenter != null) {
            // The presenter replies through onListQuickLoginStudentResult.
            mPresenter.listQuickLoginStudent(phone.getText().toString(), code.getText().toString());
        }
    }

    private void quickLogin(String userName, String studentId) {
        if (mPresenter != null) {
            // The verification code is not passed again here; it went only to
            // listQuickLoginStudent.
            mPresenter.quickLogin(userName, studentId);
        }
    }

    @Override
    public void onGetCodeQuickLoginResult(boolean isSuccess, VerificationCodeVo data) {
        if (isSuccess) {
            //开启倒计时
            getCode.setEnabled(false);
            // With getCode disabled, no new code can be requested until onFinish enables it again.
            mCountDownTimer.start();
        }
    }

    @Override
    public void onListQuickLoginStudentResult(boolean isSuccess, List<StudentInfoVo> data, String userName) {
        // data is read only when isSuccess is true; the else branch covers both a failure and a
        // success with an empty list.
        if (isSuccess && data.size() > 0) {
            if (data.size() == 1)
                quickLogin(userName, data.get(0).getId());
            else {
                DialogUtils.openPickerView(this, getString(R.string.please_select_login_student), data, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is used as the index into data for the chosen student.
                        quickLogin(userName, data.get(options1).getId());
                    }
                });
            }
        } else {
            //返回201 跳转注册
            if ("201".equals(userName)) {
                // The userName argument was compared with "201" above; any other value leaves the
                // screen unchanged, while a match sends the typed phone to registration.
                Intent intent = new Intent(getApplicationContext(), QuickRegisterActivity.class);
                intent.putExtra("phone", phone.getText().toString());
                // Copying param gives the register screen the same activity_clz and extras that
                // this screen received.
                if (param != null) intent.putExtras(param);
                startActivity(intent);
                // Finishing here means back from registration does not return to this screen.
                finish();
            }
        }
    }

    @Override
    public void onQuickLoginResult(boolean isSuccess, AppAccountVo data) {
        if (isSuccess) {
            // TextUtils.equals treats a null login flag as not "1", sending it to the else branch.
            if(TextUtils.equals("1",data.getLoginFlag()))
                startActivity(new Intent(this, InformationActivity.class).putExtra("userId",data.getId()));
            else {
                // Falls back to MainActivity when no target activity was given.
                PublicSkipUtils.openActivity(resultActivity == null ? MainActivity.class : resultActivity, param);
                // This screen stays open under InformationActivity until event 1021.
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown so it no longer updates getCode.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
