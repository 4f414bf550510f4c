/*
 * Binds the title bar and recycler view of a MessageApplyActivity by id at construction and clears
 * them in unbind. A missing or wrongly typed view throws during construction, and a second unbind
 * throws IllegalStateException.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.teldebex.library_user.R;

public class MessageApplyActivity_ViewBinding implements Unbinder {
  private MessageApplyActivity target;

  public MessageApplyActivity_ViewBinding(MessageApplyActivity target) {
    // Uses the window's decor view as the root, so the search covers the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageApplyActivity_ViewBinding(MessageApplyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", VerticalRecycleView.class);
  }

  @Override
  public void unbind() {
    MessageApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call stops at the null check above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
