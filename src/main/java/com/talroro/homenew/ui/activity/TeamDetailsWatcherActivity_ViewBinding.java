/*
 * Connects the team details screen's view fields to views in a layout, and sends clicks on eight
 * of those views to the activity's allClick handler. The two-argument constructor finds each
 * required view by id under source, casts it and stores it on the activity. For each clickable
 * view it also keeps the view in a private field so unbind can later detach its listener. The
 * one-argument constructor uses the window's decor view as source. unbind clears every field and
 * listener and throws IllegalStateException if it is called a second time.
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

public class TeamDetailsWatcherActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and the repeat-call check
   * depends on that.
   */
  private TeamDetailsWatcherActivity target;

  /**
   * Holds a click-bound view only so unbind can remove its listener; the seven view fields below
   * do the same for the other clickable views.
   */
  private View view7f0b00b8;

  private View view7f0b0154;

  private View view7f0b014b;

  private View view7f0b014a;

  private View view7f0b0149;

  private View view7f0b0157;

  private View view7f0b0152;

  private View view7f0b00fc;

  public TeamDetailsWatcherActivity_ViewBinding(TeamDetailsWatcherActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this runs, or the required lookups cannot find their views.
    this(target, target.getWindow().getDecorView());
  }

  public TeamDetailsWatcherActivity_ViewBinding(final TeamDetailsWatcherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_established = Utils.findRequiredViewAsType(source, R.id.tv_established, "field 'tv_established'", TextView.class);
    target.tv_team_head = Utils.findRequiredViewAsType(source, R.id.tv_team_head, "field 'tv_team_head'", TextView.class);
    target.tv_team_head_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_team_head_total_yield, "field 'tv_team_head_total_yield'", TextView.class);
    target.tv_current_number = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tv_current_number'", TextView.class);
    target.tv_daily_production = Utils.findRequiredViewAsType(source, R.id.tv_daily_production, "field 'tv_daily_production'", TextView.class);
    // A view that is both a field and a click target is found once without a type and then cast
    // for the field, so the listener goes on the same instance the field holds.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'allClick'");
    target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view7f0b00b8 = view;
    // The listener forwards to the single allClick, so allClick must tell the views apart by the v
    // it receives. DebouncingOnClickListener ignores further clicks on any view using it until the
    // main thread has handled the current click, so a rapid double tap runs allClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_qr_code, "field 'rl_share_qr_code' and method 'allClick'");
    target.rl_share_qr_code = Utils.castView(view, R.id.rl_share_qr_code, "field 'rl_share_qr_code'", RelativeLayout.class);
    view7f0b0154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    target.iv_robot1 = Utils.findRequiredViewAsType(source, R.id.iv_robot1, "field 'iv_robot1'", ImageView.class);
    target.iv_robot2 = Utils.findRequiredViewAsType(source, R.id.iv_robot2, "field 'iv_robot2'", ImageView.class);
    target.iv_robot3 = Utils.findRequiredViewAsType(source, R.id.iv_robot3, "field 'iv_robot3'", ImageView.class);
    target.iv_robot4 = Utils.findRequiredViewAsType(source, R.id.iv_robot4, "field 'iv_robot4'", ImageView.class);
    // The field iv_robot5 is bound to the id iv_robot_5, with an underscore; renaming either one
    // means updating this lookup too.
    target.iv_robot5 = Utils.findRequiredViewAsType(source, R.id.iv_robot_5, "field 'iv_robot5'", ImageView.class);
    target.tv_robot_1 = Utils.findRequiredViewAsType(source, R.id.tv_robot_1, "field 'tv_robot_1'", TextView.class);
    target.tv_robot_2 = Utils.findRequiredViewAsType(source, R.id.tv_robot_2, "field 'tv_robot_2'", TextView.class);
    target.tv_robot_3 = Utils.findRequiredViewAsType(source, R.id.tv_robot_3, "field 'tv_robot_3'", TextView.class);
    target.tv_robot_4 = Utils.findRequiredViewAsType(source, R.id.tv_robot_4, "field 'tv_robot_4'", TextView.class);
    target.tv_robot_5 = Utils.findRequiredViewAsType(source, R.id.tv_robot_5, "field 'tv_robot_5'", TextView.class);
    // iv_nickname is looked up as a TextView despite its prefix, so the activity's field must
    // accept a TextView.
    target.iv_nickname = Utils.findRequiredViewAsType(source, R.id.iv_nickname, "field 'iv_nickname'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
    target.tv_my_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_my_total_yield, "field 'tv_my_total_yield'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_community_name, "field 'rl_community_name' and method 'allClick'");
    target.rl_community_name = Utils.castView(view, R.id.rl_community_name, "field 'rl_community_name'", RelativeLayout.class);
    view7f0b014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    target.iv_change_community_name = Utils.findRequiredViewAsType(source, R.id.iv_change_community_name, "field 'iv_change_community_name'", ImageView.class);
    target.iv_change_introduction = Utils.findRequiredViewAsType(source, R.id.iv_change_introduction, "field 'iv_change_introduction'", ImageView.class);
    target.iv_change_announcement = Utils.findRequiredViewAsType(source, R.id.iv_change_announcement, "field 'iv_change_announcement'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_introduction, "field 'rl_change_introduction' and method 'allClick'");
    target.rl_change_introduction = Utils.castView(view, R.id.rl_change_introduction, "field 'rl_change_introduction'", RelativeLayout.class);
    view7f0b014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rl_announcement' and method 'allClick'");
    target.rl_announcement = Utils.castView(view, R.id.rl_announcement, "field 'rl_announcement'", RelativeLayout.class);
    view7f0b0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    target.tv_operating = Utils.findRequiredViewAsType(source, R.id.tv_operating, "field 'tv_operating'", TextView.class);
    // rl_my_total_yield is only stored as a field and gets no click listener, unlike the rl_
    // layouts bound around it.
    target.rl_my_total_yield = Utils.findRequiredViewAsType(source, R.id.rl_my_total_yield, "field 'rl_my_total_yield'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_upgrade_the_official_community, "field 'rl_upgrade_the_official_community' and method 'allClick'");
    target.rl_upgrade_the_official_community = Utils.castView(view, R.id.rl_upgrade_the_official_community, "field 'rl_upgrade_the_official_community'", RelativeLayout.class);
    view7f0b0157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operating, "field 'rl_operating' and method 'allClick'");
    target.rl_operating = Utils.castView(view, R.id.rl_operating, "field 'rl_operating'", RelativeLayout.class);
    view7f0b0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    target.tv_disband_time = Utils.findRequiredViewAsType(source, R.id.tv_disband_time, "field 'tv_disband_time'", TextView.class);
    target.tv_group_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_group_total_yield, "field 'tv_group_total_yield'", TextView.class);
    // ll_robots is bound only for its click; the activity has no field for it, so view7f0b00fc
    // holds the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_robots, "method 'allClick'");
    view7f0b00fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled first, so a repeat call finds null and throws
    // instead of clearing twice.
    TeamDetailsWatcherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null, so view access must not
    // happen after unbind.
    target.title_bar = null;
    target.tv_established = null;
    target.tv_team_head = null;
    target.tv_team_head_total_yield = null;
    target.tv_current_number = null;
    target.tv_daily_production = null;
    target.iv_icon = null;
    target.rl_share_qr_code = null;
    target.iv_robot1 = null;
    target.iv_robot2 = null;
    target.iv_robot3 = null;
    target.iv_robot4 = null;
    target.iv_robot5 = null;
    target.tv_robot_1 = null;
    target.tv_robot_2 = null;
    target.tv_robot_3 = null;
    target.tv_robot_4 = null;
    target.tv_robot_5 = null;
    target.iv_nickname = null;
    target.tv_introduction = null;
    target.tv_announcement = null;
    target.tv_my_total_yield = null;
    target.rl_community_name = null;
    target.iv_change_community_name = null;
    target.iv_change_introduction = null;
    target.iv_change_announcement = null;
    target.rl_change_introduction = null;
    target.rl_announcement = null;
    target.tv_operating = null;
    target.rl_my_total_yield = null;
    target.rl_upgrade_the_official_community = null;
    target.rl_operating = null;
    target.tv_disband_time = null;
    target.tv_group_total_yield = null;

    // The listeners capture target; removing them keeps the view tree from holding on to the
    // activity.
    view7f0b00b8.setOnClickListener(null);
    view7f0b00b8 = null;
    view7f0b0154.setOnClickListener(null);
    view7f0b0154 = null;
    view7f0b014b.setOnClickListener(null);
    view7f0b014b = null;
    view7f0b014a.setOnClickListener(null);
    view7f0b014a = null;
    view7f0b0149.setOnClickListener(null);
    view7f0b0149 = null;
    view7f0b0157.setOnClickListener(null);
    view7f0b0157 = null;
    view7f0b0152.setOnClickListener(null);
    view7f0b0152 = null;
    view7f0b00fc.setOnClickListener(null);
    view7f0b00fc = null;
  }
}
