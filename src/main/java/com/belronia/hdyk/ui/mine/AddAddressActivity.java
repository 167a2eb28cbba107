/*
 * Collects a delivery address (receiver, phone, area, detail text, default flag) and either
 * creates it or edits an existing one, depending on whether an "address_id" extra was passed in.
 * In edit mode the form is first filled from AddressPresenter's detail callback. Tapping the area
 * row lazily builds an AddressPicker whose choice writes display text into positionArea and the
 * area code into its tag. Submit validates the fields, reads the tag back as the area code and
 * calls add or edit on the presenter. A successful add or edit callback posts BaseEvent(1008) and
 * closes the screen.
 */
package com.belronia.hdyk.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.AddressVo;
import com.belronia.hdyk.entity.resp.vo.AreaVo;
import com.belronia.hdyk.mvp.contract.AddressContract;
import com.belronia.hdyk.mvp.presenter.AddressPresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.dialog.AddressPicker;
import com.belronia.hdyk.ui.dialog.OnAddressPickerListener;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity implements AddressContract.IAddressView {
    @BindView(R.id.receiverTitle)
    TextView receiverTitle;
    @BindView(R.id.receiver)
    EditText receiver;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.contactPhoneTitle)
    TextView contactPhoneTitle;
    @BindView(R.id.contactPhone)
    EditText contactPhone;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.positionAreaTitle)
    TextView positionAreaTitle;
    @BindView(R.id.positionArea)
    TextView positionArea;
    @BindView(R.id.areaArrow)
    ImageView areaArrow;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.detailAddressTitle)
    TextView detailAddressTitle;
    @BindView(R.id.detailAddress)
    EditText detailAddress;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.setDefaultAddress)
    TextView setDefaultAddress;
    @BindView(R.id.selected)
    CheckBox selected;
    @BindView(R.id.submit)
    TextView submit;

    @InjectPresenter
    private AddressPresenter mPresenter;

    /**
     * Created on the first tap of the area row and reused afterwards, so its listener and area
     * data are set up only once.
     */
    private AddressPicker mAddressPicker;

    /**
     * 地址id,如果不为空则为编辑地址，否则为添加地址
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
    }

    @Override
    protected void init() {
        mId = getIntent().getStringExtra("address_id");
    }

    @Override
    protected void initView() {
        // Title is chosen from the same empty test that later picks add versus edit in submit.
        if (TextUtils.isEmpty(mId)) {
            setToolbarTitle(R.string.add_new_address);
        } else {
            setToolbarTitle(R.string.edit_address);
        }
    }

    @Override
    protected void initData() {
        // In add mode nothing is fetched and the form starts empty.
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.getAddressDetail(mId);
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick({R.id.positionArea, R.id.areaArrow, R.id.submit})
    public void onViewClicked(View view) {
        // When Tools.isFastClick reports true the click is dropped, so a rapid double tap cannot
        // submit twice.
        if (Tools.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.positionArea:
            case R.id.areaArrow:
                // The first tap both shows the picker and asks the presenter for the area
                // dictionary; onGetAreaCodeDictResult later fills the already-open picker.
                if (null == mAddressPicker) {
                    mAddressPicker = new AddressPicker(this);
                    mAddressPicker.setOnAddressPickerListener(new OnAddressPickerListener() {
                        @Override
                        public void onEnsure(String code, String firstArea, String secondArea, String thirdArea) {
                            String areaText;
                            // A repeated first and second level is shown once: picking "A", "A",
                            // "B" gives "AB", while "A", "C", "B" gives "ACB".
                            if (firstArea.equals(secondArea)) {
                                areaText = firstArea + thirdArea;
                            } else {
                                areaText = firstArea + secondArea + thirdArea;
                            }
                            positionArea.setText(areaText);
                            // The tag holds the area code that submit sends; the text is only for
                            // display and for the emptiness check.
                            positionArea.setTag(code);
                        }
                    });
                    mAddressPicker.show();
                    if (null != mPresenter) {
                        mPresenter.getAreaCodeDict();
                    }
                }
                // On the first tap show() was just called, so this is skipped; on later taps it
                // reopens a dismissed picker.
                if (!mAddressPicker.isShowing()) {
                    mAddressPicker.show();
                }
                break;
            case R.id.submit:
                if (checkFormData()) {
                    submit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获得地址详情结果回调
     */
    @Override
    public void onGetAddressDetailResult(boolean result, AddressVo data) {
        if (result) {
            receiver.setText(Tools.getIfNullReturnEmpty(data.getConsignee()));
            contactPhone.setText(Tools.getIfNullReturnEmpty(data.getTelphone()));
            detailAddress.setText(Tools.getIfNullReturnEmpty(data.getAddress()));
            // A default flag of "0" checks the box; submit maps checked back to "0" and unchecked
            // to "1", so the value survives an edit unchanged.
            selected.setChecked("0".equals(Tools.getIfNullReturnEmpty(data.getDefaultAddr())));
            // Tag is set along with the text so an unchanged area is resent with its original
            // code.
            positionArea.setTag(Tools.getIfNullReturnEmpty(data.getAreaCode()));
            positionArea.setText(Tools.getIfNullReturnEmpty(data.getAreaFullName()));
        }
    }

    /**
     * 获得区域字典结果回调
     */
    @Override
    public void onGetAreaCodeDictResult(boolean result, List<AreaVo> data) {
        if (result) {
            // The picker is never null here, because the dictionary is requested only right after
            // it is created.
            mAddressPicker.setData(data);
        }
    }

    /**
     * Checks run in form order and stop at the first empty field, so only one toast shows per
     * attempt; returns true when all four are filled.
     */
    private boolean checkFormData() {
        if (TextUtils.isEmpty(receiver.getText().toString())) {
            showToast(R.string.please_enter_receiver_name);
            return false;
        }
        if (TextUtils.isEmpty(contactPhone.getText().toString())) {
            showToast(R.string.please_enter_contact_phone);
            return false;
        }
        // Tests the displayed area text, not the tag that submit reads.
        if (TextUtils.isEmpty(positionArea.getText().toString())) {
            showToast(R.string.please_select_position_area);
            return false;
        }
        if (TextUtils.isEmpty(detailAddress.getText().toString())) {
            showToast(R.string.please_enter_address);
            return false;
        }
        return true;
    }

    private void submit() {
        // The add and edit calls send the same fields; edit also passes mId, and both take the
        // student id stored under "student_id".
        if (!TextUtils.isEmpty(mId)) {
            if (null != mPresenter) {
                mPresenter.editAddress(SPUtils.getInstance().getString("student_id"), Tools.getIfNullReturnEmpty(mId), detailAddress.getText().toString(), (String) positionArea.getTag(), receiver.getText().toString(), contactPhone.getText().toString(), selected.isChecked() ? "0" : "1");
            }
        } else {
            if (null != mPresenter) {
                mPresenter.addAddress(SPUtils.getInstance().getString("student_id"), detailAddress.getText().toString(), (String) positionArea.getTag(), receiver.getText().toString(), contactPhone.getText().toString(), selected.isChecked() ? "0" : "1");
            }
        }
    }

    /**
     * 添加地址结果回调
     */
    @Override
    public void onAddAddressResult(boolean result, AddressVo data) {
        if (result) {
            // On success the event is posted before finishing so subscribers see it while this
            // screen closes; on failure the form stays open for retry.
            EventBus.getDefault().post(new BaseEvent(1008));
            finish();
        }
    }

    /**
     * 编辑地址结果回调
     */
    @Override
    public void onEditAddressResult(boolean result, AddressVo data) {
        if (result) {
            EventBus.getDefault().post(new BaseEvent(1008));
            finish();
        }
    }
}
