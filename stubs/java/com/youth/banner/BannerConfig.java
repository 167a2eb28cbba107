/* Stand-in for the unserved banner 1.4 (com.youth.banner). */
package com.youth.banner;

public final class BannerConfig {
    /** Indicator style: a row of dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: centred. */
    public static final int CENTER = 6;

    private BannerConfig() {
    }
}
