/*
 * Connects RobotDetailsActivity's view fields to views found under a root view, and sends clicks
 * on six of them to target.click. Each clickable view is also kept in a private field so unbind
 * can remove its listener later. unbind clears the target's fields and its own, and works only
 * once.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class RobotDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private RobotDetailsActivity target;

  /**
   * These click views are held only so unbind can detach their listeners.
   */
  private View createTeamView;
  private View joinTeamView;
  private View rechargeView;
  private View transferView;
  private View invitationRecordView;
  private View changeRobotNameView;

  public RobotDetailsActivity_ViewBinding(RobotDetailsActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public RobotDetailsActivity_ViewBinding(final RobotDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // changes show up as a failure at binding time.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBars.class);
    target.rl_invite_number = Utils.findRequiredViewAsType(source, R.id.rl_invite_number, "field 'rl_invite_number'", RelativeLayout.class);
    target.rl_indirect_invite_number = Utils.findRequiredViewAsType(source, R.id.rl_indirect_invite_number, "field 'rl_indirect_invite_number'", RelativeLayout.class);
    target.rl_life_value = Utils.findRequiredViewAsType(source, R.id.rl_life_value, "field 'rl_life_value'", RelativeLayout.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_robot_name = Utils.findRequiredViewAsType(source, R.id.tv_robot_name, "field 'tv_robot_name'", TextView.class);
    target.tv_income = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_now_reference_price = Utils.findRequiredViewAsType(source, R.id.tv_now_reference_price, "field 'tv_now_reference_price'", TextView.class);
    target.tv_mineral_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_mineral_amount_total, "field 'tv_mineral_amount_total'", TextView.class);
    target.tv_mineral_amount_day = Utils.findRequiredViewAsType(source, R.id.tv_mineral_amount_day, "field 'tv_mineral_amount_day'", TextView.class);
    target.tv_invite_number = Utils.findRequiredViewAsType(source, R.id.tv_invite_number, "field 'tv_invite_number'", TextView.class);
    target.tv_indirect_invite_number = Utils.findRequiredViewAsType(source, R.id.tv_indirect_invite_number, "field 'tv_indirect_invite_number'", TextView.class);
    target.tv_life_value = Utils.findRequiredViewAsType(source, R.id.tv_life_value, "field 'tv_life_value'", TextView.class);
    // Found once and then cast, so the same View becomes both the field and the holder of the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.tv_create_team, "field 'tv_create_team' and method 'click'");
    target.tv_create_team = Utils.castView(view, R.id.tv_create_team, "field 'tv_create_team'", TextView.class);
    createTeamView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before they reach
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_team, "field 'tv_join_team' and method 'click'");
    target.tv_join_team = Utils.castView(view, R.id.tv_join_team, "field 'tv_join_team'", TextView.class);
    joinTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_roles = Utils.findRequiredViewAsType(source, R.id.tv_roles, "field 'tv_roles'", TextView.class);
    target.rl_roles = Utils.findRequiredViewAsType(source, R.id.rl_roles, "field 'rl_roles'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tv_recharge' and method 'click'");
    target.tv_recharge = Utils.castView(view, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "field 'tv_transfer' and method 'click'");
    target.tv_transfer = Utils.castView(view, R.id.tv_transfer, "field 'tv_transfer'", TextView.class);
    transferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation_record, "field 'tv_invitation_record' and method 'click'");
    target.tv_invitation_record = Utils.castView(view, R.id.tv_invitation_record, "field 'tv_invitation_record'", TextView.class);
    invitationRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The rename row has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.rl_change_robot_name, "method 'click'");
    changeRobotNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RobotDetailsActivity target = this.target;
    // A second unbind throws instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so a failure below still leaves the binding marked as cleared.
    this.target = null;

    target.title_bar = null;
    target.rl_invite_number = null;
    target.rl_indirect_invite_number = null;
    target.rl_life_value = null;
    target.tv_introduction = null;
    target.tv_robot_name = null;
    target.tv_income = null;
    target.tv_team_name = null;
    target.tv_now_reference_price = null;
    target.tv_mineral_amount_total = null;
    target.tv_mineral_amount_day = null;
    target.tv_invite_number = null;
    target.tv_indirect_invite_number = null;
    target.tv_life_value = null;
    target.tv_create_team = null;
    target.tv_join_team = null;
    target.tv_roles = null;
    target.rl_roles = null;
    target.tv_recharge = null;
    target.tv_transfer = null;
    target.tv_invitation_record = null;

    // The listeners capture the target, so removing them stops these views from keeping the
    // activity reachable.
    createTeamView.setOnClickListener(null);
    createTeamView = null;
    joinTeamView.setOnClickListener(null);
    joinTeamView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    transferView.setOnClickListener(null);
    transferView = null;
    invitationRecordView.setOnClickListener(null);
    invitationRecordView = null;
    changeRobotNameView.setOnClickListener(null);
    changeRobotNameView = null;
  }
}
