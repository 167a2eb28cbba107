/*
 * Binds the coach RecyclerView of PrivateLessonActivity and clears it again on unbind.
 */
package com.belronia.hdyk.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belronia.hdyk.R;

public class PrivateLessonActivity_ViewBinding implements Unbinder {
  private PrivateLessonActivity target;

  public PrivateLessonActivity_ViewBinding(PrivateLessonActivity target) {
    // Uses the window's decor view as the search root, so it works only after setContentView has
    // been called.
    this(target, target.getWindow().getDecorView());
  }

  public PrivateLessonActivity_ViewBinding(PrivateLessonActivity target, View source) {
    this.target = target;

    target.rcvTeacherList = Utils.findRequiredViewAsType(source, R.id.rcv_teacher_list, "field 'rcvTeacherList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivateLessonActivity target = this.target;
    // Throws if unbind was already called, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTeacherList = null;
  }
}
