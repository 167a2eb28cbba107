/*
 * Binds course schedule entries into booking rows showing the time, course name, deduction price,
 * age, duration with speaker, and booked against total places. Experience courses show an extra
 * price element. The order button's text, enabled state and click action come from the booking
 * counts and the item's appointment flag. A tap passes the item's ids, duration, speaker, price,
 * package and experience flag to PublicSkipUtils.openBookCourseActivity.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.CourseScheduleTimeResp;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CourseScheduleListAdapter extends BaseQuickAdapter<CourseScheduleTimeResp.DataBean.ListBean, BaseViewHolder> {
    public CourseScheduleListAdapter(int layoutResId, List<CourseScheduleTimeResp.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseScheduleTimeResp.DataBean.ListBean item) {
        CourseScheduleTimeResp.DataBean.ListBean vo = item;
        // The deduction is read once as a double, so the same number appears in the price text and
        // in the booking call. For example, 5.0 shows as "5.0 / " and is passed as "5.0".
        double deductPrice = Tools.getDoubleValue(vo.getDeductBean());
        holder.setText(R.id.time, vo.getEducationClasstimeStartName())
                .setText(R.id.name, vo.getEducationCourseName())
                .setText(R.id.tv_item_price_1, deductPrice + " / ")
                .setText(R.id.tv_item_years,"年龄：" + vo.getAppropriateAge())
                .setText(R.id.tv_item_class_time,vo.getClassMin() +"分钟 "+ vo.getBeSpeakerName())
                .setText(R.id.surplusQuota, String.format("%s/%s", vo.getAppNum(), vo.getPopTotal()));
        // A missing getIsExperience value is treated as not an experience course.
        if ("1".equals(vo.getIsExperience())){
            // The trailing slash separates the package price from the third price, which only
            // experience courses show.
            holder.setText(R.id.tv_item_price_2,vo.getClassPackage()+"/");
            holder.setVisible(R.id.iv_temp_3, true);
            holder.setVisible(R.id.tv_item_price_3, true);
        } else {
            holder.setText(R.id.tv_item_price_2,vo.getClassPackage());
            holder.setVisible(R.id.iv_temp_3, false);
            holder.setVisible(R.id.tv_item_price_3, false);
        }
        // The listener is cleared first because this row may be recycled from a bookable item.
        // Without this, a full item would keep the old item's booking action.
        holder.findView(R.id.orderCourse).setOnClickListener(null);

        String isAppointment = vo.getIsAppointment();
        // Full is decided by comparing the booked and total counts as strings. For example, "20"
        // and "20" count as full, while "21" against "20", or "20" against "020", do not.
        if (TextUtils.equals(vo.getAppNum(), vo.getPopTotal())) {
            holder.setEnabled(R.id.orderCourse, false);
            holder.setText(R.id.orderCourse, R.string.order_full);
        } else {
            holder.setEnabled(R.id.orderCourse, true);
            holder.setText(R.id.orderCourse, R.string.order_course);
            holder.findView(R.id.orderCourse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublicSkipUtils.openBookCourseActivity(vo.getId(),vo.getEmployeeShopId(),"",1,
                            "","",vo.getClassMin(),vo.getBeSpeakerName(),String.valueOf(deductPrice),vo.getClassPackage(),vo.getIsExperience());
                }
            });
        }

        // This check runs last, so an existing appointment overrides both branches above. The
        // button is disabled and reads "已预约" even when places remain, and a disabled button
        // delivers no clicks.
        if (TextUtils.equals("1", isAppointment)) {
            holder.setEnabled(R.id.orderCourse, false);
            holder.setText(R.id.orderCourse, "已预约");
        }
    }
}
