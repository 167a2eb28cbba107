/*
 * Connects MallFragment's view fields to views found by id in a source view tree, and routes
 * clicks on the six label and arrow views to onViewClicked. The constructor looks up each view and
 * casts it to its field's type. The lookup fails with the quoted description if a view is missing
 * or has another type. The six clickable views are kept in fields so that unbind can detach their
 * listeners. unbind nulls every target field and may run only once; a second call throws.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class MallFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private MallFragment target;

    /**
     * These six fields hold the views that were given click listeners, so unbind can remove those
     * listeners later.
     */
    private View view7f0804ce;
    private View view7f0804cf;
    private View view7f0804d7;
    private View view7f0804d8;
    private View view7f08039a;
    private View view7f08039b;

    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that needs a field, a stored reference and a
        // listener.
        View view;
        // findRequiredViewAsType looks up and casts in one step; the quoted text appears in the
        // error if the view is absent or of the wrong type.
        target.iconTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconTimeBeans, "field 'iconTimeBeans'", ImageView.class);
        // Looked up first as a plain View so the same reference can be cast for the field, stored
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.timeBeansMore, "field 'timeBeansMore' and method 'onViewClicked'");
        target.timeBeansMore = Utils.castView(view, R.id.timeBeansMore, "field 'timeBeansMore'", TextView.class);
        view7f0804ce = view;
        // DebouncingOnClickListener drops a click that arrives right after another before
        // forwarding; onViewClicked adds its own isFastClick check on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeBeansMoreArrow, "field 'timeBeansMoreArrow' and method 'onViewClicked'");
        target.timeBeansMoreArrow = Utils.castView(view, R.id.timeBeansMoreArrow, "field 'timeBeansMoreArrow'", ImageView.class);
        view7f0804cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler only need the typed lookup.
        target.timeBeansRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeBeansRecyclerView, "field 'timeBeansRecyclerView'", RecyclerView.class);
        target.timeBeansLayout = Utils.findRequiredViewAsType(source, R.id.timeBeansLayout, "field 'timeBeansLayout'", ConstraintLayout.class);
        target.iconTimeCard = Utils.findRequiredViewAsType(source, R.id.iconTimeCard, "field 'iconTimeCard'", ImageView.class);
        // The time-card label and arrow get the same three steps as the time-beans pair above.
        view = Utils.findRequiredView(source, R.id.timeCardMore, "field 'timeCardMore' and method 'onViewClicked'");
        target.timeCardMore = Utils.castView(view, R.id.timeCardMore, "field 'timeCardMore'", TextView.class);
        view7f0804d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.timeCardMoreArrow, "field 'timeCardMoreArrow' and method 'onViewClicked'");
        target.timeCardMoreArrow = Utils.castView(view, R.id.timeCardMoreArrow, "field 'timeCardMoreArrow'", ImageView.class);
        view7f0804d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timeCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.timeCardRecyclerView, "field 'timeCardRecyclerView'", RecyclerView.class);
        target.timeCardLayout = Utils.findRequiredViewAsType(source, R.id.timeCardLayout, "field 'timeCardLayout'", ConstraintLayout.class);
        target.iconOnlineCarefullyChosen = Utils.findRequiredViewAsType(source, R.id.iconOnlineCarefullyChosen, "field 'iconOnlineCarefullyChosen'", ImageView.class);
        // Same pattern for the chosen-goods label and arrow, the last two clickable views.
        view = Utils.findRequiredView(source, R.id.onlineCarefullyChosenMore, "field 'onlineCarefullyChosenMore' and method 'onViewClicked'");
        target.onlineCarefullyChosenMore = Utils.castView(view, R.id.onlineCarefullyChosenMore, "field 'onlineCarefullyChosenMore'", TextView.class);
        view7f08039a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.onlineCarefullyChosenMoreArrow, "field 'onlineCarefullyChosenMoreArrow' and method 'onViewClicked'");
        target.onlineCarefullyChosenMoreArrow = Utils.castView(view, R.id.onlineCarefullyChosenMoreArrow, "field 'onlineCarefullyChosenMoreArrow'", ImageView.class);
        view7f08039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.onlineCarefullyChosenRecyclerView = Utils.findRequiredViewAsType(source, R.id.onlineCarefullyChosenRecyclerView, "field 'onlineCarefullyChosenRecyclerView'", RecyclerView.class);
        target.onlineCarefullyChosenLayout = Utils.findRequiredViewAsType(source, R.id.onlineCarefullyChosenLayout, "field 'onlineCarefullyChosenLayout'", ConstraintLayout.class);
        // Every field the fragment's initView uses is bound once this constructor returns.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and checked, then cleared before anything is released, so
        // any later call hits the IllegalStateException.
        MallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.iconTimeBeans = null;
        target.timeBeansMore = null;
        target.timeBeansMoreArrow = null;
        target.timeBeansRecyclerView = null;
        target.timeBeansLayout = null;
        target.iconTimeCard = null;
        target.timeCardMore = null;
        target.timeCardMoreArrow = null;
        target.timeCardRecyclerView = null;
        target.timeCardLayout = null;
        target.iconOnlineCarefullyChosen = null;
        target.onlineCarefullyChosenMore = null;
        target.onlineCarefullyChosenMoreArrow = null;
        target.onlineCarefullyChosenRecyclerView = null;
        target.onlineCarefullyChosenLayout = null;
        target.smartRefreshLayout = null;

        // Each listener is removed before its reference is dropped, so these views no longer call
        // back into the fragment.
        view7f0804ce.setOnClickListener(null);
        view7f0804ce = null;
        view7f0804cf.setOnClickListener(null);
        view7f0804cf = null;
        view7f0804d7.setOnClickListener(null);
        view7f0804d7 = null;
        view7f0804d8.setOnClickListener(null);
        view7f0804d8 = null;
        view7f08039a.setOnClickListener(null);
        view7f08039a = null;
        view7f08039b.setOnClickListener(null);
        view7f08039b = null;
    }
}
