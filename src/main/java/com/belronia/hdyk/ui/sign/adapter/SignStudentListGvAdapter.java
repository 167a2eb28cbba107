/*
 * Supplies student rows (avatar, name and a text field) to an AdapterView such as a grid, through
 * BaseAdapter. setList swaps in a list and asks the view to refresh, and getCount reports its
 * size. getView inflates item_sign_student_gv only when there is no view to reuse, keeps a
 * StudentListGv holder in the view's tag, and refills the holder's views for each position.
 */
package com.belronia.hdyk.ui.sign.adapter;

import android.content.Context;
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
import com.belronia.hdyk.entity.resp.HomeShopListRes;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

/**
 * 学员列表适配器
 */
public class SignStudentListGvAdapter extends BaseAdapter {

    private Context context;
    private List<HomeShopListRes.DataBean.ListBean.StudentListBean> list;

    public SignStudentListGvAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HomeShopListRes.DataBean.ListBean.StudentListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before setList is called, or after a null list is passed, the adapter reports zero rows.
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
        StudentListGv studentListGv;
        if (convertView == null) {
            // The view is inflated with attachToRoot false; the AdapterView attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sign_student_gv, parent, false);
            studentListGv = new StudentListGv(convertView);
            convertView.setTag(studentListGv);
        } else {
            // A reused view carries the holder stored in its tag when it was first inflated, so no
            // lookups are repeated.
            studentListGv = (StudentListGv) convertView.getTag();
        }
        // position is below getCount, so the list is non-null here.
        HomeShopListRes.DataBean.ListBean.StudentListBean bean = list.get(position);
        String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getImgUrl());
        Glide.with(context).load(url).placeholder(R.drawable.default_head_image).into(studentListGv.itemStudentIv);
        studentListGv.itemStudentName.setText(bean.getStudentName());
        studentListGv.itemStudentTime.setText("99");

        return convertView;
    }

    /**
     * 学员列表
     */
    static class StudentListGv {
        @BindView(R.id.item_student_iv)
        ImageView itemStudentIv;
        @BindView(R.id.item_student_name)
        TextView itemStudentName;
        @BindView(R.id.item_student_time)
        TextView itemStudentTime;

        StudentListGv(View view) {
            // ButterKnife.bind fills the @BindView fields from the view by id through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

}
