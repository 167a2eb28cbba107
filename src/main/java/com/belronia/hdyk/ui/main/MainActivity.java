/*
 * Hosts the app's five main tabs. A ViewPager holds one fragment per tab, and a row of
 * icon-and-label buttons drives it through selectTab, which greys every tab, highlights the chosen
 * one and jumps to that page without animation. Tab clicks go through onViewClicked, where the
 * second and third tabs need a logged-in user and most switches first release any playing video.
 * While the screen is started, it listens to the application's shared location service and saves
 * each fix's coordinates and city name to shared preferences. Leaving the screen takes two back
 * presses within two seconds.
 */
package com.belronia.hdyk.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.application.App;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.mvp.presenter.InjectPresenter;
import com.belronia.hdyk.server.LocationServer;
import com.belronia.hdyk.server.LocationService;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.ui.base.BaseFragment;
import com.belronia.hdyk.ui.find.NewFindFragment;
import com.belronia.hdyk.ui.home.HomeFragment;
import com.belronia.hdyk.ui.main.adapter.MainFragmentPagerAdapter;
import com.belronia.hdyk.ui.mall.NewMallFragment;
import com.belronia.hdyk.ui.mine.MineFragment;
import com.belronia.hdyk.ui.offline.OfflineFragment;
import com.belronia.hdyk.ui.video.FindFragment;
import com.belronia.hdyk.utils.PublicSkipUtils;
import com.belronia.hdyk.utils.Tools;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * The pager and the ten tab views below are filled by MainActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, so they are null before that call and again after unbind.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.main_tab_1_iv)
    ImageView mainTab1Iv;

    @BindView(R.id.main_tab_1_tv)
    TextView mainTab1Tv;

    @BindView(R.id.main_tab_2_iv)
    ImageView mainTab2Iv;

    @BindView(R.id.main_tab_2_tv)
    TextView mainTab2Tv;

    @BindView(R.id.main_tab_3_iv)
    ImageView mainTab3Iv;

    @BindView(R.id.main_tab_3_tv)
    TextView mainTab3Tv;

    @BindView(R.id.main_tab_4_iv)
    ImageView mainTab4Iv;

    @BindView(R.id.main_tab_4_tv)
    TextView mainTab4Tv;

    @BindView(R.id.main_tab_5_iv)
    ImageView mainTab5Iv;

    @BindView(R.id.main_tab_5_tv)
    TextView mainTab5Tv;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    @InjectPresenter
    private long mLastBackDownTime;
    /**
     * Holds one fragment per tab, in tab order, so position i is the page that selectTab(i) shows.
     * It is created in init and filled in initView.
     */
    private List<BaseFragment> mFragmentList;
    /**
     * Taken from the App instance in onStart and null until then, so onStop relies on onStart
     * having run first.
     */
    private LocationService locationService;
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView, because the binding looks views up in the window's
        // decor view and fails on any that are not there yet.
        ButterKnife.bind(this);
        // One city lookup per launch: its fix stores the located city's name and code.
        startService(new Intent(this, LocationServer.class));
    }

    @Override
    protected void init() {
        // initView adds to this list without creating it, so init has to run before initView.
        mFragmentList = new ArrayList<>();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops every video player when the activity leaves the foreground, so playback in any tab
        // does not go on behind other screens.
        Jzvd.releaseAllVideos();

    }

    @Override
    protected void initView() {


        // This order fixes the tab mapping: it must match the five tab buttons and the indexes 0
        // to 4 that selectTab handles.
        mFragmentList.add(HomeFragment.newInstance(HomeFragment.class, null));
        mFragmentList.add(FindFragment.newInstance(NewFindFragment.class, null));
        mFragmentList.add(OfflineFragment.newInstance(OfflineFragment.class, null));
        mFragmentList.add(NewMallFragment.newInstance(NewMallFragment.class, null));
        mFragmentList.add(MineFragment.newInstance(MineFragment.class, null));

        MainFragmentPagerAdapter mainFragmentPagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), 1, mFragmentList);
        viewPager.setAdapter(mainFragmentPagerAdapter);
        // Passing false shows the home page at once, with no scroll animation.
        viewPager.setCurrentItem(0, false);
        // Keeps up to three pages on each side of the current one alive. From page 0, pages 0 to 3
        // stay created; from page 2, all five do. Switching between kept pages does not rebuild
        // their fragments.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void onMsgEvent(BaseEvent msgEventBus) {

    }

    @Override
    protected boolean isShowToolbar() {
        return false;
    }

    @Override
    protected void onStop() {
        // Mirrors onStart: the listener is removed and the service stopped, so fixes only arrive
        // while the activity is visible. The next onStart registers the listener again.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // -----------location config ------------
        locationService = ((App) getApplication()).locationService;
        //获取locationservice实例

        locationService.registerListener(mListener);
        //注册监听
        getIntent().getIntExtra("from", 0);
        // Each start resets the shared service to its default options before locating begins.
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();

    }

    /*****
     *
     * 定位结果回调
     *
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        // Each fix overwrites the stored latitude, longitude and city name. The coordinates are
        // saved as text, so a latitude of 31.2 is stored as "31.2".
        @Override
        public void onReceiveLocation(BDLocation location) {

            Log.d("AddressUtil", "location.getAddress():返回的定位");
            double latitude = location.getLatitude();

            double longitude = location.getLongitude();

            Log.d("AddressUtil", "location.getAddress():返回的定位" + location.getLocType());
            SPUtils.getInstance().put("com.belronia.hdyk..constant.DW_USER_LA", String.valueOf(latitude));
            SPUtils.getInstance().put("com.belronia.hdyk..constant.DW_USER_LO", String.valueOf(longitude));

            SPUtils.getInstance().put("com.belronia.hdyk..constant.DW_CITY_NAME", location.getCity());

        }

        /**
         * 定位诊断回调函数
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);

            // Builds the diagnosis text by matching locType first and then diagnosticType. A pair
            // that matches none of the branches leaves only the heading in the buffer.
            StringBuffer sb = new StringBuffer(256);
            sb.append("诊断结果: ");
            if (locType == 161) {

                if (diagnosticType == 1) {
                    sb.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 2) {
                    sb.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb.append("\n" + diagnosticMessage);
                }

            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    sb.append("定位失败，请您检查您的网络状态");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 5) {
                    sb.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    sb.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    sb.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 7) {
                    sb.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb.append("\n" + diagnosticMessage);
                } else if (diagnosticType == 9) {
                    sb.append("定位失败，无法获取任何有效定位依据");
                    sb.append("\n" + diagnosticMessage);
                }
            } else if (locType == 167) {
                if (diagnosticType == 8) {
                    sb.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                    sb.append("\n" + diagnosticMessage);
                }
            }

        }

    };

    @Override
    public void onBackPressed() {
        // When the video player takes the back press, the press is neither counted nor allowed to
        // close the activity.
        if (Jzvd.backPress()) {
            return;
        }
        // Example: a press at 10000 ms with a stored time of 0 gives 10000, which is over 2000, so
        // the toast shows and 10000 is stored. A press at 11500 gives 1500 and exits. A press at
        // 12500 instead gives 2500 and only shows the toast again.
        if (System.currentTimeMillis() - mLastBackDownTime > 2000) {
            showToast(R.string.toast_enter_again_exit);
            mLastBackDownTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }


    private void checkPermission() {
        // Asks at runtime for storage, camera and phone-state permissions. Granting them does
        // nothing further, and the toast appears only when the denied list is not empty.
        AndPermission.with(this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA", "android.permission.READ_PHONE_STATE").onGranted(permissions -> {
        }).
                onDenied(permissions -> {
                    if (permissions.size() > 0) {
                        showToast(R.string.permission_reject);
                    }
                }).start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent. A missing fragment_page extra selects
        // tab 0.
        setIntent(intent);
        selectTab(getIntent().getIntExtra("fragment_page", 0));
    }

    @OnClick({R.id.main_tab_1, R.id.main_tab_2, R.id.main_tab_3, R.id.main_tab_4, R.id.main_tab_5})
    public void onViewClicked(View view) {
        // Every button except the second releases playing videos before its tab is chosen.
        switch (view.getId()) {
            case R.id.main_tab_1:
                Jzvd.releaseAllVideos();
                selectTab(0);
                break;

            case R.id.main_tab_2:
                // For the second and third buttons, a logged-out user is sent to quick login and
                // the current tab stays selected.
                if (Tools.isLogin()) {
                    selectTab(1);
                } else {
                    PublicSkipUtils.openQuickLoginActivity();
                }
                break;
            case R.id.main_tab_3:
                Jzvd.releaseAllVideos();
                if (Tools.isLogin()) {
                    selectTab(2);

                } else {
                    PublicSkipUtils.openQuickLoginActivity();
                }
                break;
            case R.id.main_tab_4:
                Jzvd.releaseAllVideos();

                selectTab(3);

                break;
            case R.id.main_tab_5:
                Jzvd.releaseAllVideos();

                selectTab(4);
                break;
        }
    }

    private void setTabViewNormal() {
        // Resets all five tabs to the grey colour and their unselected icons, so selectTab only
        // has to highlight one.
        int color = ContextCompat.getColor(this, R.color.color_979797);
        mainTab1Tv.setTextColor(color);
        mainTab2Tv.setTextColor(color);
        mainTab3Tv.setTextColor(color);
        mainTab4Tv.setTextColor(color);
        mainTab5Tv.setTextColor(color);

        mainTab1Iv.setImageResource(R.mipmap.home_down);
        mainTab2Iv.setImageResource(R.mipmap.ide_down);
        mainTab3Iv.setImageResource(R.mipmap.icon_home_tap3_down);
        mainTab4Iv.setImageResource(R.mipmap.car_down);
        mainTab5Iv.setImageResource(R.mipmap.my_down);
    }

    /**
     * Indexes 0 to 4 match the tab buttons. Any other index leaves every tab grey, but that index
     * is still passed to the ViewPager.
     */
    public void selectTab(int index) {
        setTabViewNormal();
        int color = ContextCompat.getColor(this, R.color.color_09B978);
        switch (index) {
            case 0:
                mainTab1Tv.setTextColor(color);
                mainTab1Iv.setImageResource(R.mipmap.home_up);
                break;
            case 1:
                mainTab2Tv.setTextColor(color);
                mainTab2Iv.setImageResource(R.mipmap.idr_up);
                break;
            case 2:
                mainTab3Tv.setTextColor(color);
                mainTab3Iv.setImageResource(R.mipmap.icon_home_tap3_up);
                break;
            case 3:
                mainTab4Tv.setTextColor(color);
                mainTab4Iv.setImageResource(R.mipmap.car_up);
                break;
            case 4:
                mainTab5Tv.setTextColor(color);
                mainTab5Iv.setImageResource(R.mipmap.my_up);

                break;
        }
        // The page change runs after the highlight, whatever the index.
        viewPager.setCurrentItem(index, false);
    }
}
