/*
 * Connects MyTeamActivity's view fields to views under the given root and routes clicks on the
 * announcement row and the member icon to the activity's click method. The two clickable views are
 * also kept in this object's own fields. That lets unbind detach their listeners after it has
 * nulled the activity's references. Lookups throw when a required view is absent or has the wrong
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.talroro.homenew.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  /**
   * This field and the next hold the clickable views so that unbind can remove both listeners; the
   * member icon has no field in the activity at all.
   */
  private View view7f0b0149;

  private View view7f0b00af;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", ImageView.class);
    target.sdv_bottom = Utils.findRequiredViewAsType(source, R.id.sdv_bottom, "field 'sdv_bottom'", SimpleDraweeView.class);
    target.sdv_robot1 = Utils.findRequiredViewAsType(source, R.id.sdv_robot1, "field 'sdv_robot1'", ImageView.class);
    target.tv_robot_1 = Utils.findRequiredViewAsType(source, R.id.tv_robot_1, "field 'tv_robot_1'", TextView.class);
    target.sdv_robot2 = Utils.findRequiredViewAsType(source, R.id.sdv_robot2, "field 'sdv_robot2'", ImageView.class);
    target.tv_robot_2 = Utils.findRequiredViewAsType(source, R.id.tv_robot_2, "field 'tv_robot_2'", TextView.class);
    target.sdv_robot3 = Utils.findRequiredViewAsType(source, R.id.sdv_robot3, "field 'sdv_robot3'", ImageView.class);
    target.tv_robot_3 = Utils.findRequiredViewAsType(source, R.id.tv_robot_3, "field 'tv_robot_3'", TextView.class);
    target.sdv_robot4 = Utils.findRequiredViewAsType(source, R.id.sdv_robot4, "field 'sdv_robot4'", ImageView.class);
    target.tv_robot_4 = Utils.findRequiredViewAsType(source, R.id.tv_robot_4, "field 'tv_robot_4'", TextView.class);
    target.iv_change_introduction = Utils.findRequiredViewAsType(source, R.id.iv_change_introduction, "field 'iv_change_introduction'", ImageView.class);
    // The announcement row is both a field and a click target, so it is found once, cast for the
    // field and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rl_announcement' and method 'click'");
    target.rl_announcement = Utils.castView(view, R.id.rl_announcement, "field 'rl_announcement'", RelativeLayout.class);
    view7f0b0149 = view;
    // ButterKnife's debouncing listener ignores repeat clicks in quick succession and forwards the
    // clicked view to click, which picks the action by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_announcement_content = Utils.findRequiredViewAsType(source, R.id.tv_announcement_content, "field 'tv_announcement_content'", TextView.class);
    // The member icon is looked up only to attach its click; a missing icon still throws, and the
    // message names only the method.
    view = Utils.findRequiredView(source, R.id.iv_community_member_5, "method 'click'");
    view7f0b00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // Calling unbind twice is an error, because target was reset to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.sdv = null;
    target.sdv_bottom = null;
    target.sdv_robot1 = null;
    target.tv_robot_1 = null;
    target.sdv_robot2 = null;
    target.tv_robot_2 = null;
    target.sdv_robot3 = null;
    target.tv_robot_3 = null;
    target.sdv_robot4 = null;
    target.tv_robot_4 = null;
    target.iv_change_introduction = null;
    target.rl_announcement = null;
    target.tv_announcement_content = null;

    // Listeners are removed through the stored views, since the activity's own fields were nulled
    // above and the member icon never had one.
    view7f0b0149.setOnClickListener(null);
    view7f0b0149 = null;
    view7f0b00af.setOnClickListener(null);
    view7f0b00af = null;
  }
}
