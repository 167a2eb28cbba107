/*
 * Fills a course record row by chaining setText calls on BaseViewHolder, one per field.
 */
package com.belronia.hdyk.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.OrderCourseRecordListResp;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class OrderCourseRecordListAdapter extends BaseQuickAdapter<OrderCourseRecordListResp.DataBean.ListBean, BaseViewHolder> {

    public OrderCourseRecordListAdapter(int layoutResId, @Nullable List<OrderCourseRecordListResp.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderCourseRecordListResp.DataBean.ListBean item) {
        // Each value passes through Tools.getIfNullReturnEmpty before display, and the time is the
        // class date and class time name joined by one space.
        holder.setText(R.id.courseName, Tools.getIfNullReturnEmpty(item.getEducationCourseName()))//课程名称
                .setText(R.id.status, Tools.getIfNullReturnEmpty(item.getSignInStatusName()))//状态
                .setText(R.id.attendCourseTime, Tools.getIfNullReturnEmpty(item.getClassDate()) + " " + Tools.getIfNullReturnEmpty(item.getEducationClasstimeName()))//上课时间
                .setText(R.id.attendCourseTeacher, Tools.getIfNullReturnEmpty(item.getBeSpeakerName()))//上课老师
                .setText(R.id.attendCoursePerson, Tools.getIfNullReturnEmpty(item.getMemberName()))//上课人员
                .setText(R.id.storeName, Tools.getIfNullReturnEmpty(item.getShopName()))//门店名称
                .setText(R.id.buyTime, Tools.getIfNullReturnEmpty(item.getInsTime()))//数据插入时间
        ;
    }
}
