/*
 * Connects RealNameActivity's view fields to the views found under a root view, and routes clicks
 * on the status button, both card images and the submit button to onViewClicked. The four
 * clickable views are also kept in fields of their own so unbind can detach their listeners.
 * unbind nulls the activity's fields and these references, and a second call fails.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind, and the null check there uses it to tell whether bindings are still
   * live.
   */
  private RealNameActivity target;

  /**
   * These references exist only so unbind can remove the click listeners it set.
   */
  private View btnRealNameStateView;
  private View ivRealNameZView;
  private View ivRealNameFView;
  private View btnSubmitView;

  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found under source or the view has the wrong
    // type. The quoted string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
    // Clickable views are looked up once and then cast, so a single lookup serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.btn_real_name_state, "field 'btnRealNameState' and method 'onViewClicked'");
    target.btnRealNameState = Utils.castView(view, R.id.btn_real_name_state, "field 'btnRealNameState'", Button.class);
    btnRealNameStateView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyRealNameState = Utils.findRequiredViewAsType(source, R.id.lly_real_name_state, "field 'llyRealNameState'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_real_name_z, "field 'ivRealNameZ' and method 'onViewClicked'");
    target.ivRealNameZ = Utils.castView(view, R.id.iv_real_name_z, "field 'ivRealNameZ'", ImageView.class);
    ivRealNameZView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_real_name_f, "field 'ivRealNameF' and method 'onViewClicked'");
    target.ivRealNameF = Utils.castView(view, R.id.iv_real_name_f, "field 'ivRealNameF'", ImageView.class);
    ivRealNameFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editId = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'editId'", EditText.class);
    target.editPart = Utils.findRequiredViewAsType(source, R.id.edit_part, "field 'editPart'", EditText.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'editTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyRealNameSubmit = Utils.findRequiredViewAsType(source, R.id.lly_real_name_submit, "field 'llyRealNameSubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealNameActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivRealName = null;
    target.btnRealNameState = null;
    target.llyRealNameState = null;
    target.ivRealNameZ = null;
    target.ivRealNameF = null;
    target.editName = null;
    target.editId = null;
    target.editPart = null;
    target.editTime = null;
    target.btnSubmit = null;
    target.llyRealNameSubmit = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous
    // listener classes.
    btnRealNameStateView.setOnClickListener(null);
    btnRealNameStateView = null;
    ivRealNameZView.setOnClickListener(null);
    ivRealNameZView = null;
    ivRealNameFView.setOnClickListener(null);
    ivRealNameFView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
