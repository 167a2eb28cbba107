/*
 * Shows student members in a grid and reuses item views through a holder stored in each view's
 * tag. A member with an empty name is drawn as an "add" tile, with only the add icon visible.
 * Other members show their name and an avatar loaded by Glide.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class StudentListGvAdapter extends BaseAdapter {

    private Context context;
    private List<StudentMemberVo> list;

    /**
     * Starts with no list, so getCount reports 0 until setList is called.
     */
    public StudentListGvAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and tells the grid to redraw.
     */
    public void setList(List<StudentMemberVo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and this guards the list.get call in getView.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StudentListGv ui;
        // A new view is inflated only when the grid offers none to reuse. Its holder is stored in
        // the tag so later calls can get the bound views back without another lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_student_gv, parent, false);
            ui = new StudentListGv(convertView);
            convertView.setTag(ui);
        } else {
            ui = (StudentListGv) convertView.getTag();
        }
        StudentMemberVo studentMemberVo = list.get(position);
        // The name uses INVISIBLE, not GONE, so the add tile keeps the height of a named tile.
        // Both branches set all three visibilities, because a reused view may come from the other
        // kind of tile.
        if (TextUtils.isEmpty(studentMemberVo.getMemberName())) {
            ui.itemStudentName.setVisibility(View.INVISIBLE);
            ui.itemStudentIv.setVisibility(View.GONE);
            ui.itemStudentAddIv.setVisibility(View.VISIBLE);
        } else {
            ui.itemStudentName.setVisibility(View.VISIBLE);

            // Uses the same download endpoint as the order list, with the member's file URL as the
            // image name, and the default head image as placeholder.
            String url = "https://www.image-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(studentMemberVo.getFileUrl());
            Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.default_head_image)
                    .into(ui.itemStudentIv);
            ui.itemStudentName.setText(studentMemberVo.getMemberName());
            ui.itemStudentIv.setVisibility(View.VISIBLE);
            ui.itemStudentAddIv.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Butterknife fills these fields through the generated binding class.
     */
    static class StudentListGv {
        @BindView(R.id.item_student_iv)
        ImageView itemStudentIv;
        @BindView(R.id.item_student_add)
        ImageView itemStudentAddIv;
        @BindView(R.id.item_student_name)
        TextView itemStudentName;

        StudentListGv(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
