/*
 * Binds the title bar and recycler view of a PayWayActivity by id at construction and nulls them
 * in unbind. A missing or wrongly typed view throws right away, and unbind may be called only
 * once.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.teldebex.library_user.R;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  public PayWayActivity_ViewBinding(PayWayActivity target) {
    // Searches from the window's decor view, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public PayWayActivity_ViewBinding(PayWayActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleView'", VerticalRecycleView.class);
  }

  @Override
  public void unbind() {
    PayWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check above.
    this.target = null;

    target.titleBar = null;
    target.recycleView = null;
  }
}
