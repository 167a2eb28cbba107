/*
 * Runs the phone-and-password login screen and its WeChat sign-in path, talking to a
 * LoginPresenter through the ILoginView callbacks. A submit first needs the agreement checkbox. It
 * then asks the presenter for the students tied to the phone number: one student logs in at once,
 * several bring up a picker, and the chosen id goes to accountPasswordLogin with openId. A
 * successful login result opens InformationActivity when the login flag is "1", and otherwise
 * opens resultActivity with the incoming extras and finishes. Event code 1003 starts the WeChat
 * login and records openId, and event code 1021 jumps to resultActivity.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.application.App;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.WXLoginResp;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginContract.ILoginView {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.shadow)
    View shadow;
    /**
     * Uses in submit and login are guarded by a null check, so without a presenter those taps do
     * nothing.
     */
    @InjectPresenter
    private LoginPresenter mPresenter;
    private boolean flag;
    private ArrayList<Fragment> mFragments;
    private Bundle param;
    /**
     * Target screen after login; init sets it and never leaves it null.
     */
    private Class<? extends Activity> resultActivity;

    private boolean isUserClick = false;
    private boolean isPrivacyClick = false;
    private SharedPreferences wx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void init() {
        initSpannableAgreementText();
        // Without an "activity_clz" extra, login ends on MainActivity, as in QuickLoginActivity.
        resultActivity = (Class<? extends Activity>) getIntent().getSerializableExtra("activity_clz");
        if (resultActivity == null) resultActivity = MainActivity.class;
        // The whole extras bundle, activity_clz included, is kept and forwarded unchanged to
        // whichever screen opens next.
        param = getIntent().getExtras();
    }

    private void initSpannableAgreementText() {
        // The user-agreement link covers characters 6 through 11 (end index 12 is exclusive) and
        // the privacy link runs from 13 to the end, so these offsets must fit this string
        // resource; a string shorter than 13 characters makes setSpan throw.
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
                // Drops the default link underline, so only the colour marks the link.
                ds.setUnderlineText(false);
            }
        };
        // Character 12 lies between the two spans and is not clickable.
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
        // Using sp.length() lets the privacy span reach the last character whatever the string's
        // length past 13.
        sp.setSpan(cs2, 13, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        agreement.setText(sp);
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan onClick handlers;
        // without it the spans only change how the text is drawn.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initView() {
        wx = getSharedPreferences("WX", Context.MODE_PRIVATE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }


    @Override
    protected void onMsgEvent(BaseEvent msgEvent) {
        // Event code 1021 sends the user on to resultActivity with the original extras and closes
        // this screen, the same exit as a successful login without flag "1".
        if (msgEvent.code == 1021) {
            //跳转指定Activity
            PublicSkipUtils.openActivity(resultActivity, param);
            finish();
        }
        if(msgEvent.code == 1003){
            // String.valueOf turns a null params into the text "null"; the same string is kept in
            // openId and later sent with accountPasswordLogin.
            mPresenter.WXLogin(String.valueOf(msgEvent.params));
            openId = String.valueOf(msgEvent.params);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * One handler serves four buttons by switching on the clicked view's id.
     */
    @OnClick({R.id.forgetpw, R.id.submit, R.id.quick_login, R.id.wechat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgetpw:
                PublicSkipUtils.openForgetPasswordActivity();
                break;
            // Submission stops here with a toast until the agreement checkbox is ticked.
            case R.id.submit:
                //提交
                if (!checkBox.isChecked()) {
                    showToast(R.string.please_read_agreed_user_agreement_privacy_policy);
                    return;
                }
                // Writes to SPUtils' default preferences before the request is sent.
                SPUtils.getInstance().put("1", "2");
                submit();
                break;
            case R.id.quick_login:
                // Hands the same target and extras to the code-login screen and finishes this one,
                // so back does not return here.
                PublicSkipUtils.openQuickLoginActivity(resultActivity, param);
                finish();
                break;
            case R.id.wechat_login:
                wechatLogin();
                break;
        }
    }

    private void wechatLogin() {
        // When WeChat is not installed only a toast is shown and no request is sent.
        if (!App.mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "未安装微信客户端，请先下载", Toast.LENGTH_SHORT).show();
        } else {
            // The auth request's answer does not come back through this method; onMsgEvent with
            // code 1003 is where a value is passed on to WXLogin.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            App.mWxApi.sendReq(req);
        }
    }

    private void submit() {
        //提交
        if (mPresenter != null) {
            // Field text is sent as typed, without trimming or empty checks; the answer arrives in
            // onListLoginStudentResult.
            mPresenter.listLoginStudent(phone.getText().toString(), password.getText().toString());
        }
    }


    /**
     * Stays empty until an event with code 1003 arrives, so a password login with no prior WeChat
     * step sends an empty openId.
     */
    String openId = "";

    @Override
    public void onListLoginStudentResult(boolean isSuccess, List<StudentInfoVo> data, String userName, String password) {
        // When isSuccess is false data is never read, so it may be null then; on success it must
        // be non-null. A failure or an empty list leaves the screen unchanged with no message
        // here.
        if (isSuccess && data.size() > 0) {
            if (data.size() == 1)
                login(userName, password, data.get(0).getId());
            else {
                // The selected options1 is used as the index into data, and userName and password
                // are captured for the later login call.
                DialogUtils.openPickerView(this, getString(R.string.please_select_login_student), data, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        login(userName, password, data.get(options1).getId());
                    }
                });
            }
        }
    }

    private void login(String userName, String password, String studentId) {
        if (mPresenter != null) {
            //提交
            mPresenter.accountPasswordLogin(userName, password, studentId,openId);
        }
    }

    @Override
    public void onAccountPasswordLoginResult(boolean isSuccess, AppAccountVo data) {
        if (isSuccess) {
            // TextUtils.equals is null-safe, so a missing login flag counts as not "1" and takes
            // the else branch.
            if (TextUtils.equals("1",data.getLoginFlag()))
                startActivity(new Intent(this, InformationActivity.class).putExtra("userId",data.getId()));
            else {
                // finish() only marks the activity to close, so opening resultActivity right after
                // it still works.
                finish();
                PublicSkipUtils.openActivity(resultActivity, param);
            }
        }
    }

    @Override
    public void onWXLogin(boolean isSuccess, WXLoginResp wxLoginResp) {

        if(isSuccess){
            // Same branching as onAccountPasswordLoginResult, but the account comes from
            // wxLoginResp.getData(), which is read only on success.
            if(TextUtils.equals("1",wxLoginResp.getData().getLoginFlag()))
                startActivity(new Intent(this, InformationActivity.class).putExtra("userId",wxLoginResp.getData().getId()));
            else {
                PublicSkipUtils.openActivity(resultActivity, param);
                finish();
            }
        }
    }
}
