/*
 * Binds the sign-up detail activity's layout views into its fields and wires two clickable views
 * to one click handler, then undoes all of it in unbind. The constructor looks up each view by id
 * in the source view and fails fast through Utils if a required view is missing or has the wrong
 * type. It keeps the two clickable views so that unbind can detach their listeners. unbind must
 * run at most once, because a second call throws.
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

public class MyActivitySignUpDetailActivity_ViewBinding implements Unbinder {
  private MyActivitySignUpDetailActivity target;

  /**
   * Kept only so unbind can clear the click listener set on the viewDetail view; it is null after
   * unbind.
   */
  private View viewDetailView;

  private View arrowViewDetailView;

  @UiThread
  public MyActivitySignUpDetailActivity_ViewBinding(MyActivitySignUpDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivitySignUpDetailActivity_ViewBinding(final MyActivitySignUpDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activityName, "field 'activityName'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.signUpCostTitle = Utils.findRequiredViewAsType(source, R.id.signUpCostTitle, "field 'signUpCostTitle'", TextView.class);
    target.signUpCost = Utils.findRequiredViewAsType(source, R.id.signUpCost, "field 'signUpCost'", TextView.class);
    target.yuanEveryone = Utils.findRequiredViewAsType(source, R.id.yuanEveryone, "field 'yuanEveryone'", TextView.class);
    // Found as a plain View first so the same reference serves both the typed field cast and the
    // listener registration; the description string ends up in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.viewDetail, "field 'viewDetail' and method 'onViewClicked'");
    target.viewDetail = Utils.castView(view, R.id.viewDetail, "field 'viewDetail'", TextView.class);
    viewDetailView = view;
    // Both viewDetail and arrowViewDetail route to the same target.onViewClicked, which has to
    // tell them apart by the passed view's id; the debouncing listener drops clicks that arrive
    // too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrowViewDetail, "field 'arrowViewDetail' and method 'onViewClicked'");
    target.arrowViewDetail = Utils.castView(view, R.id.arrowViewDetail, "field 'arrowViewDetail'", ImageView.class);
    arrowViewDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line1 and line2 are bound as plain Views, so any view type in the layout is accepted for
    // them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.participatePersonTitle = Utils.findRequiredViewAsType(source, R.id.participatePersonTitle, "field 'participatePersonTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.totalAmountTitle = Utils.findRequiredViewAsType(source, R.id.totalAmountTitle, "field 'totalAmountTitle'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.signUpTimeTitle = Utils.findRequiredViewAsType(source, R.id.signUpTimeTitle, "field 'signUpTimeTitle'", TextView.class);
    target.signUpTime = Utils.findRequiredViewAsType(source, R.id.signUpTime, "field 'signUpTime'", TextView.class);
    target.cancelTimeTitle = Utils.findRequiredViewAsType(source, R.id.cancelTimeTitle, "field 'cancelTimeTitle'", TextView.class);
    target.cancelTime = Utils.findRequiredViewAsType(source, R.id.cancelTime, "field 'cancelTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitySignUpDetailActivity target = this.target;
    // Guards against a double unbind: target is nulled just below, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityName = null;
    target.status = null;
    target.signUpCostTitle = null;
    target.signUpCost = null;
    target.yuanEveryone = null;
    target.viewDetail = null;
    target.arrowViewDetail = null;
    target.line1 = null;
    target.participatePersonTitle = null;
    target.recyclerView = null;
    target.line2 = null;
    target.totalAmountTitle = null;
    target.totalAmount = null;
    target.signUpTimeTitle = null;
    target.signUpTime = null;
    target.cancelTimeTitle = null;
    target.cancelTime = null;

    // Listeners are removed so the two views no longer hold anonymous listeners that capture
    // target.
    viewDetailView.setOnClickListener(null);
    viewDetailView = null;
    arrowViewDetailView.setOnClickListener(null);
    arrowViewDetailView = null;
  }
}
