/*
 * Binds the views of a mall fragment's layout to the fragment's fields and sends clicks from nine
 * views to the fragment's single onViewClicked handler. The constructor looks up each view by id
 * under the source view. The quoted description names the field and method for the error raised
 * when a lookup fails. Each clickable view is also held in one of the view7f… fields so that
 * unbind can detach its listener. unbind may run once: it clears the target reference, nulls every
 * bound field, then removes the listeners, and a second call throws IllegalStateException.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

/**
 * Implements Butterknife's Unbinder, so the owner keeps this instance and calls unbind when the
 * fragment's views are torn down.
 */
public class NewMallFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a repeated call.
     */
    private NewMallFragment target;

    /**
     * Each of these nine fields keeps one clicked view only so unbind can reach it again,
     * including mall_title_search, which has no field on the fragment.
     */
    private View view7f0802ca;
    private View view7f0802cb;
    private View view7f0802d5;
    private View view7f0802cd;
    private View view7f0802ce;
    private View view7f0802d2;
    private View view7f0802cc;
    private View view7f0802cf;
    private View view7f0802c9;

    @UiThread
    public NewMallFragment_ViewBinding(NewMallFragment target, View source) {
        this.target = target;

        target.newMallRv = Utils.findRequiredViewAsType(source, R.id.new_mall_rv, "field 'newMallRv'", RecyclerView.class);
        target.mallRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mall_refresh_layout, "field 'mallRefreshLayout'", SmartRefreshLayout.class);
        // One local is reused for every clickable view so the same object gets both the field cast
        // and the click listener.
        View view;
        // The lookup and the cast are separate steps because this view is needed both as a typed
        // field and as a plain View for the listener.
        view = Utils.findRequiredView(source, R.id.mall_type_all, "field 'mallTypeAll' and method 'onViewClicked'");
        target.mallTypeAll = Utils.castView(view, R.id.mall_type_all, "field 'mallTypeAll'", TextView.class);
        view7f0802ca = view;
        // Butterknife's DebouncingOnClickListener drops a second click that arrives before the
        // first has been dispatched. Each of the eight mall_type_* text views forwards to the same
        // onViewClicked, so that method must tell the views apart by the clicked View or its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_class, "field 'mall_type_class' and method 'onViewClicked'");
        target.mall_type_class = Utils.castView(view, R.id.mall_type_class, "field 'mall_type_class'", TextView.class);
        view7f0802cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_time, "field 'mallTypeTime' and method 'onViewClicked'");
        target.mallTypeTime = Utils.castView(view, R.id.mall_type_time, "field 'mallTypeTime'", TextView.class);
        view7f0802d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_dou, "field 'mallTypeDou' and method 'onViewClicked'");
        target.mallTypeDou = Utils.castView(view, R.id.mall_type_dou, "field 'mallTypeDou'", TextView.class);
        view7f0802cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_goods, "field 'mallTypeGoods' and method 'onViewClicked'");
        target.mallTypeGoods = Utils.castView(view, R.id.mall_type_goods, "field 'mallTypeGoods'", TextView.class);
        view7f0802ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_sales, "field 'mallTypeSales' and method 'onViewClicked'");
        target.mallTypeSales = Utils.castView(view, R.id.mall_type_sales, "field 'mallTypeSales'", TextView.class);
        view7f0802d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_coupon, "field 'mall_type_coupon' and method 'onViewClicked'");
        target.mall_type_coupon = Utils.castView(view, R.id.mall_type_coupon, "field 'mall_type_coupon'", TextView.class);
        view7f0802cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mall_type_price, "field 'mallTypePrice' and method 'onViewClicked'");
        target.mallTypePrice = Utils.castView(view, R.id.mall_type_price, "field 'mallTypePrice'", TextView.class);
        view7f0802cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These image views and the search field are bound for display and input only, with no
        // click listener.
        target.mallTypeSalesS = Utils.findRequiredViewAsType(source, R.id.mall_type_sales_s, "field 'mallTypeSalesS'", ImageView.class);
        target.mallTypeSalesJ = Utils.findRequiredViewAsType(source, R.id.mall_type_sales_j, "field 'mallTypeSalesJ'", ImageView.class);
        target.mallTypePriceS = Utils.findRequiredViewAsType(source, R.id.mall_type_price_s, "field 'mallTypePriceS'", ImageView.class);
        target.mallTypePriceJ = Utils.findRequiredViewAsType(source, R.id.mall_type_price_j, "field 'mallTypePriceJ'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
        target.ts_seek = Utils.findRequiredViewAsType(source, R.id.ts_seek, "field 'ts_seek'", TextView.class);
        target.home_search_et = Utils.findRequiredViewAsType(source, R.id.home_search_et, "field 'home_search_et'", EditText.class);
        // Bound only for its click, so nothing is assigned to the fragment and view7f0802c9 is its
        // only reference.
        view = Utils.findRequiredView(source, R.id.mall_title_search, "method 'onViewClicked'");
        view7f0802c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMallFragment target = this.target;
        // A second unbind, or one after a failed construction, is reported rather than silently
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later call hits the guard above.
        this.target = null;

        target.newMallRv = null;
        target.mallRefreshLayout = null;
        target.mallTypeAll = null;
        target.mall_type_class = null;
        target.mallTypeTime = null;
        target.mallTypeDou = null;
        target.mallTypeGoods = null;
        target.mallTypeSales = null;
        target.mall_type_coupon = null;
        target.mallTypePrice = null;
        target.mallTypeSalesS = null;
        target.mallTypeSalesJ = null;
        target.mallTypePriceS = null;
        target.mallTypePriceJ = null;
        target.imageView = null;
        target.iv_titlo = null;
        target.ts_seek = null;
        target.home_search_et = null;

        // The anonymous listeners capture the fragment, so leaving them set would keep the
        // fragment reachable from these views after unbind.
        view7f0802ca.setOnClickListener(null);
        view7f0802ca = null;
        view7f0802cb.setOnClickListener(null);
        view7f0802cb = null;
        view7f0802d5.setOnClickListener(null);
        view7f0802d5 = null;
        view7f0802cd.setOnClickListener(null);
        view7f0802cd = null;
        view7f0802ce.setOnClickListener(null);
        view7f0802ce = null;
        view7f0802d2.setOnClickListener(null);
        view7f0802d2 = null;
        view7f0802cc.setOnClickListener(null);
        view7f0802cc = null;
        view7f0802cf.setOnClickListener(null);
        view7f0802cf = null;
        view7f0802c9.setOnClickListener(null);
        view7f0802c9 = null;
    }
}
