/* Stand-in for the unserved NCalendar 5.x (com.necer). */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import java.util.List;

/** A row of day cells; tapping one checks it and reports it with its year and month. */
public abstract class BaseCalendar extends LinearLayout {
    private OnCalendarChangedListener listener;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_UNCHECKED;
    private LocalDate checked;

    /**
     * Builds one fixed row of day cells from dates(), with no swiping between weeks or months,
     * unlike NCalendar, whose calendars page through dates as the user swipes.
     */
    protected BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (final LocalDate date : dates()) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(date.getDayOfMonth()));
            cell.setTag(date);
            cell.setOnClickListener(v -> check(date));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mark();
    }

    /** The dates this calendar shows. */
    protected abstract List<LocalDate> dates();

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        checked = null;
        mark();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    private void check(LocalDate date) {
        checked = date;
        mark();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, DateChangeBehavior.CLICK);
        }
    }

    private void mark() {
        LocalDate today = LocalDate.now();
        for (int i = 0; i < getChildCount(); i++) {
            TextView cell = (TextView) getChildAt(i);
            boolean on = cell.getTag().equals(checked);
            cell.setSelected(on);
            cell.setBackgroundColor(on ? 0xFF2CDA9A : Color.TRANSPARENT);
            cell.setTextColor(on ? Color.WHITE : cell.getTag().equals(today) ? 0xFF2CDA9A : Color.DKGRAY);
        }
    }
}
