/*
 * Binds TimeCardDetailActivity's annotated views by id and forwards taps on submit to
 * onViewClicked through a DebouncingOnClickListener. Binding must run after the content view
 * exists, because a missing required id makes the lookup fail. unbind nulls the fields and
 * detaches the listener, and it throws if called a second time.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;
import com.youth.banner.Banner;

public class TimeCardDetailActivity_ViewBinding implements Unbinder {
    private TimeCardDetailActivity target;

    /**
     * Reference to the submit view, kept only so unbind can clear its listener.
     */
    private View view7f08049d;

    @UiThread
    public TimeCardDetailActivity_ViewBinding(TimeCardDetailActivity target) {
        // For an activity the lookup source is the window's decor view, which contains every bound
        // id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeCardDetailActivity_ViewBinding(final TimeCardDetailActivity target, View source) {
        this.target = target;

        View view;
        target.goodsMainImage = Utils.findRequiredViewAsType(source, R.id.goodsMainImage, "field 'goodsMainImage'", ImageView.class);
        target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsLayout, "field 'goodsLayout'", FrameLayout.class);
        target.goodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsDetailTitle, "field 'goodsDetailTitle'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // Fetched as a plain View so it can be both cast into the field and given the click
        // listener.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        view7f08049d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TimeCardDetailActivity target = this.target;
        // target is nulled on the first unbind, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsMainImage = null;
        target.goodsLayout = null;
        target.goodsDetailTitle = null;
        target.content = null;
        target.submit = null;
        target.banner = null;

        // Clearing the listener releases the listener's reference back to the activity.
        view7f08049d.setOnClickListener(null);
        view7f08049d = null;
    }
}
