/* Stand-in for the unserved Android-PickerView 4.1 (com.bigkoo.pickerview, com.contrarywind). */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hour, minute and second as the type flags choose; the day wheel
 * follows the month's length. 确定 reports the date, kept within the range.
 */
public class TimePickerView extends BasePickerView {
    private final WheelView[] wheelViews = new WheelView[6];
    private final int[] mins = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        clamp(date);
        int[] maxs = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        // Month, day and time wheels always run over their full ranges, and an out-of-range pick
        // is only clamped on 确定; the library narrows those wheels at the start and end of the
        // range.
        int[] firsts = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(false);
            wheel.setTextSize(options.contentTextSize);
            wheel.setLabel(options.labels[i]);
            mins[i] = firsts[i];
            wheel.setAdapter(new NumberAdapter(firsts[i], i == 2 ? date.getActualMaximum(Calendar.DAY_OF_MONTH) : maxs[i]));
            wheel.setCurrentItem(values[i] - firsts[i]);
            wheelViews[i] = wheel;
            if (options.type[i]) {
                addWheel(wheel);
            }
        }
        wheelViews[0].setOnItemSelectedListener(index -> fitDays());
        wheelViews[1].setOnItemSelectedListener(index -> fitDays());
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private void clamp(Calendar date) {
        if (date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        } else if (date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private int value(int i) {
        return mins[i] + wheelViews[i].getCurrentItem();
    }

    private void fitDays() {
        Calendar c = at(value(0), value(1) - 1, 1, 0, 0, 0);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(value(2), days);
        wheelViews[2].setAdapter(new NumberAdapter(1, days));
        wheelViews[2].setCurrentItem(day - 1);
    }

    @Override
    protected void returnData(View v) {
        Calendar c = at(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        clamp(c);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), v);
        }
    }

    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
