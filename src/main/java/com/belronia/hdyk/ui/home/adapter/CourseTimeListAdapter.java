/*
 * Binds class time entries into rows showing the time, the teacher and the remaining places. The
 * time label is hidden on every row that shares its time with the row before it, so consecutive
 * rows with the same time appear as one group. The order button is disabled and shows the full
 * text when the remaining count is "0".
 */
package com.belronia.hdyk.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.CourseTimeResp;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CourseTimeListAdapter extends BaseQuickAdapter<CourseTimeResp.DataBean.TimeTableBean, BaseViewHolder> {
    public CourseTimeListAdapter(int layoutResId, List<CourseTimeResp.DataBean.TimeTableBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, CourseTimeResp.DataBean.TimeTableBean item) {
        CourseTimeResp.DataBean.TimeTableBean vo = item;
        holder.setText(R.id.time, vo.getEducationClasstimeName())//上课时间
                .setText(R.id.name, vo.getBeSpeakerName())//老师名字
                .setText(R.id.surplusQuota, vo.getRemaining());//剩余名额
        // Each row is compared with the previous item in the data, so grouping only works when
        // entries with the same time are adjacent. For example, times A, A, B show the label on
        // rows 0 and 2 only. Every branch sets visibility, so a recycled row never keeps a hidden
        // label.
        if (holder.getAdapterPosition() != 0) {
            if (vo.getEducationClasstimeName().equals(getData().get(holder.getAdapterPosition() - 1).getEducationClasstimeName())) {
                holder.setGone(R.id.time, true);
            } else {
                holder.setGone(R.id.time, false);
            }
        } else {
            holder.setGone(R.id.time, false);
        }
        // Only the exact string "0" counts as full. A null count becomes empty and leaves the
        // button enabled.
        if ("0".equals(Tools.getIfNullReturnEmpty(vo.getRemaining()))) {
            holder.setEnabled(R.id.orderCourse, false);
            holder.setText(R.id.orderCourse, R.string.order_full);
        } else {
            holder.setEnabled(R.id.orderCourse, true);
            holder.setText(R.id.orderCourse, R.string.order_course);
        }
    }
}
