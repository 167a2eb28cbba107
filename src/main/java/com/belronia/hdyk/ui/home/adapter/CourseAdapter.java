/*
 * Shows a teacher's school-time courses as RecyclerView rows, each holding a course name, and
 * reports taps on a name to the listener set through setOnCourseClick. The adapter keeps a
 * reference to the list given to its constructor and reads it on every bind, so changes to that
 * list appear only after the owner notifies the adapter. Rows inflate item_course, and the view
 * holder caches the name view so binds skip the lookup.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.TeacherDetailResp;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    private List<TeacherDetailResp.DataBean.EmpSchoolTimeListBean> empSchoolTimeList;

    private onCourseClick onCourseClick;
    private LayoutInflater inflater;

    public CourseAdapter(Context context, List<TeacherDetailResp.DataBean.EmpSchoolTimeListBean> empSchoolTimeList) {
        this.empSchoolTimeList = empSchoolTimeList;
        inflater = LayoutInflater.from(context);
    }



    public void setOnCourseClick(CourseAdapter.onCourseClick onCourseClick) {
        this.onCourseClick = onCourseClick;
    }

    /**
     * Receives the bind-time position of the tapped course name.
     */
    public interface onCourseClick {
        void onclick(int position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_course, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeacherDetailResp.DataBean.EmpSchoolTimeListBean dataBean = empSchoolTimeList.get(position);

        // Null and empty names both show as an empty string, so a recycled row never keeps the
        // previous course's name.
        holder.nameText.setText(TextUtils.isEmpty(dataBean.getCourseName()) ? "" : dataBean.getCourseName());

        // A fresh listener is attached on every bind and captures that bind's position, which is
        // the value passed to onclick.
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCourseClick.onclick(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before the data arrives.
        return empSchoolTimeList == null ? 0 : empSchoolTimeList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.couser_name);
        }
    }
}
