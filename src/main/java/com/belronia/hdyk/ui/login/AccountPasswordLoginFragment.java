/*
 * Logs a user in with a phone number and password in two steps through the LoginPresenter. A
 * submit tap sends the typed phone and password to listLoginStudent, whose result lists the
 * students tied to that account. One student is then chosen, either directly or from a picker.
 * That student's id goes with the same credentials to accountPasswordLogin. On success the
 * fragment opens the activity class passed in its arguments under "activity_clz", hands it those
 * same arguments, and finishes its host activity.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AppAccountVo;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;

import java.util.List;

public class AccountPasswordLoginFragment extends BaseFragment implements LoginContract.ILoginView {
    @BindView(R.id.iconPhone)
    ImageView iconPhone;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.iconPassword)
    ImageView iconPassword;
    @BindView(R.id.password)
    EditText password;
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
     * Screen opened after a successful login; read from the arguments in init.
     */
    private Class<? extends Activity> resultActivity;
    private SharedPreferences wx;
    /**
     * The whole arguments bundle, passed on unchanged to resultActivity.
     */
    private Bundle param;

    @Override
    protected int setLayout() {
        return R.layout.fragment_account_login;
    }

    @Override
    protected void init() {
        resultActivity = (Class<? extends Activity>) getArguments().getSerializable("activity_clz");
        param = getArguments();
    }

    @Override
    protected void initView() {
        wx = getActivity().getSharedPreferences("WX", Context.MODE_PRIVATE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {
    }

    /**
     * The forgot-password and register links lead to other activities; only submit starts the
     * login calls.
     */
    @OnClick({R.id.forgetPassword, R.id.newUserRegister, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forgetPassword:
                PublicSkipUtils.openForgetPasswordActivity();
                break;
            case R.id.newUserRegister:
                PublicSkipUtils.openRegisterActivity();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    /**
     * Nothing is checked locally, so empty fields go to the presenter as empty strings. The tap is
     * ignored while no presenter has been injected.
     */
    private void submit() {
        if (mPresenter != null)
            mPresenter.listLoginStudent(phone.getText().toString(), password.getText().toString());
    }

    /**
     * Only a success with at least one student continues; a failure or an empty list leaves the
     * form as it is. userName and passWord arrive with the result, so login reuses them rather
     * than reading the fields again.
     */
    @Override
    public void onListLoginStudentResult(boolean result, List<StudentInfoVo> data, String userName, String passWord) {
        if (result && data.size() > 0) {
            if (data.size() == 1) {
                login(userName, passWord, data.get(0).getId());
            } else {
                // With several students, options1 is the picked row's index into data; for
                // example, picking the second row gives options1 = 1 and logs in as data.get(1).
                DialogUtils.openPickerView(mActivity, getString(R.string.please_select_login_student), data, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        login(userName, passWord, data.get(options1).getId());
                    }
                });
            }
        }
    }

    private void login(String userName, String passWord, String id) {
        // The fourth argument is an empty string in this call.
        if (mPresenter != null)
            mPresenter.accountPasswordLogin(userName, passWord, id, "");
    }

    @Override
    public void onAccountPasswordLoginResult(boolean result, AppAccountVo data) {
        // On failure nothing happens here, so the user stays on the form.
        if (result) {
            PublicSkipUtils.openActivity(resultActivity, param);
            mActivity.finish();
        }
    }
}
