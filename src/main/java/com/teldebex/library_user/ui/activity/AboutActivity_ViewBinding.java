/*
 * Connects AboutActivity's view fields to the views in its layout, and clears them again. Binding
 * looks up each id in the given root view, using the window's decor view when no root is passed.
 * It fails at once if a view is missing or has the wrong type. unbind may run only once: a second
 * call throws, because target has already been cleared.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.library_user.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Using the decor view means the lookup covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.tvLatestVersion = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'tvLatestVersion'", TextView.class);
    target.flyVersion = Utils.findRequiredViewAsType(source, R.id.fly_version, "field 'flyVersion'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target doubles as the bound flag; null means the fields were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvUserAgreement = null;
    target.tvLatestVersion = null;
    target.flyVersion = null;
  }
}
