/*
 * Shows each CourseEvaluationNameColor as a name, with a line and a dot in the item's colour.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.graphics.drawable.ColorDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.CourseEvaluationNameColor;

import java.util.List;

public class CourseEvaluationNameAdapter extends BaseQuickAdapter<CourseEvaluationNameColor, BaseViewHolder> {

    public CourseEvaluationNameAdapter(int layoutResId, List<CourseEvaluationNameColor> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEvaluationNameColor item) {
        // One colour value feeds both the line background and a ColorDrawable for the dot, so the
        // two always match.
        helper.setText(R.id.name, item.getName()).setBackgroundColor(R.id.line1, item.getColor())
                .setImageDrawable(R.id.dot, new ColorDrawable(item.getColor()));
    }
}
