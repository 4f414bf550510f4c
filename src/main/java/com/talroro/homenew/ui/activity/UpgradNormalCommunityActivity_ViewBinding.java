/*
 * Binds four view fields of the community upgrade screen and sends the OK button's click to
 * allClick, using the window's decor view when only the activity is given. unbind nulls the
 * fields, detaches the listener and throws if it is called again.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class UpgradNormalCommunityActivity_ViewBinding implements Unbinder {
  private UpgradNormalCommunityActivity target;

  /**
   * Holds the OK button only so unbind can remove its listener.
   */
  private View view7f0b004e;

  public UpgradNormalCommunityActivity_ViewBinding(UpgradNormalCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradNormalCommunityActivity_ViewBinding(final UpgradNormalCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_community_name = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tv_community_name'", TextView.class);
    target.tv_introduction_content = Utils.findRequiredViewAsType(source, R.id.tv_introduction_content, "field 'tv_introduction_content'", TextView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    // The button is found without a cast because only its click is used and no field stores it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'allClick'");
    view7f0b004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpgradNormalCommunityActivity target = this.target;
    // target was nulled by an earlier call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_community_name = null;
    target.tv_introduction_content = null;
    target.title_bar = null;
    target.iv_avatar = null;

    // The listener captures target; clearing it keeps the button from holding on to the activity.
    view7f0b004e.setOnClickListener(null);
    view7f0b004e = null;
  }
}
