/* Stand-in for the unserved Android-PickerView 4.1 (com.bigkoo.pickerview, com.contrarywind). */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** What a builder collects for its picker. */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Empty labels show no unit text in this stub, whereas the library shows its built-in year,
     * month and day texts when no labels are set.
     */
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public String titleText = "";
    public int titleSize = 18;
    public int contentTextSize = 18;
    public boolean cancelable = true;
    public int titleColor = Color.BLACK;
    public int submitColor = 0xFF057DFF;
    public int cancelColor = 0xFF057DFF;
    public int titleBgColor = 0xFFF5F5F5;
    public int bgColor = Color.WHITE;
    public int textColorCenter = 0xFF2A2A2A;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
