/*
 * Binds MyCommunityActivity's view fields by id and routes clicks on the iv_community_member_5
 * view to the activity's click method. The one-argument constructor searches the activity's decor
 * view. unbind clears the fields, then removes the click listener from the stored view and drops
 * the reference. Calling unbind a second time throws.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;

public class MyCommunityActivity_ViewBinding implements Unbinder {
  private MyCommunityActivity target;

  /**
   * Kept so that unbind can detach the listener, because this view is not stored in any activity
   * field.
   */
  private View viewCommunityMember5;

  public MyCommunityActivity_ViewBinding(MyCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listener can call it.
   */
  public MyCommunityActivity_ViewBinding(final MyCommunityActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBars.class);
    target.tv_robot_1 = Utils.findRequiredViewAsType(source, R.id.tv_robot_1, "field 'tv_robot_1'", TextView.class);
    target.tv_robot_2 = Utils.findRequiredViewAsType(source, R.id.tv_robot_2, "field 'tv_robot_2'", TextView.class);
    target.tv_robot_3 = Utils.findRequiredViewAsType(source, R.id.tv_robot_3, "field 'tv_robot_3'", TextView.class);
    target.tv_robot_4 = Utils.findRequiredViewAsType(source, R.id.tv_robot_4, "field 'tv_robot_4'", TextView.class);
    target.iv_robot1 = Utils.findRequiredViewAsType(source, R.id.iv_robot1, "field 'iv_robot1'", ImageView.class);
    target.iv_robot2 = Utils.findRequiredViewAsType(source, R.id.iv_robot2, "field 'iv_robot2'", ImageView.class);
    target.iv_robot3 = Utils.findRequiredViewAsType(source, R.id.iv_robot3, "field 'iv_robot3'", ImageView.class);
    target.iv_robot4 = Utils.findRequiredViewAsType(source, R.id.iv_robot4, "field 'iv_robot4'", ImageView.class);
    target.iv_community_logo = Utils.findRequiredViewAsType(source, R.id.iv_community_logo, "field 'iv_community_logo'", ImageView.class);
    target.tv_announcement_content = Utils.findRequiredViewAsType(source, R.id.tv_announcement_content, "field 'tv_announcement_content'", TextView.class);
    // findRequiredView throws if the id is absent, and the message names the click method.
    View view = Utils.findRequiredView(source, R.id.iv_community_member_5, "method 'click'");
    viewCommunityMember5 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that click can compare its id.
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCommunityActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title_bar = null;
    target.tv_robot_1 = null;
    target.tv_robot_2 = null;
    target.tv_robot_3 = null;
    target.tv_robot_4 = null;
    target.iv_robot1 = null;
    target.iv_robot2 = null;
    target.iv_robot3 = null;
    target.iv_robot4 = null;
    target.iv_community_logo = null;
    target.tv_announcement_content = null;

    // Removing the listener drops the listener's reference to the activity before the view
    // reference itself is cleared.
    viewCommunityMember5.setOnClickListener(null);
    viewCommunityMember5 = null;
  }
}
