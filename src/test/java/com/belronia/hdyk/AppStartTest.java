package com.belronia.hdyk;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.belronia.hdyk.application.App;
import com.belronia.hdyk.ui.main.MainActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: Android creates App from the manifest and opens its launcher, which loads the Home tab from the backend. */
public class AppStartTest extends TestSupport {
    @Test
    public void appStartsOnTheHomeTabWithTheBackendsShops() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        ListView shops = main.findViewById(R.id.new_home_lv);
        idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getCount() > 0);
    }

    /** Push, ads and upgrade start only once consent (preference "1") is stored; push registers only for "2". */
    @Test
    public void consentGatesPushAdsAndUpgrade() {
        App app = (App) RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNull(notifications.getNotificationChannel("hdyk_notice_channel"));   // started without consent

        SPUtils.getInstance().put("1", "1");
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        app.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(handler);     // Bugly's crash handler would end the test JVM
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(notifications.getNotificationChannel("hdyk_notice_channel"));
        assertTrue(SPUtils.getInstance().getString("push_device_id").isEmpty());
    }
}
