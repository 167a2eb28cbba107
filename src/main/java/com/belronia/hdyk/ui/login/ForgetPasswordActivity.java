/*
 * Verifies a phone number with a code and then leads to the set-password screen for one student
 * tied to that phone. A getCode tap sends the phone to the presenter. On success the button is
 * disabled and a countdown starts that shows the seconds left and re-enables the button at the
 * end. A submit tap sends phone and code to selectUserByPhoneNo. The returned students lead to
 * openSetPasswordActivity with one chosen id, after which this activity finishes.
 */
package com.belronia.hdyk.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.CountDownTimer;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.List;

public class ForgetPasswordActivity extends BaseActivity implements LoginContract.ILoginView {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getCode)
    TextView getCode;
    @InjectPresenter
    private LoginPresenter mPresenter;

    /**
     * Built in init and cancelled in onDestroy, so it stops updating getCode once the activity is
     * gone.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {
        mCountDownTimer = new CountDownTimer(61000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59999 ms left shows as 59.
                getCode.setText(getString(R.string.get_code_wait_second_format, String.valueOf(millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Restoring the label and enabling the button here is the only way getCode becomes
                // clickable again after a successful request.
                getCode.setText(R.string.get_code);
                getCode.setEnabled(true);
            }
        };
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @OnClick({R.id.getCode, R.id.topImage, R.id.submit, R.id.go_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topImage:
                onBackPressed();
                break;
            case R.id.getCode:
                // Only emptiness is checked, with a toast asking for the phone number; the format
                // of the number is left to the presenter.
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                if (mPresenter != null) {
                    mPresenter.getCode(phone.getText().toString());
                }
                break;
            case R.id.submit:
                // Phone and code are sent as typed, even if empty.
                if (mPresenter != null) {
                    mPresenter.selectUserByPhoneNo(phone.getText().toString(), code.getText().toString());
                }
                break;
            case R.id.go_login:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onGetCodeResult(boolean result, BaseResponseBean data) {
        // The button is disabled only after a successful result, so a failed request lets the user
        // tap again at once.
        if (result) {
            getCode.setEnabled(false);
            mCountDownTimer.start();
        }
    }

    @Override
    public void onSelectUserByPhoneNoResult(boolean result, List<StudentMemberVo> data) {
        // A failure or an empty list does nothing. One student opens the set-password screen
        // directly, while several show a picker where options1 is the index into data.
        if (result && data.size() > 0) {
            if (data.size() == 1) {
                PublicSkipUtils.openSetPasswordActivity(data.get(0).getId());
                finish();
            } else {
                DialogUtils.openPickerView(this, getString(R.string.please_select_login_student), data, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        PublicSkipUtils.openSetPasswordActivity(data.get(options1).getId());
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
