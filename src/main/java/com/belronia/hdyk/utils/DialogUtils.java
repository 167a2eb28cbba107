/*
 * Builds, shows and returns the app's pop-up dialogs: tips, confirmations, a text-input box, an
 * order summary, share, bottom list, payment-method choice, goods quantity, plus date and option
 * pickers. Each static open method follows the same order: inflate a layout into a new Dialog,
 * fill the text views, wire click listeners, call show(), then resize the window (transparent
 * background, fixed or full width, optionally pinned to the bottom). Results go back through the
 * small listener types declared at the end of the class, usually with the dialog handle so the
 * caller can act on it. Nothing is shared between calls, since every invocation builds its own
 * Dialog and views.
 */
package com.belronia.hdyk.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.TeacherDetailResp;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.ui.dialog.EditExpressNoDialog;
import com.belronia.hdyk.ui.dialog.SelectPersonDialog;
import com.belronia.hdyk.ui.home.adapter.CourseAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Holds only static factory methods and nested listener types. Each call creates an independent
 * dialog, so a caller that wants to close it later must keep the returned reference.
 */
public class DialogUtils {

    /**
     * 单按钮提示弹框
     */
    public static Dialog openNormalDialog(Context context, String title, String content, final DialogUtils.OnDialogBtnClickListener listener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        // Inflating with a null root drops the root view's layout width and height, which is why
        // the width is set on the window after show().
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        dialog.setContentView(view);

        TextView textTitle = view.findViewById(R.id.title);
        TextView textContent = view.findViewById(R.id.content);
        TextView confirm = view.findViewById(R.id.close);

        // An empty or null title or content leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            textContent.setText(content);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with null the button only dismisses.
                if(listener != null) {
                    listener.onConfirmClick(dialog, v);
                }
                // Dismissal comes after the callback here, so the listener still sees a showing
                // dialog.
                dialog.dismiss();
            }
        });

        dialog.show();
        // Window attributes are changed only after show(), and getWindow() is null-checked before
        // use.
        Window window = dialog.getWindow();
        if (null != window) {
            // A transparent window background means only the inflated layout's own background is
            // drawn, not the theme's frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 270 is in AutoSize pt units and becomes a pixel width that scales with the screen,
            // rather than a fixed pixel count.
            lp.width = AutoSizeUtils.pt2px(context, 270);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        return dialog;
    }


    /**
     * Parses HTML with jsoup and pulls a value out of the style attribute of the second myfont
     * tag; the printlns only echo intermediate values to standard output.
     */
    private static String getElementsMethod(String content) {
        Document doc = Jsoup.parse(content);
        Elements myfontElements = doc.select("myfont");//根据标签 myfont 来获取
        // Index 1 is the second myfont element, so content with fewer than two such tags throws
        // IndexOutOfBoundsException.
        Elements elements = myfontElements.get(1).select("style");
        // If sty is "font-size:14px", the substring after the first colon gives "14px"; with no
        // colon, indexOf returns -1 and the whole string comes back.
        String sty = myfontElements.get(1).attr("style");
        System.out.println(myfontElements.html() + "--- sty:" + elements.text() + " --- " + sty);
        //获取font-size:的值
        String font = sty.substring(sty.indexOf(":") + 1, sty.length());
        System.out.println("以下是打印font-size:配置的值....");
        System.out.println(font);
        return font;
    }


    /**
     * 首页图文dialog
     */
    public static Dialog openHomeDialog(Context context, String title, String content, final DialogUtils.OnDialogBtnClickListener listener) {
        // The title, first paragraph text and first image are all taken from the HTML content
        // string.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.item_dialog, null);
        dialog.setContentView(view);
        TextView textTitle = view.findViewById(R.id.title);
        TextView textContent = view.findViewById(R.id.content);
        ImageView img = view.findViewById(R.id.iv);
        if (!TextUtils.isEmpty(content)) {
                // Jsoup.parse accepts a fragment and wraps it in a full document, so the tag
                // lookups below search the whole body.
                Document doc = Jsoup.parse(content);
            // Content with no "<p>" takes its text and image from the first div; otherwise they
            // come from the first p element.
            if (content.indexOf("<p>") == -1) {
                // Without any div the body stands in for the first div. text() joins all
                // descendant text, so nested markup is flattened into one string.
                Element block = doc.getElementsByTag("div").isEmpty() ? doc.body() : doc.getElementsByTag("div").get(0);
                String text = block.text();
                textContent.setText(text);


                // Only img tags inside that first div (or the body) are considered; images
                // elsewhere are ignored.
                Elements mainImg = block.getElementsByTag("img");

                // For Elements, attr("src") returns the value from the first element that has it,
                // or an empty string when none does.
                String src = mainImg.attr("src");
                // The image address is a fixed site prefix with the relative src appended; an
                // absolute src would be appended as is.
                String url = "https://www.course-site.example/"+src;
                Log.e("aaaa","url" + url);
                // With no src the ImageView is hidden instead of showing the placeholder.
                if (!TextUtils.isEmpty(src)) {
                    Glide.with(context).load(url).placeholder(R.drawable.default_series).into(img);
                } else {
                    img.setVisibility(View.GONE);
                }
            } else {
                // Needs at least one p element; with content like "<p>hi</p>" the dialog shows
                // "hi", and any later paragraphs are dropped.
                Elements childNodes = doc.getElementsByTag("p");;
                textContent.setText(childNodes.get(0).text());


                // Same image lookup as the div branch, limited to the first paragraph.
                Elements mainImg = doc.getElementsByTag("p").get(0).getElementsByTag("img");

                String src = mainImg.attr("src");
                String url = "https://www.course-site.example/"+src;
                Log.e("aaaa","url" + url);
                if (!TextUtils.isEmpty(src)) {
                    Glide.with(context).load(url).placeholder(R.drawable.default_series).into(img);
                } else {
                    img.setVisibility(View.GONE);
                }
            }

        }
        // Here the close control is an ImageView, but it feeds the same confirm callback as the
        // text buttons elsewhere.
        ImageView confirm = view.findViewById(R.id.close);
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onConfirmClick(dialog, v);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Unlike the 270pt tip dialogs, this one fills the screen width.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }


    /**
     * 课程页面弹框
     */
    public static Dialog openCourseDialog(Context context, String address, List<TeacherDetailResp.DataBean.EmpSchoolTimeListBean> empSchoolTimeList) {
        // Shows the teacher's timetable as a bottom sheet; tapping a row opens a booking screen
        // without closing the sheet.
        Dialog dialog = new Dialog(context, R.style.CouresDialogStyle);
        View view = View.inflate(context, R.layout.dialog_select_cls, null);
        dialog.setContentView(view);
        RecyclerView course_recyclerview = view.findViewById(R.id.course_recyclerview);
        TextView tv_yes = view.findViewById(R.id.yes);
        // The adapter and the click handler share empSchoolTimeList, so a position from the
        // adapter indexes the same list here.
        CourseAdapter courseAdapter = new CourseAdapter(context, empSchoolTimeList);
        // A GridLayoutManager with span count 1 lays the items out as a single vertical column.
        course_recyclerview.setLayoutManager(new GridLayoutManager(context, 1));
        course_recyclerview.setAdapter(courseAdapter);
        courseAdapter.setOnCourseClick(new CourseAdapter.onCourseClick() {
            @Override
            public void onclick( int position) {
                // 约课
                TeacherDetailResp.DataBean.EmpSchoolTimeListBean item = empSchoolTimeList.get(position);
                // Timetable type "2" goes to private-lesson booking with an empty last argument;
                // every other value, null included, goes to group booking.
                if (TextUtils.equals("2", item.getTimetableType())) {
                    //私教约课
                    PublicSkipUtils.openPrivateLessonSelectDateTimeActivity(item.getCourseId(), item.getEmpId(), item.getEmpName(), "");
                } else {
                    //团教约课
                    PublicSkipUtils.openClassForTeacher(item.getCourseId(), "", item.getEmpId(), item.getEmpName());
                }
            }
        });
        // The yes button only closes the sheet; it never reports a selection.
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 设置外部可以触摸
        dialog.setCancelable(true);
        // Tapping outside the sheet or pressing back both close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            // Gravity.BOTTOM plus MATCH_PARENT width makes the dialog sit at the bottom edge, full
            // width.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 通用二次确认弹框
     */
    public static Dialog openNeedConfirmDialog(final Context context, String title, String content, final DialogUtils.OnDialogBtnClickListener listener) {
        // Two-button confirmation: no just dismisses, while yes dismisses and then calls
        // onConfirmClick.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_tips_need_confirm, null);
        dialog.setContentView(view);

        TextView textTitle = view.findViewById(R.id.title);
        TextView textContent = view.findViewById(R.id.content);
        TextView cancel = view.findViewById(R.id.no);
        TextView confirm = view.findViewById(R.id.yes);

        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            textContent.setText(content);
        }
        // Cancelling never calls the listener, so onCancelClick is not triggered from here.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tools.isFastClick() swallows repeated taps so one confirmation cannot fire the
                // callback twice.
                if(Tools.isFastClick()) { return; }
                // Dismissing before the callback lets the listener open another dialog without
                // this one still on screen.
                dialog.dismiss();
                if(listener != null) {
                    listener.onConfirmClick(dialog, v);
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AutoSizeUtils.pt2px(context, 270);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        return dialog;
    }

    /**
     * 编辑框的弹框
     */
    public static Dialog openEditDialog(final Context context, String title, String content, final DialogUtils.OnDialogEditClickListener listener) {
        // Confirmation dialog with an EditText; yes passes the typed text to
        // OnDialogEditClickListener.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit, null);
        dialog.setContentView(view);

        TextView textTitle = view.findViewById(R.id.title);
        TextView textContent = view.findViewById(R.id.content);
        EditText et_content = view.findViewById(R.id.et_content);
        TextView cancel = view.findViewById(R.id.no);
        TextView confirm = view.findViewById(R.id.yes);

        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            textContent.setText(content);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick()) { return; }
                dialog.dismiss();
                if(listener != null) {
                    // The text is read when the button is tapped, after dismiss(); the view still
                    // holds its contents, and an empty field gives "".
                    listener.onConfirmClick(dialog, v, et_content.getText().toString());
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AutoSizeUtils.pt2px(context, 270);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        return dialog;
    }

    /**
     * 订单确认弹框
     */
    public static Dialog openOrderConfirmDialog(final Context context, String timeView, String totalPrice, String bean, String classHour, String couponNum, final OnDialogBtnClickListener listener) {
        // Order summary showing rows for money/time beans, class hours and coupons, each shown or
        // hidden from the string amounts passed in.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_config, null);
        dialog.setContentView(view);
        TextView tvTimeView = view.findViewById(R.id.title);
        TextView tv_tixing = view.findViewById(R.id.tv_tixing);
        TextView count_course_tx = view.findViewById(R.id.count_course_tx);
        TextView count_bean_tx = view.findViewById(R.id.count_bean_tx);
        TextView count_bean_tx2 = view.findViewById(R.id.count_bean_tx2);
        TextView tv_pricetxt = view.findViewById(R.id.tv_price_all);
        TextView price_count = view.findViewById(R.id.price_count);

        TextView count_course_cou = view.findViewById(R.id.count_course_cou);
        TextView cancel = view.findViewById(R.id.no);
        TextView confirm = view.findViewById(R.id.yes);
        final LinearLayout price_bean_relativeLayout = view.findViewById(R.id.price_bean_relativeLayout);
        final LinearLayout price_bean_relativeLayout2 = view.findViewById(R.id.price_bean_relativeLayout2);
        final LinearLayout price_class_relativeLayout = view.findViewById(R.id.price_class_relativeLayout);
        final LinearLayout price_class_cou = view.findViewById(R.id.price_class_cou);
        // finalDialog is the same object as dialog, captured by the button listeners below.
        final Dialog finalDialog = dialog;

        // Only the exact text "0.0" hides a row; values such as "0" or "0.00" keep it visible.
        // totalPrice, classHour and couponNum must be non-null, or equals throws.
        if (totalPrice.equals("0.0")) {
            price_bean_relativeLayout.setVisibility(View.GONE);
            price_bean_relativeLayout2.setVisibility(View.GONE);
        } else {
            price_bean_relativeLayout.setVisibility(View.VISIBLE);
            price_bean_relativeLayout2.setVisibility(View.VISIBLE);
        }

        if (classHour.equals("0.0")) {
            price_class_relativeLayout.setVisibility(View.GONE);
        } else {
            price_class_relativeLayout.setVisibility(View.VISIBLE);
        }
        if (couponNum.equals("0.0")) {
            price_class_cou.setVisibility(View.GONE);
        } else {
            price_class_cou.setVisibility(View.VISIBLE);
        }

        String[] arr = totalPrice.split("/");

        tv_tixing.setText(timeView);
        // totalPrice and bean must parse as doubles or NumberFormatException is thrown; with
        // totalPrice "10.0" and bean "3.0", the first row reads "X7.0".
        double bean_count = Double.parseDouble(totalPrice) - Double.parseDouble(bean);


        count_bean_tx.setText("X" + bean_count);
        // This runs after the totalPrice check, so a zero bean hides the second row even when
        // totalPrice is non-zero.
        if(Double.parseDouble(bean) == 0.0){
            price_bean_relativeLayout2.setVisibility(View.GONE);
        }else{
            price_bean_relativeLayout2.setVisibility(View.VISIBLE);
        }
        count_bean_tx2.setText("X " + bean);
        price_count.setText(totalPrice);
        count_course_tx.setText("X " + classHour);
        count_course_cou.setText("X " + couponNum);
        // The label joins the three amounts with unit words, e.g. classHour "2.0" and couponNum
        // "1.0" give "/时光豆2.0/课时1.0/优惠券".
        tv_pricetxt.setText("/时光豆" + classHour + "/课时" + couponNum + "/优惠券");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard-then-dismiss-then-notify order as the other confirm dialogs.
                if(Tools.isFastClick()) { return; }
                finalDialog.dismiss();

                if(listener != null) {
                    listener.onConfirmClick(finalDialog, v);
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = AutoSizeUtils.pt2px(context, 270);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        return dialog;
    }

    /**
     * 选人dialog
     */
    public static SelectPersonDialog openSelectPersonDialog(Context context, SelectPersonDialog.OnSelectPersonListener listener) {
        // Thin wrapper: selection handling lives in SelectPersonDialog; this only attaches the
        // listener and shows it.
        SelectPersonDialog dialog = new SelectPersonDialog(context, R.style.MyDialogStyle);
        dialog.setOnSelectPersonListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * 选择日期dialog
     */
    public static void openDateSelector(Context context,int yearOffset,int dayOffset,boolean openAtMin,OnSelectDateListener listener) {
        // Both bounds start at the current moment; only the sign of each argument decides which
        // bound moves.
        Calendar minCalendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        // A negative yearOffset moves the lower bound back and a positive one moves the upper bound
        // forward; e.g. -1 allows dates from one year ago up to now.
        if (yearOffset < 0){
            minCalendar.add(Calendar.YEAR,yearOffset);
        }else if (yearOffset > 0){
            maxCalendar.add(Calendar.YEAR,yearOffset);
        }

        // e.g. -30 moves the lower bound 30 days back from now.
        if (dayOffset < 0){
            minCalendar.add(Calendar.DAY_OF_MONTH,dayOffset);
        }else if(dayOffset > 0){
            maxCalendar.add(Calendar.DAY_OF_MONTH,dayOffset);
        }
        // Only year, month and day wheels are shown. The picker opens on the upper bound unless
        // openAtMin is true, and the chosen date is sent to the listener as "yyyy-MM-dd".
        TimePickerView pickerView = 
                new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // SimpleDateFormat uses the device locale but with a fixed numeric pattern, e.g.
                // "2020-03-05" with zero padding.
                String result = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                if(listener != null) {
                    listener.onSelectDate(result);
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText(context.getString(R.string.please_select_date))
                .setOutSideCancelable(true)
                .setTitleColor(ColorUtils.getColor(R.color.color_191919))
                .setSubmitColor(ColorUtils.getColor(R.color.color_2CDA9A))
                .setCancelColor(ColorUtils.getColor(R.color.color_979797))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_FFFFFF))
                .setBgColor(ColorUtils.getColor(R.color.color_FFFFFF))
                .setRangDate(minCalendar,maxCalendar)
                .setDate(!openAtMin ? maxCalendar : minCalendar)
                .setLabel("年","月","日","","","").build();
        pickerView.show();
    }

    /**
     * 选择器
     */
    public static <T> OptionsPickerView openPickerView(Context context, String title, List<T> list, final OnOptionsSelectListener listener) {
        // A one-level options picker; the pickerview listener gets the chosen index, not the item,
        // so the caller looks it up in its own list.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, listener).setTitleText(title)
                .setTextColorCenter(ColorUtils.getColor(R.color.color_191919))
                .setSubmitColor(ColorUtils.getColor(R.color.color_2CDA9A))
                .setCancelColor(ColorUtils.getColor(R.color.color_979797)).build();
        // setPicker must run before show() so the wheel has data; the items' displayed text comes
        // from the pickerview library.
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
        return optionsPickerView;
    }

    /**
     * 分享dialog
     * @param context
     * @param url：图片分享时的路径
     */
    public static Dialog openShareDialog(Context context, String url, String content) {
        // Bottom share sheet; each icon hands url and content to ShareUtils.shareImage with a
        // different integer target.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_share_layout, null);
        dialog.setContentView(view);

        ImageView iconWechat = view.findViewById(R.id.iconWechat);
        ImageView iconWechatTimeLine = view.findViewById(R.id.iconWechatTimeLine);
        TextView btnCancel = view.findViewById(R.id.tv_btn_cancel);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        iconWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target 1 is sent for iconWechat and 2 for iconWechatTimeLine; the dialog closes
                // right after the share call returns.
                ShareUtils.shareImage(context, 1, url, content);
                dialog.dismiss();
            }
        });
        iconWechatTimeLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.shareImage(context, 2, url, content);
                dialog.dismiss();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 底部选择dialog
     */
    public static Dialog openBottomSelectDialog(Context context, List<String> lists, final AdapterView.OnItemClickListener onItemClickListener) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_select_layout, null);
        dialog.setContentView(view);

        ListView lvSelectList = view.findViewById(R.id.lv_select_list);
        TextView tvButtonCancel = view.findViewById(R.id.tv_btn_cancel);

        // simple_dropdown_item_1line shows each string on one line, in the order of lists.
        ArrayAdapter<String> adapter = new ArrayAdapter<>( context, android.R.layout.simple_dropdown_item_1line, lists);
        lvSelectList.setAdapter(adapter);
        lvSelectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The outer listener gets the raw position into lists; the dialog closes even when
                // no listener is given.
                if(onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
                dialog.dismiss();
            }
        });
        tvButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 充值dialog：非课程
     */
    public static Dialog openPayDialogMoney(Context context, final double pay, final OnConfirmPayTypeListener listener) {
        // Top-up payment choice between two methods; the confirm callback gets "2" for
        // wechatCheckBox and "1" for alipayCheckBox.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_money, null);
        dialog.setContentView(view);

        CheckBox wechatCheckBox = view.findViewById(R.id.wechatCheckBox);
        CheckBox alipayCheckBox = view.findViewById(R.id.alipayCheckBox);
        ImageView back = view.findViewById(R.id.close);
        TextView amount = view.findViewById(R.id.amount);
        TextView submitPay = view.findViewById(R.id.submit);

        // The amount goes through a two-decimal yuan format string and then Tools.smallDecimal
        // before display.
        amount.setText(Tools.smallDecimal(context.getString(R.string.yuan_format_double_2_decimal, pay)));

        // Checking one box clears the other, but unchecking clears nothing, so at most one method
        // is selected at a time and none is a possible state.
        wechatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    alipayCheckBox.setChecked(false);
                }
            }
        });
        alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    wechatCheckBox.setChecked(false);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick()) { return; }

                // With nothing checked, a toast asks for a method and the dialog stays open.
                if (wechatCheckBox.isChecked() || alipayCheckBox.isChecked()) {
                    // A zero amount is refused with a toast and the dialog stays open; any
                    // non-zero amount, even negative, goes through.
                    if(pay != 0) {
                        // The pay type is read before dismissing; wechatCheckBox wins, otherwise
                        // alipayCheckBox must be the checked one, giving "1".
                        if (listener != null) listener.onConfirmPayType(dialog, wechatCheckBox.isChecked() ? "2" : "1");
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort(R.string.cannot_pay_0);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_select_pay_type);
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 订单支付dialog
     */
    public static Dialog openPayDialogAll(Context context, final double pay, final double beans, final double beansOwn, final OnConfirmPayTypeListener listener) {
        // Order payment with three mutually exclusive methods: two cash options and time beans.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_all, null);
        dialog.setContentView(view);

        CheckBox wechatCheckBox = view.findViewById(R.id.wechatCheckBox);
        CheckBox alipayCheckBox = view.findViewById(R.id.alipayCheckBox);
        CheckBox timeBeanCheckBox = view.findViewById(R.id.timeBeansCheckBox);
        ImageView back = view.findViewById(R.id.close);
        TextView amount = view.findViewById(R.id.amount);
        TextView timeView = view.findViewById(R.id.timeBeans);
        TextView timeBeanBalance = view.findViewById(R.id.timeBeansBalance);
        TextView submitPay = view.findViewById(R.id.submitPay);

        amount.setText(Tools.smallDecimal(context.getString(R.string.yuan_format_double_2_decimal,pay)));
        timeView.setText(Tools.smallDecimal(context.getString(R.string.double_2_decimal_format,beans)));

        // -1 acts as a sentinel for an unknown balance: the balance view keeps its layout text
        // instead of being formatted.
        if(beansOwn != -1) {
            timeBeanBalance.setText(Tools.smallDecimal(context.getString(R.string.time_beans_balance_format,beansOwn)));
        }

        // Each box's listener clears the other two when it becomes checked, keeping at most one of
        // the three selected.
        wechatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    alipayCheckBox.setChecked(false);
                    timeBeanCheckBox.setChecked(false);
                }
            }
        });
        alipayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    wechatCheckBox.setChecked(false);
                    timeBeanCheckBox.setChecked(false);
                }
            }
        });
        timeBeanCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    wechatCheckBox.setChecked(false);
                    alipayCheckBox.setChecked(false);
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick()) { return; }

                String payType = "";
                if (wechatCheckBox.isChecked() || alipayCheckBox.isChecked() || timeBeanCheckBox.isChecked()) {
                    // Payment proceeds when either the cash amount or the bean amount is non-zero;
                    // only both being zero is refused.
                    if(beans != 0 || pay != 0) {
                        // Codes match openPayDialogMoney ("2", "1"), with "0" for time beans as
                        // the only case left.
                        payType = wechatCheckBox.isChecked() ? "2" : alipayCheckBox.isChecked() ? "1" : "0";
                        if (listener != null) listener.onConfirmPayType(dialog, payType);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort(R.string.cannot_pay_0);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_select_pay_type);
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 时光豆支付dialog
     */
    public static Dialog openPayDialogTimeBeans(final Context context, final double beans, final double beansOwn, final OnConfirmPayTypeListener listener) {
        // Time-beans-only payment; the confirm callback always receives "0".
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_time_beans, null);
        dialog.setContentView(view);

        CheckBox timeBeanCheckBox = view.findViewById(R.id.timeBeansCheckBox);
        ImageView back = view.findViewById(R.id.close);
        TextView timeView = view.findViewById(R.id.timeBeans);
        TextView timeBeanBalance = view.findViewById(R.id.timeBeansBalance);
        TextView submitPay = view.findViewById(R.id.submitPay);

        timeView.setText(Tools.smallDecimal(context.getString(R.string.double_2_decimal_format,beans)));

        if(beansOwn != -1) {
            timeBeanBalance.setText(Tools.smallDecimal(context.getString(R.string.time_beans_balance_format,beansOwn)));
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submitPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick()) { return; }

                // payType is fixed because time beans are the only method this layout offers.
                String payType = "0";
                if (timeBeanCheckBox.isChecked()) {
                    // The checkbox must be ticked and beans non-zero; otherwise a toast is shown
                    // and the dialog remains.
                    if(beans != 0) {
                        if (listener != null) listener.onConfirmPayType(dialog, payType);
                        dialog.dismiss();
                    } else {
                        ToastUtils.showShort(R.string.cannot_pay_0);
                    }
                } else {
                    ToastUtils.showShort(R.string.please_select_pay_type);
                }
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 商品数量选择dialog
     */
    public static Dialog openSelectGoodsNumDialog(Context context, GoodsSetVo goods, OnSelectedGoodsNumListener listener) {
        // Quantity picker for one goods item, starting at 1 (or 0 when out of stock) and bounded
        // by the remaining stock.
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_buy, null);
        dialog.setContentView(view);

        ImageView ivGoods = view.findViewById(R.id.goodsImage);
        TextView tvGoodsName = view.findViewById(R.id.goodsName);
        TextView tvGoodsPrice = view.findViewById(R.id.price);
        ImageView ivGoodsTimeBean = view.findViewById(R.id.iconTimeBeansPrice);
        TextView tvGoodsTimeBean = view.findViewById(R.id.timeBeansPrice);
        ImageView ivClose = view.findViewById(R.id.close);
        ImageView ivSub = view.findViewById(R.id.reduce);
        ImageView ivAdd = view.findViewById(R.id.plus);
        final TextView tvNum = view.findViewById(R.id.num);
        TextView tvGoodsSurplusNum = view.findViewById(R.id.surplusNum);
        TextView tvSubmit = view.findViewById(R.id.submit);

        // The image path is a fixed download prefix with goodsUrl appended; an empty goodsUrl
        // leaves the layout's default image.
        if(!TextUtils.isEmpty(goods.getGoodsUrl())) {
            Glide.with(context).load(Tools.getIfNullReturnEmpty("https://www.course-site.example/downloadController/image?imageName=" + goods.getGoodsUrl())).placeholder(R.drawable.default_none_goods).into(ivGoods);
        }

        tvGoodsName.setText(Tools.getIfNullReturnEmpty(goods.getGoodsName()));

        // The shown price is retail price times sales discount, e.g. "100" and "0.8" display the
        // product 80 in the two-decimal yuan format.
        if(TextUtils.isEmpty(goods.getRetailPrice())) {
            tvGoodsPrice.setVisibility(View.GONE);
        } else {
            tvGoodsPrice.setText(Tools.smallDecimal(context.getString(R.string.yuan_format_double_2_decimal, DoubleArithmeticUtil.mul(Tools.getDoubleValue(goods.getRetailPrice()), Tools.getDoubleValue(goods.getSalesDiscount())))));
        }
        // Time beans are scaled by the same discount, and both the icon and the text are hidden
        // when no bean price is set.
        if(TextUtils.isEmpty(goods.getTimeBeans())) {
            ivGoodsTimeBean.setVisibility(View.GONE);
            tvGoodsTimeBean.setVisibility(View.GONE);
        } else {
            CharSequence timeBean = Tools.smallDecimal(context.getString(R.string.double_2_decimal_format, DoubleArithmeticUtil.mul(Tools.getDoubleValue(goods.getTimeBeans()), Tools.getDoubleValue(goods.getSalesDiscount()))));
            tvGoodsTimeBean.setText(timeBean);
        }
        tvGoodsSurplusNum.setText(context.getString(R.string.goods_surplus_num_format, Tools.getIfNullReturn0(goods.getSurplusNum())));

        // Zero stock sets the count to 0 and disables a greyed submit button; any other stock
        // starts the count at 1.
        if(Integer.parseInt(Tools.getIfNullReturn0(goods.getSurplusNum())) == 0) {
            tvNum.setText(String.valueOf(0));
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_cancel);
            tvSubmit.setEnabled(false);
        } else {
            tvNum.setText(String.valueOf(1));
            tvSubmit.setBackgroundResource(R.drawable.bg_btn_submit);
            tvSubmit.setEnabled(true);
        }

        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(tvNum.getText().toString());
                // The count never goes below 1 through this button, so it stays at 0 only in the
                // out-of-stock case.
                if(num > 1) {
                    tvNum.setText(String.valueOf(Integer.parseInt(tvNum.getText().toString()) - 1));
                }
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int curNum = Integer.parseInt(tvNum.getText().toString());
                // The count is capped at surplusNum; e.g. with stock 3, pressing plus from 3 does
                // nothing.
                if(curNum < Integer.parseInt(Tools.getIfNullReturn0(goods.getSurplusNum()))) {
                    tvNum.setText(String.valueOf(Integer.parseInt(tvNum.getText().toString()) + 1));
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Tools.isFastClick()) { return; }

                if(listener != null) {
                    int num = Integer.parseInt(tvNum.getText().toString());
                    // A count of 0 skips the callback, but the dialog is still dismissed below.
                    if(num > 0) {
                        listener.onFinishSelected(dialog, Integer.parseInt(tvNum.getText().toString()));
                    }
                }
                // Submit always closes the dialog, whether or not a listener was notified.
                dialog.dismiss();
            }
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Unlike the other bottom dialogs, the height is fixed at 250pt converted to pixels,
            // not WRAP_CONTENT.
            lp.height = AutoSizeUtils.pt2px(context,250);
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * 输入快递单号dialog
     */
    public static EditExpressNoDialog openEnterExpressNoDialog(Context context, String title, String content, String hint, EditExpressNoDialog.OnEnterCompanyListener listener) {
        // Thin wrapper: title, content and hint go to EditExpressNoDialog's constructor, and input
        // handling stays inside that class.
        EditExpressNoDialog dialog = new EditExpressNoDialog(context, R.style.MyDialogStyle, title, content, hint);
        dialog.setOnEnterCompanyListener(listener);
        dialog.show();
        return dialog;
    }

    /**
     * Abstract class rather than interface so onCancelClick can have an empty default; only
     * onConfirmClick must be implemented. No dialog in this class calls onCancelClick.
     */
    public static abstract class OnDialogBtnClickListener {
        public abstract void onConfirmClick(DialogInterface dialog, View v);
        public void onCancelClick(DialogInterface dialog, View v) {}
    }
    /**
     * Like OnDialogBtnClickListener, but the confirm callback also carries the EditText contents
     * from openEditDialog.
     */
    public static abstract class OnDialogEditClickListener {
        public abstract void onConfirmClick(DialogInterface dialog, View v, String content);
        public void onCancelClick(DialogInterface dialog, View v, String content) {}
    }
    /**
     * Same confirm/cancel shape, with an int length argument in place of text.
     */
    public static abstract class OnDialogUtilClickListener {
        public abstract void onConfirmClick(final DialogInterface dialog, View v, int length);
        public void onCancelClick(DialogInterface dialog, View v, int length) {}
    }

    /**
     * Receives the picked date already formatted as "yyyy-MM-dd".
     */
    public interface OnSelectDateListener {
        public void onSelectDate(String date);
    }
    /**
     * payType is "2", "1" or "0" as chosen by the payment dialogs above; the dialog passed in is
     * already being dismissed.
     */
    public interface OnConfirmPayTypeListener {
        public void onConfirmPayType(DialogInterface dialog, String payType);
    }
    /**
     * num is always at least 1 when called from openSelectGoodsNumDialog, because a count of 0 is
     * never reported.
     */
    public interface OnSelectedGoodsNumListener {
        public void onFinishSelected(DialogInterface dialog, int num);
    }
}
