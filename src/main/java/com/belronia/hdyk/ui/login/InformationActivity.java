/*
 * Collects a student's name, sex and birthday and posts them, with the userId from the launching
 * intent, to "user/perfectStudent". Sex is picked with two tappable rows that swap their circle
 * icons and set sex to 1 or 2. The birthday comes from a date-only picker that writes a yyyy-MM-dd
 * string into calendarTv. Submit checks the three inputs in order and stops with a toast at the
 * first missing one. On success the activity shows the returned message, posts a BaseEvent with
 * code 1021 on the default EventBus, and finishes.
 */
package com.belronia.hdyk.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.BaseResponseBean;
import com.belronia.hdyk.net.ComHttpCallback;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 用户资料表单
 */
public class InformationActivity extends BaseActivity {

    @BindView(R.id.nickname_et)
    EditText nicknameEt;
    @BindView(R.id.sex_m_iv)
    ImageView sexMIv;
    @BindView(R.id.sex_m)
    TextView sexM;
    @BindView(R.id.sex_w_iv)
    ImageView sexWIv;
    @BindView(R.id.sex_w)
    TextView sexW;
    @BindView(R.id.calendar_tv)
    TextView calendarTv;

    /**
     * Read from the "userId" intent extra in init and sent as the "id" field of the request.
     */
    private String userId;
    /**
     * 0 means no choice yet. Taps set 1 for the sex_m row and 2 for the sex_w row, and the value
     * goes into the request as a string such as "1".
     */
    private int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void init() {
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }


    @OnClick({R.id.calendar_parent, R.id.sex_m_parent, R.id.sex_w_parent, R.id.submit, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.calendar_parent:
                selectedTime();
                break;
            case R.id.sex_m_parent:
                // Both icons are set on each tap, so only the picked row shows the selected
                // circle.
                sexMIv.setImageResource(R.drawable.ic_circle_selected);
                sexWIv.setImageResource(R.drawable.ic_circle_normal);
                sex = 1;
                break;
            case R.id.sex_w_parent:
                sexWIv.setImageResource(R.drawable.ic_circle_selected);
                sexMIv.setImageResource(R.drawable.ic_circle_normal);
                sex = 2;
                break;
            case R.id.submit:
                // Checks run name, then sex, then birthday. For example, with a name typed but no
                // sex chosen, sex is still 0, the toast asks for a sex, and the birthday is never
                // checked.
                if (TextUtils.isEmpty(nicknameEt.getText())) {
                    showToast("请输入姓名");
                    return;
                }
                if (sex == 0) {
                    showToast("请选择性别");
                    return;
                }
                // calendarTv stays empty until a date is picked, since only onTimeSelect writes to
                // it.
                if (TextUtils.isEmpty(calendarTv.getText())) {
                    showToast("请选择生日");
                    return;
                }
                addInformation(userId, nicknameEt.getText().toString(), String.valueOf(sex), calendarTv.getText().toString());
                break;
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }

    }

    private void selectedTime() {
        // A new picker is built on each tap, and a chosen date replaces any earlier text. The
        // builder attaches the picker to the activity's content view, closes it on an outside tap,
        // and labels the three date columns with year, month and day units.
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only year, month and day are shown, so the result is like "2000-01-31"; the
                // pattern uses ASCII digits, and formatting with Locale.US keeps them ASCII
                // on every device locale.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                String time = format.format(date);
                calendarTv.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText(getString(R.string.please_select_date))
                .setOutSideCancelable(true)
                .setTitleColor(ColorUtils.getColor(R.color.color_191919))
                .setSubmitColor(ColorUtils.getColor(R.color.color_2CDA9A))
                .setCancelColor(ColorUtils.getColor(R.color.color_979797))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_FFFFFF))
                .setBgColor(ColorUtils.getColor(R.color.color_FFFFFF))
                .setLabel("年", "月", "日", "", "", "")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        timePickerView.show();
    }

    /**
     * Sends the four values as a map under these exact keys. All values are strings, so sex goes
     * as "1" or "2" and the birthday in the picker's yyyy-MM-dd form.
     */
    private void addInformation(String id, String memberName, String studentSex, String memberBirthday) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("memberName", memberName);
        map.put("studentSex", studentSex);
        map.put("memberBirthday", memberBirthday);
        HTTP.getInstance().postJsonQueryTokenRequest(this, map, "user/perfectStudent", new ComHttpCallback<BaseResponseBean>() {
            @Override
            public void onResultError(int error, String msg) {
                // On error the message from the callback is shown and the form stays open for
                // another try.
                showToast(msg);
            }

            @Override
            public void onResultSuccess(BaseResponseBean data) {
                showToast(data.getMsg());
                // Code 1021 with an empty payload is posted before finishing, for any subscriber
                // on the default bus.
                EventBus.getDefault().post(new BaseEvent<>(1021, ""));
                finish();
            }

            @Override
            public void onFinished() {
                // Hides the loading dialog from this callback, the only place this class does so.
                cancelLoadingDialog();
            }
        });
    }

}
