/* Stand-in for the unserved Xiaomi MiMo ad SDK (com.miui.zeus.mimo.sdk): it serves no ad. */
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public final class MimoSdk {
    private MimoSdk() {
    }

    public static void init(Context context) {
    }
}
