/*
 * Connects ClassBuyActivity's view fields and click handlers to the views under a layout root, and
 * undoes this in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. It also gives submit and selectTime debouncing listeners that call onViewClicked
 * and onSelectCoachClicked. unbind clears the fields, detaches both listeners and may be called
 * only once.
 */
package com.belronia.hdyk.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ClassBuyActivity_ViewBinding implements Unbinder {
  private ClassBuyActivity target;

  private View submitClickView;

  private View selectTimeClickView;

  /**
   * Uses the window's decor view as the root, so it needs the content view to be set first.
   */
  public ClassBuyActivity_ViewBinding(ClassBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassBuyActivity_ViewBinding(final ClassBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text only appears in that error message.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goodsImage, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    target.iconTimeBeansInGoods = Utils.findRequiredViewAsType(source, R.id.iconTimeBeansInGoods, "field 'iconTimeBeansInGoods'", ImageView.class);
    target.timeBeansInGoods = Utils.findRequiredViewAsType(source, R.id.timeBeansInGoods, "field 'timeBeansInGoods'", TextView.class);
    target.timeBeansLayout = Utils.findRequiredViewAsType(source, R.id.timeBeansLayout, "field 'timeBeansLayout'", ConstraintLayout.class);
    target.salesmanNoTitle = Utils.findRequiredViewAsType(source, R.id.salesmanNoTitle, "field 'salesmanNoTitle'", TextView.class);
    target.salesmanNo = Utils.findRequiredViewAsType(source, R.id.salesmanNo, "field 'salesmanNo'", EditText.class);
    target.nonEssential = Utils.findRequiredViewAsType(source, R.id.nonEssential, "field 'nonEssential'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.salesmanLayout = Utils.findRequiredViewAsType(source, R.id.salesmanLayout, "field 'salesmanLayout'", ConstraintLayout.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    // The clickable view is kept so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled; the activity then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.buyBottomBar = Utils.findRequiredViewAsType(source, R.id.buyBottomBar, "field 'buyBottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.selectTime, "field 'selectTime' and method 'onSelectCoachClicked'");
    target.selectTime = Utils.castView(view, R.id.selectTime, "field 'selectTime'", LinearLayout.class);
    selectTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCoachClicked();
      }
    });
    // Binds R.id.class_id to chengyuanText; the quoted label is used only in the error text.
    target.chengyuanText = Utils.findRequiredViewAsType(source, R.id.class_id, "field 'chengtv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassBuyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImage = null;
    target.goodsName = null;
    target.iconTimeBeansInGoods = null;
    target.timeBeansInGoods = null;
    target.timeBeansLayout = null;
    target.salesmanNoTitle = null;
    target.salesmanNo = null;
    target.nonEssential = null;
    target.line1 = null;
    target.salesmanLayout = null;
    target.totalAmount = null;
    target.submit = null;
    target.buyBottomBar = null;
    target.selectTime = null;
    target.chengyuanText = null;

    // Removing the listeners stops the views from calling into the released activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    selectTimeClickView.setOnClickListener(null);
    selectTimeClickView = null;
  }
}
