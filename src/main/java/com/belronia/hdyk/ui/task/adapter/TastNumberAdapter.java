/*
 * Renders the record list on TaskFragment's second tab. Each row shows a 1-based index, the
 * invited student's name and phone, and a head image loaded with Glide. setList keeps the caller's
 * list reference and redraws every row, and getItemCount returns 0 until setList has been called.
 */
package com.belronia.hdyk.ui.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.TaskNumberRes;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class TastNumberAdapter extends RecyclerView.Adapter<TastNumberAdapter.TastNumberHolder>{
    /**
     * Holds the same list object as TaskFragment's list2, so records appended there appear after
     * the next setList.
     */
    private List<TaskNumberRes.DataBean.ListBean> taskRes;
    private Context context;

    public TastNumberAdapter(Context context) {
        this.context = context;
    }
    public void setList(List<TaskNumberRes.DataBean.ListBean> taskRes) {
        this.taskRes = taskRes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TastNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new TastNumberHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_number, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TastNumberHolder holder, int position) {
        TaskNumberRes.DataBean.ListBean bean = taskRes.get(position);
        // Adding "" turns position + 1 into text, so rows are numbered from 1.
        holder.tv_num.setText(position + 1+"");
        holder.tv_name.setText(bean.getInStudentName());
        holder.tv_phone.setText(bean.getPhone());
        // The image URL is the download endpoint plus the header image name after
        // Tools.getIfNullReturnEmpty. default_head_image shows until the load finishes.
        Glide.with(context).load("https://www.app-host.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getHeaderImage())).placeholder(R.drawable.default_head_image).into(holder.iv_photo);
    }

    @Override
    public int getItemCount() {
        return taskRes == null ? 0 : taskRes.size();
    }

    /**
     * Caches the four row views once per holder for reuse across binds.
     */
    static class TastNumberHolder extends RecyclerView.ViewHolder {
        TextView tv_num ;
        TextView tv_name ;
        TextView tv_phone ;
        ImageView iv_photo ;
        public TastNumberHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }
}
