/*
 * Changes the contact phone in two steps. First the user requests a verification code for the new
 * number through LoginPresenter, then submits the number, password and code through
 * MinePresenter.modifyContactPhone together with the "family_id" extra. A successful code request
 * disables getCode and starts a countdown that relabels the button each tick and re-enables it at
 * the end. A failed change whose message contains the checked phrase, and that comes with a
 * StudentMemberVo, opens a confirm dialog that resends the request using that response's family
 * id. Success posts BaseEvent 1005 and closes the screen, and onDestroy cancels the countdown.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.component.CountDownTimer;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.LoginContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.LoginPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * function: 修改手机号.
 */
public class ModifyPhoneActivity extends BaseActivity implements MineContract.IMineView, LoginContract.ILoginView{

    @BindView(R.id.passwordTitle)
    TextView passwordTitle;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.contactPhone)
    EditText contactPhone;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.codeTitle)
    TextView codeTitle;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Two presenters are injected: LoginPresenter sends codes and MinePresenter makes the change.
     * Each call site checks its own presenter for null.
     */
    @InjectPresenter
    private LoginPresenter mLoginPresenter;
    @InjectPresenter
    private MinePresenter mPresenter;

    /**
     * Created in init and shared by onGetCodeResult, which starts it, and onDestroy, which cancels
     * it. Both of those depend on init having run.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Comes from the "family_id" extra. It is null when absent and is sent as empty on a normal
     * submit.
     */
    private String familyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
    }

    @Override
    protected void init() {
        familyId = getIntent().getStringExtra("family_id");

        // The span is 61000 ms and the interval 1000 ms. onTick shows whole seconds left by
        // integer division, so 60999 ms left displays 60 and 999 ms displays 0.
        mCountDownTimer = new CountDownTimer(61000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setText(getString(R.string.get_code_wait_second_format, String.valueOf
                        (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button that onGetCodeResult disabled.
                getCode.setText(R.string.get_code);
                getCode.setEnabled(true);
            }
        };
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.modify_phone);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.getCode)
    public void onGetCodeClicked() {
        if(Tools.isFastClick()) return;

        // Requesting a code needs only the phone field. The password and code fields are not read
        // here.
        if(!checkGetCodeParam()) return;
        if(mLoginPresenter != null){
            mLoginPresenter.getCode(contactPhone.getText().toString());
        }
    }

    @Override
    public void onGetCodeResult(boolean isSuccess, BaseResponseBean baseResponseBean) {
        // Runs only when the code was sent, so a failed send leaves the button free for a retry.
        if(!isSuccess) return;
        // The button is disabled before the timer starts, so no new request can be made until
        // onFinish turns it back on.
        getCode.setEnabled(false);
        mCountDownTimer.start();
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onModifyContactPhoneResult(boolean isSuccess, StudentMemberVo info, String msg) {
        if(isSuccess){
            EventBus.getDefault().post(new BaseEvent(1005));
            finish();
        }else{
            // Only a message containing that phrase together with a non-null info offers the
            // retry. Any other failure ends here with nothing shown by this method.
            if(msg.contains("是否") && info != null){
                DialogUtils.openNeedConfirmDialog(ModifyPhoneActivity.this, "", msg,
                        new DialogUtils.OnDialogBtnClickListener() {
                            @Override
                            public void onConfirmClick(DialogInterface dialog, View view) {
                                // The retry reads the input fields again at confirm time and takes
                                // the family id from info instead of the intent extra.
                                if(mPresenter != null){
                                    // A null family id becomes empty.
                                    mPresenter.modifyContactPhone(SPUtils.getInstance().getString("user_id"),
                                            contactPhone.getText().toString(),
                                            password.getText().toString(), code.getText().toString(),
                                            Tools.getIfNullReturnEmpty(info.getFamilyId()));
                                }
                            }
                        });
            }
        }
    }

    /**
     * Rejects only an empty phone field, the same rule that checkParam applies.
     */
    private boolean checkGetCodeParam() {
        if(TextUtils.isEmpty(contactPhone.getText().toString())){
            showToast(R.string.please_enter_contact_phone);
            return false;
        }
        return true;
    }

    @OnClick(R.id.submit)
    public void onSubmitClicked() {
        if(Tools.isFastClick()) return;

        // Only the phone is checked here. The password and code go to the presenter exactly as
        // typed, even when empty.
        if(!checkParam()) return;

        if(mPresenter != null){
            // The arguments go in the order user id, phone, password, code, family id.
            mPresenter.modifyContactPhone(SPUtils.getInstance().getString("user_id"),
                    contactPhone.getText().toString(),
                    password.getText().toString(), code.getText().toString(),
                    Tools.getIfNullReturnEmpty(familyId));
        }
    }

    private boolean checkParam() {
        if(TextUtils.isEmpty(contactPhone.getText().toString())){
            showToast(R.string.please_enter_contact_phone);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy stops later ticks from writing to getCode after the
        // screen is gone.
        mCountDownTimer.cancel();
        super.onDestroy();
    }
}
