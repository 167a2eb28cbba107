package com.belronia.hdyk.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.R;
import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.utils.Tools;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tests' way through the app: Mine tab, personal page, taps, confirm dialogs, the next screen. */
abstract class MineTestSupport extends TestSupport {

    /** As TestSupport.idleUntil, but lets the app's clock run too (refresh animations, delayed auto refresh). */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The text of the toast shown last (the app's toasts carry it in their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().isEmpty()) return ShadowToast.getTextOfLatestToast();
        View v = t.getView();
        View tv = v instanceof TextView ? v : v == null ? null : v.findViewById(android.R.id.message);
        return tv == null ? null : ((TextView) tv).getText().toString();
    }

    /** Starts the app, opens the Mine tab and returns its view. */
    static View mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.main_tab_5));
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    /** Mine tab, then the avatar's edit icon: the personal page of the signed-in user, loaded. */
    static PersonalHomePageActivity personalPage() {
        return personalPage(mineTab());
    }

    /** From the shown Mine tab to the personal page (storage and camera allowed, as the page asks). */
    static PersonalHomePageActivity personalPage(View mine) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(mine.findViewById(R.id.design_img));
        PersonalHomePageActivity page = started(PersonalHomePageActivity.class);
        waitFor(() -> text(page, R.id.nickname).length() > 0);
        return page;
    }

    /** The screen the app started last, created as Android would. */
    static <T extends Activity> T started(Class<T> type) {
        waitFor(() -> true);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A user's tap: the app drops taps closer than 800 ms together, so the last one is set back. */
    static void tap(View view) {
        try {
            Field last = Tools.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> true);
        view.performClick();
        waitFor(() -> true);
    }

    /** Taps "yes" on the confirm dialog the screen opened. */
    static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
    }

    /** Taps the view showing the text in the dialog shown last (pickers' 确定, list rows). */
    static void tapText(Dialog dialog, String text) {
        tap(find(dialog.getWindow().getDecorView(), text));
    }

    /** Lays a list out as on screen and taps its row that shows the text. */
    static void tapRow(RecyclerView list, String text) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        tap(v);
    }

    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The stand-in's answer code for a call (TestSupport.post insists on 200). */
    static int code(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("api.host") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.util.Scanner sc = new java.util.Scanner(c.getInputStream(), "UTF-8")) {
                return new com.google.gson.JsonParser().parse(sc.useDelimiter("\\A").next()).getAsJsonObject().get("code").getAsInt();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in user's profile as the stand-in holds it. */
    static JsonObject profile() {
        return post("student/student-info?token=" + SPUtils.getInstance().getString("user_token"), "{}").getAsJsonObject("data");
    }

    static String me() {
        return SPUtils.getInstance().getString("student_id");
    }

    static String token() {
        return SPUtils.getInstance().getString("user_token");
    }

    /** The data of an authenticated call. */
    static JsonObject get(String path, String json) {
        return post(path + "?token=" + token(), json).getAsJsonObject("data");
    }

    /** Today plus days, as yyyy-MM-dd. */
    static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
    }

    /** The id of the n-th lesson in days days. */
    static String lesson(int days, int n) {
        return get("appointmentCourse/course-schedule", "{\"classDate\":\"" + day(days) + "\",\"pageSize\":50}")
                .getAsJsonArray("list").get(n).getAsJsonObject().get("id").getAsString();
    }

    /** Books the account's own member with time beans on a lesson (as the booking screen does); returns the booking id. */
    static String book(String lesson) {
        return get("appointmentCourse/mycourse-sign", "{\"educationStimeId\":\"" + lesson + "\",\"studentMemberId\":\"" + member() + "\",\"appPriceType\":\"1\"}").get("id").getAsString();
    }

    static String member() {
        return get("student/student-list", "{\"studentId\":\"" + me() + "\"}").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }
}
