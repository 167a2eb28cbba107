/*
 * Completes sign-up for a phone number that arrives through the intent. The user sets a password
 * twice and fills et_zhanzhengma, and must accept the agreement before submit reaches the
 * presenter. A successful registration leads straight into login: the students for the phone and
 * password are listed, one is chosen automatically or from a picker, and an account-password login
 * follows. If the login flag is "1", InformationActivity opens. Otherwise the activity class from
 * the intent opens, MainActivity by default, with the intent extras.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.List;

/**
 * 快速注册的页面
 */
public class QuickRegisterActivity extends BaseActivity implements LoginContract.ILoginView {
    /**
     * Read only. It is filled from the intent in init and reused as the user name for both
     * registering and logging in.
     */
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.et_zhanzhengma)
    EditText et_zhanzhengma;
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
        setContentView(R.layout.activity_quick_register);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        //获取跳转参数
        Intent get = getIntent();
        // An intent without a phone extra leaves the field empty, and that empty text is what
        // submit then sends.
        phone.setText(get.getStringExtra("phone"));

        resultActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("activity_clz");
        // Falls back to MainActivity so the final navigation always has a target.
        if (resultActivity == null) resultActivity = MainActivity.class;
        // All extras, including phone and activity_clz, are forwarded to resultActivity after
        // login.
        param = getIntent().getExtras();
    }

    @Override
    protected void initView() {
        initSpannableAgreementText();
    }

    private void initSpannableAgreementText() {
        // The string resource must be at least 13 characters long, or the second setSpan throws
        // IndexOutOfBoundsException.
        SpannableString text = new SpannableString(getString(R.string.read_agreed_user_agreement_privacy_policy));

        // Characters 6 to 11 become the user agreement link, since the end index 12 is exclusive.
        // The offsets are fixed numbers, so changing the resource text means changing them too.
        text.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Recolours the link and removes the underline, after the superclass has applied
                // its default link style.
                ds.setColor(getResources().getColor(R.color.color_2CDA9A));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                isUserClick = true;
                PublicSkipUtils.openWebViewActivity("https://www.course-app.example/user.html", getString(R.string.user_agreement));
            }
        }, 6, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Characters 13 to the end form the privacy policy link, which leaves index 12 outside
        // both links.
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
        // Without LinkMovementMethod the spans would still be drawn, but taps on them would never
        // reach onClick.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @OnClick({R.id.back, R.id.submit, R.id.shadow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            // Tapping the overlay both hides it and ticks the checkbox, and a ticked checkbox
            // counts as agreement for submit.
            case R.id.shadow:
                shadow.setVisibility(View.GONE);
                checkBox.setChecked(true);
                break;
            case R.id.submit:
                //用户协议按钮
                if (!checkBox.isChecked()) {
                    showToast(R.string.please_read_agreed_user_agreement_privacy_policy);
                    return;
                }
                // TextUtils.equals compares contents, so two empty fields count as matching and
                // pass this check.
                if (!TextUtils.equals(password.getText().toString(), confirmPassword.getText().toString())) {
                    // Marks the confirm field and moves focus to it, then returns without calling
                    // the presenter.
                    confirmPassword.setError(getString(R.string.please_two_password_difference));
                    confirmPassword.requestFocus();
                    return;
                }
                SPUtils.getInstance().put("1", "2");
                if (mPresenter != null) {
                    // The confirmPassword field is compared above and is not passed here.
                    mPresenter.quickregister(phone.getText().toString(),
                            password.getText().toString()
                            , et_zhanzhengma.getText().toString());

                }
                break;
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onRegisterResult(boolean isSuccess, StudentInfoVo response) {
        if (isSuccess) {
            showToast(R.string.register_success);
            // Registration is followed by a login with the same phone and password, so the user
            // does not type them again.
            mPresenter.listLoginStudent(phone.getText().toString(), password.getText().toString());
        }
    }

    @Override
    public void onListLoginStudentResult(boolean isSuccess, List<StudentInfoVo> response, String userName, String password) {
        // size() is reached only on success. An empty list stops the flow with no message after
        // the success toast.
        if (isSuccess && response.size() > 0) {
            if (response.size() == 1) {
                login(userName, password, response.get(0).getId());
            } else {
                // options1 is an index into response, so picking the second row logs in as
                // response.get(1).getId().
                DialogUtils.openPickerView(QuickRegisterActivity.this, getString(R.string.please_select_login_student), response, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        login(userName, password, response.get(options1).getId());
                    }
                });
            }
        }
    }

    /**
     * userId is the student id chosen in onListLoginStudentResult.
     */
    private void login(String userName, String password, String userId) {
        if (mPresenter != null) {
            mPresenter.accountPasswordLogin(userName, password, userId, "");
        }
    }

    @Override
    public void onAccountPasswordLoginResult(boolean isSuccess, AppAccountVo response) {
        if (isSuccess) {
            // TextUtils.equals accepts a null flag, which takes the else path.
            if (TextUtils.equals("1", response.getLoginFlag())) {
                // Only the user id goes to InformationActivity; resultActivity and param are not
                // passed on.
                startActivity(new Intent(this, InformationActivity.class).putExtra("userId", response.getId()));
                finish();
            } else {
                finish();
                PublicSkipUtils.openActivity(resultActivity, param);
            }
        }
    }


}
