/*
 * Butter Knife binding that looks up the title bar, refresh layout and list by id in the
 * activity's view tree and assigns them to its fields. unbind nulls those fields and can run only
 * once.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondLevelRobotActivity_ViewBinding implements Unbinder {
  private SecondLevelRobotActivity target;

  public SecondLevelRobotActivity_ViewBinding(SecondLevelRobotActivity target) {
    // With no explicit root, the window's decor view serves as the tree that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SecondLevelRobotActivity_ViewBinding(SecondLevelRobotActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecondLevelRobotActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.refresh_layout = null;
    target.rcv = null;
  }
}
