/* Stand-in for the unserved MPAndroidChart 3.1 (com.github.mikephil.charting): holds what it is given and draws it plainly. */
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public final class Easing {
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInCirc = t -> -((float) Math.sqrt(1 - t * t) - 1);

    public static final EasingFunction EaseInBack = t -> {
        float s = 1.70158f;
        return t * t * ((s + 1) * t - s);
    };

    private Easing() {
    }
}
