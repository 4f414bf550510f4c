/*
 * Binds MyRobotActivity's recycler view, title bar and refresh layout by view id, and clears those
 * fields again on unbind.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.talroro.panicbuying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRobotActivity_ViewBinding implements Unbinder {
  private MyRobotActivity target;

  /**
   * With no explicit root, the activity window's decor view is searched for the views.
   */
  public MyRobotActivity_ViewBinding(MyRobotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRobotActivity_ViewBinding(MyRobotActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has a different type, and its
    // error names the field in quotes.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rlv'", VerticalRecycleView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyRobotActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.titleBar = null;
    target.refreshLayout = null;
  }
}
