/*
 * Binds the six view fields of LookExpressActivity and routes clicks on the back image to
 * onViewClicked. The back view is looked up once, cast to ImageView for the field, and kept in
 * backView so unbind can detach its listener. The listener is a debouncing one, so quick repeated
 * taps collapse into a single call.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class LookExpressActivity_ViewBinding implements Unbinder {
  private LookExpressActivity target;

  private View backView;

  @UiThread
  public LookExpressActivity_ViewBinding(LookExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookExpressActivity_ViewBinding(final LookExpressActivity target, View source) {
    this.target = target;

    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
    View view;
    // An untyped lookup followed by castView is used because the raw View is needed both for the
    // listener and for backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.iconCompany = Utils.findRequiredViewAsType(source, R.id.iconCompany, "field 'iconCompany'", ImageView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topImage = null;
    target.back = null;
    target.title = null;
    target.iconCompany = null;
    target.num = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the back
    // view no longer keeps the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
