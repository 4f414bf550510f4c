/*
 * Connects SelectWatchRobotsActivity's list, title bar and refresh layout fields to the views with
 * matching ids under a root view, and unbind sets them back to null. No click listeners are
 * attached, so unbind has nothing else to detach.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectWatchRobotsActivity_ViewBinding implements Unbinder {
  private SelectWatchRobotsActivity target;

  public SelectWatchRobotsActivity_ViewBinding(SelectWatchRobotsActivity target) {
    // The root searched is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectWatchRobotsActivity_ViewBinding(SelectWatchRobotsActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectWatchRobotsActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.title_bar = null;
    target.refreshLayout = null;
  }
}
