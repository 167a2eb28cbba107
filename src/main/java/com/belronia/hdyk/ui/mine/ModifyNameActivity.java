/*
 * Edits the user's name. The current value arrives as the "name" intent extra and is shown in the
 * field. A submit tap opens a confirm dialog, and only its confirm button makes
 * MinePresenter.modifyName send the field's text together with the SPUtils user id. The presenter
 * answers through onModifyNameResult, which on success posts BaseEvent 1005 and closes the screen.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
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
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import org.greenrobot.eventbus.EventBus;

/**
 * function: 修改姓名.
 */
public class ModifyNameActivity extends BaseActivity implements MineContract.IMineView {

    @InjectPresenter
    private MinePresenter mPresenter;
    @BindView(R.id.nameTitle)
    TextView nameTitle;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Holds the "name" extra read in init. It is null when the extra is absent, and initData turns
     * that into an empty field.
     */
    private String nameValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
    }

    @Override
    protected void init() {
        // getStringExtra returns null for a missing key, so nameValue can be null here.
        nameValue = getIntent().getStringExtra("name");
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if(Tools.isFastClick()) return;

        // The request is sent only from the dialog's confirm callback, and dismissing the dialog
        // sends nothing. The name text is read when confirm is pressed, not at the moment submit
        // was tapped.
        DialogUtils.openNeedConfirmDialog(this, "", getString(
                R.string.added_cannot_modify_confirm_or_not), new
                DialogUtils.OnDialogBtnClickListener() {
                    @Override
                    public void onConfirmClick(DialogInterface dialog, View view) {
                        if(mPresenter != null){
                            mPresenter.modifyName(SPUtils.getInstance().getString("user_id"),
                                    name.getText().toString());
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.modify_name);
    }

    @Override
    protected void initData() {
        // Depends on init having already set nameValue. A null value is shown as an empty string.
        name.setText(Tools.getIfNullReturnEmpty(nameValue));
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    public void onModifyNameResult(boolean isSuccess, StudentMemberVo info) {
        // On failure the screen stays open with the edited text still in the field.
        if(isSuccess){
            EventBus.getDefault().post(new BaseEvent(1005));
            finish();
        }
    }
}
