/*
 * Checks the Mine tab header and each editable field of the personal page, one test per field;
 * every test except the logged-out header starts with login(). Most tests open the page with
 * personalPage(), tap a row and fill in the screen it starts. They then wait for that screen to
 * finish and for the page row to show the new value, reading the server's copy with profile()
 * where the stored form differs from the shown one. Error input is tried first in the same screen,
 * with an assert that the screen stays open, before the valid input is submitted. The token kept
 * in SPUtils must be emptied by logout and by account deletion.
 */
package com.belronia.hdyk.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.ui.login.QuickLoginActivity;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab and personal page against the stand-in server. */
public class MineProfileTest extends MineTestSupport {

    @Test
    public void loggedOutHeaderLeadsToLogin() {
        // Without a login, the header shows the login prompt and hides the nickname and the
        // personal-page link.
        View mine = mineTab();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.clickToLogin).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login_null).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.nickname).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.personalHomepage).getVisibility());
        tap(mine.findViewById(R.id.clickToLogin));
        // Robolectric records started activities on the application shadow, and
        // getNextStartedActivity returns and removes the next recorded intent, here the one raised
        // by the tap.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QuickLoginActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing extra fails this check.
        assertEquals(4, next.getIntExtra("fragment_page", 0));
    }

    @Test
    public void summaryShowsNameAndBeans() {
        login();
        // The name is set straight on the server, so the tab has to fetch it rather than show
        // anything typed in the UI.
        post("user/update-truename?token=" + SPUtils.getInstance().getString("user_token"),
                "{\"id\":\"" + SPUtils.getInstance().getString("user_id") + "\",\"memberName\":\"小明\"}");
        View mine = mineTab();
        waitFor(() -> "小明".equals(((android.widget.TextView) mine.findViewById(R.id.nickname)).getText().toString()));
        // contains() is used rather than equals(), which leaves room for formatting around the
        // 100-bean balance.
        waitFor(() -> ((android.widget.TextView) mine.findViewById(R.id.timeBeansBalance)).getText().toString().contains("100"));
        assertEquals(View.GONE, mine.findViewById(R.id.clickToLogin).getVisibility());

        // Of the three bookings one is cancelled, leaving one on day 3 and one on day 1. The card
        // must list exactly one row, and that row must be the day-1 lesson.
        book(lesson(3, 1));
        post("appointmentCourse/cancel-course?token=" + token(), "{\"id\":\"" + book(lesson(1, 0)) + "\"}");
        book(lesson(1, 1));
        androidx.recyclerview.widget.RecyclerView card = mineTab().findViewById(R.id.recyclerView2);
        waitFor(() -> card.getAdapter().getItemCount() == 1);
        // layout() binds the rows, so getChildAt(0) has a view to read.
        layout(card);
        assertEquals("上课时间：" + day(1) + " 10:30 - 11:15",       // each day's lessons: 09:00, 10:30, ...
                ((android.widget.TextView) card.getChildAt(0).findViewById(R.id.attendCourseTime)).getText().toString());
    }

    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.modifyHeadImage));
        // The avatar row starts the picker for a result. The recorded intent carries the request
        // code and the options the picker is then built from.
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        // the picker, as on Android 10 and later: a gallery row is a content:// uri, which it hands back as the builder asked
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // Registering a stream gives the content resolver something to open for the photo uri.
        shadowOf(picker.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        LocalMedia media = new LocalMedia(7, photo.toString(), "/sdcard/DCIM/head.png", "head.png", "DCIM", 0, PictureMimeType.ofImage(), "image/png", 1, 1, 4, 1, 0);
        // onResult is not public, so reflection with setAccessible calls it the way a real
        // selection would.
        Method result = PictureBaseActivity.class.getDeclaredMethod("onResult", List.class);
        result.setAccessible(true);
        result.invoke(picker, new java.util.ArrayList<>(Collections.singletonList(media)));
        waitFor(picker::isFinishing);
        // Robolectric does not route results between separately built activities, so the test
        // hands the picker's result code and intent to the page, together with the original
        // request intent.
        shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The page is expected to upload the file and save the returned path, whose .png ending
        // matches the picked file.
        waitFor(() -> profile().get("headerImage").getAsString().endsWith(".png"));
    }

    @Test
    public void nicknameIsRequiredThenSaved() {
        login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.nickname));
        ModifyNicknameActivity modify = started(ModifyNicknameActivity.class);
        // An empty nickname is caught locally: the prompt toast appears at once, with no request,
        // and the screen stays open.
        tap(modify.findViewById(R.id.submit));
        assertEquals(modify.getString(R.string.please_enter_nickname), toast());
        assertFalse(modify.isFinishing());
        type(modify, R.id.nickname, "小鱼");
        tap(modify.findViewById(R.id.submit));
        waitFor(modify::isFinishing);
        waitFor(() -> "小鱼".equals(text(page, R.id.nickname)));
    }

    @Test
    public void sexIsSetOnce() {
        login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.sex));
        ModifySexActivity modify = started(ModifySexActivity.class);
        ((CheckBox) modify.findViewById(R.id.femaleCheckBox)).setChecked(true);
        tap(modify.findViewById(R.id.submit));
        // Saving asks for confirmation first, and confirm() accepts it.
        confirm();
        waitFor(modify::isFinishing);
        waitFor(() -> page.getString(R.string.female).equals(text(page, R.id.sex)));
        // The server stores female as "2".
        assertEquals("2", profile().get("studentSex").getAsString());
    }

    @Test
    public void birthdayIsPickedAndSaved() {
        login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.birthday));
        ModifyBirthdayActivity modify = started(ModifyBirthdayActivity.class);
        tap(modify.findViewById(R.id.birthdaySelector));
        // Confirming the date dialog without scrolling keeps its initial date, which the next
        // assertion expects to be today.
        tapText(ShadowDialog.getLatestDialog(), "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, text(modify, R.id.birthday));
        tap(modify.findViewById(R.id.submit));
        confirm();
        waitFor(modify::isFinishing);
        waitFor(() -> text(page, R.id.birthday).length() > 0);
        // startsWith() is used because the server adds a time part, as the family test's
        // "1990-01-01 00:00:00" shows.
        assertTrue(profile().get("memberBirthday").getAsString().startsWith(today));
    }

    @Test
    public void contactPhoneNeedsItsCode() {
        login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.contactPhone));
        ModifyPhoneActivity modify = started(ModifyPhoneActivity.class);
        // The phone screen receives the family id from the page; here it is matched to the
        // profile's familyId.
        assertEquals(profile().get("familyId").getAsString(), modify.getIntent().getStringExtra("family_id"));
        String phone = newPhone();
        type(modify, R.id.password, "123456");
        type(modify, R.id.contactPhone, phone);
        tap(modify.findViewById(R.id.getCode));
        // The code button disables itself once a code has been requested, which marks the request
        // as sent.
        waitFor(() -> !modify.findViewById(R.id.getCode).isEnabled());
        type(modify, R.id.code, "000000");
        tap(modify.findViewById(R.id.submit));
        // A wrong code is refused by the server, so the test waits for the toast and then checks
        // that the screen stays open.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(modify.isFinishing());
        // server.lastCode reads the code issued for that phone, so the test can submit the real
        // one.
        type(modify, R.id.code, server.lastCode(phone));
        tap(modify.findViewById(R.id.submit));
        waitFor(modify::isFinishing);
        waitFor(() -> phone.equals(text(page, R.id.contactPhone)));
    }

    @Test
    public void passwordChangeChecksOldAndRepeat() {
        String phone = login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.loginPassword));
        ModifyLoginPasswordActivity modify = started(ModifyLoginPasswordActivity.class);
        type(modify, R.id.oldPassword, "123456");
        type(modify, R.id.newPassword, "654321");
        type(modify, R.id.confirmPassword, "654320");
        tap(modify.findViewById(R.id.submit));
        // Mismatched new and confirm passwords are caught locally with a toast, before any request
        // is sent.
        assertEquals(modify.getString(R.string.please_two_password_difference), toast());
        type(modify, R.id.oldPassword, "111111");
        type(modify, R.id.confirmPassword, "654321");
        tap(modify.findViewById(R.id.submit));
        // A wrong old password passes the local check and is refused by the server instead.
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(modify.isFinishing());
        type(modify, R.id.oldPassword, "123456");
        tap(modify.findViewById(R.id.submit));
        waitFor(modify::isFinishing);
        // The last step logs in with the new password.
        post("login/listLoginStudent", "{\"userName\":\"" + phone + "\",\"password\":\"654321\"}");
    }

    @Test
    public void wechatIsBoundThroughItsAnswerAndUnbound() {
        login();
        PersonalHomePageActivity page = personalPage();
        // A new login starts unbound.
        assertEquals("未绑定", text(page, R.id.wx_Info));
        tap(page.findViewById(R.id.wx_Info));
        confirm();
        // With no WeChat client installed, confirming only shows the install prompt, so the test
        // delivers the answer itself.
        assertEquals("未安装微信客户端，请先下载", toast());
        String openId = "wx-" + newPhone();
        page.onEvent(new BaseEvent<>(1003, openId)); // as WeChat's answer reaches the page through EventBus
        waitFor(() -> "已绑定".equals(text(page, R.id.wx_Info)));
        // Binding stores the openId. Unbinding leaves an empty string rather than removing the
        // field.
        assertEquals(openId, profile().get("openId").getAsString());
        tap(page.findViewById(R.id.wx_Info));
        confirm();
        waitFor(() -> "未绑定".equals(text(page, R.id.wx_Info)));
        assertEquals("", profile().get("openId").getAsString());
    }

    @Test
    public void pushIsTurnedOffAndOn() {
        login();
        PersonalHomePageActivity page = personalPage();
        // Push starts on. Each toggle asks for confirmation and flips the label, and turning push
        // off stores "1" under DID.
        assertEquals("已开启", text(page, R.id.tv_tui));
        tap(page.findViewById(R.id.ll_tui));
        confirm();
        assertEquals("未开启", text(page, R.id.tv_tui));
        assertEquals("1", SPUtils.getInstance().getString("DID"));
        tap(page.findViewById(R.id.ll_tui));
        confirm();
        assertEquals("已开启", text(page, R.id.tv_tui));
    }

    @Test
    public void feedbackAndSupport() {
        login();
        View mine = mineTab();
        tap(mine.findViewById(R.id.myQQ));
        // Under Robolectric there is no QQ client, so the support entry only shows a toast.
        assertEquals("请安装QQ客户端", toast());
        tap(mine.findViewById(R.id.ideaActivity));
        IdeaActivity idea = started(IdeaActivity.class);
        type(idea, R.id.idea_et, "希望多开游泳课");
        tap(idea.findViewById(R.id.up));
        assertEquals("提交成功", toast());
        // The feedback screen closes right after the success toast, without waiting.
        assertTrue(idea.isFinishing());
    }

    @Test
    public void logoutShowsTheLoggedOutHeader() {
        login();
        String token = SPUtils.getInstance().getString("user_token");
        View mine = mineTab();
        PersonalHomePageActivity page = personalPage(mine);
        tap(page.findViewById(R.id.logout));
        // Logout finishes the page and empties the stored token at once, and the tab behind it
        // already shows the login prompt.
        assertTrue(page.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("user_token"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.clickToLogin).getVisibility());
        // The old token must also stop working on the server, which then answers 401.
        waitFor(() -> code("student/student-info?token=" + token, "{}") == 401);
    }

    @Test
    public void deletedAccountCannotLogIn() {
        String phone = login();
        PersonalHomePageActivity page = personalPage();
        tap(page.findViewById(R.id.id_out));
        confirm();
        waitFor(page::isFinishing);
        assertEquals("", SPUtils.getInstance().getString("user_token"));
        // After deletion the old credentials can no longer log in, and the server answers 500.
        assertEquals(500, code("login/listLoginStudent", "{\"userName\":\"" + phone + "\",\"password\":\"123456\"}"));
    }
}
