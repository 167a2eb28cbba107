/*
 * Stand-in for the old support library's FastOutSlowInInterpolator, which the served SmartRefreshLayout
 * material header 2.0.5 (built on the support library) creates; it hands on to the served AndroidX one.
 */
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
