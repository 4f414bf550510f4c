/*
 * Binds the announcement list, title bar and refresh layout into TeamAnnouncementActivity. The
 * one-argument constructor looks them up under the activity's decor view. unbind clears all three
 * fields and may run only once.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeamAnnouncementActivity_ViewBinding implements Unbinder {
  private TeamAnnouncementActivity target;

  public TeamAnnouncementActivity_ViewBinding(TeamAnnouncementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamAnnouncementActivity_ViewBinding(TeamAnnouncementActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type, so
    // the activity code can assume all three fields are set.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TeamAnnouncementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is cleared here, a second unbind call fails the null check above instead of
    // clearing the fields again.
    this.target = null;

    target.rlv = null;
    target.title_bar = null;
    target.refreshLayout = null;
  }
}
