/*
 * Fills the transfer search screen's seven view fields from a layout and sends taps on the cancel,
 * clear and confirm views to allClick. The one-argument constructor searches the window's decor
 * view. unbind clears the fields, removes the three listeners and may run only once, since a
 * second call throws.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talroro.homenew.R;

public class TransferRobotSearchActivity_ViewBinding implements Unbinder {
  private TransferRobotSearchActivity target;

  /**
   * This and the next two fields hold click-only views; the activity has no fields for them, so
   * these are the only references unbind can use to detach the listeners.
   */
  private View view7f0b01cb;

  private View view7f0b00ac;

  private View view7f0b01d6;

  public TransferRobotSearchActivity_ViewBinding(TransferRobotSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferRobotSearchActivity_ViewBinding(final TransferRobotSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.rb_is_selected = Utils.findRequiredViewAsType(source, R.id.rb_is_selected, "field 'rb_is_selected'", RadioButton.class);
    target.rl_have_data = Utils.findRequiredViewAsType(source, R.id.rl_have_data, "field 'rl_have_data'", RelativeLayout.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.iv_robot = Utils.findRequiredViewAsType(source, R.id.iv_robot, "field 'iv_robot'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'allClick'");
    view7f0b01cb = view;
    // All three listeners call the same allClick, which branches on the clicked view's id. The
    // debouncing listener ignores a tap that arrives before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_edit, "method 'allClick'");
    view7f0b00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_transfer, "method 'allClick'");
    view7f0b01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferRobotSearchActivity target = this.target;
    // target was nulled by the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.rb_is_selected = null;
    target.rl_have_data = null;
    target.rl_no_data = null;
    target.iv_robot = null;
    target.tv_nickname = null;
    target.tv_account = null;

    // Each listener captures target; removing them keeps these views from holding on to the
    // activity.
    view7f0b01cb.setOnClickListener(null);
    view7f0b01cb = null;
    view7f0b00ac.setOnClickListener(null);
    view7f0b00ac = null;
    view7f0b01d6.setOnClickListener(null);
    view7f0b01d6 = null;
  }
}
