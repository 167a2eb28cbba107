/*
 * Collects the old password, a new password and its confirmation, checks them locally, and asks
 * MinePresenter to change the password for the user id stored in SPUtils. A submit tap first
 * passes the fast-click guard and then checkFormData, and only then reaches the presenter. The
 * presenter answers through onModifyPasswordResult, which on success posts a BaseEvent with code
 * 1005 and closes the screen. The view fields are filled by
 * ModifyLoginPasswordActivity_ViewBinding, so they hold nothing until that binding has run.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.StudentInfoVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * function: 修改登录密码.
 */
public class ModifyLoginPasswordActivity extends BaseActivity implements MineContract.IMineView {

    /**
     * Filled through the InjectPresenter annotation. Every use is guarded by a null check, so if
     * injection leaves it null a tap does nothing.
     */
    @InjectPresenter
    private MinePresenter mPresenter;
    @BindView(R.id.oldPasswordTitle)
    TextView oldPasswordTitle;
    @BindView(R.id.oldPassword)
    EditText oldPassword;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.newPasswordTitle)
    TextView newPasswordTitle;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.confirmPasswordTitle)
    TextView confirmPasswordTitle;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.modify_password);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Drops the tap when Tools.isFastClick reports it as a rapid repeat. This sits on top of
        // the debouncing that the binding's click listener already does.
        if(Tools.isFastClick()) return;

        if(!checkFormData()) return;
        if(mPresenter != null){
            // The arguments go in the order user id, new password, old password. Swapping the last
            // two would send the old password as the new one.
            mPresenter.modifyPassword(SPUtils.getInstance().getString("user_id"),
                    newPassword.getText().toString(), oldPassword.getText().toString());
        }
    }

    @Override
    public void onModifyPasswordResult(boolean isSuccess, StudentInfoVo info) {
        // A failure leaves the form open with everything the user typed still in place.
        if(isSuccess){
            EventBus.getDefault().post(new BaseEvent(1005));
            finish();
        }
    }

    /**
     * Checks in order that old, new and confirm are each non-empty, then that new equals confirm,
     * and stops at the first problem with one toast. For example, old filled, new "abc" and
     * confirm "abd" pass all the empty checks and fail the equality check. Whitespace-only input
     * counts as filled, because TextUtils.isEmpty only tests for null or zero length.
     */
    private boolean checkFormData() {
        if(TextUtils.isEmpty(oldPassword.getText().toString())){
            showToast(R.string.please_enter_old_password);
            return false;
        }
        if(TextUtils.isEmpty(newPassword.getText().toString())){
            showToast(R.string.please_enter_new_password);
            return false;
        }
        if(TextUtils.isEmpty(confirmPassword.getText().toString())){
            showToast(R.string.please_enter_new_password_again);
            return false;
        }
        if(!newPassword.getText().toString().equals(confirmPassword.getText().toString())){
            showToast(R.string.please_two_password_difference);
            return false;
        }
        return true;
    }
}
