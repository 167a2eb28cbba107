/*
 * Shows one student member's name per row in the layout passed to the constructor.
 */
package com.belronia.hdyk.ui.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;

import java.util.List;

public class SelectPersonAdapter extends BaseQuickAdapter<StudentMemberVo, BaseViewHolder> {
    public SelectPersonAdapter(int layoutResId, @Nullable List<StudentMemberVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentMemberVo vo) {
        // Only the member name is bound; rows have no click handling here.
        helper.setText(R.id.menuName, vo.getMemberName());
    }
}
