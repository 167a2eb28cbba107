/*
 * Opens fragments one at a time inside the Host activity and waits until the lists or texts they
 * load from the test server fill in. Each fragment is either built by BaseFragment.newInstance
 * from string key/value pairs or passed in ready-made with its own Bundle. Every test first logs
 * in as the seed account. List sizes are read with UnreachedScreensTest.rows, so both suites count
 * rows the same way. The adapter test drives CourseSeriesListAdapter directly in a four-column
 * grid, outside any fragment.
 */
package com.belronia.hdyk;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.ShopDetailResp;
import com.belronia.hdyk.entity.resp.vo.CourseSeriesVo;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.dialog.AddStudentDialog;
import com.belronia.hdyk.ui.home.ActivitySignFragment;
import com.belronia.hdyk.ui.home.HomeActivityFragment;
import com.belronia.hdyk.ui.home.HomeShopFragment;
import com.belronia.hdyk.ui.home.NewHomeFragment;
import com.belronia.hdyk.ui.home.adapter.CourseSeriesListAdapter;
import com.belronia.hdyk.ui.home.StoreCoachRecommendFragment;
import com.belronia.hdyk.ui.home.StoreCourseListFragment;
import com.belronia.hdyk.ui.home.StoreEvaluationFragment;
import com.belronia.hdyk.ui.home.StoreListFragment;
import com.belronia.hdyk.ui.home.StoreRecommendFragment;
import com.belronia.hdyk.ui.login.AccountPasswordLoginFragment;
import com.belronia.hdyk.ui.login.QuickLoginFragment;
import com.belronia.hdyk.ui.mall.MallFragment;
import com.belronia.hdyk.ui.main.MainActivity;
import com.belronia.hdyk.ui.sign.SignShopFragment;
import com.belronia.hdyk.ui.task.TaskFragment;
import com.belronia.hdyk.ui.video.FindFragment;
import com.belronia.hdyk.ui.video.ShareFragment;
import com.belronia.hdyk.ui.video.VideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import static com.belronia.hdyk.UnreachedScreensTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The fragments nothing in the app shows, each put into a plain host screen with the arguments its
 * code reads, against the stand-in server: each opens and shows what it loads.
 */
public class UnreachedFragmentsTest extends TestSupport {

    /** A bare BaseActivity to hold one fragment, as the app's screens hold theirs. */
    public static class Host extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The frame takes R.id.container so show() can add a fragment into it; without a view
            // of that id in the hierarchy, the fragment transaction throws when committed.
            FrameLayout body = new FrameLayout(this);
            body.setId(R.id.container);
            setContentView(body);
        }

        /**
         * The hooks BaseActivity requires are left empty, so the host does no setup of its own
         * beyond the bare frame.
         */
        @Override protected void init() {}
        @Override protected void initView() {}
        @Override protected void initData() {}
        @Override protected void onMsgEvent(BaseEvent event) {}
    }

    @Before
    public void logIn() {
        // Every test here runs as the seed account 13800000000, whose data the fragments load.
        login("13800000000");
    }

    /**
     * Arguments come as alternate keys and values, so ("shop_id", "1") becomes one string argument
     * shop_id=1; an odd count makes the last key read past the array and throw. Only strings fit
     * here, so fragments that read Serializable or Parcelable arguments are built by the caller
     * and passed to the other overload.
     */
    static View show(Class<? extends BaseFragment> c, String... args) {
        Bundle b = new Bundle();
        for (int i = 0; i < args.length; i += 2) b.putString(args[i], args[i + 1]);
        return show(BaseFragment.newInstance(c, b));
    }

    static View show(androidx.fragment.app.Fragment f) {
        // Each call builds a fresh Host, so fragments shown one after another in a test never
        // share an activity; commitNow attaches the fragment at once, so its view exists before
        // the wait.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container, f).commitNow();
        idleUntil(() -> true);
        // The decor view is returned so callers can look up any of the fragment's views by id.
        return host.getWindow().getDecorView();
    }

    /**
     * Throws if the id is missing or is not a TextView, which in a polling lambda fails the wait
     * rather than retrying it.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeListsLoadEventsAndShops() {
        // Both fragments put their list under the same id, home_shop_rv, so one helper call checks
        // either.
        View events = show(new HomeActivityFragment());
        idleUntil(() -> rows(events, R.id.home_shop_rv) > 0);
        View shops = show(new HomeShopFragment());
        idleUntil(() -> rows(shops, R.id.home_shop_rv) > 0);
    }

    @Test
    public void newHomeLoadsNearbyShops() {
        View v = show(NewHomeFragment.class);
        // Both lists must fill before the wait ends: the nearby shops and the classify grid.
        runUntil(() -> rows(v, R.id.new_home_lv) > 0 && rows(v, R.id.classifyRecyclerView) > 0);
    }

    @Test
    public void courseSeriesGridExpandsWithACollapseCell() {
        ArrayList<CourseSeriesVo> series = new ArrayList<>();
        // Eleven series: expanded, the grid shows those 11 cells plus the collapse cell, 12
        // children in all, and index 11 is that last cell.
        for (int i = 0; i < 11; i++) series.add(new CourseSeriesVo());
        CourseSeriesListAdapter adapter = new CourseSeriesListAdapter(R.layout.item_home_classify, series);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        // Four columns put the 12 cells on three rows; the host has no other content, so all of
        // them lay out as children.
        grid.setLayoutManager(new GridLayoutManager(host, 4));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        adapter.setState(3);                        // expanded: the 11 series, then the collapse cell
        idleUntil(() -> grid.getChildCount() == 12);
        // The last child's name field holds the collapse label, not a series name.
        assertEquals("收起", text(grid.getChildAt(11), R.id.classifyName));
    }

    @Test
    public void storeFragmentsLoadTheShop() {
        // StoreListFragment reads the series id; the others read the shop id.
        View list = show(StoreListFragment.class, "course_series_id", "1");
        runUntil(() -> rows(list, R.id.recyclerView) > 0);
        View intro = show(StoreRecommendFragment.class, "shop_id", "1");
        idleUntil(() -> text(intro, R.id.web_store_des).length() > 0);
        View coaches = show(StoreCoachRecommendFragment.class, "shop_id", "1");
        idleUntil(() -> rows(coaches, R.id.recyclerView) > 0);
        // The review fragment also takes its two scores as strings, here 4.5 for service and 5 for
        // teaching.
        View reviews = show(StoreEvaluationFragment.class, "shop_id", "1", "shop_service_score", "4.5", "shop_teaching_score", "5");
        idleUntil(() -> rows(reviews, R.id.recyclerView) > 0);
    }

    @Test
    public void storeCourseListShowsTheShopsSeries() {
        // The shop is parsed with the app's own Gson so its series and packages are the Parcelable
        // types the fragment reads back from its arguments, one of each.
        ShopDetailResp.DataBean shop = HTTP.getGson().fromJson(
                "{\"courseSeriesList\":[{\"id\":\"1\",\"courseSeriesName\":\"少儿游泳\"}],\"classPackageVos\":[{\"id\":\"1\",\"packageName\":\"游泳20课时\"}]}",
                ShopDetailResp.DataBean.class);
        Bundle b = new Bundle();
        b.putString("shop_id", "1");
        b.putString("phone", "0431-80000001");
        b.putParcelableArrayList("shop_course_list", new ArrayList<>(shop.getCourseSeriesList()));
        b.putParcelableArrayList("shop_class_list", new ArrayList<>(shop.getClassPackageVos()));
        View v = show(BaseFragment.newInstance(StoreCourseListFragment.class, b));
        // Checked with no wait, since the fragment fills both lists from its arguments during
        // commitNow: one series in recyclerView and one package in recyclerView2.
        assertTrue(rows(v, R.id.recyclerView) == 1 && rows(v, R.id.recyclerView2) == 1);
    }

    @Test
    public void oldLoginFragmentsOpen() {
        Bundle b = new Bundle();
        // activity_clz holds a Class, which travels as a Serializable, so the string overload of
        // show() cannot carry it.
        b.putSerializable("activity_clz", MainActivity.class);
        assertTrue(show(BaseFragment.newInstance(AccountPasswordLoginFragment.class, b)).findViewById(R.id.password) != null);
        // The second fragment gets a copy, so each fragment keeps its own arguments Bundle rather
        // than sharing the first one's.
        assertTrue(show(BaseFragment.newInstance(QuickLoginFragment.class, (Bundle) b.clone())).findViewById(R.id.getCode) != null);
    }

    @Test
    public void mallLoadsItsThreeGrids() {
        View v = show(MallFragment.class);
        // All three grids must hold items before the wait ends.
        runUntil(() -> rows(v, R.id.timeBeansRecyclerView) > 0 && rows(v, R.id.timeCardRecyclerView) > 0
                && rows(v, R.id.onlineCarefullyChosenRecyclerView) > 0);
    }

    @Test
    public void findTabsLoadVideosAndShares() {
        View find = show(FindFragment.class);
        // The find and sign fragments both use referral_rv for their lists.
        runUntil(() -> rows(find, R.id.referral_rv) > 0);
        View sign = show(ActivitySignFragment.class);
        runUntil(() -> rows(sign, R.id.referral_rv) > 0);
        View shares = show(ShareFragment.class);
        runUntil(() -> rows(shares, R.id.share_list) > 0);
        View videos = show(VideoFragment.class);
        runUntil(() -> rows(videos, R.id.recyclerView) > 0);
    }

    @Test
    public void signShopsAndTasksLoad() {
        View shops = show(SignShopFragment.class);
        idleUntil(() -> rows(shops, R.id.sign_shop_rv) > 0);
        View tasks = show(TaskFragment.class);
        idleUntil(() -> rows(tasks, R.id.new_mall_rv) > 0);
    }

    @Test
    public void addStudentDialogShows() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The dialog needs only an activity as its context, so it is shown on a bare Host with no
        // fragment.
        AddStudentDialog d = new AddStudentDialog(host);
        d.show();
        assertTrue(d.isShowing() && d.findViewById(R.id.add_student_next) != null);
    }
}
