/*
 * Static launchers that turn typed arguments into a Bundle of string-keyed extras and start the
 * matching screen through ActivityUtils. Most launchers route through checkLoginIfNotSkipLogin,
 * which asks Tools.isLogin() and either opens the requested screen via openActivity or opens the
 * quick-login screen with the requested class and extras packed under "activity_clz". A smaller
 * group (main, web view, login, register, password, store detail) starts its screen directly with
 * no login check. No state is kept between calls, and each call builds a fresh Bundle. The key
 * strings written here must match the ones each target screen reads.
 */
package com.belronia.hdyk.utils;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.belronia.hdyk.entity.resp.CourseTimeResp;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.entity.resp.vo.CouponDictVo;
import com.belronia.hdyk.entity.resp.vo.EmployeeVo;
import com.belronia.hdyk.entity.resp.vo.GoodsSetVo;
import com.belronia.hdyk.entity.resp.vo.TimeBeansDictVo;
import com.belronia.hdyk.entity.resp.vo.TimeCardDictVo;
import com.belronia.hdyk.ui.home.ActivityDetailActivity;
import com.belronia.hdyk.ui.home.ActivityListActivity;
import com.belronia.hdyk.ui.home.AddExperienceInfoActivity;
import com.belronia.hdyk.ui.home.ClassScheduleActivity;
import com.belronia.hdyk.ui.home.ConfirmOrderCourseActivity;
import com.belronia.hdyk.ui.home.CourseDetailsActivity;
import com.belronia.hdyk.ui.home.IWantSignActivity;
import com.belronia.hdyk.ui.home.InfoActivity;
import com.belronia.hdyk.ui.home.PrivateLessonActivity;
import com.belronia.hdyk.ui.home.PrivateLessonSelectDateTimeActivity;
import com.belronia.hdyk.ui.home.SearchResultActivity;
import com.belronia.hdyk.ui.home.SelectClassroomActivity;
import com.belronia.hdyk.ui.home.SignUpSuccessActivity;
import com.belronia.hdyk.ui.home.StoreAddressLocationDetailsActivity;
import com.belronia.hdyk.ui.home.StoreDetailActivity;
import com.belronia.hdyk.ui.home.StoreListActivity;
import com.belronia.hdyk.ui.home.TeacherDetailActivity;
import com.belronia.hdyk.ui.login.ForgetPasswordActivity;
import com.belronia.hdyk.ui.login.LoginActivity;
import com.belronia.hdyk.ui.login.QuickLoginActivity;
import com.belronia.hdyk.ui.login.RegisterActivity;
import com.belronia.hdyk.ui.login.SetPasswordActivity;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.ui.main.WebViewActivity;
import com.belronia.hdyk.ui.mall.BuyCouponActivity;
import com.belronia.hdyk.ui.mall.BuyTimeBeansActivity;
import com.belronia.hdyk.ui.mall.BuyTimeCardActivity;
import com.belronia.hdyk.ui.mall.ClassDetailActivity;
import com.belronia.hdyk.ui.mall.CouponDetailActivity;
import com.belronia.hdyk.ui.mall.GoodsDetailActivity;
import com.belronia.hdyk.ui.mall.ImmediatelyBuyActivity;
import com.belronia.hdyk.ui.mall.MoreGoodsActivity;
import com.belronia.hdyk.ui.mall.MoreTimeBeansActivity;
import com.belronia.hdyk.ui.mall.MoreTimeCardActivity;
import com.belronia.hdyk.ui.mall.PayResultActivity;
import com.belronia.hdyk.ui.mall.SearchGoodsActivity;
import com.belronia.hdyk.ui.mall.TimeBeansDetailActivity;
import com.belronia.hdyk.ui.mall.TimeCardDetailActivity;
import com.belronia.hdyk.ui.mine.AddAddressActivity;
import com.belronia.hdyk.ui.mine.AddAttendCoursePersonActivity;
import com.belronia.hdyk.ui.mine.AddressManageActivity;
import com.belronia.hdyk.ui.mine.BookCourseActivity;
import com.belronia.hdyk.ui.mine.CardRecordActivity;
import com.belronia.hdyk.ui.mine.ClassreviewActivity;
import com.belronia.hdyk.ui.mine.CourseEvaluationCurveActivity;
import com.belronia.hdyk.ui.mine.ExchangeRecordActivity;
import com.belronia.hdyk.ui.mine.LookExpressActivity;
import com.belronia.hdyk.ui.mine.MessageDetailActivity;
import com.belronia.hdyk.ui.mine.ModifyBirthdayActivity;
import com.belronia.hdyk.ui.mine.ModifyFaceRecognitionInfoActivity;
import com.belronia.hdyk.ui.mine.ModifyLoginPasswordActivity;
import com.belronia.hdyk.ui.mine.ModifyNameActivity;
import com.belronia.hdyk.ui.mine.ModifyNicknameActivity;
import com.belronia.hdyk.ui.mine.ModifyPhoneActivity;
import com.belronia.hdyk.ui.mine.ModifySexActivity;
import com.belronia.hdyk.ui.mine.MyActivitySignUpDetailActivity;
import com.belronia.hdyk.ui.mine.OrderCourseRecordActivity;
import com.belronia.hdyk.ui.mine.OrderCourseRecordOrderDetailActivity;
import com.belronia.hdyk.ui.mine.OrderDetailGoodsActivity;
import com.belronia.hdyk.ui.mine.OrderDetailTimeBeansActivity;
import com.belronia.hdyk.ui.mine.OrderDetailTimeCardActivity;
import com.belronia.hdyk.ui.mine.PersonalHomePageActivity;
import com.belronia.hdyk.ui.mine.WalletOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so any class can call it without an instance.
 */
public class PublicSkipUtils {

    /**
     * This is the login gate shared by most launchers. When Tools.isLogin() is false, the bundle
     * and target class go to openQuickLoginActivity(clz, bundle), otherwise they go to
     * openActivity. A null bundle is accepted on both paths. A null clz on the logged-out path
     * falls into the quick-login branch that starts the screen with no extras, so the bundle is
     * dropped.
     */
    public static void checkLoginIfNotSkipLogin(Bundle bundle, Class<? extends Activity> clz) {
        if (!Tools.isLogin()) {
            openQuickLoginActivity(clz, bundle);
        } else {
            openActivity(clz, bundle);
        }
    }

    /**
     * Picks the ActivityUtils overload by whether a bundle was given. A null bundle starts the
     * screen with no extras instead of being handed to the bundle-taking overload.
     */
    public static void openActivity(Class<? extends Activity> clazz, Bundle bundle) {
        if (bundle != null)
            ActivityUtils.startActivity(bundle, clazz);
        else
            ActivityUtils.startActivity(clazz);
    }

    /**
     * Defaults to page index 0 of the main screen.
     */
    public static void openMainActivity() {
        openMainActivity(0);
    }

    /**
     * The index travels as the int extra "fragment_page" and is not checked against any page count
     * here. For example, openMainActivity(2) puts fragment_page=2.
     */
    public static void openMainActivity(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragment_page", index);
        ActivityUtils.startActivity(bundle, MainActivity.class);
    }

    public static void openWebViewActivity(String url, String title) {
        // TextUtils.isEmpty is true for both null and "", so either one returns before any screen
        // starts. The title is not checked and may be null or empty.
        if (TextUtils.isEmpty(url))
            return;
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("web_title", title);
        ActivityUtils.startActivity(bundle, WebViewActivity.class);
    }

    /**
     * Opens the password login screen. With a non-null clz, the caller's entries are copied into a
     * new Bundle, so the caller's own bundle gets no "activity_clz" entry. With a null clz, both
     * the class and any bundle are ignored.
     */
    public static void openLoginActivity(Class<? extends Activity> clz, Bundle bundle) {
        if (clz != null) {
            Bundle extras = new Bundle();
            if (bundle != null) {
                extras.putAll(bundle);
            }
            // Class implements Serializable, so the destination class itself fits in the extras.
            // It is written after putAll, so an "activity_clz" entry already in the caller's
            // bundle is overwritten.
            extras.putSerializable("activity_clz", clz);
            ActivityUtils.startActivity(extras, LoginActivity.class);
        } else {
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    public static void openRegisterActivity() {
        ActivityUtils.startActivity(RegisterActivity.class);
    }

    public static void openQuickLoginActivity() {
        ActivityUtils.startActivity(QuickLoginActivity.class);
    }

    /**
     * Uses the same packing as openLoginActivity(clz, bundle) but targets the quick-login screen.
     * This is the overload checkLoginIfNotSkipLogin calls when the user is not logged in.
     */
    public static void openQuickLoginActivity(Class<? extends Activity> clz, Bundle bundle) {
        if (clz != null) {
            Bundle extras = new Bundle();
            if (bundle != null) {
                extras.putAll(bundle);
            }
            // For example, openInfoActivity("7") while logged out yields extras {info_id="7",
            // activity_clz=InfoActivity.class} for the quick-login screen.
            extras.putSerializable("activity_clz", clz);
            ActivityUtils.startActivity(extras, QuickLoginActivity.class);
        } else {
            ActivityUtils.startActivity(QuickLoginActivity.class);
        }
    }

    public static void openLoginActivity() {
        ActivityUtils.startActivity(LoginActivity.class);
    }

    public static void openForgetPasswordActivity() {
        ActivityUtils.startActivity(ForgetPasswordActivity.class);
    }

    /**
     * Starts the set-password screen directly with no login check. The user id is stored as given,
     * null included.
     */
    public static void openSetPasswordActivity(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        ActivityUtils.startActivity(bundle, SetPasswordActivity.class);
    }

    public static void openInfoActivity(String informationId) {
        Bundle bundle = new Bundle();
        bundle.putString("info_id", informationId);
        // Goes through the login gate, so a logged-out user lands on quick login first, carrying
        // info_id.
        checkLoginIfNotSkipLogin(bundle, InfoActivity.class);
    }

    public static void openStoreListActivity(String typeId, String typeName) {
        Bundle bundle = new Bundle();
        // Keys are upper case here ("TYPE_ID", "TYPE_NAME"), unlike most launchers, so the reading
        // screen must use exactly these strings.
        bundle.putString("TYPE_ID", typeId);
        bundle.putString("TYPE_NAME", typeName);
        checkLoginIfNotSkipLogin(bundle, StoreListActivity.class);
    }

    /**
     * Starts the store detail screen directly, skipping the login gate that most other launchers
     * use.
     */
    public static void openStoreDetailActivity(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        ActivityUtils.startActivity(bundle, StoreDetailActivity.class);
    }

    public static void openSearchResultActivity(String name, String type) {
        Bundle bundle = new Bundle();
        // Both values go in as given; neither is checked for null or empty.
        bundle.putString("name", name);
        bundle.putString("type", type);
        checkLoginIfNotSkipLogin(bundle, SearchResultActivity.class);
    }

    public static void openTeacherDetailActivity(String teacherId, String teacherName) {
        Bundle bundle = new Bundle();
        bundle.putString("teacher_id", teacherId);
        bundle.putString("teacher_name", teacherName);
        checkLoginIfNotSkipLogin(bundle, TeacherDetailActivity.class);
    }

    public static void openCourseDetailsActivity(String id, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The shop is stored under camelCase "shopId" here, while other launchers use "shop_id".
        bundle.putString("shopId", shopId);
        checkLoginIfNotSkipLogin(bundle, CourseDetailsActivity.class);
    }

    public static void openOrderCourseRecordActivity(String signInStatus) {
        Bundle bundle = new Bundle();
        // signInStatus is passed through unchanged as a string extra.
        bundle.putString("signInStatus", signInStatus);
        checkLoginIfNotSkipLogin(bundle, OrderCourseRecordActivity.class);
    }

    /**
     * The same two extras go to one of two screens: true picks PrivateLessonActivity and false
     * picks ClassScheduleActivity. For example, openClassScheduleActivity(false, "c1", "s1") opens
     * ClassScheduleActivity with course_id=c1 and shop_id=s1.
     */
    public static void openClassScheduleActivity(boolean isGeneralTeacher, String courseId, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("shop_id", shopId);
        if (isGeneralTeacher) {
            checkLoginIfNotSkipLogin(bundle, PrivateLessonActivity.class);
        } else {
            checkLoginIfNotSkipLogin(bundle, ClassScheduleActivity.class);
        }
    }

    /**
     * Reaches the same screen as the false branch of openClassScheduleActivity, adding teacher_id
     * and teacher_name to course_id and shop_id.
     */
    public static void openClassForTeacher(String courseId, String shopId, String teacherId, String teacherName) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("shop_id", shopId);
        bundle.putString("teacher_id", teacherId);
        bundle.putString("teacher_name", teacherName);
        checkLoginIfNotSkipLogin(bundle, ClassScheduleActivity.class);
    }

    public static void openPrivateLessonSelectDateTimeActivity(String courseId, String teacherId, String teacherName, String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("teacher_id", teacherId);
        bundle.putString("shop_id", shopId);
        bundle.putString("teacher_name", teacherName);
        // All four values use the same keys as openClassForTeacher, so the two screens can share
        // key names for course, shop and teacher.
        checkLoginIfNotSkipLogin(bundle, PrivateLessonSelectDateTimeActivity.class);
    }

    public static void openAddExperienceInfoActivity(String shopId, String shopName, String studentMemberId, String name, String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putString("shop_name", shopName);
        bundle.putString("student_member_id", studentMemberId);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        // The five strings share their keys with openConfirmOrderCourseActivity, which adds the
        // chosen time table on top.
        checkLoginIfNotSkipLogin(bundle, AddExperienceInfoActivity.class);
    }

    /**
     * This shorter overload writes no "id", "sgd", "ks" or "coupon" entries, so the booking screen
     * gets null from getString for those keys.
     */
    public static void openBookCourseActivity(String courseTableId, String appPrivatePrice, int type, String totalAppStartDate, String totalAppEndDate, String classMin, String beSpeakerName) {
        Bundle bundle = new Bundle();
        bundle.putString("course_table_id", courseTableId);
        // course_type is the only int extra here. Every other value, prices and times included, is
        // a string, so the screen must read this one with getInt.
        bundle.putInt("course_type", type);
        bundle.putString("appPrivatePrice", appPrivatePrice);
        bundle.putString("appStartTime", totalAppStartDate);
        bundle.putString("appEndTime", totalAppEndDate);
        bundle.putString("classMin", classMin);
        bundle.putString("beSpeakerName", beSpeakerName);
        checkLoginIfNotSkipLogin(bundle, BookCourseActivity.class);
    }

    /**
     * Writes the same keys as the shorter overload plus "id", "sgd", "ks" and "coupon".
     */
    public static void openBookCourseActivity(String id, String courseTableId, String appPrivatePrice, int type, String totalAppStartDate, String totalAppEndDate, String classMin, String beSpeakerName, String beanPrice, String classHours, String coupon) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("course_table_id", courseTableId);
        bundle.putInt("course_type", type);
        bundle.putString("appPrivatePrice", appPrivatePrice);
        bundle.putString("appStartTime", totalAppStartDate);
        bundle.putString("appEndTime", totalAppEndDate);
        bundle.putString("classMin", classMin);
        bundle.putString("beSpeakerName", beSpeakerName);
        // beanPrice and classHours are stored under the short keys "sgd" and "ks", not under their
        // parameter names.
        bundle.putString("sgd", beanPrice);
        bundle.putString("ks", classHours);
        bundle.putString("coupon", coupon);
        checkLoginIfNotSkipLogin(bundle, BookCourseActivity.class);
    }

    /**
     * The list goes in through a raw ArrayList cast. The caller must pass a real ArrayList, since
     * any other List type throws ClassCastException here.
     */
    public static void openSelectClassroomActivity(String shopId, String shopName, String courseId, String courseName, List<EmployeeVo> employees) {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putString("shop_name", shopName);
        bundle.putString("course_id", courseId);
        bundle.putString("course_name", courseName);
        // A null list still passes the cast and is stored as a null entry.
        bundle.putParcelableArrayList("employees", (ArrayList) employees);
        checkLoginIfNotSkipLogin(bundle, SelectClassroomActivity.class);
    }

    public static void openConfirmOrderCourseActivity(String shopId, String shopName, String studentMemberId, String name, String phone, CourseTimeResp.DataBean.TimeTableBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putString("shop_name", shopName);
        bundle.putString("student_member_id", studentMemberId);
        bundle.putString("name", name);
        bundle.putString("phone", phone);
        // putParcelable requires the time table bean to be Parcelable. The other five values
        // travel as strings.
        bundle.putParcelable("course_table", bean);
        checkLoginIfNotSkipLogin(bundle, ConfirmOrderCourseActivity.class);
    }

    public static void openActivityListActivity() {
        // Passes a null bundle. When logged in, openActivity takes its no-extras path; when logged
        // out, quick login gets only activity_clz.
        checkLoginIfNotSkipLogin(null, ActivityListActivity.class);
    }

    public static void openActivityDetailActivity(String activityId) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", activityId);
        checkLoginIfNotSkipLogin(bundle, ActivityDetailActivity.class);
    }

    public static void openStoreAddressLocationDetailsActivity(String addressName, String latitude, String longitude) {
        Bundle bundle = new Bundle();
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        // Coordinates arrive as strings and are stored unparsed, in whatever format the caller
        // supplies.
        bundle.putString("address_name", addressName);
        checkLoginIfNotSkipLogin(bundle, StoreAddressLocationDetailsActivity.class);
    }

    public static void openIWantSignActivity(AppActivityVo bean) {
        Bundle bundle = new Bundle();
        // The whole activity bean travels as a Parcelable under "activity_bean" rather than as
        // separate fields.
        bundle.putParcelable("activity_bean", bean);
        checkLoginIfNotSkipLogin(bundle, IWantSignActivity.class);
    }

    public static void openSignUpSuccessActivity() {
        // Carries no extras; a logged-out user sees quick login with only activity_clz.
        checkLoginIfNotSkipLogin(null, SignUpSuccessActivity.class);
    }

    public static void openMoreTimeBeansActivity() {
        checkLoginIfNotSkipLogin(null, MoreTimeBeansActivity.class);
    }

    public static void openTimeBeansDetailActivity(String id) {
        Bundle bundle = new Bundle();
        // The time-bean, time-card, goods and class detail launchers all store their id under the
        // shared key "goods_id".
        bundle.putString("goods_id", id);
        checkLoginIfNotSkipLogin(bundle, TimeBeansDetailActivity.class);
    }

    public static void openCouponDetailActivity(String id, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", id);
        // Adds a "type" string next to "goods_id". It is the only detail launcher in this group
        // with a second extra.
        bundle.putString("type", type);
        checkLoginIfNotSkipLogin(bundle, CouponDetailActivity.class);
    }

    public static void openMoreTimeCardActivity() {
        checkLoginIfNotSkipLogin(null, MoreTimeCardActivity.class);
    }

    public static void openTimeCardDetailActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", id);
        checkLoginIfNotSkipLogin(bundle, TimeCardDetailActivity.class);
    }

    public static void openMoreGoodsActivity() {
        checkLoginIfNotSkipLogin(null, MoreGoodsActivity.class);
    }

    public static void openGoodsDetailActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", id);
        checkLoginIfNotSkipLogin(bundle, GoodsDetailActivity.class);
    }

    public static void openClassDetailActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", id);
        checkLoginIfNotSkipLogin(bundle, ClassDetailActivity.class);
    }

    public static void openSearchGoodsActivity() {
        checkLoginIfNotSkipLogin(null, SearchGoodsActivity.class);
    }

    /**
     * The three buy launchers all use the key "goods_bean" for differently typed beans, so each
     * screen must read back the type its own launcher wrote.
     */
    public static void openBuyTimeBeansActivity(TimeBeansDictVo bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods_bean", bean);
        checkLoginIfNotSkipLogin(bundle, BuyTimeBeansActivity.class);
    }

    public static void openBuyCouponActivity(CouponDictVo bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods_bean", bean);
        checkLoginIfNotSkipLogin(bundle, BuyCouponActivity.class);
    }

    public static void openBuyTimeCardActivity(TimeCardDictVo bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods_bean", bean);
        checkLoginIfNotSkipLogin(bundle, BuyTimeCardActivity.class);
    }

    public static void openImmediatelyBuyActivity(GoodsSetVo bean, int num) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("goods_bean", bean);
        // num is stored unchecked, so zero or negative counts pass through to the screen.
        bundle.putInt("goods_num", num);
        checkLoginIfNotSkipLogin(bundle, ImmediatelyBuyActivity.class);
    }

    /**
     * Two overloads reach PayResultActivity with different extras. This one sets only the string
     * "out_trade_no", and the int overload sets only "pay_result"; neither sets both.
     */
    public static void openPayResultActivity(String orderNum) {
        Bundle bundle = new Bundle();
        bundle.putString("out_trade_no", orderNum);
        checkLoginIfNotSkipLogin(bundle,PayResultActivity.class);
    }

    public static void openPayResultActivity(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("pay_result",type);
        checkLoginIfNotSkipLogin(bundle,PayResultActivity.class);
    }

    public static void openPersonalHomePageActivity() {
        checkLoginIfNotSkipLogin(null,PersonalHomePageActivity.class);
    }

    public static void openCourseEvaluationCurveActivity(String id) {
        Bundle bundle = new Bundle();
        // The student id uses the same "student_member_id" key as the String overload of
        // openAddAttendCoursePersonActivity.
        bundle.putString("student_member_id", id);
        checkLoginIfNotSkipLogin(bundle,CourseEvaluationCurveActivity.class);
    }

    /**
     * This no-argument overload sends a null bundle, so the screen gets no student_member_id. The
     * String overload further down sets it.
     */
    public static void openAddAttendCoursePersonActivity() {
        checkLoginIfNotSkipLogin(null,AddAttendCoursePersonActivity.class);
    }

    /**
     * "type" is fixed to the string "1".
     */
    public static void openClassreviewActivity(String studentMemberId) {
        Bundle bundle = new Bundle();
        // The key is camelCase "studentMemberId" here, unlike the "student_member_id" used by
        // nearby launchers.
        bundle.putString("studentMemberId", studentMemberId);
        bundle.putString("type", "1");
        checkLoginIfNotSkipLogin(bundle,ClassreviewActivity.class);
    }

    public static void openAddAttendCoursePersonActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("student_member_id", id);
        checkLoginIfNotSkipLogin(bundle,AddAttendCoursePersonActivity.class);
    }

    public static void openModifyNicknameActivity(String nickname) {
        Bundle bundle = new Bundle();
        // Each profile-edit launcher passes the current value under a key named after the field,
        // behind the login gate.
        bundle.putString("nickname", nickname);
        checkLoginIfNotSkipLogin(bundle,ModifyNicknameActivity.class);
    }

    public static void openModifyNameActivity(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        checkLoginIfNotSkipLogin(bundle,ModifyNameActivity.class);
    }

    public static void openModifySexActivity(String sex) {
        Bundle bundle = new Bundle();
        bundle.putString("sex", sex);
        checkLoginIfNotSkipLogin(bundle,ModifySexActivity.class);
    }

    public static void openModifyBirthdayActivity(String birthday) {
        Bundle bundle = new Bundle();
        bundle.putString("birthday", birthday);
        checkLoginIfNotSkipLogin(bundle,ModifyBirthdayActivity.class);
    }

    /**
     * The family id is stored under "family_id", the key the target reads.
     */
    public static void openModifyPhoneActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("family_id", id);
        checkLoginIfNotSkipLogin(bundle,ModifyPhoneActivity.class);
    }

    public static void openModifyFaceRecognitionInfoActivity(String faceImg) {
        Bundle bundle = new Bundle();
        // The face image value is stored as a string under "face_img", unchanged.
        bundle.putString("face_img", faceImg);
        checkLoginIfNotSkipLogin(bundle,ModifyFaceRecognitionInfoActivity.class);
    }

    public static void openModifyPasswordActivity() {
        // The target class is ModifyLoginPasswordActivity, and no extras are sent.
        checkLoginIfNotSkipLogin(null,ModifyLoginPasswordActivity.class);
    }

    public static void openMessageDetailActivity(String id) {
        Bundle bundle = new Bundle();
        // The id goes under "message_id" for the detail screen.
        bundle.putString("message_id", id);
        checkLoginIfNotSkipLogin(bundle,MessageDetailActivity.class);
    }

    /**
     * businessType selects the screen: "0" time beans, "1" time card, "2" goods. Any other value,
     * null included, matches no branch and nothing opens. For example, ("N1", "1") opens
     * OrderDetailTimeCardActivity with order_num=N1.
     */
    public static void openOrderDetailActivity(String orderNum, String businessType) {
        Bundle bundle = new Bundle();
        bundle.putString("order_num", orderNum);
        // Comparing with the constant on the left keeps a null businessType from throwing.
        if ("0".equals(businessType)) {
            checkLoginIfNotSkipLogin(bundle,OrderDetailTimeBeansActivity.class);
        } else if ("1".equals(businessType)) {
            checkLoginIfNotSkipLogin(bundle,OrderDetailTimeCardActivity.class);
        } else if ("2".equals(businessType)) {
            checkLoginIfNotSkipLogin(bundle,OrderDetailGoodsActivity.class);
        }
    }

    public static void openWalletOrderDetailActivity(String transactionNum) {
        Bundle bundle = new Bundle();
        // Wallet orders use "transaction_num", not the "order_num" key used by
        // openOrderDetailActivity.
        bundle.putString("transaction_num", transactionNum);
        checkLoginIfNotSkipLogin(bundle,WalletOrderDetailActivity.class);
    }

    public static void openCardRecordActivity(String id) {
        Bundle bundle = new Bundle();
        // The card id is stored under "time_card_id".
        bundle.putString("time_card_id", id);
        checkLoginIfNotSkipLogin(bundle,CardRecordActivity.class);
    }

    public static void openMyActivitySignUpDetailActivity(String id, String activityStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_id", id);
        // The status travels as a string alongside "activity_id", the same id key
        // openActivityDetailActivity writes.
        bundle.putString("activity_status", activityStatus);
        checkLoginIfNotSkipLogin(bundle,MyActivitySignUpDetailActivity.class);
    }

    public static void openOrderCourseRecordDetailActivity(String id) {
        Bundle bundle = new Bundle();
        // Writes the same "course_table_id" key that openBookCourseActivity writes.
        bundle.putString("course_table_id", id);
        checkLoginIfNotSkipLogin(bundle,OrderCourseRecordOrderDetailActivity.class);
    }

    public static void openAddressManagerActivity(boolean isSelect) {
        Bundle bundle = new Bundle();
        // The boolean "select" is always written, so the screen reads a definite value instead of
        // falling back to a default.
        bundle.putBoolean("select", isSelect);
        checkLoginIfNotSkipLogin(bundle,AddressManageActivity.class);
    }

    public static void openAddAddressActivity() {
        // This overload sends no "address_id"; the String overload below supplies one.
        checkLoginIfNotSkipLogin(null,AddAddressActivity.class);
    }

    public static void openAddAddressActivity(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("address_id", id);
        checkLoginIfNotSkipLogin(bundle,AddAddressActivity.class);
    }

    public static void openLookExpressActivity(String companyCode, String logisticsNum) {
        Bundle bundle = new Bundle();
        // The company code and tracking number go under the short keys "com" and "nu".
        bundle.putString("com", companyCode);
        bundle.putString("nu", logisticsNum);
        checkLoginIfNotSkipLogin(bundle,LookExpressActivity.class);
    }

    public static void openExchangeRecordActivity() {
        // Passes an empty Bundle instead of null, so openActivity takes its bundle overload. On
        // the logged-out path the empty bundle adds nothing, and quick login gets only
        // activity_clz.
        checkLoginIfNotSkipLogin(new Bundle(),ExchangeRecordActivity.class);
    }

}
