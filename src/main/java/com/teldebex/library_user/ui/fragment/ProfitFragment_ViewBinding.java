/*
 * Looks up the recycler view and refresh layout in a fragment's layout, assigns them to the
 * fragment's fields, and nulls those fields on unbind. No click listeners are attached, so unbind
 * only clears fields. Both ids must exist in the source view, and a second unbind throws
 * IllegalStateException.
 */
package com.teldebex.library_user.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.VerticalRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldebex.library_user.R;

public class ProfitFragment_ViewBinding implements Unbinder {
  private ProfitFragment target;

  public ProfitFragment_ViewBinding(ProfitFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", VerticalRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProfitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
