/*
 * Finds each view the community-details screen uses inside a root view, stores it in the matching
 * activity field and sends clicks on eight of those views to the activity's single allClick
 * handler. All binding happens in the two-argument constructor. unbind reverses it by nulling the
 * activity's fields and detaching each click listener. unbind may run only once: it clears target,
 * so a second call finds null and throws. The eight private View fields exist so unbind can still
 * reach the clickable views after the activity's fields are gone.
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

public class CommunityDetailsWatcherActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private CommunityDetailsWatcherActivity target;
    /**
     * This field and the seven after it hold the views given click listeners, for unbind to detach
     * later. Two of them (ll_robots and rl_operating) have no activity field, so this is their
     * only reference.
     */
    private View view2131427471;
    private View view2131428319;
    private View view2131428336;
    private View view2131428333;
    private View view2131428335;
    private View view2131428334;
    private View view2131428174;
    private View view2131428150;

    /**
     * Uses the window's decor view as the search root, so every id is looked up across the whole
     * window content. The layout must therefore already be set when this runs, or the first
     * required lookup throws.
     */
    public CommunityDetailsWatcherActivity_ViewBinding(CommunityDetailsWatcherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: it throws if the id is missing from source, or if the view is
     * not of the requested class for the typed lookups. The quoted string only appears in that
     * error message. Nothing is bound partially without an exception.
     */
    public CommunityDetailsWatcherActivity_ViewBinding(final CommunityDetailsWatcherActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view, so the same instance gets the field,
        // the stored copy and the listener.
        View view;
        target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
        target.tv_established = Utils.findRequiredViewAsType(source, R.id.tv_established, "field 'tv_established'", TextView.class);
        target.tv_team_head = Utils.findRequiredViewAsType(source, R.id.tv_team_head, "field 'tv_team_head'", TextView.class);
        target.tv_team_head_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_team_head_total_yield, "field 'tv_team_head_total_yield'", TextView.class);
        target.tv_current_number = Utils.findRequiredViewAsType(source, R.id.tv_current_number, "field 'tv_current_number'", TextView.class);
        target.tv_bonus_pool = Utils.findRequiredViewAsType(source, R.id.tv_bonus_pool, "field 'tv_bonus_pool'", TextView.class);
        target.tv_daily_production = Utils.findRequiredViewAsType(source, R.id.tv_daily_production, "field 'tv_daily_production'", TextView.class);
        target.iv_medal_1 = Utils.findRequiredViewAsType(source, R.id.iv_medal_1, "field 'iv_medal_1'", ImageView.class);
        target.iv_medal_2 = Utils.findRequiredViewAsType(source, R.id.iv_medal_2, "field 'iv_medal_2'", ImageView.class);
        target.iv_medal_3 = Utils.findRequiredViewAsType(source, R.id.iv_medal_3, "field 'iv_medal_3'", ImageView.class);
        target.iv_medal_4 = Utils.findRequiredViewAsType(source, R.id.iv_medal_4, "field 'iv_medal_4'", ImageView.class);
        target.iv_medal_5 = Utils.findRequiredViewAsType(source, R.id.iv_medal_5, "field 'iv_medal_5'", ImageView.class);
        // Clickable views are fetched untyped first and then cast. This lets one lookup serve both
        // the field assignment and the listener registration below.
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'iv_icon' and method 'allClick'");
        target.iv_icon = Utils.castView(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        view2131427471 = view;
        // The debouncing listener suppresses a burst of repeated clicks, so allClick runs once for
        // a rapid double tap rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same allClick(v), so the activity must tell them
                // apart by v's id.
                target.allClick(v);
            }
        });
        target.tv_medal_1 = Utils.findRequiredViewAsType(source, R.id.tv_medal_1, "field 'tv_medal_1'", TextView.class);
        target.tv_medal_2 = Utils.findRequiredViewAsType(source, R.id.tv_medal_2, "field 'tv_medal_2'", TextView.class);
        target.tv_medal_3 = Utils.findRequiredViewAsType(source, R.id.tv_medal_3, "field 'tv_medal_3'", TextView.class);
        target.tv_medal_4 = Utils.findRequiredViewAsType(source, R.id.tv_medal_4, "field 'tv_medal_4'", TextView.class);
        target.tv_medal_5 = Utils.findRequiredViewAsType(source, R.id.tv_medal_5, "field 'tv_medal_5'", TextView.class);
        // Same pattern as the icon: look up, cast to RelativeLayout for the field, keep the view,
        // attach the shared handler.
        view = Utils.findRequiredView(source, R.id.rl_share_qr_code, "field 'rl_share_qr_code' and method 'allClick'");
        target.rl_share_qr_code = Utils.castView(view, R.id.rl_share_qr_code, "field 'rl_share_qr_code'", RelativeLayout.class);
        view2131428319 = view;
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
        target.iv_robot5 = Utils.findRequiredViewAsType(source, R.id.iv_robot_5, "field 'iv_robot5'", ImageView.class);
        target.tv_robot_1 = Utils.findRequiredViewAsType(source, R.id.tv_robot_1, "field 'tv_robot_1'", TextView.class);
        target.tv_robot_2 = Utils.findRequiredViewAsType(source, R.id.tv_robot_2, "field 'tv_robot_2'", TextView.class);
        target.tv_robot_3 = Utils.findRequiredViewAsType(source, R.id.tv_robot_3, "field 'tv_robot_3'", TextView.class);
        target.tv_robot_4 = Utils.findRequiredViewAsType(source, R.id.tv_robot_4, "field 'tv_robot_4'", TextView.class);
        target.tv_robot_5 = Utils.findRequiredViewAsType(source, R.id.tv_robot_5, "field 'tv_robot_5'", TextView.class);
        target.iv_nickname = Utils.findRequiredViewAsType(source, R.id.iv_nickname, "field 'iv_nickname'", TextView.class);
        target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
        target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
        target.tv_my_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_my_total_yield, "field 'tv_my_total_yield'", TextView.class);
        // rl_community_name, rl_change_introduction, rl_announcement and
        // rl_upgrade_the_official_community follow this same sequence. Each keeps its own stored
        // field, so unbind detaches each one individually.
        view = Utils.findRequiredView(source, R.id.rl_community_name, "field 'rl_community_name' and method 'allClick'");
        target.rl_community_name = Utils.castView(view, R.id.rl_community_name, "field 'rl_community_name'", RelativeLayout.class);
        view2131428333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allClick(v);
            }
        });
        // The three edit-indicator images are plain fields with no click handler; taps on them
        // reach allClick only if they fall inside a clickable parent.
        target.iv_change_community_name = Utils.findRequiredViewAsType(source, R.id.iv_change_community_name, "field 'iv_change_community_name'", ImageView.class);
        target.iv_change_introduction = Utils.findRequiredViewAsType(source, R.id.iv_change_introduction, "field 'iv_change_introduction'", ImageView.class);
        target.iv_change_announcement = Utils.findRequiredViewAsType(source, R.id.iv_change_announcement, "field 'iv_change_announcement'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_change_introduction, "field 'rl_change_introduction' and method 'allClick'");
        target.rl_change_introduction = Utils.castView(view, R.id.rl_change_introduction, "field 'rl_change_introduction'", RelativeLayout.class);
        view2131428336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rl_announcement' and method 'allClick'");
        target.rl_announcement = Utils.castView(view, R.id.rl_announcement, "field 'rl_announcement'", RelativeLayout.class);
        view2131428335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allClick(v);
            }
        });
        target.tv_operating = Utils.findRequiredViewAsType(source, R.id.tv_operating, "field 'tv_operating'", TextView.class);
        // rl_my_total_yield is bound only as a field, unlike the other RelativeLayouts here, so
        // tapping it does not call allClick.
        target.rl_my_total_yield = Utils.findRequiredViewAsType(source, R.id.rl_my_total_yield, "field 'rl_my_total_yield'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_upgrade_the_official_community, "field 'rl_upgrade_the_official_community' and method 'allClick'");
        target.rl_upgrade_the_official_community = Utils.castView(view, R.id.rl_upgrade_the_official_community, "field 'rl_upgrade_the_official_community'", RelativeLayout.class);
        view2131428334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allClick(v);
            }
        });
        target.tv_group_total_yield = Utils.findRequiredViewAsType(source, R.id.tv_group_total_yield, "field 'tv_group_total_yield'", TextView.class);
        // ll_robots and rl_operating are bound for clicks only. The activity receives no field for
        // them, and the view lives only in the private field until unbind.
        view = Utils.findRequiredView(source, R.id.ll_robots, "method 'allClick'");
        view2131428174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_operating, "method 'allClick'");
        view2131428150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field before clearing anything means that
        // even an unbind that fails partway cannot be retried.
        CommunityDetailsWatcherActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the view tree can be
        // released while the activity object lives on.
        target.title_bar = null;
        target.tv_established = null;
        target.tv_team_head = null;
        target.tv_team_head_total_yield = null;
        target.tv_current_number = null;
        target.tv_bonus_pool = null;
        target.tv_daily_production = null;
        target.iv_medal_1 = null;
        target.iv_medal_2 = null;
        target.iv_medal_3 = null;
        target.iv_medal_4 = null;
        target.iv_medal_5 = null;
        target.iv_icon = null;
        target.tv_medal_1 = null;
        target.tv_medal_2 = null;
        target.tv_medal_3 = null;
        target.tv_medal_4 = null;
        target.tv_medal_5 = null;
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
        target.tv_group_total_yield = null;

        // Each anonymous listener captured target, so removing the listeners stops the views from
        // keeping the activity reachable and stops clicks from reaching it after unbind.
        view2131427471.setOnClickListener(null);
        view2131427471 = null;
        view2131428319.setOnClickListener(null);
        view2131428319 = null;
        view2131428333.setOnClickListener(null);
        view2131428333 = null;
        view2131428336.setOnClickListener(null);
        view2131428336 = null;
        view2131428335.setOnClickListener(null);
        view2131428335 = null;
        view2131428334.setOnClickListener(null);
        view2131428334 = null;
        view2131428174.setOnClickListener(null);
        view2131428174 = null;
        view2131428150.setOnClickListener(null);
        view2131428150 = null;
    }
}
