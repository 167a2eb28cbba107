/*
 * Binds two view fields of AttendCoursePersonActivity from a view tree in the constructor, and
 * sets them back to null in unbind. The one-argument constructor searches the window's decor view,
 * so the activity's content must already be set. Unbind works only once.
 */
package com.belronia.hdyk.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belronia.hdyk.R;

/**
 * Looks up the two bound views from the activity's decor view and clears them again on unbind.
 */
public class AttendCoursePersonActivity_ViewBinding implements Unbinder {
  private AttendCoursePersonActivity target;

  @UiThread
  public AttendCoursePersonActivity_ViewBinding(AttendCoursePersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendCoursePersonActivity_ViewBinding(AttendCoursePersonActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error's message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after the field is nulled, so its views can
    // still be cleared.
    AttendCoursePersonActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
