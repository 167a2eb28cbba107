/*
 * Form for booking a trial course at a shop for a student member. The shop, student and contact
 * details come from intent extras and are shown as they are. The course picker is built from the
 * presenter's course list for the shop the first time the course field is tapped. The chosen
 * course id is kept in the course view's tag. Submit checks that tag, then asks the presenter to
 * book; a successful booking shows a dialog whose confirm closes the screen.
 */
package com.belronia.hdyk.ui.home;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.vo.CourseVo;
import com.belronia.hdyk.entity.resp.vo.StudentAppExperienceVo;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.mvp.presenter.CoursePresenter;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class AddExperienceInfoActivity extends BaseActivity implements CourseContract.ICourseView {

    @BindView(R.id.topLayout)
        ConstraintLayout topLayout;
    @BindView(R.id.storeSelectTitle)
        TextView storeSelectTitle;
    @BindView(R.id.storeSelect)
        TextView storeSelect;
    @BindView(R.id.line1)
        View line1;
    @BindView(R.id.coursePersonTitle)
        TextView coursePersonTitle;
    @BindView(R.id.coursePerson)
        TextView coursePerson;
    @BindView(R.id.line2)
        View line2;
    @BindView(R.id.contactPhoneTitle)
        TextView contactPhoneTitle;
    @BindView(R.id.contactPhone)
        TextView contactPhone;
    @BindView(R.id.line3)
        View line3;
    @BindView(R.id.courseInfoTitle)
        TextView courseInfoTitle;
    @BindView(R.id.intentionCourseTitle)
        TextView intentionCourseTitle;
    @BindView(R.id.intentionCourse)
        TextView intentionCourse;
    @BindView(R.id.arrowDown)
        ImageView arrowDown;
    @BindView(R.id.line4)
        View line4;
    @BindView(R.id.line5)
        View line5;
    @BindView(R.id.submit)
        TextView submit;

    /**
     * Intent extras read once in init. shopId drives both the course list request and the booking.
     */
    private String shopId;
    private String shopName;
    private String studentMemberId;
    private String name;
    private String phone;
    /**
     * Stays null until the course list has loaded once; after that, taps reuse it instead of
     * requesting again.
     */
    private OptionsPickerView pvOptions;

    @InjectPresenter
    private CoursePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_experience_info);
    }

    @Override
    protected void init() {
        shopId = getIntent().getStringExtra("shop_id");
        shopName = getIntent().getStringExtra("shop_name");
        studentMemberId = getIntent().getStringExtra("student_member_id");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.add_experience_info);
    }

    @Override
    protected void initData() {
        // Shows the extras unchanged; a missing extra leaves the view empty.
        storeSelect.setText(shopName);
        coursePerson.setText(name);
        contactPhone.setText(phone);
    }

    @Override
    public void onGetCourseListByShopId(boolean success, List<CourseVo> data) {
        if (success) {
            // A failed load leaves pvOptions null, so the next tap on the course field asks for
            // the list again.
            pvOptions = DialogUtils.openPickerView(this, getString(R.string.please_select_intention_course), data, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = data.get(options1).getPickerViewText();
                    intentionCourse.setText(tx);
                    // The tag holds the selected course's id, and submit reads it back as a
                    // String.
                    intentionCourse.setTag(data.get(options1).getId());
                }
            });
        }
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @OnClick({R.id.arrowDown, R.id.intentionCourse, R.id.submit})
    public void onViewClicked(View view) {
        if (Tools.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.arrowDown:
            case R.id.intentionCourse:
                // The first tap only starts loading the list; the picker is then built in
                // onGetCourseListByShopId.
                if (pvOptions == null) {
                    if (null != mPresenter) {
                        mPresenter.getCourseListByShopId(shopId);
                    }
                } else {
                    pvOptions.show();
                }
                break;
            case R.id.submit:
                // An empty or absent tag means no course was picked, e.g. before the list has
                // loaded, so a hint is shown and no booking is sent.
                if (TextUtils.isEmpty((String) intentionCourse.getTag())) {
                    showToast(R.string.please_select_intention_course);
                    return;
                }
                if (null != mPresenter) {
                    // Sends the course id with the shop id and student member id from the intent.
                    mPresenter.orderExperienceCourse(Tools.getIfNullReturnEmpty((String) intentionCourse.getTag()), shopId, studentMemberId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderExperienceCourseResult(boolean success, StudentAppExperienceVo data) {
        if (success) {
            // The dialog has an empty title, and its confirm button closes this screen; a failed
            // booking shows nothing here.
            DialogUtils.openNormalDialog(this, "", getString(R.string.add_success), new DialogUtils.OnDialogBtnClickListener() {
                @Override
                public void onConfirmClick(DialogInterface dialog, View v) {
                    finish();
                }
            });
        }
    }
}
