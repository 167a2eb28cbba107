/*
 * Drives the events screens through Robolectric and checks them against the server that
 * TestSupport.post reaches. Each test builds an activity or opens a tab, taps with
 * EventsTestSupport.tap, then follows the Intent the app started via awaitNext, checking its
 * extras, on-screen text or the latest toast. Some tests first put a sign-up on the server with
 * signUpOnServer, then read the user's sign-up list back to check activityStatus. The user token
 * and student id in SPUtils are the state shared by the UI and these direct calls.
 */
package com.belronia.hdyk.ui.offline;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.entity.resp.vo.AppActivityVo;
import com.belronia.hdyk.ui.home.ActivityDetailActivity;
import com.belronia.hdyk.ui.home.IWantSignActivity;
import com.belronia.hdyk.ui.home.SignUpSuccessActivity;
import com.belronia.hdyk.ui.mall.PayResultActivity;
import com.belronia.hdyk.ui.mine.MineFragment;
import com.belronia.hdyk.ui.mine.MyActivityActivity;
import com.belronia.hdyk.ui.mine.MyActivitySignUpDetailActivity;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The events tab, an event's detail, signing up and my sign-ups, against the stand-in server. */
public class EventsTest extends EventsTestSupport {

    /**
     * Drains every started Intent left over from signing in, so next() and awaitNext() in a test
     * only see screens that the test itself caused.
     */
    @Before
    public void signIn() {
        login();
        while (next() != null) ;
    }

    @Test
    public void eventsTabListsTheCitysEventsAndOpensOne() {
        OfflineFragment f = openTab(R.id.main_tab_3, OfflineFragment.class);
        ListView list = f.getView().findViewById(R.id.new_home_lv);
        // Waits until the list is filled with exactly two events, so the row click below lands on
        // loaded data rather than an empty adapter.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);  // the two events of 长春 (220100)
        // Position 0 with id 0 is the first row, which must lead to the detail of event "1".
        tap(() -> list.performItemClick(list, 0, 0));
        Intent detail = awaitNext();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("activity_id"));
    }

    @Test
    public void eventDetailShowsThePaidEventAndGoesOnToSignUp() {
        // Built directly with the extra, so this test does not depend on the events tab loading.
        ActivityDetailActivity a = Robolectric.buildActivity(ActivityDetailActivity.class,
                new Intent().putExtra("activity_id", "1")).setup().get();
        TextView cost = a.findViewById(R.id.signUpCost);
        // The cost is filled only after the detail loads, so an empty text means the load has not
        // finished yet.
        idleUntil(() -> cost.getText().length() > 0);
        assertEquals("冬季亲子游泳赛", text(a, R.id.activityName));
        assertEquals("50元或40时光豆", cost.getText().toString());
        assertEquals(View.VISIBLE, cost.getVisibility());
        tap(() -> a.findViewById(R.id.submit).performClick());
        Intent sign = awaitNext();
        assertEquals(IWantSignActivity.class.getName(), sign.getComponent().getClassName());
        // The sign-up screen receives the whole event as a Parcelable under "activity_bean", not
        // just its id.
        assertEquals("1", ((AppActivityVo) sign.getParcelableExtra("activity_bean")).getId());
    }

    @Test
    public void signUpForAFreeEventEndsOnSuccessAndIsListed() {
        IWantSignActivity sign = openSignUp("2");
        RecyclerView members = sign.findViewById(R.id.recyclerView);
        idleUntil(() -> members.getAdapter().getItemCount() == 1);
        // With no member ticked, submit only shows the please_select_chengyuan toast.
        tap(() -> sign.findViewById(R.id.submit).performClick());          // nobody ticked
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_select_chengyuan), toast());
        tap(() -> row(members, 0).findViewById(R.id.checkBox).performClick());
        tap(() -> sign.findViewById(R.id.submit).performClick());
        Intent done = awaitNext();
        assertEquals(SignUpSuccessActivity.class.getName(), done.getComponent().getClassName());
        // Reads page 1 of the user's sign-ups; the newest entry for a free event must have
        // activityStatus "1".
        JsonObject mine = post("active/active-list?token=" + SPUtils.getInstance().getString("user_token"), "{\"pageNo\":1}");
        assertEquals("1", mine.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("activityStatus").getAsString());
    }

    @Test
    public void paidSignUpByWeChatGoesToPaymentAndWaitsForIt() {
        IWantSignActivity sign = openSignUp("1");
        RecyclerView members = sign.findViewById(R.id.recyclerView);
        idleUntil(() -> members.getAdapter().getItemCount() == 1);
        tap(() -> row(members, 0).findViewById(R.id.checkBox).performClick());
        // One ticked member gives the event's full price, formatted with two decimals, unlike the
        // detail screen's "50元".
        assertEquals("50.00元或40.00时光豆", text(sign, R.id.totalAmount));
        tap(() -> sign.findViewById(R.id.submit).performClick());
        // Submitting a paid sign-up opens a payment dialog, which is the latest dialog at this
        // point.
        Dialog pay = ShadowDialog.getLatestDialog();
        ((CheckBox) pay.findViewById(R.id.wechatCheckBox)).setChecked(true);
        tap(() -> pay.findViewById(R.id.submitPay).performClick());
        Intent result = awaitNext();                          // no WeChat here: PayHelper opens the pay result
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The order number passed to the result screen starts with "AC".
        assertTrue(result.getStringExtra("out_trade_no").startsWith("AC"));
        JsonObject mine = post("active/active-list?token=" + SPUtils.getInstance().getString("user_token"), "{\"pageNo\":1}");
        // Payment never completes here, so the sign-up stays at activityStatus "0".
        assertEquals("0", mine.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("activityStatus").getAsString());
    }

    @Test
    public void signUpAgainForAJoinedEventIsRefused() {
        // Event 2 is already joined on the server before the detail opens, so submit must refuse.
        signUpOnServer("2");
        ActivityDetailActivity a = Robolectric.buildActivity(ActivityDetailActivity.class,
                new Intent().putExtra("activity_id", "2")).setup().get();
        idleUntil(() -> text(a, R.id.activityName).length() > 0);
        tap(() -> a.findViewById(R.id.submit).performClick());
        idleUntil(() -> "您已报名该活动".equals(toast()));
        // The refusal is a toast alone; no screen may be started.
        assertNull(next());
    }

    @Test
    public void mySignUpsListTheEventAndRelieveIt() {
        signUpOnServer("2");
        // Formatted as the app prints sign-up times, so the prefix checks below compare the same
        // date text.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        MineFragment mine = openTab(R.id.main_tab_5, MineFragment.class);
        tap(() -> mine.getView().findViewById(R.id.myActivity).performClick());
        MyActivityActivity list = Robolectric.buildActivity(MyActivityActivity.class, awaitNext()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits until the adapter holds exactly the one sign-up made above.
        runUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("已报名", ((TextView) row(rows, 0).findViewById(R.id.status)).getText().toString());
        assertTrue(((TextView) row(rows, 0).findViewById(R.id.signUpTime)).getText().toString().startsWith("报名时间：" + today));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));        // the list's refresh animation ends
        tap(() -> row(rows, 0).performClick());
        Intent open = awaitNext();
        assertEquals(MyActivitySignUpDetailActivity.class.getName(), open.getComponent().getClassName());
        MyActivitySignUpDetailActivity detail = Robolectric.buildActivity(MyActivitySignUpDetailActivity.class, open).setup().get();
        idleUntil(() -> "已报名".equals(text(detail, R.id.status)));
        assertTrue(text(detail, R.id.signUpTime).startsWith(today));
        assertEquals(View.GONE, detail.findViewById(R.id.payButton).getVisibility());
        // Relieving cancels the sign-up: the detail shows 已取消, and the row in the still-open list
        // must update too.
        tap(() -> detail.findViewById(R.id.relieveButton).performClick());
        idleUntil(() -> "已取消".equals(text(detail, R.id.status)));
        runUntil(() -> "已取消".equals(((TextView) row(rows, 0).findViewById(R.id.status)).getText().toString()));

        // A new sign-up after cancelling must show as active again, with the relieve button back,
        // when the same Intent is reopened.
        signUpOnServer("2");
        MyActivitySignUpDetailActivity again = Robolectric.buildActivity(MyActivitySignUpDetailActivity.class, open).setup().get();
        idleUntil(() -> "已报名".equals(text(again, R.id.status)));
        assertEquals(View.VISIBLE, again.findViewById(R.id.relieveButton).getVisibility());
    }

    /**
     * Loads the detail for the id, waits for its name, taps submit and builds the sign-up screen
     * from the Intent that starts, so it carries the event as the app passes it.
     */
    private IWantSignActivity openSignUp(String id) {
        ActivityDetailActivity a = Robolectric.buildActivity(ActivityDetailActivity.class,
                new Intent().putExtra("activity_id", id)).setup().get();
        idleUntil(() -> text(a, R.id.activityName).length() > 0);
        tap(() -> a.findViewById(R.id.submit).performClick());
        return Robolectric.buildActivity(IWantSignActivity.class, awaitNext()).setup().get();
    }

    /**
     * Signs the user's first member up for the event by calling the server directly, with nature
     * "0" and an empty paymentMethod, bypassing the sign-up screens.
     */
    private static void signUpOnServer(String activityId) {
        String token = SPUtils.getInstance().getString("user_token"), student = SPUtils.getInstance().getString("student_id");
        // The member id comes from the first entry of the student's memberList.
        String member = post("appMemberController/get?token=" + token, "{\"studentId\":\"" + student + "\"}")
                .getAsJsonObject("data").getAsJsonArray("memberList").get(0).getAsJsonObject().get("id").getAsString();
        post("active/sign-active?token=" + token, "{\"userId\":\"" + student + "\",\"activityId\":\"" + activityId
                + "\",\"memberId\":\"" + member + "\",\"nature\":\"0\",\"paymentMethod\":\"\"}");
    }
}
