/*
 * Drives the app's shop, coach, timetable and booking screens under Robolectric, opening each next
 * screen from the Intent the previous one started and checking the outcome both on the views and
 * by posting straight to the server's booking endpoints. The helpers form one chain: a tap records
 * a started Intent, next or peekNext reads it, start builds that activity from it and registers
 * its controller in OPEN, and closeScreens destroys every registered controller after each test.
 * Loads are asynchronous, so checks wait with idleUntil on predicates over adapters, dialogs and
 * toasts. Tests that need the account call login first, because token and studentId read what it
 * stores in SPUtils.
 */
package com.belronia.hdyk.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.entity.resp.BookCoursePreviewResp;
import com.belronia.hdyk.entity.resp.CourseScheduleTimeResp;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.home.adapter.CourseScheduleListAdapter;
import com.belronia.hdyk.ui.login.LoginActivity;
import com.belronia.hdyk.ui.mine.BookCourseActivity;
import com.belronia.hdyk.ui.mine.OrderCourseRecordActivity;
import com.belronia.hdyk.ui.mine.adapter.BookCourseStudioAdapter;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.loonggg.weekcalendar.view.WeekCalendar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shops, coaches and booking, through the app's own navigation against the stand-in server.
 */
public class ShopsTest extends TestSupport {
    /**
     * Controllers of every activity built by start; static so the static helpers can add to it,
     * and emptied by closeScreens after each test.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** A shop with its course cards, introduction, coaches, reviews and phone. */
    @Test
    public void shopDetailShowsItsTabsAndCallsTheShop() {
        login();
        StoreDetailActivity a = openShop();
        // Three course cards are expected for shop "1".
        assertEquals(3, count(a.findViewById(R.id.recyclerView)));
        // ll_type2 switches to the introduction tab, whose text arrives later, hence the wait.
        click(a.findViewById(R.id.ll_type2));
        TextView intro = a.findViewById(R.id.web_store_des);
        idleUntil(() -> intro.getText().toString().contains("恒温泳池"));
        click(a.findViewById(R.id.ll_type3));
        assertEquals(View.VISIBLE, a.findViewById(R.id.recyclerView_teacher).getVisibility());
        idleUntil(() -> count(a.findViewById(R.id.recyclerView_teacher)) == 2);
        idleUntil(() -> count(a.findViewById(R.id.recyclerView_evaluation)) > 0);
        // Registers an activity for the exact dial Intent, so the package manager resolves a
        // dialer for this number.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0431-80000001")), dialer);
        click(a.findViewById(R.id.ll_photo));
        // next consumes the started Intent, so a later next sees only newer screens.
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0431-80000001", dial.getDataString());
    }

    /** Sharing a shop and a coach goes to the WeChat SDK, which finds no WeChat app here. */
    @Test
    public void sharingAShopOrCoachGoesToWeChat() {
        // No login yet, so this is the guest path.
        StoreDetailActivity guest = openShop();
        guardedClick(guest.findViewById(R.id.iv_btn_share));
        Intent toLogin = next(); // a guest logs in first and comes back to this shop
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // "1" is the shop id openShop passes in.
        assertEquals("1", toLogin.getStringExtra("shop_id"));

        login();
        StoreDetailActivity shop = openShop();
        guardedClick(shop.findViewById(R.id.iv_btn_share));
        // The share sheet is the latest dialog.
        clickInLatestDialog(R.id.iconWechat);
        assertEquals("未安装微信客户端，请先下载", toast());

        TeacherDetailActivity coach = openCoach(shop);
        guardedClick(coach.findViewById(R.id.iv_btn_share));
        // Clears the first share's toast; both toasts have the same text, so without the reset the
        // check below would pass even if the coach share showed nothing.
        ShadowToast.reset();
        clickInLatestDialog(R.id.iconWechatTimeLine);
        assertEquals("未安装微信客户端，请先下载", toast());
    }

    /** The shop on the map; navigation hands the shop's point to the AMap app. */
    @Test
    public void mapNavigatesToTheShop() {
        login();
        StoreDetailActivity shop = openShop();
        // The address opens the map screen, which start then builds.
        guardedClick(shop.findViewById(R.id.address));
        StoreAddressLocationDetailsActivity map = start(StoreAddressLocationDetailsActivity.class);
        assertEquals("长春市朝阳区人民大街1号", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        // Installs a package of that name, so the navigation choices include it.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(map.getPackageManager()).installPackage(amap);
        click(map.findViewById(R.id.iv_nav));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.lv_select_list);
        // Position 1 of the choice list with a null view; the chosen app's package is then the
        // Intent's target.
        choices.performItemClick(null, 1, 1);
        Intent navi = next();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The data string doubles as the failure message.
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("androidamap://navi?"));
    }

    /** The timetable of a course series, narrowed by course and by coach. */
    @Test
    public void timetableFiltersByCourseAndCoach() {
        login();
        ClassScheduleActivity a = openTimetable();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Both courses are present before any filter, so the drop checked later is caused by the
        // filter.
        assertTrue(courses(list).contains("游泳启蒙") && courses(list).contains("游泳进阶"));

        guardedClick(a.findViewById(R.id.class_id));
        pick(2); // 全部, 游泳启蒙, 游泳进阶
        idleUntil(() -> !courses(list).contains("游泳启蒙"));
        assertTrue(courses(list).contains("游泳进阶"));
        assertEquals("游泳进阶", ((TextView) a.findViewById(R.id.class_id)).getText().toString());

        guardedClick(a.findViewById(R.id.selectCoach));
        pick(2); // 全部, 王磊, 李娜 (who teaches no 游泳进阶)
        // With the course filter still on, the coach filter leaves no rows.
        idleUntil(() -> count(list) == 0);
        assertEquals("李娜", ((TextView) a.findViewById(R.id.coach)).getText().toString());
    }

    /** Booking a group class takes a seat, shows in the user's bookings, and the timetable refreshes. */
    @Test
    public void bookingAGroupClassTakesASeat() {
        login();
        ClassScheduleActivity a = openTimetable();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Switches the list to tomorrow and waits until its rows have changed.
        showTomorrow(a);
        // courses builds its names from rows in the same order, so i indexes both.
        int i = courses(list).indexOf("游泳启蒙");
        CourseScheduleTimeResp.DataBean.ListBean lesson = rows(list).get(i);
        // Seats are read before booking, to compare with the refreshed row: "3" before means "4"
        // after.
        String seats = lesson.getAppNum();
        click(row(list, i).findViewById(R.id.orderCourse));

        BookCourseActivity book = start(BookCourseActivity.class);
        chooseStudent(book);
        guardedClick(book.findViewById(R.id.submit));
        // The success dialog is found by its close button among the shown dialogs.
        idleUntil(() -> shownDialogWith(R.id.close) != null); // 预约成功
        click(shownDialogWith(R.id.close));
        assertTrue(book.isFinishing());

        // Waits for the refreshed timetable to mark the same row as booked.
        idleUntil(() -> "1".equals(rows(list).get(i).getIsAppointment()));
        assertEquals(String.valueOf(Integer.parseInt(seats) + 1), rows(list).get(i).getAppNum());
        JsonObject mine = myBookings().get(0).getAsJsonObject();
        assertEquals("游泳启蒙", mine.get("educationCourseName").getAsString());
        assertEquals(tomorrow(), mine.get("classDate").getAsString());
    }

    /**
     * Each student is charged the way chosen. The coupon the screen offered is used up meanwhile by another booking, so paying
     * with it is refused; time beans then pay. The bookings list shows each booking's way of paying; a cancel gives the coupon back.
     */
    @Test
    public void bookingChargesTheChosenWayToPay() {
        login();
        // Gives the student one coupon through the server, so the screen offers coupon payment.
        post("couponNewController/insertCouponInfo" + token(), "{\"studentId\":\"" + studentId() + "\",\"couponId\":\"1\"}");
        ClassScheduleActivity a = openTimetable();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        showTomorrow(a);
        click(row(list, courses(list).indexOf("游泳启蒙")).findViewById(R.id.orderCourse));
        BookCourseActivity book = start(BookCourseActivity.class);
        // Ticks the coupon box for the first student.
        chooseStudent(book, R.id.cb_item_type_3);

        // The second lesson of tomorrow's schedule, a different one from the screen's.
        String other = post("appointmentCourse/course-schedule" + token(), "{\"classDate\":\"" + tomorrow() + "\",\"pageSize\":50}")
                .getAsJsonObject("data").getAsJsonArray("list").get(1).getAsJsonObject().get("id").getAsString();   // 10:30, after 游泳启蒙's 09:00
        // Books that other lesson with appPriceType 3, using up the coupon while the open screen
        // still offers it.
        post("appointmentCourse/mycourse-sign" + token(), "{\"schoolTimetableVo\":{\"id\":\"" + other + "\"},\"appointmentCourseList\":[{\"studentMemberId\":\""
                + member() + "\",\"appointmentType\":\"1\",\"appPriceType\":\"3\"}]}");
        guardedClick(book.findViewById(R.id.submit));
        // The server refuses the coupon and the screen stays open for another choice.
        idleUntil(() -> "没有可用的体验券".equals(toast()));
        assertFalse(book.isFinishing());
        // Ticks time beans on the same screen and submits again.
        chooseStudent(book, R.id.cb_item_type_1);
        guardedClick(book.findViewById(R.id.submit));
        idleUntil(() -> shownDialogWith(R.id.close) != null);
        // Reads the time beans left after the booking through the server, not the screen.
        assertEquals("80", post("user/my-timebean" + token(), "{\"id\":\"" + studentId() + "\"}").getAsJsonObject("data").get("spareBean").getAsString());

        PublicSkipUtils.openOrderCourseRecordActivity("");
        // start consumes the Intent that openOrderCourseRecordActivity started.
        RecyclerView bookings = start(OrderCourseRecordActivity.class).findViewById(R.id.recyclerView);
        runUntil(() -> count(bookings) == 2);          // the list loads on its refresh animation
        // Row 0 is the time-bean booking and row 1 the coupon booking, as the list orders them.
        assertEquals(R.drawable.icon_time_beans_large, icon(row(bookings, 0)));
        assertEquals(R.drawable.my_coupon, icon(row(bookings, 1)));
        // Cancelling the coupon booking and confirming with yes should give the coupon back, so
        // couponNum returns to "1".
        click(row(bookings, 1).findViewById(R.id.cancel_btn));
        guardedClick(shownDialogWith(R.id.yes));
        idleUntil(() -> "1".equals(post("appointmentCourse/mycourse-sign-init" + token(), "{\"studentId\":\"" + studentId() + "\"}")
                .getAsJsonObject("data").getAsJsonArray("stuList").get(0).getAsJsonObject().get("couponNum").getAsString()));
    }

    /** A full class shows as full, and booking it anyway is refused by the server. */
    @Test
    public void aFullClassRefuses() {
        // Fills the class before this test's own login, which keeps the later bookings list empty.
        String lessonId = fillTomorrowsAdvancedSwimming();
        login();
        ClassScheduleActivity a = openTimetable();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        showTomorrow(a);
        TextView order = row(list, courses(list).indexOf("游泳进阶")).findViewById(R.id.orderCourse);
        // The full class's button is disabled and labelled as full.
        assertFalse(order.isEnabled());
        assertEquals("已约满", order.getText().toString());

        // Opens the booking screen directly with the lesson id, since the disabled button cannot
        // be tapped.
        PublicSkipUtils.openBookCourseActivity(lessonId, "1", "", 1, "", "", "60", "王磊", "25", "游泳进阶课包", "0");
        BookCourseActivity book = start(BookCourseActivity.class);
        chooseStudent(book);
        guardedClick(book.findViewById(R.id.submit));
        idleUntil(() -> "该课程已约满".equals(toast()));
        assertFalse(book.isFinishing());
        // The refused booking leaves this account with no bookings.
        assertEquals(0, myBookings().size());
    }

    /** Booking with no student (or price type) chosen sends nothing. */
    @Test
    public void bookingWithNoStudentChosenIsRefused() {
        login();
        // Opens the booking screen for lesson "1" without going through the timetable.
        PublicSkipUtils.openBookCourseActivity("1", "1", "", 1, "", "", "60", "王磊", "20", "游泳启蒙课包", "1");
        BookCourseActivity book = start(BookCourseActivity.class);
        ListView students = book.findViewById(R.id.lv_book_students);
        // Waits for the students, so the refusal comes from no box being ticked, not from an empty
        // list.
        idleUntil(() -> students.getAdapter().getCount() > 0);
        guardedClick(book.findViewById(R.id.submit));
        // No wait is needed; toast idles the main looper itself.
        assertEquals("请选择上课学员及扣费方式", toast());
        assertFalse(book.isFinishing());
        assertEquals(0, myBookings().size());
    }

    /** Class hours are offered as a way to pay whenever the student has some: 10 hours are, none are not. */
    @Test
    public void classHoursPayWhenTheStudentHasSome() {
        login();
        PublicSkipUtils.openBookCourseActivity("1", "1", "", 1, "", "", "60", "王磊", "20", "游泳启蒙课包", "1");
        ListView students = start(BookCourseActivity.class).findViewById(R.id.lv_book_students);
        BookCourseStudioAdapter adapter = (BookCourseStudioAdapter) students.getAdapter();
        // Replaces the adapter's students with two: one with 10 hours and one with 0.
        adapter.setData(Arrays.asList(HTTP.getGson().fromJson("[{\"studentName\":\"小明\",\"courseHour\":\"10\"},"
                + "{\"studentName\":\"小红\",\"courseHour\":\"0\"}]", BookCoursePreviewResp.DataBean.StuListBean[].class)));
        // getView with a null convertView builds a fresh row for each student.
        assertTrue(adapter.getView(0, null, students).findViewById(R.id.cb_item_type_2).isEnabled());
        assertFalse(adapter.getView(1, null, students).findViewById(R.id.cb_item_type_2).isEnabled());
    }

    /** A private-lesson coach, a time range on the day, and the booking. */
    @Test
    public void bookingAPrivateLessonSlot() {
        login();
        // Opens the private-lesson coach list with these arguments.
        PublicSkipUtils.openClassScheduleActivity(true, "4", "1");
        PrivateLessonActivity coaches = start(PrivateLessonActivity.class);
        RecyclerView coachList = coaches.findViewById(R.id.rcv_teacher_list);
        // One private-lesson coach is expected.
        idleUntil(() -> count(coachList) == 1);
        click(row(coachList, 0).findViewById(R.id.tv_btn_request));

        PrivateLessonSelectDateTimeActivity day = start(PrivateLessonSelectDateTimeActivity.class);
        RecyclerView slots = day.findViewById(R.id.rcv_time_list);
        idleUntil(() -> count(slots) == 37);
        // Slots go in half-hour steps from 5:00, so row 10 is 10:00, matching the wheel index
        // below.
        click(row(slots, 10).findViewById(R.id.view_status_1)); // 10:00
        // Tapping a free slot shows the time-range picker as the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wheel_view_1)).setCurrentItem(10); // starts 5:00, 5:30 ... -> 10:00
        ((WheelView) picker.findViewById(R.id.wheel_view_2)).setCurrentItem(11); // ends 5:30, 6:00 ... -> 11:00
        guardedClick(picker.findViewById(R.id.yes));
        guardedClick(day.findViewById(R.id.submit));

        // Peeks without consuming, so start can still take this Intent.
        Intent intent = peekNext();
        assertEquals("10:00", intent.getStringExtra("appStartTime"));
        assertEquals("11:00", intent.getStringExtra("appEndTime"));
        BookCourseActivity book = start(BookCourseActivity.class);
        chooseStudent(book);
        guardedClick(book.findViewById(R.id.submit));
        idleUntil(() -> shownDialogWith(R.id.close) != null); // 预约成功
        click(shownDialogWith(R.id.close));
        assertTrue(book.isFinishing());
        // The booking is listed with the chosen range as its time name.
        JsonObject mine = myBookings().get(0).getAsJsonObject();
        assertEquals("私教课", mine.get("educationCourseName").getAsString());
        assertEquals("10:00 - 11:00", mine.get("educationClasstimeName").getAsString());
        // the day reloads (event 1017): 10:30 is no longer free
        idleUntil(() -> row(slots, 11).findViewById(R.id.view_status_1).isEnabled() == false);
    }

    /** A coach's page, and the coach's schedule sheet leading to private-lesson booking. */
    @Test
    public void coachPageLeadsToBooking() {
        login();
        TeacherDetailActivity coach = openCoach(openShop());
        // The coach's history count comes from the server's data for coach "1".
        assertEquals("1320", ((TextView) coach.findViewById(R.id.tv_history_count)).getText().toString());
        // submit shows the coach's schedule sheet as a dialog.
        click(coach.findViewById(R.id.submit));
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.course_recyclerview);
        // The private lesson is the sheet's last row.
        int last = count(sheet) - 1;
        TextView name = row(sheet, last).findViewById(R.id.couser_name);
        assertEquals("私教课", name.getText().toString());
        click(name);
        Intent intent = next();
        assertEquals(PrivateLessonSelectDateTimeActivity.class.getName(), intent.getComponent().getClassName());
        // The private-lesson screen is opened for coach "1".
        assertEquals("1", intent.getStringExtra("teacher_id"));
    }

    // ---- helpers

    private static StoreDetailActivity openShop() {
        // Opens shop "1", then waits for its name and at least one course card before returning.
        PublicSkipUtils.openStoreDetailActivity("1");
        StoreDetailActivity a = start(StoreDetailActivity.class);
        TextView name = a.findViewById(R.id.storeName);
        idleUntil(() -> "人民广场店".equals(name.getText().toString()) && count(a.findViewById(R.id.recyclerView)) > 0);
        return a;
    }

    /**
     * Opens the first coach of the shop's coach list and waits until the coach screen shows the
     * name "王磊".
     */
    private static TeacherDetailActivity openCoach(StoreDetailActivity shop) {
        RecyclerView coaches = shop.findViewById(R.id.recyclerView_teacher);
        idleUntil(() -> count(coaches) > 0);
        // The whole row item takes the tap.
        click(row(coaches, 0).findViewById(R.id.cl_item));
        TeacherDetailActivity a = start(TeacherDetailActivity.class);
        idleUntil(() -> "王磊".equals(((TextView) a.findViewById(R.id.teacherName)).getText().toString()));
        return a;
    }

    /** The timetable of 少儿游泳 at 人民广场店, as the shop's course card opens it. */
    private static ClassScheduleActivity openTimetable() {
        StoreDetailActivity shop = openShop();
        // The first course card's timetable button.
        click(row(shop.findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_class_biao));
        ClassScheduleActivity a = start(ClassScheduleActivity.class);
        // the course and coach pickers are built from lists that arrive apart from the timetable
        idleUntil(() -> count(a.findViewById(R.id.recyclerView)) > 0 && loaded(a, "senondList") && loaded(a, "teacherList"));
        return a;
    }

    /**
     * Reads a private list field of the timetable screen by reflection; it is true only when the
     * list is non-null and non-empty, and a missing field fails the test with an AssertionError.
     */
    private static boolean loaded(ClassScheduleActivity a, String list) {
        try {
            Field f = ClassScheduleActivity.class.getDeclaredField(list);
            f.setAccessible(true);
            return f.get(a) != null && !((List<?>) f.get(a)).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps tomorrow in the week calendar (this week's strip; past Saturday through its listener). */
    private static void showTomorrow(ClassScheduleActivity a) {
        // Keeps the first row's id, so the wait at the end detects that tomorrow's rows replaced
        // today's.
        RecyclerView list = a.findViewById(R.id.recyclerView);
        String before = rows(list).get(0).getId();
        WeekCalendar week = a.findViewById(R.id.weekCalendar);
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7; on Tuesday (3) the strip's child 3,
        // Wednesday, is tapped, which is tomorrow.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (dayOfWeek < Calendar.SATURDAY) {
            click(week.getChildAt(dayOfWeek));
        } else {
            try {
                Field f = WeekCalendar.class.getDeclaredField("listener");
                f.setAccessible(true);
                ((WeekCalendar.OnDateClickListener) f.get(week)).onDateClick(tomorrow());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        idleUntil(() -> count(list) > 0 && !before.equals(rows(list).get(0).getId()));
    }

    /**
     * Time beans are the default way to pay.
     */
    private static void chooseStudent(BookCourseActivity book) {
        chooseStudent(book, R.id.cb_item_type_1);
    }

    /** Ticks a way to pay (cb_item_type_1 time beans, _2 class hours, _3 coupon) for the first student. */
    private static void chooseStudent(BookCourseActivity book, int type) {
        // Waits for the students, builds row 0 through getView and ticks the given box there.
        ListView students = book.findViewById(R.id.lv_book_students);
        idleUntil(() -> students.getAdapter().getCount() > 0);
        ListAdapter adapter = students.getAdapter();
        ((CheckBox) adapter.getView(0, null, students).findViewById(type)).setChecked(true);
    }

    /**
     * The id of the account's first student entry, sent as studentMemberId when booking through
     * the server.
     */
    private static String member() {
        return post("student/student-list" + token(), "{\"studentId\":\"" + studentId() + "\"}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The resource a bookings-list row shows as its way of paying. */
    private static int icon(View row) {
        // getCreatedFromResId gives the resource id the row's drawable was loaded from, so it
        // compares with R.drawable values.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.count_course_im)).getDrawable()).getCreatedFromResId();
    }

    /** Books tomorrow's 游泳进阶 (two seats) full with new accounts; returns the lesson's id. */
    private static String fillTomorrowsAdvancedSwimming() {
        // Each round logs in a fresh account, rereads the lesson and books one more seat with time
        // beans; with two seats it books at 0 and 1 and returns at 2, after three logins.
        while (true) {
            login();
            // Course "2" of series "1" on tomorrow's date; the first row is taken as that lesson.
            JsonObject lesson = post("appointmentCourse/course-schedule" + token(), "{\"studentId\":\"" + studentId()
                    + "\",\"beSpeaker\":\"\",\"educationCourseId\":\"2\",\"classDate\":\"" + tomorrow()
                    + "\",\"educationCourseSeriesId\":\"1\",\"pageNo\":\"1\"}").getAsJsonObject("data").getAsJsonArray("list")
                    .get(0).getAsJsonObject();
            String id = lesson.get("id").getAsString();
            if (lesson.get("appNum").getAsInt() >= lesson.get("popTotal").getAsInt()) return id;
            // The new account's first student, as the sign-up preview lists it for this lesson.
            String member = post("appointmentCourse/mycourse-sign-init" + token(), "{\"studentId\":\"" + studentId()
                    + "\",\"educationStimeId\":\"" + id + "\",\"courseType\":\"1\"}").getAsJsonObject("data")
                    .getAsJsonArray("stuList").get(0).getAsJsonObject().get("id").getAsString();
            post("appointmentCourse/mycourse-sign" + token(), "{\"schoolTimetableVo\":{\"id\":\"" + id
                    + "\"},\"appointmentCourseList\":[{\"studentMemberId\":\"" + member + "\",\"appointmentType\":\"1\",\"appPriceType\":\"1\"}]}");
        }
    }

    /**
     * Only the first page of the account's bookings.
     */
    private static JsonArray myBookings() {
        return post("appointmentCourse/mycourse-list" + token(), "{\"studentId\":\"" + studentId()
                + "\",\"pageNo\":1}").getAsJsonObject("data").getAsJsonArray("list");
    }

    /**
     * Query string carrying the token login stored.
     */
    private static String token() {
        return "?token=" + SPUtils.getInstance().getString("user_token");
    }

    private static String studentId() {
        return SPUtils.getInstance().getString("student_id");
    }

    /**
     * Tomorrow as yyyy-MM-dd; on the last day of a month the add rolls over to the next month's
     * first day.
     */
    private static String tomorrow() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /**
     * Works only on lists whose adapter is a CourseScheduleListAdapter.
     */
    private static List<CourseScheduleTimeResp.DataBean.ListBean> rows(RecyclerView list) {
        return ((CourseScheduleListAdapter) list.getAdapter()).getData();
    }

    private static List<String> courses(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (CourseScheduleTimeResp.DataBean.ListBean b : rows(list)) l.add(b.getEducationCourseName());
        return l;
    }

    private static int count(RecyclerView list) {
        // A list with no adapter counts as 0, so waits can poll before the list is set up.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A row of a list, bound as the list would bind it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Builds and binds a fresh holder off screen, so taps on it reach the listeners that
        // binding sets.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Chooses an entry of the options picker that is showing and confirms it. */
    private static void pick(int index) {
        // The first WheelView in the dialog takes the index, then the 确定 text is tapped.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        find(root, WheelView.class).setCurrentItem(index);
        click(findText(root, "确定"));
    }

    /** The latest toast's text (the app's toasts show it in a view of their own). */
    private static String toast() {
        // Idles the main looper so a toast posted by pending work has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast was shown; plain toast text if any, otherwise the first TextView of
        // the toast's own view.
        return t == null ? null : ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) find(t.getView(), TextView.class)).getText().toString();
    }

    /** A view of the last shown dialog that has it (the screens below may show their loading dialogs later). */
    private static View shownDialogWith(int id) {
        // Searched newest first, so a dialog shown later by a screen underneath does not hide the
        // wanted one.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        return null;
    }

    private static void clickInLatestDialog(int id) {
        // Fails in click when the latest dialog lacks the view.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /**
     * Depth-first search returning the first view of the type, the root included, or null.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly, or null.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void click(View v) {
        // A missing view fails here with a clear assertion instead of a NullPointerException.
        assertNotNull(v);
        v.performClick();
        // Lets the work the click queued run before the caller goes on.
        idleUntil(() -> true);
    }

    /** A tap on a control that ignores taps closer than 0.8 s to the previous one (Tools.isFastClick). */
    private static void guardedClick(View v) {
        try {
            // 850 ms is more than the 0.8 s the guard needs between taps.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(v);
    }

    /**
     * Leaves the Intent queued for a later next or start.
     */
    private static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static Intent next() {
        // Takes the Intent off the queue; null means nothing was started.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", i);
        return i;
    }

    /**
     * Consumes the next started Intent, checks it targets this screen, and runs the activity
     * through setup with that Intent.
     */
    private static <T extends Activity> T start(Class<T> type) {
        Intent i = next();
        assertEquals(type.getName(), i.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, i).setup();
        // Registered so closeScreens tears it down after the test.
        OPEN.add(c);
        return c.get();
    }

    /** Screens a test opened are closed after it, so none of them hears a later test's events. */
    @After
    public void closeScreens() {
        // pause, stop, destroy follows the lifecycle order for each screen.
        for (ActivityController<?> c : OPEN) c.pause().stop().destroy();
        OPEN.clear();
    }
}
