/*
 * Draws a vertical day timeline of half-hour slots and lets the user pick a continuous range of
 * bookable slots from it. Each DateTimeBean row is styled in convert by its status (0 greyed, 1
 * open, 3 booked) and its selected flag. Open or selected rows enable two tap areas that open a
 * dialog with a start wheel and an end wheel. The dialog's callback walks the chosen range through
 * a time-keyed TreeMap of the same beans. It either marks the slots selected and stores the range,
 * or clears everything and shows a toast if any slot is missing, unscheduled or booked.
 * getSelectionTime exposes the stored range, which is {0, 0} while nothing is chosen.
 */
package com.belronia.hdyk.ui.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.tools.ToastUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PrivateLessonDateTabListAdapter extends BaseQuickAdapter<PrivateLessonDateTabListAdapter.DateTimeBean, BaseViewHolder> {

    /**
     * Bounds in hours of the times offered by the picker; with 0.5 steps this gives 37 entries,
     * 5:00 through 23:00.
     */
    private static final float START_TIME = 5;
    private static final float END_TIME = 23;

    /**
     * Chosen range in hours; set only after every slot in it got through the dialog callback
     * without aborting, and reset to 0 by clearSelection.
     */
    private float mSelectionStart = 0;
    private float mSelectionEnd = 0;
    private int selectColor = Color.parseColor("#15CF8E");
    private int unSelectColor = Color.parseColor("#979797");
    private int disableColor = Color.parseColor("#D8D8D8");
    private int disableBgColor = Color.parseColor("#E6E6E6");

    public PrivateLessonDateTabListAdapter(int layoutResId, @Nullable List<DateTimeBean> data) {
        super(layoutResId, data);

    }

    /**
     * Returns a fresh two-element array {start, end}, e.g. {9.0, 10.5} for slots 9:00 through
     * 10:30; {0, 0} means no range is held.
     */
    public float[] getSelectionTime() {
        return new float[]{mSelectionStart, mSelectionEnd};
    }

    /**
     * Later steps override earlier ones, so the order is base line style, then status colors, then
     * selection green, then booked shading.
     */
    @Override
    protected void convert(BaseViewHolder helper, DateTimeBean item) {
        helper.setText(R.id.tv_time_paragraph_str, item.getDateStr());
        int status = item.status;
        View alignCenterView = helper.findView(R.id.view_line_1);
        View view1 = helper.findView(R.id.view_status_1);
        View view2 = helper.findView(R.id.view_status_2);
        boolean selected = item.isSelected();

        // half-hour slots are drawn as dashed lines without a label
        boolean isHalfHour = (item.getTime() - (int) item.getTime()) > 0;

        // Recycled holders may carry the booked shading from another row, so both tap areas start
        // transparent and only the status-3 step below re-shades them.
        view1.setBackgroundColor(Color.TRANSPARENT);
        view2.setBackgroundColor(Color.TRANSPARENT);

        // A half-hour row gets a dashed line and an empty label: time 9.5 gives 9.5 - 9 = 0.5 > 0,
        // while a whole hour such as 9.0 gives 0 and keeps its label.
        if (isHalfHour) {
            alignCenterView.setBackgroundResource(R.drawable.shape_dash_gray_line);
            helper.setText(R.id.tv_time_paragraph_str, "");
        } else {
            alignCenterView.setBackgroundColor(disableColor);
        }
        // Disabled views do not deliver clicks, so the tap areas only open the picker when a later
        // branch enables them: status 1 or a selected row.
        view1.setEnabled(false);
        view2.setEnabled(false);
        // Status 0 greys line and label, status 1 shows a darker line and label and enables the
        // tap areas, and status 3 only greys the label and keeps the line style set above; any
        // other value leaves the defaults.
        switch (status) {
            case 0:
                if (isHalfHour) {
                    alignCenterView.setBackgroundResource(R.drawable.shape_dash_gray_line);
                } else {
                    alignCenterView.setBackgroundColor(disableColor);
                }
                helper.setTextColor(R.id.tv_time_paragraph_str, disableColor);
                break;
            case 1:
                if (isHalfHour) {
                    alignCenterView.setBackgroundResource(R.drawable.shape_dash_black_line);
                } else {
                    alignCenterView.setBackgroundColor(unSelectColor);
                }
                helper.setTextColor(R.id.tv_time_paragraph_str, unSelectColor);
                view1.setEnabled(true);
                view2.setEnabled(true);
                break;
            case 3:
                helper.setTextColor(R.id.tv_time_paragraph_str, disableColor);

                break;
        }

        // Runs after the status switch so a selected slot is always green, whatever its status,
        // and stays tappable so a range can be picked again.
        if (selected) {
            alignCenterView.setBackgroundColor(selectColor);
            if (isHalfHour) {
                alignCenterView.setBackgroundResource(R.drawable.shape_dash_green_line);
            } else {
                alignCenterView.setBackgroundColor(selectColor);
            }
            helper.setTextColor(R.id.tv_time_paragraph_str, selectColor);
            view1.setEnabled(true);
            view2.setEnabled(true);
        }

        // Booked slots shade the half toward a neighbouring booked row, so consecutive status-3
        // rows join into one grey block: view1 links to the row above, view2 to the row below.
        if (item.status == 3) {
            try {
                // Row 0 is never shaded here. The last row reads past the end of the list,
                // and the catch below absorbs that.
                if (helper.getLayoutPosition() > 0) {
                    List<DateTimeBean> data = getData();
                    if (!isHalfHour) {
                        if (helper.getLayoutPosition() > 0 && data.get(helper.getLayoutPosition() - 1).status == 3) {
                            view1.setBackgroundColor(disableBgColor);
                        }
                        if (data.get(helper.getLayoutPosition() + 1).status == 3) {
                            view2.setBackgroundColor(disableBgColor);
                        }
                    } else {
                        if (helper.getLayoutPosition() > 0 && data.get(helper.getLayoutPosition() - 1).status == 3) {
                            view1.setBackgroundColor(disableBgColor);
                        }
                        if (data.get(helper.getLayoutPosition() + 1).status == 3) {
                            view2.setBackgroundColor(disableBgColor);
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Both tap areas open the same picker; the tapped row does not preset the wheels.
        view1.setOnClickListener(v -> {
            openSelectDateTimeDialog(getContext());
        });
        view2.setOnClickListener(v -> {
            openSelectDateTimeDialog(getContext());
        });
    }

    /**
     * Maps each slot time to its bean for range lookups in the picker callback; built on the first
     * dialog open from the data present then, and reused on later opens.
     */
    private TreeMap<Float, DateTimeBean> dateTimeBeanTreeMap;

    /**
     * Builds the picker entries and clears any previous selection before the dialog appears, so
     * cancelling leaves nothing selected; the callback then checks the picked range slot by slot.
     */
    private void openSelectDateTimeDialog(Context context) {
        List<TimePickerBean> timePickerBeans = new ArrayList<>();
        List<DateTimeBean> data = getData();
        // A step of 0.5 is exact in binary floating point, so these times and the callback's loop
        // values compare equal to TreeMap keys that are whole or half hours.
        for (float i = START_TIME; i <= END_TIME; i += 0.5f) {
            // i / 0.5 is odd for half hours: 5.5 gives 11, labelled (int)(5.5 - 0.5) + ":30" =
            // "5:30"; 6.0 gives 12, labelled "6:00".
            if (i / 0.5f % 2 != 0) {
                timePickerBeans.add(new TimePickerBean(i, "" + (int) (i - 0.5) + ":30"));
            } else {
                timePickerBeans.add(new TimePickerBean(i, "" + (int) i + ":00"));
            }
        }
        clearSelection();
        if (dateTimeBeanTreeMap == null) {
            dateTimeBeanTreeMap = new TreeMap<>();
            for (DateTimeBean datum : data) {
                dateTimeBeanTreeMap.put(datum.getTime(), datum);
            }
        }
        openClassTimeSelectDialog(context, "", timePickerBeans, new OnPickerTimeCallback() {
            @Override
            public void onPickered(DialogInterface dialog, float startTime, float endTime) {
                // Inclusive on both ends, so picking 9:00 to 10:00 checks 9.0, 9.5 and 10.0.
                for (float i = startTime; i <= endTime; i += 0.5f) {
                    DateTimeBean dateTimeBean = dateTimeBeanTreeMap.get(i);
                    if (dateTimeBean == null || dateTimeBean.getStatus() == 0) {
                        // Any unscheduled or missing slot aborts the whole range. Slots marked so
                        // far are cleared, and the stored range stays cleared.
                        clearSelection();
                        ToastUtils.s(getContext(), "所选时间段未排课");
                        return;
                    } else if (dateTimeBean.getStatus() == 1) {
                        dateTimeBean.setSelected(true);
                    } else if (dateTimeBean.getStatus() == 3) {
                        clearSelection();
                        ToastUtils.s(getContext(), "所选时间段已有预约");
                        return;
                    }
                }
                // Reached only when no slot in the range aborted; only the status-1 slots among
                // them were marked selected.
                mSelectionStart = startTime;
                mSelectionEnd = endTime;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Unmarks every bean, resets the stored range to {0, 0} and redraws the whole list.
     */
    private void clearSelection() {
        for (DateTimeBean datum : getData()) {
            datum.setSelected(false);
        }
        mSelectionStart = 0;
        mSelectionEnd = 0;
        notifyDataSetChanged();
    }

    /**
     * Receives the start and end times, in hours, read from the two wheels on confirm; the dialog
     * is already dismissed by then.
     */
    interface OnPickerTimeCallback {
        void onPickered(DialogInterface dialog, float startTime, float endTime);
    }

    /**
     * Returns null without showing anything when list is null or empty, otherwise the dialog it
     * has shown; title replaces the layout's title only when non-empty.
     */
    public static Dialog openClassTimeSelectDialog(Context context, String title,
                                                   List<TimePickerBean> list,
                                                   final OnPickerTimeCallback listener) {

        if (list == null || list.size() < 1) {
            return null;
        }

        //构建一个dialog
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);


        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_class_time_select, null);
        dialog.setContentView(layout);

        TextView titleTv = layout.findViewById(R.id.title);
        WheelView mTimePickerStart = layout.findViewById(R.id.wheel_view_1);
        WheelView mTimePickerEnd = layout.findViewById(R.id.wheel_view_2);
        TextView no = layout.findViewById(R.id.no);
        TextView yes = layout.findViewById(R.id.yes);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        mTimePickerStart.setTextColorCenter(Color.BLACK);
        mTimePickerEnd.setTextColorCenter(Color.BLACK);
        mTimePickerStart.setTextColorOut(Color.GRAY);
        mTimePickerEnd.setTextColorOut(Color.GRAY);
        // The start wheel drops the last entry and the end wheel drops the first, so with
        // 5:00..23:00 starts run 5:00..22:30 and ends 5:30..23:00.
        List<TimePickerBean> startArrayList = new ArrayList<>();
        startArrayList.addAll(list.subList(0, list.size() - 1));
        List<TimePickerBean> endArrayList = new ArrayList<>();
        endArrayList.addAll(list.subList(1, list.size()));
        mTimePickerStart.setAdapter(new ArrayWheelAdapter<>(startArrayList));
        mTimePickerStart.setCyclic(false);
        mTimePickerEnd.setCyclic(false);
        mTimePickerStart.setCurrentItem(0);
        // Holds the end entries currently shown; it starts equal to endArrayList, so an untouched
        // end wheel and this list index the same items.
        List<TimePickerBean> endTempArrayList = new ArrayList<>();
        endTempArrayList.addAll(endArrayList);
        // Choosing a start rebuilds the end wheel with only later times and resets it to its first
        // entry, e.g. start 9:00 leaves ends from 9:30 on, so the end is after the start.
        mTimePickerStart.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                float time = startArrayList.get(index).getTime();
                endTempArrayList.clear();
                for (TimePickerBean timePickerBean : endArrayList) {
                    if (timePickerBean.getTime() > time) {
                        endTempArrayList.add(timePickerBean);
                    }
                }
                mTimePickerEnd.setAdapter(new ArrayWheelAdapter<>(endTempArrayList));
                mTimePickerEnd.setCurrentItem(0);
            }
        });
        mTimePickerEnd.setAdapter(new ArrayWheelAdapter<>(endArrayList));
        mTimePickerEnd.setCurrentItem(0);
        no.setOnClickListener(v -> dialog.dismiss());
        // When Tools.isFastClick() reports true the tap is ignored and the dialog stays open;
        // otherwise the dialog closes before the callback runs.
        yes.setOnClickListener(v -> {
            if (Tools.isFastClick()) {
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                float startTime = startArrayList.get(mTimePickerStart.getCurrentItem()).getTime();
                // Read against endTempArrayList because that is the list the end wheel currently
                // shows.
                float endTime = endTempArrayList.get(mTimePickerEnd.getCurrentItem()).getTime();
                listener.onPickered(dialog, startTime,endTime);
            }
        });

        //显示dialog
        dialog.show();
        // Window attributes are set after show(): transparent background, width 270 pt converted
        // through AutoSizeUtils, height wrapping the content.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = AutoSizeUtils.pt2px(context, 270);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * One slot row; time is in hours with halves as .5 (9.5 is 9:30) and also serves as the
     * TreeMap key, and status takes the values handled in convert and the picker callback.
     */
    public static class DateTimeBean {
        int status;
        String dateStr;
        float time;
        boolean isSelected;

        public DateTimeBean(int status, String dateStr, float time, boolean isSelected) {
            this.status = status;
            this.dateStr = dateStr;
            this.time = time;
            this.isSelected = isSelected;
        }

        public DateTimeBean() {
        }

        /**
         * 0：未排课，1：空闲（可写课）
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public float getTime() {
            return time;
        }

        public void setTime(float time) {
            this.time = time;
        }
    }

    /**
     * One picker entry pairing a time in hours with its display label, such as 5.5 and "5:30".
     */
    static class TimePickerBean {
        float time;
        String timeStr;

        public TimePickerBean(float time, String timeStr) {
            this.time = time;
            this.timeStr = timeStr;
        }

        public float getTime() {
            return time;
        }

        public void setTime(float time) {
            this.time = time;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }

    /**
     * Feeds TimePickerBean labels to a WheelView.
     */
    static class ArrayWheelAdapter<T> implements WheelAdapter {

        private List<TimePickerBean> items;

        public ArrayWheelAdapter(List<TimePickerBean> items) {
            this.items = items;
        }

        @Override
        public Object getItem(int index) {
            // Out-of-range indexes show an empty label instead of throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index).timeStr;
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }


}
