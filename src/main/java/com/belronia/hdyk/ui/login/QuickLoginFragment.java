/*
 * Signs a user in with a phone number and a texted code instead of a password. A tap on getCode
 * asks the presenter for a code, and once that succeeds the button is locked behind a countdown. A
 * tap on submit asks the presenter for the students tied to the phone and code, then logs in as
 * the only one or as the one picked from a list. On a successful login it opens the activity class
 * passed in the fragment arguments, hands it the same arguments bundle, and finishes the host
 * activity.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.List;

public class QuickLoginFragment extends BaseFragment implements LoginContract.ILoginView {
    @BindView(R.id.iconPhone)
    ImageView iconPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.forgetPassword)
    TextView forgetPassword;
    @BindView(R.id.newUserRegister)
    TextView newUserRegister;
    @InjectPresenter
    private LoginPresenter mPresenter;

    /**
     * Created in init and cancelled in onDestroy; its callbacks write to getCode, so it must not
     * keep running after the view is gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * The whole arguments bundle, passed on unchanged to resultActivity after a successful login.
     */
    private Bundle param;
    private Class<? extends Activity> resultActivity;

    @Override
    protected int setLayout() {
        return R.layout.fragment_quick_login;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init() {
        // Needs arguments set before init runs; without a bundle this line throws a
        // NullPointerException, and without an activity_clz entry resultActivity stays null.
        resultActivity = (Class<? extends Activity>) getArguments().getSerializable("activity_clz");
        param = getArguments();
        // Counts 61000 ms in 1000 ms steps. Each tick shows whole seconds left by integer
        // division, so 59999 ms shows 59. onFinish restores the label and re-enables the button
        // that onGetCodeQuickLoginResult disabled.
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
    protected void lazyInitData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick({R.id.forgetPassword, R.id.getCode, R.id.newUserRegister, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgetPassword:
                PublicSkipUtils.openForgetPasswordActivity();
                break;
            case R.id.getCode:
                if (mPresenter != null) {
                    // Sends the field text as typed, with no check here, even when it is empty.
                    mPresenter.getCodeQuickLogin(phone.getText().toString());
                }
                break;
            case R.id.newUserRegister:
                PublicSkipUtils.openRegisterActivity();
                break;
            case R.id.submit:
                // Writes this fixed key and value to the default SPUtils store before the student
                // lookup is sent.
                SPUtils.getInstance().put("1","2");
                submit();
                break;
        }
    }

    private void submit() {
        if (mPresenter != null) {
            mPresenter.listQuickLoginStudent(phone.getText().toString(), code.getText().toString());
        }
    }

    /**
     * The second argument carries a student id taken from the list result, not text the user
     * typed.
     */
    private void quickLogin(String userName, String password) {
        if (mPresenter != null) {
            mPresenter.quickLogin(userName, password);
        }
    }

    @Override
    public void onGetCodeQuickLoginResult(boolean isSuccess, VerificationCodeVo response) {
        // On failure the button stays enabled and no countdown runs, so the user can ask again at
        // once.
        if (isSuccess) {
            getCode.setEnabled(false);
            mCountDownTimer.start();
        }
    }

    @Override
    public void onListQuickLoginStudentResult(boolean isSuccess, List<StudentInfoVo> response, String userName) {
        // size() is read only when isSuccess is true, because && stops at the first false value.
        // An empty list ends the flow with no message.
        if (isSuccess && response.size() > 0) {
            if (response.size() == 1) {
                quickLogin(userName, response.get(0).getId());
            } else {
                // With several students a picker opens, and options1 is the chosen row: picking
                // the third entry logs in with response.get(2).getId(). The other two indexes are
                // ignored.
                DialogUtils.openPickerView(mActivity, getString(R.string.please_select_login_student), response, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        quickLogin(userName, response.get(options1).getId());
                    }
                });
            }
        }
    }

    @Override
    public void onQuickLoginResult(boolean isSuccess, AppAccountVo response) {
        if (isSuccess) {
            // Finishes the host activity, not just this fragment, so the login screen is closed
            // once the next screen opens.
            PublicSkipUtils.openActivity(resultActivity, param);
            mActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks before teardown so they no longer update getCode.
        mCountDownTimer.cancel();

        super.onDestroy();
    }
}
