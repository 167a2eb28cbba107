/*
 * Starts activities through Robolectric with intents carrying the extras each one reads, logged in
 * as the seed account, then checks a value or list the screen shows. start builds the intent from
 * string pairs, or takes a prepared Intent for extras that are Serializable or Parcelable. text
 * reads a TextView, and rows counts adapter items for RecyclerView or AbsListView;
 * UnreachedFragmentsTest reuses rows. Some tests first write data through post, or read the code
 * the server sent, before driving the screen.
 */
package com.belronia.hdyk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.entity.resp.CourseTimeResp;
import com.belronia.hdyk.entity.resp.ReferralListResp;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.BannerActivity;
import com.belronia.hdyk.ui.DemoActivity;
import com.belronia.hdyk.ui.home.ActivityListActivity;
import com.belronia.hdyk.ui.home.AddExperienceInfoActivity;
import com.belronia.hdyk.ui.home.ConfirmOrderCourseActivity;
import com.belronia.hdyk.ui.home.CourseDetailsActivity;
import com.belronia.hdyk.ui.home.SelectClassroomActivity;
import com.belronia.hdyk.ui.login.RegisterActivity;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.ui.mall.MoreGoodsActivity;
import com.belronia.hdyk.ui.mall.MoreTimeBeansActivity;
import com.belronia.hdyk.ui.mall.MoreTimeCardActivity;
import com.belronia.hdyk.ui.mall.SearchGoodsActivity;
import com.belronia.hdyk.ui.mine.ChildrenActivity;
import com.belronia.hdyk.ui.mine.CourseEvaluationCurveActivity;
import com.belronia.hdyk.ui.mine.ModifyFaceRecognitionInfoActivity;
import com.belronia.hdyk.ui.mine.ModifyNameActivity;
import com.belronia.hdyk.ui.mine.OrderCourseRecordOrderDetailActivity;
import com.belronia.hdyk.ui.video.CommentActivity;
import com.belronia.hdyk.ui.video.SearchVideoActivity;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The screens nothing in the app opens: each started by intent with the extras its code reads,
 * against the stand-in server, opens and shows what it loads. The seed account 13800000000 owns
 * member 2 with bookings, reviews and class stages.
 */
public class UnreachedScreensTest extends TestSupport {

    @Before
    public void logIn() {
        login("13800000000");
    }

    /**
     * Extras alternate key and value, so ("id", "1", "shopId", "1") gives two string extras;
     * setup() takes the activity through create, start and resume before it is returned.
     */
    static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        // setClass overwrites the intent's component, so callers pass a bare new Intent() holding
        // only extras.
        return Robolectric.buildActivity(c, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Rows in the list with this id (a RecyclerView or a ListView). */
    static int rows(View root, int id) {
        // A missing id leaves v null; that null falls through to the cast below and throws there.
        View v = root.findViewById(id);
        if (v instanceof RecyclerView) {
            RecyclerView.Adapter<?> a = ((RecyclerView) v).getAdapter();
            // A list with no adapter yet counts as zero rows, so polling loops keep waiting
            // instead of failing.
            return a == null ? 0 : a.getItemCount();
        }
        // Anything that is not a RecyclerView is treated as an AbsListView, such as ListView or
        // GridView; any other view type throws ClassCastException.
        return ((AbsListView) v).getAdapter() == null ? 0 : ((AbsListView) v).getAdapter().getCount();
    }

    @Test
    public void activityListLoadsEvents() {
        ActivityListActivity a = start(ActivityListActivity.class);
        // rows takes a View, so the activity's decor view stands in as the search root.
        runUntil(() -> rows(a.getWindow().getDecorView(), R.id.recyclerView) > 0);
    }

    @Test
    public void courseDetailsLoadsTheSeries() {
        CourseDetailsActivity a = start(CourseDetailsActivity.class, "id", "1", "shopId", "1");
        // The title matches once series 1 has loaded from the server; the extras only carry the
        // ids.
        idleUntil(() -> text(a, R.id.tv_course_title).equals("少儿游泳"));
    }

    @Test
    public void selectClassroomShowsTheCourseAndDay() {
        // the deprecated screen asks for the timetable, but it has no handler for the answer
        SelectClassroomActivity a = start(SelectClassroomActivity.class, "shop_id", "1", "shop_name", "人民广场店",
                "course_id", "1", "course_name", "游泳启蒙");
        // Course name and day come straight from the extras and the clock, so they are checked at
        // once with no wait.
        assertTrue(text(a, R.id.courseName).contains("游泳启蒙"));
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(a, R.id.time));
    }

    @Test
    public void confirmOrderLoadsTheBeanBalance() {
        // The slot is parsed from JSON into its response type, so it can go in as an object extra
        // through the Intent overload.
        CourseTimeResp.DataBean.TimeTableBean slot = HTTP.getGson().fromJson(
                "{\"educationCourseName\":\"游泳启蒙\",\"beSpeakerName\":\"王磊\",\"deductBean\":20}", CourseTimeResp.DataBean.TimeTableBean.class);
        ConfirmOrderCourseActivity a = start(ConfirmOrderCourseActivity.class, new Intent()
                .putExtra("shop_id", "1").putExtra("shop_name", "人民广场店").putExtra("student_member_id", "2")
                .putExtra("name", "张小宝").putExtra("phone", "13800000000").putExtra("course_table", slot));
        // The teacher shows at once from the slot extra, while the bean balance arrives later from
        // the server.
        assertEquals("王磊", text(a, R.id.courseTeacher));
        // startsWith allows text after the seed account's balance of 500.
        idleUntil(() -> text(a, R.id.timeBeansBalance).startsWith("500"));
    }

    @Test
    public void addExperienceInfoShowsTheShopAndPerson() {
        AddExperienceInfoActivity a = start(AddExperienceInfoActivity.class, "shop_id", "1", "shop_name", "人民广场店",
                "student_member_id", "2", "name", "张小宝", "phone", "13800000000");
        assertEquals("人民广场店", text(a, R.id.storeSelect));
        assertEquals("张小宝", text(a, R.id.coursePerson));
    }

    @Test
    public void commentLoadsThePostsComments() {
        ReferralListResp.DataBean.ListBean video = HTTP.getGson().fromJson(
                "{\"id\":\"1\",\"title\":\"自由泳呼吸技巧\",\"attachmentUrl\":\"video1.mp4\"}", ReferralListResp.DataBean.ListBean.class);
        // A comment is stored for video 1 first, so the list has at least one comment row below
        // the post's header row.
        post("appointmentCourse/insert-comments?token=" + SPUtils.getInstance().getString("user_token"),
                "{\"videoId\":\"1\",\"type\":\"1\",\"content\":\"讲得清楚\",\"fromUserId\":\"1\"}");
        CommentActivity a = start(CommentActivity.class, new Intent().putExtra("bean", video));
        // the list holds the post's header row, then its comments
        idleUntil(() -> rows(a.getWindow().getDecorView(), R.id.comment_lv) > 1);
    }

    @Test
    public void searchVideoFindsVideos() {
        SearchVideoActivity a = start(SearchVideoActivity.class);
        EditText key = a.findViewById(R.id.video_search_et);
        key.setText("自由泳");
        // IME_ACTION_SEARCH acts as if the keyboard's search key were pressed, which is what
        // starts the query here.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> rows(a.getWindow().getDecorView(), R.id.referral_rv) > 0);
    }

    @Test
    public void childrenLoadsTheClassStage() {
        ChildrenActivity a = start(ChildrenActivity.class, "studentMemberId", "2", "eductionCourseId", "1",
                "name", "张小宝", "shopname", "人民广场店");
        // The field starts with a fixed label, so text longer than the label means the stage's
        // target has arrived.
        idleUntil(() -> text(a, R.id.tv_target).length() > "目标：".length());
    }

    @Test
    public void evaluationCurveLoadsTheScores() {
        CourseEvaluationCurveActivity a = start(CourseEvaluationCurveActivity.class, "student_member_id", "2");
        // The chart has data only once the scores have loaded and been set on it.
        idleUntil(() -> ((LineChart) a.findViewById(R.id.chart)).getData() != null);
    }

    @Test
    public void modifyNameAndFaceShowTheirValues() {
        ModifyNameActivity n = start(ModifyNameActivity.class, "name", "张小宝");
        assertEquals("张小宝", ((EditText) n.findViewById(R.id.name)).getText().toString());
        // Only the face image view's presence is checked, not what it shows.
        assertNotNull(start(ModifyFaceRecognitionInfoActivity.class, "face_img", "face.png").findViewById(R.id.faceInfoImage));
    }

    @Test
    public void bookingDetailLoadsTheBooking() {
        OrderCourseRecordOrderDetailActivity a = start(OrderCourseRecordOrderDetailActivity.class, "course_table_id", "1");
        idleUntil(() -> text(a, R.id.storeName).equals("人民广场店"));
    }

    @Test
    public void moreGoodsTimeBeansAndTimeCardsLoad() {
        // The three screens share the recyclerView id, and each one is started and waited on in
        // turn.
        for (Class<? extends Activity> c : java.util.Arrays.asList(MoreGoodsActivity.class, MoreTimeBeansActivity.class, MoreTimeCardActivity.class)) {
            Activity a = start(c);
            runUntil(() -> rows(a.getWindow().getDecorView(), R.id.recyclerView) > 0);
        }
    }

    @Test
    public void searchGoodsFindsTheGoods() {
        SearchGoodsActivity a = start(SearchGoodsActivity.class);
        ((EditText) a.findViewById(R.id.searchContent)).setText("泳镜");
        a.findViewById(R.id.iconSearch).performClick();
        // The search term matches exactly one item in the server's data.
        runUntil(() -> rows(a.getWindow().getDecorView(), R.id.recyclerView) == 1);
    }

    @Test
    public void registerSignsANewPhoneUp() {
        RegisterActivity a = start(RegisterActivity.class, new Intent().putExtra("activity_clz", MainActivity.class));
        // newPhone gives a number with no account yet, so registration is expected to go through.
        String phone = newPhone();
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        a.findViewById(R.id.getCode).performClick();
        // The code is read only after getCode is disabled, so the server has already recorded the
        // code for this phone.
        idleUntil(() -> !a.findViewById(R.id.getCode).isEnabled());
        ((EditText) a.findViewById(R.id.code)).setText(server.lastCode(phone));
        ((EditText) a.findViewById(R.id.password)).setText("123456");
        ((EditText) a.findViewById(R.id.confirmPassword)).setText("123456");
        ((android.widget.CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        a.findViewById(R.id.submit).performClick();
        // The screen finishes itself after a successful sign-up; logging in with the new phone
        // then shows the account exists.
        idleUntil(a::isFinishing);
        login(phone);
    }

    @Test
    public void demoAndBannerOpen() {
        // Neither screen needs extras; the check is only that each stays open after setup.
        assertFalse(start(DemoActivity.class).isFinishing());
        assertFalse(start(BannerActivity.class).isFinishing());
    }
}
