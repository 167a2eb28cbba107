/*
 * Binds the feedback EditText and the submit Button of IdeaActivity, and nulls them on unbind.
 * Views are looked up under the given source, or under the activity's decor view by default, and a
 * missing or mistyped view throws. Calling unbind a second time throws.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class IdeaActivity_ViewBinding implements Unbinder {
  private IdeaActivity target;

  @UiThread
  public IdeaActivity_ViewBinding(IdeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdeaActivity_ViewBinding(IdeaActivity target, View source) {
    this.target = target;

    target.ideaExt = Utils.findRequiredViewAsType(source, R.id.idea_et, "field 'ideaExt'", EditText.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.up, "field 'bt'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdeaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ideaExt = null;
    target.bt = null;
  }
}
