/*
 * Looks up the views of a layout for CommunityDetailsFightingActivity, stores them in the
 * activity's fields, and sends taps on four of them to the activity's click method. The
 * constructor searches a source view by id, casts each view to its field's type and assigns it to
 * the target. The four tappable views get debounced listeners and are also kept in this object's
 * own fields, so unbind can detach them later. unbind may run only once: it drops the target,
 * nulls every bound field and removes the listeners.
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

public class CommunityDetailsFightingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already cleared.
   */
  private CommunityDetailsFightingActivity target;

  /**
   * This field and the next three keep the views that carry click listeners, so unbind can remove
   * those listeners even after the activity's fields are nulled.
   */
  private View view7f0b01dc;

  private View view7f0b014b;

  private View view7f0b01ea;

  private View view7f0b0157;

  public CommunityDetailsFightingActivity_ViewBinding(CommunityDetailsFightingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityDetailsFightingActivity_ViewBinding(final CommunityDetailsFightingActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the IllegalStateException thrown when the id is missing or the
    // view has the wrong type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_community_name = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tv_community_name'", TextView.class);
    target.tv_introduction_content = Utils.findRequiredViewAsType(source, R.id.tv_introduction_content, "field 'tv_introduction_content'", TextView.class);
    target.tv_established = Utils.findRequiredViewAsType(source, R.id.tv_established, "field 'tv_established'", TextView.class);
    target.tv_current_number = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tv_current_number'", TextView.class);
    target.tv_bonus_pool = Utils.findRequiredViewAsType(source, R.id.tv_bonus_pool, "field 'tv_bonus_pool'", TextView.class);
    target.tv_daily_production = Utils.findRequiredViewAsType(source, R.id.tv_daily_production, "field 'tv_daily_production'", TextView.class);
    // Fetched untyped first because the same view is needed both for the cast field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_disband, "field 'tv_disband' and method 'click'");
    target.tv_disband = Utils.castView(view, R.id.tv_disband, "field 'tv_disband'", TextView.class);
    view7f0b01dc = view;
    // Drops further taps on any debounced view until the current tap has been handled and the main
    // thread loops again, so a double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the activity tells the tapped view apart by
        // its id.
        target.click(p0);
      }
    });
    target.iv_change_introduction = Utils.findRequiredViewAsType(source, R.id.iv_change_introduction, "field 'iv_change_introduction'", ImageView.class);
    target.iv_change_community_name = Utils.findRequiredViewAsType(source, R.id.iv_change_community_name, "field 'iv_change_community_name'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_community_name, "field 'rl_community_name' and method 'click'");
    target.rl_community_name = Utils.castView(view, R.id.rl_community_name, "field 'rl_community_name'", RelativeLayout.class);
    view7f0b014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rl_introduction = Utils.findRequiredViewAsType(source, R.id.rl_introduction, "field 'rl_introduction'", RelativeLayout.class);
    target.iv_medal_1 = Utils.findRequiredViewAsType(source, R.id.iv_medal_1, "field 'iv_medal_1'", ImageView.class);
    target.iv_medal_2 = Utils.findRequiredViewAsType(source, R.id.iv_medal_2, "field 'iv_medal_2'", ImageView.class);
    target.iv_medal_3 = Utils.findRequiredViewAsType(source, R.id.iv_medal_3, "field 'iv_medal_3'", ImageView.class);
    target.iv_medal_4 = Utils.findRequiredViewAsType(source, R.id.iv_medal_4, "field 'iv_medal_4'", ImageView.class);
    target.iv_medal_5 = Utils.findRequiredViewAsType(source, R.id.iv_medal_5, "field 'iv_medal_5'", ImageView.class);
    target.tv_medal_1 = Utils.findRequiredViewAsType(source, R.id.tv_medal_1, "field 'tv_medal_1'", TextView.class);
    target.tv_medal_2 = Utils.findRequiredViewAsType(source, R.id.tv_medal_2, "field 'tv_medal_2'", TextView.class);
    target.tv_medal_3 = Utils.findRequiredViewAsType(source, R.id.tv_medal_3, "field 'tv_medal_3'", TextView.class);
    target.tv_medal_4 = Utils.findRequiredViewAsType(source, R.id.tv_medal_4, "field 'tv_medal_4'", TextView.class);
    target.tv_medal_5 = Utils.findRequiredViewAsType(source, R.id.tv_medal_5, "field 'tv_medal_5'", TextView.class);
    target.tv_team_head = Utils.findRequiredViewAsType(source, R.id.tv_team_head, "field 'tv_team_head'", TextView.class);
    target.tv_team_head_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_team_head_total_yield, "field 'tv_team_head_total_yield'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tv_invite_friends' and method 'click'");
    target.tv_invite_friends = Utils.castView(view, R.id.tv_invite_friends, "field 'tv_invite_friends'", TextView.class);
    view7f0b01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // This view has no field on the activity; the listener is its only binding, and view7f0b0157
    // is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.rl_upgrade_the_official_community, "method 'click'");
    view7f0b0157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityDetailsFightingActivity target = this.target;
    // A second unbind fails fast instead of silently nulling an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding drops the activity even if a later step
    // throws.
    this.target = null;

    target.title_bar = null;
    target.tv_community_name = null;
    target.tv_introduction_content = null;
    target.tv_established = null;
    target.tv_current_number = null;
    target.tv_bonus_pool = null;
    target.tv_daily_production = null;
    target.tv_disband = null;
    target.iv_change_introduction = null;
    target.iv_change_community_name = null;
    target.rl_community_name = null;
    target.rl_introduction = null;
    target.iv_medal_1 = null;
    target.iv_medal_2 = null;
    target.iv_medal_3 = null;
    target.iv_medal_4 = null;
    target.iv_medal_5 = null;
    target.tv_medal_1 = null;
    target.tv_medal_2 = null;
    target.tv_medal_3 = null;
    target.tv_medal_4 = null;
    target.tv_medal_5 = null;
    target.tv_team_head = null;
    target.tv_team_head_total_yield = null;
    target.tv_invite_friends = null;
    target.iv_icon = null;

    // The listeners capture the activity, so detaching them keeps any view that outlives this
    // binding from holding the activity reachable.
    view7f0b01dc.setOnClickListener(null);
    view7f0b01dc = null;
    view7f0b014b.setOnClickListener(null);
    view7f0b014b = null;
    view7f0b01ea.setOnClickListener(null);
    view7f0b01ea = null;
    view7f0b0157.setOnClickListener(null);
    view7f0b0157 = null;
  }
}
