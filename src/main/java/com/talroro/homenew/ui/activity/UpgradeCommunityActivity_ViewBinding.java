/*
 * Binds UpgradeCommunityActivity's title bar and connects its two option views to allClick through
 * ButterKnife. The constructor looks up the views in source, which is the decor view by default,
 * and attaches debouncing listeners. unbind releases the title bar field and both listeners and
 * may run only once.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class UpgradeCommunityActivity_ViewBinding implements Unbinder {
  private UpgradeCommunityActivity target;

  /**
   * These two fields keep the option views only so that unbind can remove their listeners; they
   * have no field in the activity.
   */
  private View view7f0b0224;

  private View view7f0b0223;

  public UpgradeCommunityActivity_ViewBinding(UpgradeCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradeCommunityActivity_ViewBinding(final UpgradeCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    // The ordinary and official options both call the same allClick, which chooses its branch by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_upgrad_ordinary_community, "method 'allClick'");
    view7f0b0224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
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
    UpgradeCommunityActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;

    view7f0b0224.setOnClickListener(null);
    view7f0b0224 = null;
    view7f0b0223.setOnClickListener(null);
    view7f0b0223 = null;
  }
}
