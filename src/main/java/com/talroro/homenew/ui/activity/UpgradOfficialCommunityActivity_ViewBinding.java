/*
 * Connects UpgradOfficialCommunityActivity's annotated fields and click handler to its layout
 * through ButterKnife. The constructor looks up each view in source, which is the window's decor
 * view when only the activity is given, and casts it to the field's type. It then attaches
 * debouncing click listeners to the upload area and the confirm button, and both listeners call
 * allClick. unbind clears the fields and listeners and may run only once.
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

public class UpgradOfficialCommunityActivity_ViewBinding implements Unbinder {
  private UpgradOfficialCommunityActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners.
   */
  private View view7f0b004e;

  private View view7f0b0159;

  public UpgradOfficialCommunityActivity_ViewBinding(UpgradOfficialCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpgradOfficialCommunityActivity_ViewBinding(final UpgradOfficialCommunityActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is missing or the view has the
    // wrong type, and the description string is used in that message.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_community_name = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tv_community_name'", TextView.class);
    target.tv_introduction_content = Utils.findRequiredViewAsType(source, R.id.tv_introduction_content, "field 'tv_introduction_content'", TextView.class);
    target.iv_certificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'iv_certificate'", ImageView.class);
    // The upload area is both a field and a click target, so it is fetched once, cast for the
    // field, and kept for its listener.
    view = Utils.findRequiredView(source, R.id.rl_upload_certificate, "field 'rl_upload_certificate' and method 'allClick'");
    target.rl_upload_certificate = Utils.castView(view, R.id.rl_upload_certificate, "field 'rl_upload_certificate'", RelativeLayout.class);
    view7f0b0159 = view;
    // DebouncingOnClickListener drops taps that follow too quickly after a previous one, so a
    // double tap does not open the sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    target.tv_suppor = Utils.findRequiredViewAsType(source, R.id.tv_suppor, "field 'tv_suppor'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    // The confirm button has no field in the activity and is bound only for its click.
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
    UpgradOfficialCommunityActivity target = this.target;
    // target doubles as the bound flag: a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_community_name = null;
    target.tv_introduction_content = null;
    target.iv_certificate = null;
    target.rl_upload_certificate = null;
    target.tv_suppor = null;
    target.iv_avatar = null;

    // Removing the listeners drops the anonymous classes that hold target, so the activity is no
    // longer reachable through these views.
    view7f0b0159.setOnClickListener(null);
    view7f0b0159 = null;
    view7f0b004e.setOnClickListener(null);
    view7f0b004e = null;
  }
}
