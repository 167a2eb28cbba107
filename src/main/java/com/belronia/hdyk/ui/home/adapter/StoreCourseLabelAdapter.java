/*
 * Binds each course to one label showing its course name, with null shown as empty. The caller
 * supplies the layout, and StoreListAdapter uses this adapter for the row of course labels inside
 * each shop item.
 */
package com.belronia.hdyk.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.CourseVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class StoreCourseLabelAdapter extends BaseQuickAdapter<CourseVo, BaseViewHolder> {
    public StoreCourseLabelAdapter(int layoutResId, List<CourseVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseVo item) {
        helper.setText(R.id.labelName, Tools.getIfNullReturnEmpty(item.getCourseName()));
    }
}
