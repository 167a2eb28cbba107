/*
 * Lets the user choose male or female and send it through MinePresenter. The "sex" intent extra
 * read in init decides which box initData pre-checks, and the check-box listeners from initView
 * keep at most one box checked. Submit skips rapid repeat taps and requires a choice, then asks
 * for confirmation. Only after confirmation does it send the stored user id and the code "1" or
 * "2" to modifySex. A successful result posts event code 1005 and closes the screen.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class ModifySexActivity extends BaseActivity implements MineContract.IMineView {

    @InjectPresenter
    private MinePresenter mPresenter;

    @BindView(R.id.sexTitle)
    TextView sexTitle;
    @BindView(R.id.maleCheckBox)
    CheckBox maleCheckBox;
    @BindView(R.id.male)
    TextView male;
    @BindView(R.id.femaleCheckBox)
    CheckBox femaleCheckBox;
    @BindView(R.id.female)
    TextView female;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Sex code from the caller: "1" checks the male box and "2" the female box. Any other value,
     * including null, leaves both boxes unchecked, so submit then asks for a choice.
     */
    private String sexValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_sex);
    }

    @Override
    protected void init() {
        sexValue = getIntent().getStringExtra("sex");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.modify_sex);
        // Checking one box unchecks the other, so both are never checked at once. Unchecking does
        // nothing, so a tap on the checked box leaves both empty, which checkSex catches.
        maleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    femaleCheckBox.setChecked(false);
                }
            }
        });
        femaleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    maleCheckBox.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if ("1".equals(this.sexValue)) {
            maleCheckBox.setChecked(true);
            femaleCheckBox.setChecked(false);
        } else if ("2".equals(this.sexValue)) {
            maleCheckBox.setChecked(false);
            femaleCheckBox.setChecked(true);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Taps that come within Tools' fast-click window are dropped.
        if (Tools.isFastClick()) {
            return;
        }
        if (checkSex()) {
            DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.added_cannot_modify_confirm_or_not), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View view) {
                    if (mPresenter != null) {
                        // Male maps to "1" and anything else to "2". Since checkSex already
                        // required one checked box, "2" here means female. The user id is read
                        // when confirm is tapped, not when the dialog opens.
                        mPresenter.modifySex(SPUtils.getInstance().getString("user_id"), maleCheckBox.isChecked() ? "1" : "2");
                    }
                }
            });
        }
    }

    /**
     * Shows a prompt and returns false when neither box is checked; otherwise returns true.
     */
    private boolean checkSex() {
        if (!maleCheckBox.isChecked() && !femaleCheckBox.isChecked()) {
            showToast(R.string.please_select_sex);
            return false;
        }
        return true;
    }

    @Override
    public void onModifySexResult(boolean isSuccess, StudentMemberVo data) {
        // Only success acts: event code 1005 is posted before finish, and on failure the screen
        // stays open unchanged.
        if (isSuccess) {
            EventBus.getDefault().post(new BaseEvent<Object>(1005));
            finish();
        }
    }
}
