/*
 * Binds CommunityRejectActivity's title bar by id from a root view into the activity's field, and
 * unbind clears that field again.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class CommunityRejectActivity_ViewBinding implements Unbinder {
  private CommunityRejectActivity target;

  public CommunityRejectActivity_ViewBinding(CommunityRejectActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityRejectActivity_ViewBinding(CommunityRejectActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    CommunityRejectActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
  }
}
