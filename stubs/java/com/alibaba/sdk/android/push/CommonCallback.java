/* Stand-in for the unserved Aliyun push SDK (com.alibaba.sdk.android.push): no push channel here; registration answers with a device id kept on the device, the on/off switch is kept. */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
