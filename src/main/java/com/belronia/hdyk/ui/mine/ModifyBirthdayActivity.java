/*
 * Lets the user change their birthday. init reads the current value from the "birthday" intent
 * extra, and initData shows it formatted by Tools.formatDateDay1, so init has to run before
 * initData. Tapping the date text or the selector icon opens a date picker that writes the chosen
 * date into the birthday TextView. Submit asks for confirmation and then passes that text, with
 * the stored "user_id", to MinePresenter.modifyBirthday. On success, onModifyBirthdayResult posts
 * event code 1005 and closes the screen.
 */
package com.belronia.hdyk.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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

public class ModifyBirthdayActivity extends BaseActivity implements MineContract.IMineView {

  /**
   * Marked for injection, and the confirm handler checks it for null before calling it.
   */
  @InjectPresenter
  private MinePresenter mPresenter;

  @BindView(R.id.birthdayTitle)
  TextView birthdayTitle;
  @BindView(R.id.birthday)
  TextView birthday;
  @BindView(R.id.birthdaySelector)
  ImageView birthdaySelector;
  @BindView(R.id.line1)
  View line1;
  @BindView(R.id.submit)
  TextView submit;
  /**
   * Value received in the intent. It is used only for the first display; later picks live only in
   * the TextView's text.
   */
  private String birthdayValue;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_modify_birthday);
  }

  @Override
  protected void init() {
    birthdayValue = getIntent().getStringExtra("birthday");
  }

  @Override
  protected void initView() {
    setToolbarTitle(R.string.modify_birthday);
  }

  @Override
  protected void initData() {
    birthday.setText(Tools.formatDateDay1(birthdayValue));
  }

  @Override
  protected void onMsgEvent(BaseEvent msgEvent) {

  }

  @OnClick({R.id.birthday, R.id.birthdaySelector, R.id.submit})
  public void onViewClicked(View view) {
    // When Tools.isFastClick() returns true, the click is dropped before any dialog opens.
    if(Tools.isFastClick()){
      return;
    }
    switch (view.getId()) {
      case R.id.birthday:
      case R.id.birthdaySelector:
        // The picked date string replaces the displayed text directly, and submit reads that text,
        // so the last pick is what gets sent.
        DialogUtils.openDateSelector(this, -100, 0, false, new DialogUtils.OnSelectDateListener() {
          @Override
          public void onSelectDate(String data) {
            birthday.setText(data);
          }
        });

        break;
      case R.id.submit:
        DialogUtils.openNeedConfirmDialog(this, "", getString(R.string.added_cannot_modify_confirm_or_not), new DialogUtils.OnDialogBtnClickListener() {
          @Override
          public void onConfirmClick(DialogInterface dialogInterface, View view) {
            if(mPresenter != null){
              // The value is read at confirm time, not when the dialog opened, so it is either the
              // last picked date or the formatted initial value.
              mPresenter.modifyBirthday(SPUtils.getInstance().getString("user_id"), birthday.getText().toString());
            }
          }
        });
        break;
    }
  }

  @Override
  public void onModifyBirthdayResult(boolean isSuccess, StudentMemberVo studentMemberVo) {
    // On failure nothing happens here and the screen stays open.
    if(isSuccess){
      EventBus.getDefault().post(new BaseEvent<>(1005));
      finish();
    }
  }
}
