/*
 * Butter Knife binder for PendingReviewActivity that assigns the title bar view to its field, and
 * on unbind clears the field and its own reference to the activity.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class PendingReviewActivity_ViewBinding implements Unbinder {
  private PendingReviewActivity target;

  public PendingReviewActivity_ViewBinding(PendingReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingReviewActivity_ViewBinding(PendingReviewActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    PendingReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the view reference once the binding is released.
    target.title_bar = null;
  }
}
