/*
 * Second step of password recovery: init reads the chosen student's id from the launching intent,
 * and a submit tap hands that id with both typed passwords to the injected LoginPresenter. The
 * presenter answers through onSetPasswordResult, which closes the screen on success.
 * SetPasswordActivity_ViewBinding looks up the two fields and routes the back and submit taps to
 * onViewClicked.
 */
package com.belronia.hdyk.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;

/**
 * 找回密码第二步：为忘记密码页选中的学员（user_id）设置新密码
 */
public class SetPasswordActivity extends BaseActivity implements LoginContract.ILoginView {
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @InjectPresenter
    private LoginPresenter mPresenter;

    /**
     * Student whose password is being reset, read from the "user_id" extra in init; it is null if
     * the extra is absent.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
    }

    @Override
    protected void init() {
        userId = getIntent().getStringExtra("user_id");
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

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    /**
     * One handler serves both views, and the switch on the clicked view's id chooses between going
     * back and submitting.
     */
    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.submit:
                if (mPresenter != null) {
                    // No match or length check is made here; both strings go to the presenter
                    // exactly as typed.
                    mPresenter.setPassword(userId, password.getText().toString(), confirmPassword.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSetPasswordResult(boolean isSuccess, StudentInfoVo data) {
        // On failure nothing happens here, so the screen stays open for another try.
        if (isSuccess) {
            showToast("密码设置成功，请重新登录");
            finish();
        }
    }
}
