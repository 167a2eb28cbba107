/*
 * Binds each annotated field of BuyTimeCardActivity to the view with the matching id under a root
 * view, and attaches click listeners that forward to the activity's two click handlers. The three
 * clickable views are remembered so unbind can detach their listeners after clearing every field.
 * The lookups throw if a required view is missing or has the wrong type.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class BuyTimeCardActivity_ViewBinding implements Unbinder {
  private BuyTimeCardActivity target;

  private View applyToUserViewRef;
  private View arrowDownViewRef;
  private View submitViewRef;

  /**
   * Uses the window's decor view as the root, so every id must be present in the activity's
   * content.
   */
  public BuyTimeCardActivity_ViewBinding(BuyTimeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyTimeCardActivity_ViewBinding(final BuyTimeCardActivity target, View source) {
    this.target = target;

    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.applyToItem = Utils.findRequiredViewAsType(source, R.id.applyToItem, "field 'applyToItem'", TextView.class);
    target.iconTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconTimeBeans, "field 'iconTimeBeans'", ImageView.class);
    target.timeBeans = Utils.findRequiredViewAsType(source, R.id.timeBeans, "field 'timeBeans'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.timeCardLayout = Utils.findRequiredViewAsType(source, R.id.timeCardLayout, "field 'timeCardLayout'", ConstraintLayout.class);
    target.salesmanNoTitle = Utils.findRequiredViewAsType(source, R.id.salesmanNoTitle, "field 'salesmanNoTitle'", TextView.class);
    target.salesmanNo = Utils.findRequiredViewAsType(source, R.id.salesmanNo, "field 'salesmanNo'", EditText.class);
    target.nonEssential = Utils.findRequiredViewAsType(source, R.id.nonEssential, "field 'nonEssential'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.applyToUserTitle = Utils.findRequiredViewAsType(source, R.id.applyToUserTitle, "field 'applyToUserTitle'", TextView.class);
    View view;
    // One view object serves both as the field and as the click source, and is kept in
    // applyToUserViewRef for unbind.
    view = Utils.findRequiredView(source, R.id.applyToUser, "field 'applyToUser' and method 'onViewClicked'");
    target.applyToUser = Utils.castView(view, R.id.applyToUser, "field 'applyToUser'", TextView.class);
    applyToUserViewRef = view;
    // ButterKnife's debouncing listener drops a repeat click delivered before the next main-loop
    // pass, and then forwards the tapped view so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow shares the same view-taking handler as applyToUser; the activity treats both ids
    // alike.
    view = Utils.findRequiredView(source, R.id.arrowDown, "field 'arrowDown' and method 'onViewClicked'");
    target.arrowDown = Utils.castView(view, R.id.arrowDown, "field 'arrowDown'", ImageView.class);
    arrowDownViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.salesmanLayout = Utils.findRequiredViewAsType(source, R.id.salesmanLayout, "field 'salesmanLayout'", ConstraintLayout.class);
    target.totalTitle = Utils.findRequiredViewAsType(source, R.id.totalTitle, "field 'totalTitle'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.iconTotalTimeBeans = Utils.findRequiredViewAsType(source, R.id.iconTotalTimeBeans, "field 'iconTotalTimeBeans'", ImageView.class);
    target.totalTimeBeans = Utils.findRequiredViewAsType(source, R.id.totalTimeBeans, "field 'totalTimeBeans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitViewRef = view;
    // Submit routes to the no-argument handler, which is how the two same-named handlers stay
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.buyBottomBar = Utils.findRequiredViewAsType(source, R.id.buyBottomBar, "field 'buyBottomBar'", ConstraintLayout.class);
  }

  /**
   * May be called only once: a second call throws because target is already null. Fields are
   * nulled so the activity no longer holds the views, and the three listeners are detached so the
   * views no longer hold this binding.
   */
  @Override
  public void unbind() {
    BuyTimeCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsName = null;
    target.applyToItem = null;
    target.iconTimeBeans = null;
    target.timeBeans = null;
    target.price = null;
    target.timeCardLayout = null;
    target.salesmanNoTitle = null;
    target.salesmanNo = null;
    target.nonEssential = null;
    target.line1 = null;
    target.applyToUserTitle = null;
    target.applyToUser = null;
    target.arrowDown = null;
    target.salesmanLayout = null;
    target.totalTitle = null;
    target.totalAmount = null;
    target.iconTotalTimeBeans = null;
    target.totalTimeBeans = null;
    target.submit = null;
    target.buyBottomBar = null;

    applyToUserViewRef.setOnClickListener(null);
    applyToUserViewRef = null;
    arrowDownViewRef.setOnClickListener(null);
    arrowDownViewRef = null;
    submitViewRef.setOnClickListener(null);
    submitViewRef = null;
  }
}
