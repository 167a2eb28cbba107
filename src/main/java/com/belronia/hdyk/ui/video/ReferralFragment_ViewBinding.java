/*
 * Connects ReferralFragment's four annotated view fields to views under the given root. The
 * constructor finds each required view by id and checks its type, and unbind sets them all to
 * null. Because unbind leaves refreshLayout null, getList's onFinished checks it before use. A
 * second unbind throws IllegalStateException, since target is cleared first.
 */
package com.belronia.hdyk.ui.video;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

public class ReferralFragment_ViewBinding implements Unbinder {
    private ReferralFragment target;

    @UiThread
    public ReferralFragment_ViewBinding(ReferralFragment target, View source) {
        this.target = target;

        target.referralRv = Utils.findRequiredViewAsType(source, R.id.referral_rv, "field 'referralRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.referral_srl, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataVs = Utils.findRequiredViewAsType(source, R.id.no_data_vs, "field 'noDataVs'", ViewStub.class);
        target.iv_titlo = Utils.findRequiredViewAsType(source, R.id.iv_titlo, "field 'iv_titlo'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReferralFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.referralRv = null;
        target.refreshLayout = null;
        target.noDataVs = null;
        target.iv_titlo = null;
    }
}
