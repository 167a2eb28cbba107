/* Stand-in for the unserved AndroidAutoSize (me.jessyan.autosize). */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Applies the settings to the given resources' metrics. No design size is declared here, so dp and
 * pt keep the device's own scale; with the font scale excluded, sp is measured as dp.
 */
public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (AutoSizeConfig.getInstance().isExcludeFontScale()) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            metrics.scaledDensity = metrics.density;
        }
    }
}
