/*
 * Connects the view fields of a UserDetailActivity to the views under a root and clears them again
 * on unbind. Each lookup is required, so a missing id or a view of the wrong type throws while the
 * binding is built. After unbind has run once, any further call throws.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;

public class UserDetailActivity_ViewBinding implements Unbinder {
  private UserDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this constructor runs.
   */
  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailActivity_ViewBinding(UserDetailActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.flyAvatar = Utils.findRequiredViewAsType(source, R.id.fly_avatar, "field 'flyAvatar'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserDetailActivity target = this.target;
    // The target is read into a local and the field is nulled next, so a second unbind always
    // reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvUserName = null;
    target.flyAvatar = null;
  }
}
