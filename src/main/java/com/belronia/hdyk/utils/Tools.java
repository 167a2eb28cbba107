/*
 * Static helpers for the app. They throttle clicks, parse strings to numbers with defaults for
 * empty input, shrink decimals in text, and save or clear login data in SPUtils under SP keys.
 * They also pad a view for the status bar, convert dates between the parsePatterns entries, and
 * open the dialer. saveUserInfo posts EventBus code 1001 after writing the keys, and logout posts
 * 1002 after removing them. isLogin depends only on USER_TOKEN.
 */
package com.belronia.hdyk.utils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.constant.BaseEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import me.jessyan.autosize.utils.ScreenUtils;

import org.greenrobot.eventbus.EventBus;

public class Tools {
    /**
     * Index 0, the millisecond form, is the source pattern for the formatDate helpers. Indexes 1
     * to 3 are their target patterns.
     */
    public static final String[] parsePatterns = new String[]{"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "M/d"};
    /**
     * 最后一次点击的时间
     */
    private static long lastClickTime;
    /**
     * 多次点击的间隔
     */
    private final static int MIN_DELAY_TIME = 800;

    /**
     * A single static timestamp is shared by every caller and updated even when the call returns
     * true. Calls at 0, 500 and 1000 ms give false, true, true, because each gap of 500 ms is
     * under 800.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick;
        if (currentTime - lastClickTime < MIN_DELAY_TIME) {
            isClick = true;
        } else {
            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }


    /**
     * Both null and "" become "0". Any other text, including blanks, is returned unchanged.
     */
    public static String getIfNullReturn0(String str) {
        return TextUtils.isEmpty(str) ? "0" : str;
    }

    /**
     * Empty input gives 1 here and 0 in getDoubleValue. Non-numeric text throws
     * NumberFormatException.
     */
    public static double getDoubleValue1(String str) {
        return TextUtils.isEmpty(str) ? 1 : Double.parseDouble(str);
    }

    public static double getDoubleValue(String str) {
        return TextUtils.isEmpty(str) ? 0 : Double.parseDouble(str);
    }

    public static float getFloatValue(String str) {
        return TextUtils.isEmpty(str) ? 0 : Float.parseFloat(str);
    }

    /**
     * 将带“.”的值，精度之后的sp变小
     */
    public static SpannableString smallDecimal(String str) {
        // At least two characters must follow the dot. "12.345" shrinks ".34" to 70% size and
        // leaves "5" as is, while "12.3" gets no span.
        SpannableString spannableString = new SpannableString(str);
        if (str.contains(".") && (str.indexOf(".") + 3 <= str.length())) {
            spannableString.setSpan(new RelativeSizeSpan(0.7f), str.indexOf("."), str.indexOf(".") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static int getRandomColor() {
        Random random = new Random();
        return Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    public static boolean isLogin() {
        // The empty default means a missing token counts as logged out.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(SP.USER_TOKEN, ""));
    }

    /**
     * The event is posted after all six writes, so subscribers that read these keys see the new
     * values.
     */
    public static void saveUserInfo(String userId, String userToken, String name, String studentId, String openId, String password) {
        SPUtils.getInstance().put(SP.USER_ID, userId);
        SPUtils.getInstance().put(SP.USER_TOKEN, userToken);
        SPUtils.getInstance().put(SP.USER_NAME, name);
        SPUtils.getInstance().put(SP.STUDENT_ID, studentId);
        SPUtils.getInstance().put(SP.OPEN_ID, openId);
        SPUtils.getInstance().put(SP.PASSWORD, password);
        EventBus.getDefault().post(new BaseEvent<>(1001));
    }


    public static void saveUserFamilyId(String familyId) {
        SPUtils.getInstance().put(SP.FAMILY_ID, familyId);
    }


    /**
     * Removes five keys and leaves USER_NAME and OPEN_ID stored. Removing USER_TOKEN is what makes
     * isLogin return false afterwards.
     */
    public static void logout() {
        SPUtils.getInstance().remove(SP.USER_TOKEN);
        SPUtils.getInstance().remove(SP.USER_ID);
        SPUtils.getInstance().remove(SP.STUDENT_ID);
        SPUtils.getInstance().remove(SP.FAMILY_ID);
        SPUtils.getInstance().remove(SP.PASSWORD);
        EventBus.getDefault().post(new BaseEvent<>(1002));
    }

    public static void setFullScreenStatus(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Expects an exact height in the layout params. With 100 px and a 60 px status bar, the
        // height becomes 160 px with 60 px top padding. Calling again adds the height a second
        // time.
        layoutParams.height = layoutParams.height + ScreenUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
        view.setPadding(view.getPaddingLeft(), ScreenUtils.getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * 将日期字符串从源格式转换为目标格式，解析失败返回空字符串
     */
    public static String changeDateFormat(String date, String sourcePattern, String disPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(sourcePattern, Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat(disPattern, Locale.getDefault());

        String newData = "";
        try {
            Date d = sdf.parse(date);
            newData = sdf2.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newData;
    }

    public static String formatDateSecond(String s) {
        if (s == null)
            return "";
        String extra = s;

        // Only text containing '.' is converted. Text without one is returned unchanged in any
        // format, and dotted text that doesn't match pattern 0 becomes "".
        if (s.contains("."))
            extra = changeDateFormat(s, parsePatterns[0], parsePatterns[1]);
        return extra;
    }

    public static String formatDateMinute(String s) {
        if (s == null)
            return "";
        String extra = s;

        if (s.contains("."))
            extra = changeDateFormat(s, parsePatterns[0], parsePatterns[2]);
        return extra;
    }

    public static String formatDateDay(String s) {
        if (s == null)
            return "";
        String extra = s;

        if (s.contains("."))
            extra = changeDateFormat(s, parsePatterns[0], parsePatterns[3]);
        return extra;
    }

    //格式化日期（只有日期）
    public static String formatDateDay1(String s) {

        // Input must match pattern 1 exactly. Text with milliseconds or with only a date fails the
        // parse and returns "".
        return changeDateFormat(s, parsePatterns[1], parsePatterns[3]);
    }

    /**
     * 呼叫 电话
     */
    public static void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(new StringBuilder().append("tel:").append(phone).toString());
        intent.setData(data);
        ActivityUtils.startActivity(intent);
    }

    public static String getIfNullReturnEmpty(String destination) {
        if (destination == null) {
            return "";
        }
        return destination;
    }
}
