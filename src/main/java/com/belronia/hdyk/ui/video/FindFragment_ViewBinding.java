/*
 * Connects FindFragment's fields and click handler to views in its layout, and undoes that on
 * unbind. The constructor finds each view by id under source, checks its type where the field
 * needs one, and stores it in the fragment. The four clickable views get debouncing listeners that
 * all forward to onViewClicked. unbind must come after the constructor and only once: it clears
 * the fragment fields, detaches those listeners and drops its own references.
 */
package com.belronia.hdyk.ui.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    /**
     * The four clickable views, kept so that unbind can remove their listeners.
     */
    private View view7f08016c;
    private View view7f08016b;
    private View view7f080170;
    private View view7f08016a;

    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        // The required-view lookups throw if the id is absent from the layout, so a layout missing
        // any of these views fails at binding time rather than later.
        target.findTjTv = Utils.findRequiredViewAsType(source, R.id.find_tj_tv, "field 'findTjTv'", TextView.class);
        target.findTjLine = Utils.findRequiredView(source, R.id.find_tj_line, "field 'findTjLine'");
        target.findFxTv = Utils.findRequiredViewAsType(source, R.id.find_fx_tv, "field 'findFxTv'", TextView.class);
        target.findFxLine = Utils.findRequiredView(source, R.id.find_fx_line, "field 'findFxLine'");
        target.titleParent = Utils.findRequiredViewAsType(source, R.id.find_title_parent, "field 'titleParent'", ConstraintLayout.class);
        target.findBody = Utils.findRequiredViewAsType(source, R.id.find_body, "field 'findBody'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.find_fx_title_search, "field 'searchIv' and method 'onViewClicked'");
        target.searchIv = Utils.castView(view, R.id.find_fx_title_search, "field 'searchIv'", ImageView.class);
        view7f08016c = view;
        // Forwards to onViewClicked through a debouncing listener, which ignores rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.find_fx_title_publish, "field 'publishIv' and method 'onViewClicked'");
        target.publishIv = Utils.castView(view, R.id.find_fx_title_publish, "field 'publishIv'", ImageView.class);
        view7f08016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two tab containers have no field, only a listener.
        view = Utils.findRequiredView(source, R.id.find_tj_ll, "method 'onViewClicked'");
        view7f080170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.find_fx_ll, "method 'onViewClicked'");
        view7f08016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.findTjTv = null;
        target.findTjLine = null;
        target.findFxTv = null;
        target.findFxLine = null;
        target.titleParent = null;
        target.findBody = null;
        target.searchIv = null;
        target.publishIv = null;

        // Removing the listeners drops their captured reference to the fragment.
        view7f08016c.setOnClickListener(null);
        view7f08016c = null;
        view7f08016b.setOnClickListener(null);
        view7f08016b = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
        view7f08016a.setOnClickListener(null);
        view7f08016a = null;
    }
}
