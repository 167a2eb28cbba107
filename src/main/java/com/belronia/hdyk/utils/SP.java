/*
 * Defines the string keys that the app's other code uses to store and read values through SPUtils.
 * The keys cover the logged-in user, device, city and location, and ad data. Tools writes the user
 * keys on login, removes most of them on logout, and checks USER_TOKEN to decide login state. Only
 * the string value is stored, so changing a value leaves data saved under the old key unreachable.
 */
package com.belronia.hdyk.utils;

public class SP {

    // 用户id
    public final static String USER_ID = "user_id";

    // 用户姓名
    public final static String USER_NAME = "user_name";

    // 用户TOKEN
    public final static String USER_TOKEN = "user_token";

    // 学生ID
    public final static String STUDENT_ID = "student_id";

    // 第一次进入app
    public final static String IS_FIRST = "is_first";

    /**
     * Written by Tools.saveUserInfo and removed by Tools.logout, together with the other session
     * keys.
     */
    public static final String PASSWORD = "password";

    // 推送设备id
    public final static String PUSH_DEVICE_ID = "push_device_id";

    // 允许使用蜂窝数据
    public final static String SETTING_ENABLE_HONEYCOMB_DATA = "setting_enable_honeycomb_data";

    //设备ID
    public final static String DID = "DID";

    //open_id
    public final static String OPEN_ID = "open_id";

    //隐私同意
    public static final String PRIVACY = "1";

    //家庭ID
    public final static String FAMILY_ID = "family_id";

    /**
     * 城市与定位相关
     */
    public final static String USER_SELECTED_CITY_NAME = "com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME";
    /**
     * Paired with USER_SELECTED_CITY_NAME. Both share one long prefix, so only the suffix keeps
     * them apart.
     */
    public final static String USER_SELECTED_CITY_CODE = "com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE";

    /**
     * These five keys share the selected-city prefix. Each suffix must stay unique, or two values
     * would overwrite each other.
     */
    public final static String DW_USER_LO = "com.belronia.hdyk..constant.DW_USER_LO";
    public final static String DW_USER_LA = "com.belronia.hdyk..constant.DW_USER_LA";
    public final static String DW_USER_CITY_NAME = "com.belronia.hdyk..constant.DW_USER_CITY_NAME";
    public final static String DW_USER_CITY_CODE = "com.belronia.hdyk..constant.DW_USER_CITY_CODE";
    public final static String DW_CITY_NAME = "com.belronia.hdyk..constant.DW_CITY_NAME";

    /**
     * 广告相关
     */
    public static final String AD_URI = "ad_uri"; //广告图片地址
    /**
     * The stored key is the value "ad_skip_uri", not the constant's name.
     */
    public static final String AD_SKIP_URL = "ad_skip_uri"; //广告跳转地址
}
