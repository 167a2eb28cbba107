/*
 * Edits the nickname. The "nickname" intent extra prefills the field. A submit tap that passes the
 * fast-click guard sends the field's text with the SPUtils user id to
 * MinePresenter.modifyNickname. onModifyNicknameResult posts BaseEvent 1005 and finishes the
 * screen on success.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * function: 修改昵称.
 */
public class ModifyNicknameActivity extends BaseActivity implements MineContract.IMineView {
    @BindView(R.id.nicknameTitle)
    TextView nicknameTitle;
    @BindView(R.id.nickname)
    EditText nickname;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * The extra read in init, or null when it is absent.
     */
    private String nicknameValue;

    /**
     * Injected through the annotation, and checked for null before use.
     */
    @InjectPresenter
    private MinePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nickname);
    }

    @Override
    protected void init() {
        nicknameValue = getIntent().getStringExtra("nickname");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.modify_nickname);
    }

    @Override
    protected void initData() {
        // Needs init to have run first. A null nicknameValue is shown as empty text.
        nickname.setText(Tools.getIfNullReturnEmpty(nicknameValue));
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onModifyNicknameResult(boolean isSuccess, StudentMemberVo info) {
        // A failure leaves the screen open with the typed nickname still in place.
        if(isSuccess){
            EventBus.getDefault().post(new BaseEvent(1005));
            finish();
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if(Tools.isFastClick()) return;

        // The whole request is skipped if injection left mPresenter null.
        if(mPresenter != null){
            mPresenter.modifyNickname(SPUtils.getInstance().getString("user_id"),
                    nickname.getText().toString());
        }
    }
}
