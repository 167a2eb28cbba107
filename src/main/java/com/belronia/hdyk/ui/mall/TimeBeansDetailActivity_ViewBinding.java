/*
 * Connects TimeBeansDetailActivity's annotated fields to views in its layout and sends taps on
 * submit to onViewClicked through a DebouncingOnClickListener. Each required lookup fails when its
 * id is absent, so binding must happen after the content view is set. unbind clears the fields and
 * the listener and may run only once.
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

public class TimeBeansDetailActivity_ViewBinding implements Unbinder {
    private TimeBeansDetailActivity target;

    /**
     * The submit view is kept so unbind can remove its click listener.
     */
    private View view7f08049d;

    @UiThread
    public TimeBeansDetailActivity_ViewBinding(TimeBeansDetailActivity target) {
        // An activity binds against its window's decor view, which holds the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeBeansDetailActivity_ViewBinding(final TimeBeansDetailActivity target, View source) {
        this.target = target;

        View view;
        target.goodsMainImage = Utils.findRequiredViewAsType(source, R.id.goodsMainImage, "field 'goodsMainImage'", ImageView.class);
        target.goodsLayout = Utils.findRequiredViewAsType(source, R.id.goodsLayout, "field 'goodsLayout'", FrameLayout.class);
        target.goodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.goodsDetailTitle, "field 'goodsDetailTitle'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // Looked up untyped first, so the same view fills the field and also receives the click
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
        TimeBeansDetailActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goodsMainImage = null;
        target.goodsLayout = null;
        target.goodsDetailTitle = null;
        target.content = null;
        target.submit = null;
        target.banner = null;

        // Removing the listener drops the listener's reference to the activity.
        view7f08049d.setOnClickListener(null);
        view7f08049d = null;
    }
}
