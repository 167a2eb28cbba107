/*
 * Renders task rows for TaskFragment. Each row shows its 1-based index, the bean reward, the
 * invite count required, a progress bar sized from noteNum against num, and a claim button. The
 * button is enabled only when state is "0" and the two counts are equal. Button taps are forwarded
 * by position to the TastItemListener. setList stores the caller's list reference and redraws
 * every row.
 */
package com.belronia.hdyk.ui.task.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.bean.TaskRes;

import java.util.List;

public class TastAdapter extends RecyclerView.Adapter<TastAdapter.TastViewHolder> {
    /**
     * Null until setList is called, and getItemCount returns 0 meanwhile.
     */
    private List<TaskRes.DataBean> taskRes;
    private Context context;
    private TastItemListener listener;
    public void setListener(TastItemListener listener) {
        this.listener = listener;
    }
    public TastAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored, not copied, so a caller that edits it in place sees the change at the
     * next bind.
     */
    public void setList(List<TaskRes.DataBean> taskRes) {
        this.taskRes = taskRes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TastViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TastViewHolder holder, @SuppressLint("RecyclerView") int position) {

        TaskRes.DataBean bean = taskRes.get(position);
        // Adding "" turns position + 1 into text, so rows are numbered from 1.
        holder.num.setText(position + 1+"");
        holder.tv_time_bean.setText(bean.getBeanNum() + "时光豆");
        holder.number.setText("邀请" + bean.getNum() + "人完成任务");
        // Posting defers the sizing until ll has been laid out, so getWidth and getHeight do not
        // read 0 on a row's first bind.
        holder.ll.post(new Runnable() {
            @Override
            public void run() {
                // noteNum 0 gives an empty bar, num 0 fills the bar, and otherwise the width
                // scales by noteNum/num. For example, width 300 with num 3 and noteNum 2 gives
                // 300/3*2 = 200. Because noteNum is tested first, num 0 with noteNum 0 shows an
                // empty bar, and the division never sees num 0.
                if (bean.getNoteNum() == 0) {
                    ViewGroup.LayoutParams imgparams = new LinearLayout.LayoutParams(0, 0);
                    holder.view.setLayoutParams(imgparams);
                } else if (bean.getNum() == 0) {
                    ViewGroup.LayoutParams imgparams = new LinearLayout.LayoutParams(holder.ll.getWidth(), holder.ll.getHeight());
                    holder.view.setLayoutParams(imgparams);
                } else {
                    ViewGroup.LayoutParams imgparams = new LinearLayout.LayoutParams(Math.round(holder.ll.getWidth() / bean.getNum() * bean.getNoteNum()), holder.ll.getHeight());
                    holder.view.setLayoutParams(imgparams);
                }
            }
        });
             // A null state shows the button disabled, like any state other than "0".
             if (bean.getState() != null) {
                 if (bean.getState().equals("0")) {
                     if (bean.getNum() == bean.getNoteNum()) {
                         holder.tv_oevr.setBackgroundResource(R.drawable.task_tv_bg);
                         holder.tv_oevr.setEnabled(true);
                     } else {
                         holder.tv_oevr.setBackgroundResource(R.drawable.task_tv_bg_on);
                         holder.tv_oevr.setEnabled(false);
                     }
                 } else {
                     holder.tv_oevr.setBackgroundResource(R.drawable.task_tv_bg_on);
                     holder.tv_oevr.setEnabled(false);
                 }
             } else {
                 holder.tv_oevr.setBackgroundResource(R.drawable.task_tv_bg_on);
                 holder.tv_oevr.setEnabled(false);
             }

            // The click uses the position captured at bind time, and it does nothing until
            // setListener has been called.
            holder.tv_oevr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("ccccc","cccccccc");
                    if (listener != null){
                        Log.e("dddddd","ddddddddddd");
                        listener.onBtnClick(position);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        return taskRes == null ? 0 : taskRes.size();
    }

    /**
     * Caches the row's views once per holder so binding does not repeat findViewById.
     */
    static class TastViewHolder extends RecyclerView.ViewHolder {
        TextView num;
        TextView number;
        TextView tv_oevr;
        TextView tv_time_bean;
        View view;
        LinearLayout ll;

        public TastViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.num);
            number = itemView.findViewById(R.id.number);
            tv_oevr = itemView.findViewById(R.id.tv_oevr);
            tv_time_bean = itemView.findViewById(R.id.tv_time_bean);
            view = itemView.findViewById(R.id.view);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Implemented by TaskFragment, which looks up the task by this adapter position in its own
     * list.
     */
    public interface TastItemListener {
        void onBtnClick(int position);
    }
}
