/* Stand-in for the unserved NewbieGuide (com.app.hubert.guide). */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/** Shows the pages one after another over the activity's content; after the last the label counts as shown. */
public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final List<GuidePage> pages;
    private View current;
    private int index = -1;

    public Controller(Activity activity, String label, List<GuidePage> pages) {
        this.activity = activity;
        this.label = label;
        this.pages = pages;
    }

    /** Shows the first page, unless this label has been shown before. */
    public void show() {
        // This stub keeps one boolean per label and skips once it is true; the library keeps a
        // show count per label, compares it with setShowCounts (one by default, unless
        // alwaysShow), and counts the show when it starts, not after the last page.
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(label, false) || pages.isEmpty()) {
            return;
        }
        showNextPage();
    }

    public void showNextPage() {
        final FrameLayout parent = activity.findViewById(android.R.id.content);
        if (current != null) {
            final View old = current;
            current = null;
            Animation exit = pages.get(index).getExitAnimation();
            if (exit == null) {
                parent.removeView(old);
            } else {
                old.setClickable(false);
                exit.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        parent.post(() -> parent.removeView(old));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                old.startAnimation(exit);
            }
        }
        index++;
        if (index >= pages.size()) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(label, true).apply();
            return;
        }
        current = pages.get(index).createView(parent, this);
        parent.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
