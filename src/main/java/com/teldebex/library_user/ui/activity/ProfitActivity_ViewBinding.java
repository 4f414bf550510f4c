/*
 * Binds a ProfitActivity's tab layout, view pager and title bar by id when constructed, and clears
 * all three in unbind. Each lookup checks the view's type and throws, naming the field, if the id
 * is missing or the type differs. unbind may run only once; after it, the three activity fields
 * are null.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.google.android.material.tabs.TabLayout;
import com.teldebex.library_user.R;

public class ProfitActivity_ViewBinding implements Unbinder {
  private ProfitActivity target;

  public ProfitActivity_ViewBinding(ProfitActivity target) {
    // Passes the window's decor view as the root, so the three ids are searched across the whole
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ProfitActivity_ViewBinding(ProfitActivity target, View source) {
    this.target = target;

    target.viewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'viewpagerTab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
  }

  @Override
  public void unbind() {
    ProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws at the check above.
    this.target = null;

    target.viewpagerTab = null;
    target.viewpager = null;
    target.titleBar = null;
  }
}
