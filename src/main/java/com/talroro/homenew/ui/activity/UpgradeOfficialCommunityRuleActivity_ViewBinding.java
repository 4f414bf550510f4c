/*
 * Connects UpgradeOfficialCommunityRuleActivity's title bar and its single action view to the
 * layout through ButterKnife. The constructor finds each view in source, which is the decor view
 * by default, and makes the action view call allClick through a debouncing listener. unbind clears
 * the field and the listener and may be called only once.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class UpgradeOfficialCommunityRuleActivity_ViewBinding implements Unbinder {
  private UpgradeOfficialCommunityRuleActivity target;

  /**
   * The action view is kept only so that unbind can detach its listener.
   */
  private View view7f0b0223;

  public UpgradeOfficialCommunityRuleActivity_ViewBinding(
      UpgradeOfficialCommunityRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeOfficialCommunityRuleActivity_ViewBinding(
      final UpgradeOfficialCommunityRuleActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    // A missing view with this id throws during binding, before onCreate reaches the title bar
    // setup.
    view = Utils.findRequiredView(source, R.id.tv_upgrad_official_community, "method 'allClick'");
    view7f0b0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpgradeOfficialCommunityRuleActivity target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;

    // Clearing the listener drops the anonymous class that holds target.
    view7f0b0223.setOnClickListener(null);
    view7f0b0223 = null;
  }
}
