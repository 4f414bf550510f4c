/*
 * Looks up MemberListActivity's recycler view, title bar and refresh layout by id in a root view,
 * which by default is the activity's decor view, and nulls them again on unbind. A missing id or a
 * view of the wrong class throws during lookup. A second unbind throws because target is already
 * null.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  public MemberListActivity_ViewBinding(MemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberListActivity_ViewBinding(MemberListActivity target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // The field named titleBars is bound to the view with id title_bar.
    target.titleBars = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBars'", TitleBars.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlv = null;
    target.titleBars = null;
    target.refreshLayout = null;
  }
}
