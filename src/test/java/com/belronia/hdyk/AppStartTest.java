package com.belronia.hdyk;

import android.content.Intent;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.belronia.hdyk.application.App;
import com.belronia.hdyk.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
}
