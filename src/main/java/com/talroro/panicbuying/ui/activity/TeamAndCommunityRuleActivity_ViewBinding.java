/*
 * Generated ButterKnife binding for TeamAndCommunityRuleActivity. The constructor looks up the
 * title bar and three click targets under a root view, stores the title bar in the activity's
 * field and keeps the clickable views here. It gives each clickable view a debouncing listener
 * that forwards to the activity's single click method. unbind reverses all of this exactly once.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class TeamAndCommunityRuleActivity_ViewBinding implements Unbinder {
  private TeamAndCommunityRuleActivity target;

  private View viewCreateTeam;

  private View viewCreateCommunity;

  private View viewCreateOfficialCommunity;

  public TeamAndCommunityRuleActivity_ViewBinding(TeamAndCommunityRuleActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TeamAndCommunityRuleActivity_ViewBinding(final TeamAndCommunityRuleActivity target,
      View source) {
    this.target = target;

    // The quoted description goes into the exception message if the id is missing or the view is
    // not a TitleBar.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    // The view is kept in a field only so that unbind can detach its listener later.
    viewCreateTeam = Utils.findRequiredView(source, R.id.tv_create_team, "method 'click'");
    // All three listeners call the same target.click, which then tells the buttons apart by view
    // id.
    viewCreateTeam.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    viewCreateCommunity = Utils.findRequiredView(source, R.id.tv_create_community, "method 'click'");
    viewCreateCommunity.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    viewCreateOfficialCommunity = Utils.findRequiredView(source, R.id.tv_create_official_community, "method 'click'");
    viewCreateOfficialCommunity.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamAndCommunityRuleActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;

    // Clearing the listeners drops the anonymous classes that hold the final target reference from
    // the constructor.
    viewCreateTeam.setOnClickListener(null);
    viewCreateTeam = null;
    viewCreateCommunity.setOnClickListener(null);
    viewCreateCommunity = null;
    viewCreateOfficialCommunity.setOnClickListener(null);
    viewCreateOfficialCommunity = null;
  }
}
