/*
 * Binds each student member to a row showing the member's name and a birthday formatted by
 * Tools.formatDateDay1. The layout comes from the caller and must contain the name and birthday
 * views.
 */
package com.belronia.hdyk.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class AttendCoursePersonListAdapter extends BaseQuickAdapter<StudentMemberVo, BaseViewHolder> {

    public AttendCoursePersonListAdapter(int layoutResId, List<StudentMemberVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentMemberVo item) {
        helper.setText(R.id.name, Tools.getIfNullReturnEmpty(item.getMemberName()))
                .setText(R.id.birthday, Tools.formatDateDay1(item.getMemberBirthday()));
    }
}
