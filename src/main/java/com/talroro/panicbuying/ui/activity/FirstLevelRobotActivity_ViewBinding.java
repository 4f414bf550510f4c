/*
 * Binds FirstLevelRobotActivity's title bar, SmartRefreshLayout and RecyclerView by id from a root
 * view into its fields, and unbind nulls those three fields and throws if called twice.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FirstLevelRobotActivity_ViewBinding implements Unbinder {
  private FirstLevelRobotActivity target;

  public FirstLevelRobotActivity_ViewBinding(FirstLevelRobotActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FirstLevelRobotActivity_ViewBinding(FirstLevelRobotActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    // Throws, naming refresh_layout in the message, if the layout lacks that id or the view there
    // is not a SmartRefreshLayout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FirstLevelRobotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.refresh_layout = null;
    target.rcv = null;
  }
}
