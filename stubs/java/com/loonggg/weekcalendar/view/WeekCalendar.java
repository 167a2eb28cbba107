/* Stand-in for the unserved loonggg WeekCalendar (com.loonggg.weekcalendar). */
package com.loonggg.weekcalendar.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** This week, Sunday to Saturday, as weekday and day; a tapped day is marked and reported as yyyy-MM-dd. */
public class WeekCalendar extends LinearLayout {
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    private OnDateClickListener listener;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int i = 0; i < 7; i++) {
            final String date = format.format(day.getTime());
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(WEEKDAYS[i] + "\n" + day.get(Calendar.DAY_OF_MONTH));
            cell.setTextColor(Color.DKGRAY);
            cell.setOnClickListener(v -> {
                for (int j = 0; j < getChildCount(); j++) {
                    getChildAt(j).setSelected(getChildAt(j) == v);
                    getChildAt(j).setBackgroundColor(getChildAt(j) == v ? 0xFF2CDA9A : Color.TRANSPARENT);
                }
                if (listener != null) {
                    listener.onDateClick(date);
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }
}
