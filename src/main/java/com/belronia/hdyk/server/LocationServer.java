/*
 * Runs a one-shot city lookup as a started service. onCreate asks the location client for a
 * position; the first result stops that client, and its city name is sent to the home-location
 * endpoint. A usable reply is stored in SPUtils under city name and city code keys and posted on
 * EventBus as a BaseEvent with code 1020. A position with no city posts the same code with an
 * empty string. Every path through the callbacks ends in stopSelf, and onDestroy stops the client
 * and disposes the pending request if either is still live.
 */
package com.belronia.hdyk.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.belronia.hdyk.constant.BaseEvent;
import com.belronia.hdyk.entity.resp.HomeLocationRes;
import com.belronia.hdyk.net.HTTP;
import com.belronia.hdyk.utils.LocationUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 定位服务
 */
public class LocationServer extends Service {

    /**
     * Set in onCreate and cleared by the first location callback or by onDestroy, whichever comes
     * first.
     */
    private LocationClient locationClient;
    /**
     * Holds the in-flight HTTP subscription so that onDestroy can cancel it.
     */
    private Disposable disposable;

    @Override
    public void onCreate() {
        super.onCreate();
        // A failure while setting up location is printed, posts the empty-city event and stops the
        // service.
        try {
            //定位
            locationClient = LocationUtils.initLocationOption(this, new LocationUtils.MyLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    super.onReceiveLocation(bdLocation);
                    // The first fix stops and drops the client so the lookup runs once; the null
                    // check skips stopping it again on any later call.
                    if (locationClient != null) {
                        locationClient.stop();
                        locationClient = null;
                    }
                    String cityName = bdLocation.getCity();
                    if (!TextUtils.isEmpty(cityName)) {
                        getCity(cityName);
                    } else {
                        // Listeners get the same event code 1020 as on success, but with an empty
                        // string instead of a location entry, so they must check the payload type.
                        EventBus.getDefault().post(new BaseEvent<>(1020, ""));
                        stopSelf();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new BaseEvent<>(1020, ""));
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stop();
            locationClient = null;
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //获取定位城市
    private void getCity(String cityName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("areaName", cityName);
        HTTP.getInstance().getNoLife("appointmentCourse/home-location", map, new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onDestroy can dispose a request that is still running when the service
                // stops.
                disposable = d;
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body can be read only once, so this one string feeds both the code check
                    // and the Gson parse below.
                    String json = responseBody.string();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Only code 200 is parsed; any other code, or a 200 with an empty data list,
                    // stops the service without storing anything or posting any event.
                    if (code == 200) {
                        HomeLocationRes homeLocationRes = HTTP.getGson().fromJson(json, HomeLocationRes.class);
                        if (homeLocationRes != null) {
                            if (CollectionUtils.isNotEmpty(homeLocationRes.getData())) {
                                // Only the first entry of the data list is used, both for the
                                // stored name and code and for the posted event.
                                SPUtils.getInstance().put("com.belronia.hdyk..constant.DW_USER_CITY_NAME", homeLocationRes.getData().get(0).getAreaName());
                                SPUtils.getInstance().put("com.belronia.hdyk..constant.DW_USER_CITY_CODE", homeLocationRes.getData().get(0).getAreaCode());
                                EventBus.getDefault().post(new BaseEvent<>(1020, homeLocationRes.getData().get(0)));
                            }
                        }
                    }
                    stopSelf();
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    stopSelf();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network errors stop the service with no event posted and no city stored.
                stopSelf();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
