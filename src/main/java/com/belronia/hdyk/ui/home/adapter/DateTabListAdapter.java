/*
 * Renders date tabs, each showing a weekday and a date string, with the selected tab in green and
 * the others in grey. Tapping a tab's weekday text stores its position as the selection, redraws
 * every tab so the old highlight clears, and then passes the position and its DateBean to the
 * listener, if one is set. The selection starts at position 0.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belronia.hdyk.R;

import java.util.List;

public class DateTabListAdapter extends BaseQuickAdapter<DateTabListAdapter.DateBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted tab. Starting at 0 highlights the first tab before any
     * tap.
     */
    private int mSelection = 0;
    private int selectColor = Color.parseColor("#09B978");
    private int unSelectColor = Color.parseColor("#979797");


    private OnDateTabSelectedListener selectedListener;

    public void setOnDateTabSelectedListener(OnDateTabSelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public DateTabListAdapter(int layoutResId, List<DateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DateBean item) {
        holder.setText(R.id.tv_date_week, item.getWeek())
                .setText(R.id.tv_date_str, item.getDateStr());
        // The click listener below uses this bind-time position both as the new selection and as
        // the value passed to the listener.
        int position = holder.getLayoutPosition();

        //选中项高亮，其余为灰色
        if (mSelection == position) {
            holder.setTextColor(R.id.tv_date_week, selectColor)
                    .setTextColor(R.id.tv_date_str, selectColor);
        } else {
            holder.setTextColor(R.id.tv_date_week, unSelectColor)
                    .setTextColor(R.id.tv_date_str, unSelectColor);
        }
        // Only the weekday text takes taps; the date string does not.
        holder.findView(R.id.tv_date_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelection = position;
                // A full redraw rebinds both the previously selected tab and the new one, so their
                // colours swap.
                notifyDataSetChanged();
                // The listener is optional; without one, a tap still moves the highlight.
                if (null != selectedListener) {
                    selectedListener.onDateTabSelect(position,item);
                }
            }
        });

    }

    public interface OnDateTabSelectedListener {
        void onDateTabSelect(int position, DateBean dateBean);
    }

    /**
     * Holds one tab's weekday and date strings plus a time value. This adapter never reads the
     * time itself, but it reaches the listener inside the bean.
     */
    public static class DateBean {
        String week;
        String dateStr;
        long time;

        public DateBean(String week, String dateStr, long time) {
            this.week = week;
            this.dateStr = dateStr;
            this.time = time;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
