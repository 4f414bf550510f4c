/*
 * Binds the shop list's title bar, recycler view and refresh layout by id, each of which must
 * exist with the declared type. unbind nulls them again and throws if it is called a second time.
 */
package com.teldebex.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldebex.app.R;

public class ContainerShopActivity_ViewBinding implements Unbinder {
  private ContainerShopActivity target;

  public ContainerShopActivity_ViewBinding(ContainerShopActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerShopActivity_ViewBinding(ContainerShopActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", VerticalRecycleView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContainerShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
