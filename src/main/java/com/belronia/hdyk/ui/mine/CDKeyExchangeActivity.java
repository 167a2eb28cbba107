/*
 * Redeems a card key that the user types or that arrives in the intent extra "key". Submit checks
 * that the field is not empty and asks MinePresenter.checkCard. If the result is not a time card,
 * the card is bound at once, with the stored "student_id" filling both user slots. If it is a time
 * card, the card number is kept in the EditText's tag and a student picker is built or shown, and
 * the chosen student gets the card. The EditText's text and tag carry the key and card number from
 * the check step to the pick step, and a successful bind closes the screen.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.ContractMemberCardDTO;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.contract.MineContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.mvp.presenter.MinePresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CDKeyExchangeActivity extends BaseActivity implements CourseContract.ICourseView, MineContract.IMineView {

    @BindView(R.id.cdKey)
    EditText cdKey;
    @BindView(R.id.submit)
    TextView submit;

    @InjectPresenter
    private MinePresenter mMinePresenter;
    @InjectPresenter
    private CoursePresenter mCoursePresenter;

    private OptionsPickerView pvOptions;

    @Override
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cdkey_exchange);
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.cdKey_exchange);
        setToolbarRightText(R.string.exchange_record);
    }

    @Override
    protected void onToolbarRightTextClick() {
        PublicSkipUtils.openExchangeRecordActivity();
    }

    @Override
    protected void initData() {
        // The extra is optional; a missing or empty value leaves the field for the user to fill.
        String key = getIntent().getStringExtra("key");
        if (!TextUtils.isEmpty(key)) {
            cdKey.setText(key);
        }
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        if (checkData()) {
            // A null presenter makes the click do nothing, with no message shown.
            if (mMinePresenter != null)
                mMinePresenter.checkCard(cdKey.getText().toString());
        }
    }

    private boolean checkData() {
        if (TextUtils.isEmpty(cdKey.getText().toString())) {
            showToast(R.string.please_enter_cdKey);
            return false;
        }
        return true;
    }

    private void showSelectApplyToUser() {
        // The picker exists only after one successful student-list result, so until then each call
        // sends the request again.
        if (pvOptions == null) {
            if (mCoursePresenter != null) {
                // Asks for page 1 with a page size of 100, so the picker holds at most the first
                // 100 students.
                mCoursePresenter.getStudentListWithPageSize(SPUtils.getInstance().getString("student_id"), 1, 100);
            }
        } else {
            pvOptions.show();
        }
    }

    @Override
    public void onCheckCardResult(boolean success, String code, ContractMemberCardDTO data) {
        if (success) {
            // A null isTimeCard becomes an empty string here, so it takes the direct-bind branch
            // like any value other than "1".
            if ("1".equals(Tools.getIfNullReturnEmpty(data.getIsTimeCard()))) {
                showSelectApplyToUser();//如果是次卡，显示 申请给某人
                // The picker's listener reads this tag when a student is picked, so the card
                // number must be stored before any selection can happen.
                cdKey.setTag(Tools.getIfNullReturnEmpty(data.getMemberCardNum()));
            } else {
                if (mMinePresenter != null) {
                    // This path passes the code from the check result, while the picker path
                    // passes the raw text of the field.
                    mMinePresenter.bindCard(Tools.getIfNullReturnEmpty(data.getMemberCardNum()), code,
                            SPUtils.getInstance().getString("student_id"), SPUtils.getInstance().getString("student_id"));
                }
            }
        }
    }

    @Override
    public void onGetStudentListResult(boolean success, List<StudentMemberVo> data, boolean hasMore) {
        // The picker is built only once; later list results are ignored, and a failed result
        // leaves it null so the list is fetched again.
        if (success && pvOptions == null) {
            pvOptions = DialogUtils.openPickerView(this, getString(R.string.please_select_apply_to_user), data, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (mMinePresenter != null)
                        mMinePresenter.bindCard((String) cdKey.getTag(), cdKey.getText().toString(),
                                SPUtils.getInstance().getString("student_id"), data.get(options1).getId());
                }
            });
        }
    }

    @Override
    public void onBindCardResult(boolean success, ContractMemberCardDTO data) {
        // A failed bind leaves the screen open so the user can try again.
        if (success) {
            finish();
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent baseEvent) {

    }
}
