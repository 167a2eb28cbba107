/*
 * Shows students as entries with an avatar and a name, where the first entry is drawn as an "all"
 * choice, and reports each tap's position to CardTopItemClickListener. setList replaces the list
 * and redraws everything. Selection lives in each StudentMemberVo's isSelected flag and is only
 * read here. The listener's owner must therefore update the flags and then call setList or a
 * notify method to show a new selection.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.StudentMemberVo;
import com.belronia.hdyk.utils.Tools;

import java.util.List;

public class CardTopStudentAdapter extends RecyclerView.Adapter<CardTopStudentAdapter.CardTopStudentViewHolder> {


    private List<StudentMemberVo> list;
    private Context context;
    private CardTopItemClickListener listener;

    public void setListener(CardTopItemClickListener listener) {
        this.listener = listener;
    }

    public CardTopStudentAdapter(Context context) {
        this.context = context;

    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show after the
     * next notify; null is allowed and shows nothing.
     */
    public void setList(List<StudentMemberVo> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    public List<StudentMemberVo> getList() {
        return list;
    }

    @NonNull
    @Override
    public CardTopStudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardTopStudentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_card_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardTopStudentViewHolder holder, final int position) {

        StudentMemberVo studentMemberVo = list.get(position);
        // The first entry stands for "all students"
        if (position == 0) {
            holder.textView.setText("全部");
            holder.imageView.setImageResource(R.drawable.all_img);
        } else {
            holder.textView.setText(studentMemberVo.getMemberName());
            Glide.with(context).load("https://media.example/downloadController/image?imageName=" + Tools.getIfNullReturnEmpty(studentMemberVo.getFileUrl())).placeholder(R.drawable.default_head_image).into(holder.imageView);
        }
        // The selection background is never drawn on the first entry, while the selected text
        // color applies to it as well.
        holder.imageView.setBackgroundResource(studentMemberVo.isSelected() && position != 0 ? R.drawable.bg_student_icon : 0);
        holder.textView.setTextColor(Color.parseColor(studentMemberVo.isSelected() ? "#FF15CF8E" : "#FF444444"));
        // Reports the position captured at bind time. The listener is read at click time, so a
        // listener set after binding still receives clicks.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCardItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {


        return list == null ? 0 : list.size();
    }

    static class CardTopStudentViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout parent;

        private ImageView imageView;
        private TextView textView;

        public CardTopStudentViewHolder(@NonNull View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.item_card_parent);
            imageView = itemView.findViewById(R.id.item_card_top_iv);
            textView = itemView.findViewById(R.id.item_card_top_tv);


        }
    }

    public interface CardTopItemClickListener {
        void onCardItemClick(int position);
    }
}
