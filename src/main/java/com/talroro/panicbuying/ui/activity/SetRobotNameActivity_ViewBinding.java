/*
 * Butter Knife binding that fills the rename screen's text field and back icon and routes taps on
 * the confirm and close views to click. unbind nulls the fields and detaches both listeners, and
 * it throws if called twice.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talroro.panicbuying.R;

public class SetRobotNameActivity_ViewBinding implements Unbinder {
  private SetRobotNameActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for this view.
   */
  private View tvConfirmView;

  private View ivCloseView;

  public SetRobotNameActivity_ViewBinding(SetRobotNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetRobotNameActivity_ViewBinding(final SetRobotNameActivity target, View source) {
    this.target = target;

    View view;
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    // Bound as a field only; its tap handler is set by the activity's initView, so unbind does not
    // remove it.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both listeners call the same click, which tells the views apart by id, so the ids here must
    // match the branches there.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetRobotNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_nickname = null;
    target.iv_back = null;

    // Detaching breaks each anonymous listener's captured reference to the activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
