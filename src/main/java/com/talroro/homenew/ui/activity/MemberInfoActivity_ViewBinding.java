/*
 * Looks up MemberInfoActivity's eight view fields by id in a given root view and releases them on
 * unbind. The one-argument constructor uses the activity's decor view as the root, so the content
 * view must already be set. A missing id or a view of the wrong class makes the lookup throw, and
 * the message names the field.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  private MemberInfoActivity target;

  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberInfoActivity_ViewBinding(MemberInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.userAvator = Utils.findRequiredViewAsType(source, R.id.user_avator, "field 'userAvator'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvGroupTime = Utils.findRequiredViewAsType(source, R.id.tv_group_time, "field 'tvGroupTime'", TextView.class);
    target.tvInvitePeople = Utils.findRequiredViewAsType(source, R.id.tv_invite_people, "field 'tvInvitePeople'", TextView.class);
    target.tvInvitePeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_invite_people_number, "field 'tvInvitePeopleNumber'", TextView.class);
    // The remove-from-group control is bound as a TextView, so the view with id ll_remove_team
    // must be a TextView or a subclass of it.
    target.llRemoveTeam = Utils.findRequiredViewAsType(source, R.id.ll_remove_team, "field 'llRemoveTeam'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.userAvator = null;
    target.tvNickname = null;
    target.tvGroupTime = null;
    target.tvInvitePeople = null;
    target.tvInvitePeopleNumber = null;
    target.llRemoveTeam = null;
    target.tv_id = null;
  }
}
