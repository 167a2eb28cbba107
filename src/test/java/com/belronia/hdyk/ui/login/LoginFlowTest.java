/*
 * Drives the login screens under Robolectric and checks the results through started intents,
 * toasts and `SPUtils` state. Most tests begin by opening a store-list entry while logged out,
 * which lands on quick login carrying that entry as its target. From there the tests walk quick
 * login, registration, profile completion, password login, student picking, WeChat answers,
 * password reset and the agreement links. Accounts are seeded through `post()` calls before any
 * screen is built. `next()` consumes one recorded activity start per call, so each test reads the
 * starts in the order the app made them.
 */
package com.belronia.hdyk.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.belronia.hdyk.R;
import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.ui.home.StoreListActivity;
import com.belronia.hdyk.ui.main.WebViewActivity;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.belronia.hdyk.wxapi.WXEntryActivity;
import com.contrarywind.view.WheelView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every way in, from a gated entry while logged out, against the stand-in server. */
public class LoginFlowTest extends TestSupport {


    @Test
    public void gatedEntryQuickLoginReachesTarget() {
        // The profile is already completed, so this login skips the profile screen and forwards
        // straight to the target.
        String phone = account("123456", true);
        QuickLoginActivity quick = openGatedEntry();
        // A null wrong code means the issued code is typed and the consent box is ticked.
        getCodeAndSubmit(quick, phone, null);
        // Login finishes asynchronously, so the test polls until `Tools.isLogin` sees the saved
        // session.
        idleUntil(Tools::isLogin);
        // Plain `next()` is used here: the target start is expected to be recorded by the time
        // login is observed.
        assertTarget(next());
        // Quick login closes itself after forwarding to the target.
        assertTrue(quick.isFinishing());
    }

    @Test
    public void quickLoginRefusesBadInput() {
        QuickLoginActivity quick = openGatedEntry();
        String phone = account("123456", true);
        click(quick, R.id.getCode);                       // empty phone: nothing is sent
        assertEquals("请输入手机号", toast());
        // The consent toast is the one shown, so the consent check runs before the wrong code is
        // sent anywhere.
        getCodeAndSubmit(quick, phone, "000000x");        // consent box left unticked
        assertEquals(quick.getString(R.string.please_read_agreed_user_agreement_privacy_policy), toast());
        assertEquals("", SPUtils.getInstance().getString("1"));
        ((CheckBox) quick.findViewById(R.id.checkBox)).setChecked(true);
        // The box is now ticked but the same wrong code is still in the field, so this submit
        // reaches the server and is refused.
        click(quick, R.id.submit);                        // wrong code
        idleUntil(() -> "验证码错误".equals(toast()));
        assertFalse(Tools.isLogin());
        // A refused login starts no screen.
        assertNull(next());
    }

    @Test
    public void unknownPhoneRegistersThenCompletesProfile() {
        // `newPhone()` gives a number with no account yet, so the server routes this login to
        // registration.
        String phone = newPhone();
        QuickLoginActivity quick = openGatedEntry();
        getCodeAndSubmit(quick, phone, null);
        Intent toRegister = awaitNext();
        assertEquals(QuickRegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        QuickRegisterActivity register = Robolectric.buildActivity(QuickRegisterActivity.class, toRegister).setup().get();
        // The phone typed on quick login travels in the intent and is shown on the register
        // screen.
        assertEquals(phone, ((TextView) register.findViewById(R.id.phone)).getText().toString());
        type(register, R.id.password, "abcdef");
        type(register, R.id.confirmPassword, "abcdeg");
        click(register, R.id.shadow);                     // the overlay ticks the consent box
        click(register, R.id.submit);                     // the two passwords differ: nothing is sent
        // The mismatch is reported as an error on the confirm field rather than as a toast.
        assertEquals("两次输入的密码不一致", String.valueOf(((TextView) register.findViewById(R.id.confirmPassword)).getError()));
        type(register, R.id.confirmPassword, "abcdef");
        click(register, R.id.submit);
        // A completed registration also logs the user in.
        idleUntil(Tools::isLogin);
        Intent toInfo = awaitNext();
        assertEquals(InformationActivity.class.getName(), toInfo.getComponent().getClassName());
        // The profile screen receives the id just saved, so it edits the newly created account.
        assertEquals(SPUtils.getInstance().getString("user_id"), toInfo.getStringExtra("userId"));
    }

    @Test
    public void firstLoginCompletesProfileThenReachesTarget() {
        // Without a completed profile, the server still treats the next login as the first one.
        String phone = account("123456", false);
        QuickLoginActivity quick = openGatedEntry();
        getCodeAndSubmit(quick, phone, null);
        Intent toInfo = awaitNext();
        assertEquals(InformationActivity.class.getName(), toInfo.getComponent().getClassName());
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class, toInfo).setup().get();
        type(info, R.id.nickname_et, "李雷");
        click(info, R.id.sex_m_parent);
        ((TextView) info.findViewById(R.id.calendar_tv)).setText("2015-06-01");
        click(info, R.id.submit);
        idleUntil(info::isFinishing);
        assertTarget(awaitNext());
        // Reads the profile back with the saved token to confirm that the nickname reached the
        // server.
        JsonObject me = post("student/student-info?token=" + SPUtils.getInstance().getString("user_token"), "{}");
        assertEquals("李雷", me.getAsJsonObject("data").get("memberName").getAsString());
    }

    @Test
    public void passwordLoginFromQuickLoginKeepsTarget() {
        String phone = account("123456", true);
        // Reaching password login through quick login keeps the target extras in its intent.
        LoginActivity login = openPasswordLogin();
        type(login, R.id.phone, phone);
        type(login, R.id.password, "654321");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.submit);
        // A wrong password is tried first; the same screen then retries with the right one.
        idleUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(Tools.isLogin());
        type(login, R.id.password, "123456");
        click(login, R.id.submit);
        idleUntil(Tools::isLogin);
        // The phone number is what gets stored as the user name.
        assertEquals(phone, SPUtils.getInstance().getString("user_name"));
        assertTarget(awaitNext());
    }

    @Test
    public void passwordLoginWithoutTargetEndsOnMain() {
        String phone = account("123456", true);
        // Built with no intent, so no target extras reach it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, phone);
        type(login, R.id.password, "123456");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.submit);
        idleUntil(login::isFinishing);
        // With no target, a successful password login ends on the main screen.
        assertEquals("com.belronia.hdyk.ui.main.MainActivity", awaitNext().getComponent().getClassName());
    }

    /** A phone that holds several students' accounts: the user picks which one logs in. */
    @Test
    public void severalStudentsOnOnePhoneArePicked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, "13900000002");           // the seed data's phone with two students
        type(login, R.id.password, "123456");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        click(login, R.id.submit);
        // Waits for a dialog whose view tree holds a wheel, which is the student picker.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Row 1 is the second student listed for this phone.
        LoginFlowTest.<WheelView>find(picker, WheelView.class).setCurrentItem(1);
        // The confirm button is found by its text, because the dialog view has no id the test
        // uses.
        LoginFlowTest.<View>find(picker, "确定").performClick();
        idleUntil(Tools::isLogin);
        // The id of the picked student is the one saved as the logged-in student.
        assertEquals("22", SPUtils.getInstance().getString("student_id"));
    }

    @Test
    public void weChatAnswerLogsIn() {
        String phone = account("123456", true);
        String openId = "wx-" + phone;
        // This API login binds `openId` to the account, so a later WeChat login can match it.
        post("login/login", "{\"userName\":\"" + phone + "\",\"password\":\"123456\",\"id\":\"" + studentId(phone, "123456")
                + "\",\"openId\":\"" + openId + "\",\"deviceType\":\"1\",\"deviceId\":\"\"}");   // WeChat bound to the account
        LoginActivity login = openPasswordLogin();
        click(login, R.id.wechat_login);                  // no WeChat app here: the SDK ends with the toast
        assertEquals("未安装微信客户端，请先下载", toast());

        SendAuth.Resp resp = new SendAuth.Resp();         // WeChat's answer, sent as WeChat sends it
        // The answer's code is the same `openId` bound above, which lets the test compare it with
        // the stored `open_id` afterwards.
        resp.code = openId;
        resp.state = "diandi_wx_login";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        // The SDK sends the answer as an activity start; Robolectric records it, so `next()`
        // returns that intent.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent answer = next();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");   // WeChat marks what it delivers
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // The entry screen finishes once it has handed the answer on.
        assertTrue(entry.isFinishing());
        idleUntil(Tools::isLogin);
        // The `open_id` saved after login equals the code carried in the answer.
        assertEquals(openId, SPUtils.getInstance().getString("open_id"));
        assertTarget(awaitNext());
    }

    @Test
    public void forgottenPasswordIsReset() {
        String phone = account("123456", true);
        QuickLoginActivity quick = openGatedEntry();
        click(quick, R.id.forgetpw);
        // The reset screen is built from the intent that quick login started.
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, awaitNext()).setup().get();
        type(forget, R.id.phone, phone);
        click(forget, R.id.getCode);
        // The code button goes disabled once the request has gone out, so the issued code can then
        // be read.
        idleUntil(() -> !forget.findViewById(R.id.getCode).isEnabled());
        type(forget, R.id.code, server.lastCode(phone));
        click(forget, R.id.submit);
        Intent toSet = awaitNext();
        assertEquals(SetPasswordActivity.class.getName(), toSet.getComponent().getClassName());
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, toSet).setup().get();
        type(set, R.id.password, "abc123");
        type(set, R.id.confirmPassword, "abc124");
        click(set, R.id.submit);                          // the two entries differ: nothing is sent
        // Mismatched entries keep the screen open.
        assertFalse(set.isFinishing());
        type(set, R.id.confirmPassword, "abc123");
        click(set, R.id.submit);
        idleUntil(set::isFinishing);
        // With no explicit assert, a failed lookup of the new password throws inside `studentId`
        // and fails the test.
        studentId(phone, "abc123");                       // the new password now lists the account
    }

    @Test
    public void agreementLinksOpenWebPages() {
        QuickLoginActivity quick = openGatedEntry();
        TextView agreement = quick.findViewById(R.id.agreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // Exactly two links are expected; index 1 is the privacy policy.
        assertEquals(2, links.length);
        links[1].onClick(agreement);
        // The span's click starts the web screen directly, with the title and URL as extras.
        Intent web = next();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(quick.getString(R.string.privacy_policy), web.getStringExtra("web_title"));
        assertTrue(web.getStringExtra("web_url").endsWith("privacy.html"));
    }

    // ---- helpers

    /** A registered account; with profileDone its first-login profile is already completed. */
    private static String account(String password, boolean profileDone) {
        // Each call registers a fresh phone: it asks for a code, registers with that code, and
        // optionally logs in and completes the profile.
        String phone = newPhone();
        // The code request must come first so that `server.lastCode` has a code to return for the
        // registration.
        post("register/get-vscode", "{\"telNo\":\"" + phone + "\"}");
        post("register/register", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone)
                + "\",\"passWord\":\"" + password + "\",\"cambly\":\"\"}");
        // Completing the profile takes the token and id from an API login as the first listed
        // student.
        if (profileDone) {
            JsonObject a = post("login/login", "{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\",\"id\":\""
                    + studentId(phone, password) + "\",\"openId\":\"\",\"deviceType\":\"1\",\"deviceId\":\"\"}").getAsJsonObject("data");
            post("user/perfectStudent?token=" + a.get("token").getAsString(), "{\"id\":\"" + a.get("id").getAsString()
                    + "\",\"memberName\":\"王芳\",\"studentSex\":\"2\",\"memberBirthday\":\"2016-03-01\"}");
        }
        return phone;
    }

    /**
     * Lists the students for these credentials and returns the first one's id; if no student is
     * listed, `get(0)` throws.
     */
    private static String studentId(String phone, String password) {
        return post("login/listLoginStudent", "{\"userName\":\"" + phone + "\",\"password\":\"" + password + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** A logged-out user taps a gated entry (a shop category): quick login opens with the target. */
    private static QuickLoginActivity openGatedEntry() {
        // Opening the store list with type "1" while logged out is redirected to quick login;
        // `assertTarget` checks the same type id and name later.
        PublicSkipUtils.openStoreListActivity("1", "游泳");
        Intent intent = next();
        assertEquals(QuickLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(QuickLoginActivity.class, intent).setup().get();
    }

    /** Quick login's "password login" button. */
    private static LoginActivity openPasswordLogin() {
        QuickLoginActivity quick = openGatedEntry();
        // The `quick_login` button opens password login.
        click(quick, R.id.quick_login);
        Intent intent = next();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    /** Types the phone, asks for a code, types it (or the given wrong one) and submits, ticking consent unless a wrong code is given. */
    private static void getCodeAndSubmit(QuickLoginActivity quick, String phone, String wrongCode) {
        type(quick, R.id.phone, phone);
        click(quick, R.id.getCode);
        // The code is read only after the button has disabled, so `lastCode` holds the code just
        // issued.
        idleUntil(() -> !quick.findViewById(R.id.getCode).isEnabled());
        type(quick, R.id.code, wrongCode != null ? wrongCode : server.lastCode(phone));
        ((CheckBox) quick.findViewById(R.id.checkBox)).setChecked(wrongCode == null);
        click(quick, R.id.submit);
    }

    private static void assertTarget(Intent intent) {
        assertEquals(StoreListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("TYPE_ID"));
        assertEquals("游泳", intent.getStringExtra("TYPE_NAME"));
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        // Idling the main looper after the tap runs the handlers the click posted before the test
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next() {
        // Removes and returns the oldest recorded start, or null if none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitNext() {
        // A one-slot array lets the lambda store the intent it pulled.
        Intent[] got = new Intent[1];
        idleUntil(() -> (got[0] = next()) != null);
        return got[0];
    }

    /** The latest toast's text (the app's toasts show their text in a view of their own). */
    private static String toast() {
        // Idling first shows any toast still queued by pending work.
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // A plain-text toast returns its text directly; otherwise the first `TextView` in its
        // custom view is searched. Returns null if no toast has been shown.
        return text != null || t == null ? text : textIn(t.getView());
    }

    /** The first view under root of that type, or showing that text. */
    private static <T> T find(View root, Object typeOrText) {
        // A `Class` argument matches by instance type; any other argument must equal a
        // `TextView`'s text exactly. The search is depth-first and returns the first match.
        if (typeOrText instanceof Class ? ((Class<?>) typeOrText).isInstance(root)
                : root instanceof TextView && typeOrText.equals(((TextView) root).getText().toString())) return (T) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), typeOrText);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the text of the first `TextView` in depth-first order, even if that text is empty,
     * or null if there is none.
     */
    private static String textIn(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = textIn(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
