/* Stand-in for the unserved Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk): it serves no ad. */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** Every load fails with "no ad" on the main thread; showing renders nothing. */
public class BannerAd {
    public static final int ERROR_NO_AD = -100;

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int errorCode, String errorMsg);
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int errorCode, String errorMsg);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loadAd(String posId, BannerLoadListener listener) {
        handler.post(() -> listener.onAdLoadFailed(ERROR_NO_AD, "no ad"));
    }

    public void showAd(Activity activity, ViewGroup container, float widthRatio, BannerInteractionListener listener) {
        handler.post(() -> listener.onRenderFail(ERROR_NO_AD, "no ad loaded"));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
