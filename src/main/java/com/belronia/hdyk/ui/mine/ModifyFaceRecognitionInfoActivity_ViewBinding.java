/*
 * Binds ModifyFaceRecognitionInfoActivity's title, image, divider and submit views, and sends only
 * submit clicks to the activity's no-argument onViewClicked. The image's click handler is set by
 * the activity itself, so this class never touches it. unbind clears the four fields and the
 * submit listener, and throws if it is called again.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class ModifyFaceRecognitionInfoActivity_ViewBinding implements Unbinder {
  private ModifyFaceRecognitionInfoActivity target;

  private View submitView;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  public ModifyFaceRecognitionInfoActivity_ViewBinding(ModifyFaceRecognitionInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyFaceRecognitionInfoActivity_ViewBinding(final ModifyFaceRecognitionInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.faceInfoTitle = Utils.findRequiredViewAsType(source, R.id.faceInfoTitle, "field 'faceInfoTitle'", TextView.class);
    target.faceInfoImage = Utils.findRequiredViewAsType(source, R.id.faceInfoImage, "field 'faceInfoImage'", ImageView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The bound method takes no View, so p0 is not used.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ModifyFaceRecognitionInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceInfoTitle = null;
    target.faceInfoImage = null;
    target.line1 = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
