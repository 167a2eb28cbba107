/*
 * Lists the students for a course booking in a ListView and lets the user pick one of three price
 * types per student, writing the choice back into each StuListBean through setPriceType. setData
 * copies the given beans into the adapter's own list, and getData returns that list so the caller
 * can read the chosen price types afterwards. getView reuses rows through a ViewHolder kept in the
 * view tag and resets each row's look. It then applies the age, sex, coupon and course hour rules
 * before restoring the checkboxes and attaching listeners that keep the three choices exclusive.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.BookCoursePreviewResp;

import java.util.ArrayList;
import java.util.List;

public class BookCourseStudioAdapter extends BaseAdapter {

    private Context mContext;
    private List<BookCoursePreviewResp.DataBean.StuListBean> data;

    public BookCourseStudioAdapter(Context context) {
        this.mContext = context;
        data = new ArrayList<>();
    }

    /**
     * Clears first, so a null argument leaves the adapter empty instead of keeping old rows; the
     * caller's list is copied, not kept.
     */
    public void setData(List<BookCoursePreviewResp.DataBean.StuListBean> data) {

        this.data.clear();

        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<BookCoursePreviewResp.DataBean.StuListBean> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /**
     * Always null; callers read rows through getData.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_course_students, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A recycled row carries the previous student's visibility and colors, so everything the
        // rules below can change is reset to its default before they run.
        BookCoursePreviewResp.DataBean.StuListBean bean = data.get(i);
        viewHolder.tvItemStudentName.setText(bean.getStudentName());
        viewHolder.tvItemStudentStatus.setVisibility(View.INVISIBLE);
        viewHolder.tvItemStudentName.setTextColor(Color.BLACK);
        viewHolder.cbItemType1.setVisibility(View.VISIBLE);
        viewHolder.cbItemType2.setVisibility(View.VISIBLE);
        viewHolder.cbItemTypeTitle1.setVisibility(View.VISIBLE);
        viewHolder.cbItemTypeTitle2.setVisibility(View.VISIBLE);

        // A student marked "2" for age or sex loses price types 1 and 2 and shows a recolored name
        // with a status note. When both are "2", the sex check runs second, so its note is the one
        // shown.
        if (TextUtils.equals(bean.getIsAge(), "2")) {
            viewHolder.tvItemStudentStatus.setVisibility(View.VISIBLE);
            viewHolder.tvItemStudentStatus.setText("（年龄不适用）");
            viewHolder.tvItemStudentName.setTextColor(Color.parseColor("#979797"));
            viewHolder.cbItemType1.setVisibility(View.GONE);
            viewHolder.cbItemType2.setVisibility(View.GONE);
            viewHolder.cbItemTypeTitle1.setVisibility(View.GONE);
            viewHolder.cbItemTypeTitle2.setVisibility(View.GONE);
        }
        if (TextUtils.equals(bean.getIsSex(), "2")) {
            viewHolder.tvItemStudentStatus.setVisibility(View.VISIBLE);
            viewHolder.tvItemStudentStatus.setText("（性别不适用）");
            viewHolder.tvItemStudentName.setTextColor(Color.parseColor("#979797"));
            viewHolder.cbItemType1.setVisibility(View.GONE);
            viewHolder.cbItemType2.setVisibility(View.GONE);
            viewHolder.cbItemTypeTitle1.setVisibility(View.GONE);
            viewHolder.cbItemTypeTitle2.setVisibility(View.GONE);
        }

        // Only a coupon count of exactly "0" hides type 3; null or any other value shows it.
        if (TextUtils.equals(bean.getCouponNum(), "0")) {
            viewHolder.cbItemType3.setVisibility(View.GONE);
            viewHolder.cbItemTypeTitle3.setVisibility(View.GONE);
        } else {
            viewHolder.cbItemType3.setVisibility(View.VISIBLE);
            viewHolder.cbItemTypeTitle3.setVisibility(View.VISIBLE);
        }

        String courseHour = bean.getCourseHour();

        Log.i("xyb", "getView: " + bean.getCourseHour());

        // Type 2 is disabled when courseHour is empty or made only of zeros, such as "0" or
        // "0.0". When courseHour is null, isEmpty comes first and stops the evaluation before
        // matches runs. Otherwise the box is turned back on, since a recycled view may be disabled.
        if ((TextUtils.equals(bean.getCourseHour(), "0")) || (TextUtils.isEmpty(bean.getCourseHour())) || courseHour.matches("0+(\\.0+)?")) {
            viewHolder.cbItemType2.setSelected(false);
            viewHolder.cbItemType2.setEnabled(false);
            viewHolder.cbItemTypeTitle2.setTextColor(Color.GRAY);
        } else {
            // typeTitle2Colors holds the title's original colors, taken when the holder was built,
            // so a row re-enabled after being greyed gets them back.
            viewHolder.cbItemType2.setEnabled(true);
            viewHolder.cbItemTypeTitle2.setTextColor(viewHolder.typeTitle2Colors);
        }

        // Listeners are removed before the boxes are set from priceType, so restoring state does
        // not write back into the bean. A priceType outside 1 to 3, such as -1, leaves all three
        // unticked.
        viewHolder.cbItemType1.setOnCheckedChangeListener(null);
        viewHolder.cbItemType2.setOnCheckedChangeListener(null);
        viewHolder.cbItemType3.setOnCheckedChangeListener(null);
        int priceType = bean.getPriceType();
        viewHolder.cbItemType1.setChecked(priceType == 1);
        viewHolder.cbItemType2.setChecked(priceType == 2);
        viewHolder.cbItemType3.setChecked(priceType == 3);

        // The three price types are mutually exclusive; -1 means none is chosen
        viewHolder.cbItemType1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking box 1 while box 2 is ticked unticks box 2, and box 2's listener then
                // sees box 1 already ticked and skips the reset, so priceType ends as 1. Unticking
                // the only ticked box sets -1.
                if (isChecked) {
                    viewHolder.cbItemType2.setChecked(false);
                    viewHolder.cbItemType3.setChecked(false);
                    bean.setPriceType(1);
                } else if (!viewHolder.cbItemType2.isChecked() && !viewHolder.cbItemType3.isChecked()) {
                    bean.setPriceType(-1);
                }
            }
        });
        // Same rule as box 1, with 2 as the chosen value.
        viewHolder.cbItemType2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.cbItemType1.setChecked(false);
                    viewHolder.cbItemType3.setChecked(false);
                    bean.setPriceType(2);

                } else if (!viewHolder.cbItemType1.isChecked() && !viewHolder.cbItemType3.isChecked()) {
                    bean.setPriceType(-1);
                }
            }
        });
        viewHolder.cbItemType3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewHolder.cbItemType1.setChecked(false);
                    viewHolder.cbItemType2.setChecked(false);
                    bean.setPriceType(3);

                } else if (!viewHolder.cbItemType1.isChecked() && !viewHolder.cbItemType2.isChecked()) {
                    bean.setPriceType(-1);
                }
            }
        });


        return view;
    }

    /**
     * Built once per inflated row; its views are bound by the generated ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_item_student_name)
        TextView tvItemStudentName;
        @BindView(R.id.tv_item_student_status)
        TextView tvItemStudentStatus;
        @BindView(R.id.cb_item_type_title_1)
        TextView cbItemTypeTitle1;
        @BindView(R.id.cb_item_type_title_2)
        TextView cbItemTypeTitle2;
        @BindView(R.id.cb_item_type_title_3)
        TextView cbItemTypeTitle3;
        @BindView(R.id.cb_item_type_1)
        CheckBox cbItemType1;
        @BindView(R.id.cb_item_type_2)
        CheckBox cbItemType2;
        @BindView(R.id.cb_item_type_3)
        CheckBox cbItemType3;
        ColorStateList typeTitle2Colors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding and before getView ever greys the title, so it captures the
            // layout's own colors.
            typeTitle2Colors = cbItemTypeTitle2.getTextColors();
        }
    }
}
