/*
 * Starts MainActivity as a user would, finds its HomeFragment and follows home-screen taps through
 * the activity intents they start, building each target from that intent. start() must run first
 * in each test, since it sets controller, main, homeFragment and home and waits for nearby shops;
 * tests that need a user log in before it. next(expected) takes the next started activity and
 * asserts its class. Two tests set a location property around start() and clear it in finally, and
 * the city they expect follows from it.
 */
package com.belronia.hdyk.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.TestSupport;
import com.belronia.hdyk.server.LocationServer;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.ui.main.WebViewActivity;
import com.belronia.hdyk.ui.login.QuickLoginActivity;
import com.belronia.hdyk.ui.mall.ClassDetailActivity;
import com.belronia.hdyk.ui.mall.GoodsDetailActivity;
import com.belronia.hdyk.ui.mall.TimeBeansDetailActivity;
import com.belronia.hdyk.ui.mine.OrderCourseRecordActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main screen and Home tab, from MainActivity as a user goes. */
public class HomeTest extends TestSupport {
    /**
     * All four fields are set only by start(), and stay null until it runs.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View home;
    private HomeFragment homeFragment;

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // If no HomeFragment is attached, homeFragment stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) homeFragment = (HomeFragment) f;
        }
        home = homeFragment.getView();
        ListView shops = home.findViewById(R.id.new_home_lv);
        idleUntil(() -> shops.getAdapter() != null && shops.getAdapter().getCount() > 0);
    }

    private static Intent next(Class<?> expected) {
        // Each call removes one intent from the queue; with none queued it returns null and the
        // next line throws.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        // Waits on a condition that already holds, so checks after a tap see whatever the tap did
        // on the main thread.
        idleUntil(() -> true);
    }

    private void tab(int id) {
        main.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    private int tab() {
        // Page index of the main pager: 0 is Home and 4 is the last tab reached here.
        return ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void homeShowsBannerFlashSaleAndNearbyShops() {
        start();
        ListView shops = home.findViewById(R.id.new_home_lv);
        // The first shop row is built straight from the adapter instead of waiting for layout.
        TextView name = shops.getAdapter().getView(0, null, shops).findViewById(R.id.item_shop_name);
        assertTrue(name.getText().length() > 0);
        // The Banner's first child is its ViewPager; 5 pages means all five banner items have
        // loaded.
        ViewPager pages = (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
        idleUntil(() -> home.findViewById(R.id.ll_xianshi).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) home.findViewById(R.id.tv_zhe)).getText().toString().startsWith("抢"));
        // Without a location property the city label shows this default.
        assertEquals("长春", ((TextView) home.findViewById(R.id.home_city_name)).getText().toString());
    }

    @Test // the main screen's city lookup (LocationServer) shows and offers the located city, with its own code
    public void chosenCityIsShownAndStored() {
        // The property gives latitude, longitude and city name, separated by commas.
        System.setProperty("baidu.location", "41.80,123.43,沈阳市");
        try {
            start();
            // Robolectric records started services but does not run them, so the recorded
            // LocationServer is created by hand to run the lookup.
            Intent lookup = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(LocationServer.class.getName(), lookup.getComponent().getClassName());
            Robolectric.buildService(LocationServer.class, lookup).create();
            idleUntil(() -> "沈阳市".contentEquals(((TextView) home.findViewById(R.id.home_city_name)).getText()));
        } finally {
            System.clearProperty("baidu.location");
        }
        // The lookup also stores the located city's code, 210100 here.
        assertEquals("210100", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_CITY_CODE"));
        click(R.id.home_city_name);
        Intent request = next(SelectCityActivity.class);
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, request).setup().get();
        RecyclerView list = city.findViewById(R.id.city_list_rv);
        idleUntil(() -> list.getChildCount() > 3);
        // Row 1 of the city list shows the located city.
        TextView located = list.getChildAt(1).findViewById(R.id.ihsc_name);
        assertEquals("沈阳市", located.getText().toString());
        located.performClick();
        // Picking the located city returns its code under SELECT_CITY_RESULT_KEY_ID.
        assertEquals("210100", shadowOf(city).getResultIntent().getStringExtra("SELECT_CITY_RESULT_KEY_ID"));
        // Only laid-out rows are searched, so the second city must be among the visible children.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.ihsc_name);
            if (t != null && "大连市".contentEquals(t.getText())) t.performClick();
        }
        // 198802 is the result code the screen sets for a picked city.
        assertEquals(198802, shadowOf(city).getResultCode());
        assertEquals("大连市", SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_NAME"));
        assertEquals("210200", SPUtils.getInstance().getString("com.belronia.hdyk..constant.USER_SELECTED_CITY_CODE"));
        // The result is handed back to MainActivity as if the city screen had returned, and the
        // home label follows it.
        shadowOf(main).receiveResult(request, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("大连市", ((TextView) home.findViewById(R.id.home_city_name)).getText().toString());
    }

    @Test
    public void searchSuggestsThenListsMatchingShops() {
        login();
        start();
        click(R.id.ll_seek);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup().get();
        EditText box = search.findViewById(R.id.home_search_et);
        ListView suggestions = search.findViewById(R.id.search_lv);
        box.setText("南湖");
        // Exactly one shop name matches the typed text; tapping it opens the results for that
        // shop.
        idleUntil(() -> suggestions.getAdapter().getCount() == 1);
        shadowOf(suggestions).performItemClick(0);
        Intent result = next(SearchResultActivity.class);
        assertEquals("南湖店", result.getStringExtra("name"));
        SearchResultActivity shops = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        RecyclerView list = shops.findViewById(R.id.home_shop_rv);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // a name nothing matches empties the suggestions
        box.setText("没有这家店");
        idleUntil(() -> suggestions.getAdapter().getCount() == 0);
    }

    @Test // banner jump types 1-5; type 1 needs login
    public void bannerItemsOpenTheirTargets() {
        start();
        ViewPager pages = (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
        idleUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 5);
        ((View) pages.getAdapter().instantiateItem(pages, 0)).performClick();
        assertEquals(InfoActivity.class, next(QuickLoginActivity.class).getSerializableExtra("activity_clz"));
        login();
        Class<?>[] targets = {InfoActivity.class, TimeBeansDetailActivity.class, ClassDetailActivity.class, GoodsDetailActivity.class, WebViewActivity.class};
        // Once logged in, page p opens targets[p]: e.g. page 2 opens ClassDetailActivity.
        for (int p = 0; p < 5; p++) {
            ((View) pages.getAdapter().instantiateItem(pages, p)).performClick();
            next(targets[p]);
        }
        // Opened directly with info_id 1; the title arrives from the server.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, new Intent().putExtra("info_id", "1")).setup().get();
        TextView title = info.findViewById(R.id.title);
        idleUntil(() -> "冬季游泳班开课啦".contentEquals(title.getText()));
    }

    @Test
    public void newUserCouponOpensTheCampaignPage() {
        login();
        start();
        View coupon = home.findViewById(R.id.iv_new);
        idleUntil(() -> coupon.getVisibility() == View.VISIBLE);
        coupon.performClick();
        Intent web = next(WebViewActivity.class);
        // The campaign URL ends with the student id passed as its token.
        assertTrue(web.getStringExtra("web_url").endsWith("#/activity?token=" + SPUtils.getInstance().getString("student_id")));
    }

    @Test
    public void courseCategoryListsItsShops() {
        login();
        start();
        click(R.id.ll_type1);
        Intent i = next(StoreListActivity.class);
        // Course category 1 passes its id as the string TYPE_ID.
        assertEquals("1", i.getStringExtra("TYPE_ID"));
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class, i).setup().get();
        ListView shops = list.findViewById(R.id.new_home_lv);
        idleUntil(() -> shops.getAdapter().getCount() > 0);
    }

    @Test // tabs 2-3 ask a logged-out user to log in; fragment_page selects a tab
    public void tabsSwitchAndLoginGate() {
        start();
        // Logged out, tabs 2 and 3 each open login, and the pager stays on Home.
        tab(R.id.main_tab_2);
        next(QuickLoginActivity.class);
        tab(R.id.main_tab_3);
        next(QuickLoginActivity.class);
        assertEquals(0, tab());
        // This home entry jumps to page 2 and marks that tab's label in the selected color.
        click(R.id.ll_type4);
        assertEquals(2, tab());
        assertEquals(ContextCompat.getColor(main, R.color.color_09B978), ((TextView) main.findViewById(R.id.main_tab_3_tv)).getCurrentTextColor());
        tab(R.id.main_tab_4);
        assertEquals(3, tab());
        // A new intent with fragment_page 4 moves the pager straight to page 4.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("fragment_page", 4));
        assertEquals(4, tab());
    }

    @Test
    public void scanOpensQrScreenOnlyWhenLoggedIn() {
        start();
        click(R.id.home_more);
        // The popup is read from the fragment's field; tapping its content checks login before
        // opening the scanner.
        PopupWindow popup = homeFragment.popupWindow;
        popup.getContentView().performClick();
        next(QuickLoginActivity.class);
        login();
        popup.getContentView().performClick();
        // Setting up the QR screen from its intent checks that it opens.
        Robolectric.buildActivity(QRCodeActivity.class, next(QRCodeActivity.class)).setup();
    }

    @Test
    public void timetableOpensMyBookings() {
        login();
        start();
        click(R.id.home_timetable);
        // The timetable opens bookings with an empty sign-in status.
        assertEquals("", next(OrderCourseRecordActivity.class).getStringExtra("signInStatus"));
    }

    @Test
    public void locationFixIsStoredForDistanceSorting() {
        System.setProperty("baidu.location", "43.85,125.30,长春市");
        try {
            start();
            // Waits until the fix has been stored, marked by the city name.
            idleUntil(() -> "长春市".equals(SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_CITY_NAME")));
            assertEquals("43.85", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LA"));
            // Coordinates are stored as decimal strings, so 125.30 is stored as 125.3.
            assertEquals("125.3", SPUtils.getInstance().getString("com.belronia.hdyk..constant.DW_USER_LO"));
        } finally {
            System.clearProperty("baidu.location");
        }
    }
}
