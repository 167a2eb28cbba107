/*
 * Binds MoreGoodsActivity's recyclerView and smartRefreshLayout fields to views by id, and clears
 * them again in unbind. The one-argument constructor uses the activity window's decor view as the
 * root of the search. A lookup fails with the quoted field description if its view is missing or
 * has the wrong type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class MoreGoodsActivity_ViewBinding implements Unbinder {
    private MoreGoodsActivity target;

    public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreGoodsActivity_ViewBinding(MoreGoodsActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MoreGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
    }
}
