/* Stand-in for the unserved Aliyun push SDK (com.alibaba.sdk.android.push): no push channel here; registration answers with a device id kept on the device, the on/off switch is kept. */
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private static final String PREFS = "cloud_push_stand_in";

    private boolean initialized;
    private String deviceId;
    private boolean pushChannelOn = true;

    /** Called by PushServiceFactory.init. */
    public void attach(Context context) {
        initialized = true;
    }

    /** Gives this device its id (made once, then kept in the app's preferences). */
    public void register(Context context, CommonCallback callback) {
        if (!initialized) {
            callback.onFailed("NOT_INIT", "PushServiceFactory.init has not run");
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        deviceId = id;
        callback.onSuccess("success");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void turnOnPushChannel(CommonCallback callback) {
        pushChannelOn = true;
        callback.onSuccess("success");
    }

    public void turnOffPushChannel(CommonCallback callback) {
        pushChannelOn = false;
        callback.onSuccess("success");
    }
}
