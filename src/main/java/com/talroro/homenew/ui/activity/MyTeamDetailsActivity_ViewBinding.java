/*
 * Attaches MyTeamDetailsActivity's view fields to views under the given root and sends clicks on
 * four views to the activity's click method. The team-name row, introduction row and invite button
 * are stored both in activity fields and here. The upgrade row is stored only here, because the
 * activity has no field for it. unbind nulls the activity's fields first and then detaches all
 * four listeners through these copies. Every lookup throws if its view is missing or of another
 * type.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class MyTeamDetailsActivity_ViewBinding implements Unbinder {
  private MyTeamDetailsActivity target;

  /**
   * This field and the next three hold the clickable views only for unbind, which still needs them
   * after the activity's references are cleared.
   */
  private View view7f0b0155;

  private View view7f0b014e;

  private View view7f0b01ea;

  private View view7f0b0158;

  public MyTeamDetailsActivity_ViewBinding(MyTeamDetailsActivity target) {
    // Uses the decor view of the activity's window as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamDetailsActivity_ViewBinding(final MyTeamDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_introduction_content = Utils.findRequiredViewAsType(source, R.id.tv_introduction_content, "field 'tv_introduction_content'", TextView.class);
    target.tv_established = Utils.findRequiredViewAsType(source, R.id.tv_established, "field 'tv_established'", TextView.class);
    target.tv_current_number = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tv_current_number'", TextView.class);
    target.tv_daily_production = Utils.findRequiredViewAsType(source, R.id.tv_daily_production, "field 'tv_daily_production'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.iv_team_name_next = Utils.findRequiredViewAsType(source, R.id.iv_team_name_next, "field 'iv_team_name_next'", ImageView.class);
    // The view is found once and reused: the same instance is cast for the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rl_team_name, "field 'rl_team_name' and method 'click'");
    target.rl_team_name = Utils.castView(view, R.id.rl_team_name, "field 'rl_team_name'", RelativeLayout.class);
    view7f0b0155 = view;
    // Each of the four listeners forwards the clicked view to click, which chooses the screen to
    // open by comparing view ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_introduction, "field 'rl_introduction' and method 'click'");
    target.rl_introduction = Utils.castView(view, R.id.rl_introduction, "field 'rl_introduction'", RelativeLayout.class);
    view7f0b014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_introduction_next = Utils.findRequiredViewAsType(source, R.id.iv_introduction_next, "field 'iv_introduction_next'", ImageView.class);
    target.iv_team_icon = Utils.findRequiredViewAsType(source, R.id.iv_team_icon, "field 'iv_team_icon'", ImageView.class);
    target.tv_dissolution_time = Utils.findRequiredViewAsType(source, R.id.tv_dissolution_time, "field 'tv_dissolution_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tv_invite_friends' and method 'click'");
    target.tv_invite_friends = Utils.castView(view, R.id.tv_invite_friends, "field 'tv_invite_friends'", TextView.class);
    view7f0b01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The upgrade row is looked up only for its click; if it is missing, the lookup still throws,
    // naming just the method.
    view = Utils.findRequiredView(source, R.id.rl_upgrade_to_community, "method 'click'");
    view7f0b0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamDetailsActivity target = this.target;
    // A repeated call fails here; target is reset before the fields are cleared, so a second
    // unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_introduction_content = null;
    target.tv_established = null;
    target.tv_current_number = null;
    target.tv_daily_production = null;
    target.tv_team_name = null;
    target.iv_team_name_next = null;
    target.rl_team_name = null;
    target.rl_introduction = null;
    target.iv_introduction_next = null;
    target.iv_team_icon = null;
    target.tv_dissolution_time = null;
    target.tv_invite_friends = null;

    // The listeners are detached through the stored views because the activity no longer
    // references them after the lines above.
    view7f0b0155.setOnClickListener(null);
    view7f0b0155 = null;
    view7f0b014e.setOnClickListener(null);
    view7f0b014e = null;
    view7f0b01ea.setOnClickListener(null);
    view7f0b01ea = null;
    view7f0b0158.setOnClickListener(null);
    view7f0b0158 = null;
  }
}
