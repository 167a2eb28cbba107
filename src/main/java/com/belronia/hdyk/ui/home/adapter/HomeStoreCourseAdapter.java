/*
 * Binds each course to a row of the layout passed by the caller, loading its image from the image
 * download endpoint with the image name appended, showing default_none_goods while loading, and
 * printing the course name; both fields fall back to an empty string when null.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.CourseVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class HomeStoreCourseAdapter extends BaseQuickAdapter<CourseVo, BaseViewHolder> {

    public HomeStoreCourseAdapter(int layoutResId, List<CourseVo> data) {
        super(layoutResId,data);
    }

    /**
     * Runs once per visible row; the BaseQuickAdapter supplies the holder and item.
     */
    @Override
    protected void convert(BaseViewHolder holder, CourseVo item) {
        Glide.with(getContext())
                .load("https://www.app-host.example/downloadController/image?imageName="
                        + Tools.getIfNullReturnEmpty(item.getImgUrl()))
                .placeholder(R.drawable.default_none_goods)
                .into((ImageView) holder.getView(R.id.courseImage));

        holder.setText(R.id.courseName,Tools.getIfNullReturnEmpty(item.getCourseName()));
    }
}
