/*
 * Connects the annotated fields of NewSignStudentListRvAdapter.SignRvViewHolder to the views of a
 * student row and clears them again. ButterKnife.bind in the holder's constructor creates it, and
 * the constructor finds each view by id, checks its type and stores it in the matching field.
 * unbind sets all nine fields and its own target to null, so it works only once.
 */
package com.belronia.hdyk.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class NewSignStudentListRvAdapter$SignRvViewHolder_ViewBinding implements Unbinder {
  private NewSignStudentListRvAdapter.SignRvViewHolder target;

  @UiThread
  public NewSignStudentListRvAdapter$SignRvViewHolder_ViewBinding(
      NewSignStudentListRvAdapter.SignRvViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view cannot be cast;
    // the description string names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sign_class = Utils.findRequiredViewAsType(source, R.id.tv_sign_class, "field 'tv_sign_class'", TextView.class);
    target.tv_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tv_youxiaoqi'", TextView.class);
    target.tv_keshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tv_keshi'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_shop_city = Utils.findRequiredViewAsType(source, R.id.tv_shop_city, "field 'tv_shop_city'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSignStudentListRvAdapter.SignRvViewHolder target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder once unbind
    // returns.
    this.target = null;

    target.tv_name = null;
    target.tv_sign_class = null;
    target.tv_youxiaoqi = null;
    target.tv_keshi = null;
    target.tv_remarks = null;
    target.tv_shop_name = null;
    target.tv_shop_city = null;
    target.tv_type = null;
    target.iv_logo = null;
  }
}
