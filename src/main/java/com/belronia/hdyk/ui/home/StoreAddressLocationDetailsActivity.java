/*
 * Shows a shop's address on a Baidu map and offers navigation to it. init reads the address and
 * the coordinate strings from the Intent. Each onResume turns the coordinates into the shop point,
 * adds a marker there and centres the map on it. The nav icon offers a choice between Baidu Maps
 * and AMap. The Baidu branch checks that the app is installed and opens a transit route from
 * mUserCurrentPoint to the shop. The AMap branch passes only the shop point to AMapUtils.
 * mUserCurrentPoint is written only by MyLocationListener.
 */
package com.belronia.hdyk.ui.home;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.blankj.utilcode.util.ToastUtils;
import com.belronia.hdyk.R;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.NaviPara;
import com.belronia.hdyk.mvp.contract.CourseContract;
import com.belronia.hdyk.ui.base.BaseActivity;
import com.belronia.hdyk.utils.AMapUtils;
import com.belronia.hdyk.utils.DialogUtils;
import com.belronia.hdyk.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店地址定位详情
 */
public class StoreAddressLocationDetailsActivity extends BaseActivity implements CourseContract.ICourseView {
    @BindView(R.id.map_content)
    MapView mMapView;
    @BindView(R.id.iv_nav)
    ImageView ivNav;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Set in initView, and dereferenced by onResume and onDestroy.
     */
    private BaiduMap mBaiduMap;
    private String addressName;
    /**
     * Kept as strings from the Intent and turned into doubles with Tools.getDoubleValue in
     * onResume.
     */
    private String latitude;
    private String longitude;
    /**
     * Replaced on each location fix by MyLocationListener, and used as the start point of the
     * Baidu route.
     */
    private LatLng mUserCurrentPoint;
    /**
     * Rebuilt on every onResume from latitude and longitude. Both navigation branches use it as
     * the destination.
     */
    private LatLng mShopCurrentPoint;
    private LocationClient mLocationClient;
    // 导航 - 应用名称
    private List<String> navAppNameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address_location_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        addressName = getIntent().getStringExtra("address_name");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
    }

    @Override
    protected void initView() {
        setToolbarTitle("导航");

        mBaiduMap = mMapView.getMap();
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        try {
            initLocationClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        tvAddress.setText(addressName);
    }

    @Override
    protected void onMsgEvent(BaseEvent event) {

    }

    @Override
    protected void onToolbarLeftIconClick() {
        onBackPressed();
    }

    @OnClick(R.id.iv_nav)
    public void onViewClicked() {
        // Order matters: position 0 selects Baidu Maps, and any other position goes to AMap.
        navAppNameList = new ArrayList<>();
        navAppNameList.add("百度地图");
        navAppNameList.add("高德地图");
        DialogUtils.openBottomSelectDialog(this, navAppNameList, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // 查看手机上是否安装百度地图 or 版本是否比较旧
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent.
                        // The branch then shows a toast and stops.
                        getPackageManager().getPackageInfo("com.baidu.BaiduMap", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        ToastUtils.showShort("移动设备上未安装百度地图或百度地图版本较旧");
                        return;
                    }
                    RouteParaOption option = new RouteParaOption()
                            .startName("我的位置")
                            .startPoint(mUserCurrentPoint)
                            .endPoint(mShopCurrentPoint)
                            .busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way);
                    // A failure to open the route is shown as a toast with the exception message
                    // instead of crashing the screen.
                    try {
                        BaiduMapRoutePlan.openBaiduMapTransitRoute(option, StoreAddressLocationDetailsActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }
                    // BaiduMapRoutePlan.finish runs whether or not opening the route succeeded.
                    BaiduMapRoutePlan.finish(StoreAddressLocationDetailsActivity.this);
                } else {
                    NaviPara para = new NaviPara();
                    para.setTargetPoint(mShopCurrentPoint);
                    try {
                        AMapUtils.openAMapNavi(para, StoreAddressLocationDetailsActivity.this);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The MapView follows the activity lifecycle: onResume here, onPause in onPause, and
        // onDestroy in onDestroy.
        mMapView.onResume();
        super.onResume();

        // LatLng takes latitude first and then longitude, both parsed from the Intent strings on
        // every resume.
        mShopCurrentPoint = new LatLng(Tools.getDoubleValue(latitude), Tools.getDoubleValue(longitude));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_shop_location);
        MarkerOptions option = new MarkerOptions()
                .position(mShopCurrentPoint)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
        // Centres the map on the shop point that was just marked.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mShopCurrentPoint));
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // 停止定位
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        // Order of teardown: turn off the location layer, stop the location client, destroy the
        // MapView, drop the reference, then call the superclass.
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * 初始化地图定位客户端
     */
    private void initLocationClient() throws Exception {
        // Creates and starts a LocationClient that asks for GPS, bd09ll coordinates and a scan
        // interval of 1000 ms, with MyLocationListener receiving the fixes.
        mLocationClient = new LocationClient(this);
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开GPS
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);   // 定位频率

        mLocationClient.setLocOption(option);
        MyLocationListener mLocationListener = new MyLocationListener();
        //注册监听
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationClient.start();
    }

    /**
     * 实现定位监听 位置一旦有所改变就会触发
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * Ignores null fixes. Otherwise it replaces mUserCurrentPoint with the fix's latitude and
         * longitude, which the Baidu route uses as its start.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 定位结果为空时不处理
            if (location == null) {
                return;
            }
            mUserCurrentPoint = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }
}
