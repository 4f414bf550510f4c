/*
 * Binds CreateTeamActivity's title bar, the two text fields and the logo image from a source view.
 * It routes clicks on the logo and the submit button through debouncing listeners to the
 * activity's click method, which branches on view id. unbind clears the fields and detaches both
 * listeners, and it throws if called twice.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  /**
   * A null target after unbind marks the binding as released.
   */
  private CreateTeamActivity target;

  private View view2131427502;

  private View view2131427788;

  public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
    // Searches the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.et_community_name = Utils.findRequiredViewAsType(source, R.id.et_community_name, "field 'et_community_name'", EditText.class);
    target.et_community_introduction = Utils.findRequiredViewAsType(source, R.id.et_community_introduction, "field 'et_community_introduction'", EditText.class);
    // The same looked-up view is cast into the iv_community_logo field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_community_logo, "field 'iv_community_logo' and method 'click'");
    target.iv_community_logo = Utils.castView(view, R.id.iv_community_logo, "field 'iv_community_logo'", ImageView.class);
    view2131427502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The submit button has no field in the activity. Only its view is kept here, so its listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_carry, "method 'click'");
    view2131427788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    // Prevents a second unbind from dereferencing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.et_community_name = null;
    target.et_community_introduction = null;
    target.iv_community_logo = null;

    // Detaching the listeners removes their references to the activity.
    view2131427502.setOnClickListener(null);
    view2131427502 = null;
    view2131427788.setOnClickListener(null);
    view2131427788 = null;
  }
}
