/*
 * Connects PublishActivity's three annotated view fields to views in a layout. The constructor
 * finds each required view by id and type under the given root, or under the window's decor view
 * with the one-argument form, and unbind clears them. unbind may run only once: a second call
 * throws IllegalStateException because the target reference has already been cleared.
 */
package com.belronia.hdyk.ui.video;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.belronia.hdyk.R;
import com.belronia.hdyk.widget.TwoGridView;

public class PublishActivity_ViewBinding implements Unbinder {
    private PublishActivity target;

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity target) {
        // This searches the whole window, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishActivity_ViewBinding(PublishActivity target, View source) {
        this.target = target;

        target.item_gv = Utils.findRequiredViewAsType(source, R.id.item_gv, "field 'item_gv'", TwoGridView.class);
        target.item_referral_player = Utils.findRequiredViewAsType(source, R.id.item_referral_player, "field 'item_referral_player'", JzvdStd.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.image_rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.item_gv = null;
        target.item_referral_player = null;
        target.recyclerView = null;
    }
}
