/*
 * Shows students in a RecyclerView; SignShopListAdapter uses it for the horizontal strip in each
 * shop row. setList stores a list and requests a full rebind. onCreateViewHolder inflates the same
 * item_sign_student_gv layout used by the grid adapter. onBindViewHolder fills the avatar, the
 * name and the class-number balance for each position.
 */
package com.belronia.hdyk.ui.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
public class SignStudentListRvAdapter extends RecyclerView.Adapter<SignStudentListRvAdapter.SignRvViewHolder> {

    private Context context;
    private List<HomeShopListRes.DataBean.ListBean.StudentListBean> list;

    public SignStudentListRvAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HomeShopListRes.DataBean.ListBean.StudentListBean> list) {
        this.list = list;
        // No per-item changes are tracked, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SignRvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot must be false; RecyclerView attaches item views itself and rejects a view
        // that already has a parent.
        return new SignRvViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sign_student_gv, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SignRvViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null whenever
        // this runs.
        HomeShopListRes.DataBean.ListBean.StudentListBean bean = list.get(position);
        String url = "https://images.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(bean.getImgUrl());
        // The default_head_image placeholder shows while the avatar loads.
        Glide.with(context).load(url).placeholder(R.drawable.default_head_image).into(holder.itemStudentIv);
        holder.itemStudentName.setText(bean.getStudentName());
        holder.itemStudentTime.setText(bean.getClassNumBalance());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so nothing is bound before setList.
        return list == null ? 0 : list.size();
    }

    /**
     * 学员列表
     */
    static class SignRvViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_student_iv)
        ImageView itemStudentIv;
        @BindView(R.id.item_student_name)
        TextView itemStudentName;
        @BindView(R.id.item_student_time)
        TextView itemStudentTime;


        public SignRvViewHolder(@NonNull View view) {
            super(view);
            // The fields are bound once, when the holder is created, so they are ready for every
            // later onBindViewHolder call.
            ButterKnife.bind(this, view);
        }
    }

}
