package com.belronia.hdyk;

import android.os.Looper;

import com.belronia.hdyk.utils.Tools;
import com.blankj.utilcode.util.SPUtils;

import butterknife.internal.DebouncingOnClickListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the backend stand-in once (unless api.host already names a running one),
 * lets the main looper run until the app shows what a test waits for, and signs a fresh user up and in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    protected static StubServer server;
    private static final AtomicInteger PHONES = new AtomicInteger();

    @BeforeClass
    public static void startServer() {
        if (server == null && System.getProperty("api.host") == null) {
            server = StubServer.start(0);
            System.setProperty("api.host", server.url());
        }
    }

    /**
     * Statics outlive a test: SPUtils keeps its preferences (each test starts logged out, with no city chosen), and
     * Butterknife lets the next click through only after a main-looper turn that an earlier test may have dropped,
     * and EventBus would still deliver to the screens of earlier tests.
     */
    @Before
    public void resetStatics() throws ReflectiveOperationException {
        SPUtils.getInstance().clear();
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The next test's App.onCreate reads the same preferences: a consent left behind would start ads, push and Bugly. */
    @After
    public void clearPreferences() {
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper (where the app's network answers arrive) until the condition holds, at most 30 s. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** As idleUntil, but the main looper's clock runs too, for delayed posts and animations (e.g. a list's autoRefresh). */
    public static void runUntil(BooleanSupplier condition) {
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** A phone number no other test has used. */
    public static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + PHONES.incrementAndGet()) % 100_000_000L);
    }

    /** Signs a new account up on the stand-in and stores its login as the app's login does; returns the phone. */
    public static String login() {
        String phone = newPhone();
        post("register/get-vscode", "{\"telNo\":\"" + phone + "\"}");
        post("register/register", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone)
                + "\",\"passWord\":\"123456\",\"cambly\":\"\"}");
        return login(phone);
    }

    /** Logs the account of this phone (password 123456, e.g. the seed data's 13800000000) in as the app does. */
    public static String login(String phone) {
        JsonObject student = post("login/listLoginStudent", "{\"userName\":\"" + phone + "\",\"password\":\"123456\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject a = post("login/login", "{\"userName\":\"" + phone + "\",\"password\":\"123456\",\"id\":\""
                + student.get("id").getAsString() + "\",\"openId\":\"\",\"deviceType\":\"1\",\"deviceId\":\"\"}")
                .getAsJsonObject("data");
        Tools.saveUserInfo(a.get("id").getAsString(), a.get("token").getAsString(), phone,
                a.get("studentId").getAsString(), "", "123456");
        return phone;
    }

    /** Posts JSON to the stand-in as the app's HTTP helper does and returns the parsed answer (code 200 asserted). */
    public static JsonObject post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.host") + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8")) {
                JsonObject r = new JsonParser().parse(sc.useDelimiter("\\A").next()).getAsJsonObject();
                assertTrue(path + ": " + r, r.get("code").getAsInt() == 200);
                return r;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
