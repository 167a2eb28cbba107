/* Stand-in for the unserved NewbieGuide (com.app.hubert.guide). */
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

/** One guide page: a layout over a tinted background, outlines round the highlighted views. */
public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;
    private int[] clickIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;
    private int backgroundColor = 0xB2000000;
    private Animation enterAnimation;
    private Animation exitAnimation;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /** The page layout, and the ids in it whose tap moves on. */
    public GuidePage setLayoutRes(int layoutRes, int... clickIds) {
        this.layoutRes = layoutRes;
        this.clickIds = clickIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /** relativeGuide: a view placed beside the highlight; none is used here. */
    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, Object relativeGuide) {
        highLights.add(new HighLight(view, shape, round, padding));
        return this;
    }

    public GuidePage setEnterAnimation(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public GuidePage setExitAnimation(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    /** Builds the page's view over parent; a tap on a click id moves the controller on. */
    public View createView(final FrameLayout parent, final Controller controller) {
        final int[] location = new int[2];
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        FrameLayout page = new FrameLayout(parent.getContext()) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                getLocationInWindow(location);
                int left = location[0];
                int top = location[1];
                for (HighLight h : highLights) {
                    h.view.getLocationInWindow(location);
                    RectF r = new RectF(location[0] - left - h.padding, location[1] - top - h.padding,
                            location[0] - left + h.view.getWidth() + h.padding, location[1] - top + h.view.getHeight() + h.padding);
                    // Each highlight is only stroked as a white outline, a rounded rectangle
                    // whatever the shape, over the tint; the library clears the highlighted area
                    // out of the tinted background.
                    canvas.drawRoundRect(r, h.round, h.round, paint);
                }
                super.dispatchDraw(canvas);
            }
        };
        page.setBackgroundColor(backgroundColor);
        // Taps on the page are swallowed, and only the click ids move on; in the library a page is
        // everywhere-cancelable by default, so a tap anywhere moves on.
        page.setClickable(true);
        View content = LayoutInflater.from(parent.getContext()).inflate(layoutRes, page, false);
        page.addView(content);
        for (int id : clickIds) {
            View clickView = content.findViewById(id);
            if (clickView != null) {
                clickView.setOnClickListener(v -> controller.showNextPage());
            }
        }
        if (onLayoutInflatedListener != null) {
            onLayoutInflatedListener.onLayoutInflated(content, controller);
        }
        if (enterAnimation != null) {
            page.startAnimation(enterAnimation);
        }
        return page;
    }
}
