/*
 * Connects CreateOfficialCommunityActivity's annotated fields to views looked up in a source view,
 * and routes clicks on the upload area, the logo and the submit button to allClick. Each lookup is
 * a required one, so a missing view or a view of the wrong type fails during construction. unbind
 * nulls every field and detaches the three listeners, and a second call throws.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class CreateOfficialCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target marks the binding as already released.
   */
  private CreateOfficialCommunityActivity target;

  /**
   * Each of the three view fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131427673;

  private View view2131427502;

  private View view2131427788;

  public CreateOfficialCommunityActivity_ViewBinding(
      CreateOfficialCommunityActivity target) {
    // Uses the window's decor view as the source, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CreateOfficialCommunityActivity_ViewBinding(
      final CreateOfficialCommunityActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.et_community_name = Utils.findRequiredViewAsType(source, R.id.et_community_name, "field 'et_community_name'", EditText.class);
    target.et_community_introduction = Utils.findRequiredViewAsType(source, R.id.et_community_introduction, "field 'et_community_introduction'", EditText.class);
    // The view is looked up once and serves both as the rl_upload_certificate field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.rl_upload_certificate, "field 'rl_upload_certificate' and method 'allClick'");
    target.rl_upload_certificate = Utils.castView(view, R.id.rl_upload_certificate, "field 'rl_upload_certificate'", RelativeLayout.class);
    view2131427673 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to
    // allClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.iv_certificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'iv_certificate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_community_logo, "field 'iv_community_logo' and method 'allClick'");
    target.iv_community_logo = Utils.castView(view, R.id.iv_community_logo, "field 'iv_community_logo'", ImageView.class);
    view2131427502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.tv_suppor = Utils.findRequiredViewAsType(source, R.id.tv_suppor, "field 'tv_suppor'", TextView.class);
    // tv_carry gets no field in the activity. Only its view is kept here, for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_carry, "method 'allClick'");
    view2131427788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateOfficialCommunityActivity target = this.target;
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.et_community_name = null;
    target.et_community_introduction = null;
    target.rl_upload_certificate = null;
    target.iv_certificate = null;
    target.iv_community_logo = null;
    target.tv_suppor = null;

    // Removing the listeners drops their references to the activity after it is unbound.
    view2131427673.setOnClickListener(null);
    view2131427673 = null;
    view2131427502.setOnClickListener(null);
    view2131427502 = null;
    view2131427788.setOnClickListener(null);
    view2131427788 = null;
  }
}
