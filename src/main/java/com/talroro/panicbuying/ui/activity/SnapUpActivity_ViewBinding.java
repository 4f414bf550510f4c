/*
 * Butter Knife binding that assigns fifteen views of the snap-up screen to the activity's fields
 * and routes taps on four views to allClick: the snap-up button, minus, plus and the rule icon.
 * The first three are also stored as fields. The rule icon is held only here. unbind nulls every
 * field, detaches all four listeners, and throws if called a second time.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.SnapUpCountdown.SnapUpCountdownClockView;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class SnapUpActivity_ViewBinding implements Unbinder {
  private SnapUpActivity target;

  /**
   * Holds the four clickable views so unbind can remove their listeners after the fields are
   * nulled.
   */
  private View btSnapUpView;

  private View tvMinusView;

  private View tvPlusView;

  private View ivSnapUpRuleView;

  public SnapUpActivity_ViewBinding(SnapUpActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public SnapUpActivity_ViewBinding(final SnapUpActivity target, View source) {
    this.target = target;

    View view;
    target.tv_snap_up = Utils.findRequiredViewAsType(source, R.id.tv_snap_up, "field 'tv_snap_up'", TextView.class);
    target.tv_snap_up_total_number = Utils.findRequiredViewAsType(source, R.id.tv_snap_up_total_number, "field 'tv_snap_up_total_number'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_rights = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tv_rights'", TextView.class);
    // One lookup serves both the field and the listener. The description names both uses, so the
    // error thrown for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.bt_snap_up, "field 'bt_snap_up' and method 'allClick'");
    // castView checks the found view's type against Button and throws with the field name on a
    // mismatch.
    target.bt_snap_up = Utils.castView(view, R.id.bt_snap_up, "field 'bt_snap_up'", Button.class);
    btSnapUpView = view;
    // Debouncing ignores repeat taps until the main thread re-enables clicks, so one quick double
    // tap calls allClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.clockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'clockView'", SnapUpCountdownClockView.class);
    target.tv_completed = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tv_completed'", TextView.class);
    target.tv_undone = Utils.findRequiredViewAsType(source, R.id.tv_undone, "field 'tv_undone'", TextView.class);
    // The title bar here is the TitleBars type, unlike the TitleBar used by the other screens'
    // bindings.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBars.class);
    target.tv_snaup_number = Utils.findRequiredViewAsType(source, R.id.tv_snaup_number, "field 'tv_snaup_number'", TextView.class);
    target.tv_snaup_number_str = Utils.findRequiredViewAsType(source, R.id.tv_snaup_number_str, "field 'tv_snaup_number_str'", TextView.class);
    target.ll_number_controller = Utils.findRequiredViewAsType(source, R.id.ll_number_controller, "field 'll_number_controller'", LinearLayout.class);
    target.tv_number_controller = Utils.findRequiredViewAsType(source, R.id.tv_number_controller, "field 'tv_number_controller'", TextView.class);
    // Minus and plus go to the same allClick, which receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tv_minus' and method 'allClick'");
    target.tv_minus = Utils.castView(view, R.id.tv_minus, "field 'tv_minus'", TextView.class);
    tvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tv_plus' and method 'allClick'");
    target.tv_plus = Utils.castView(view, R.id.tv_plus, "field 'tv_plus'", TextView.class);
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    // The rule icon is looked up for its click only; the description names just the method, and no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_snap_up_rule, "method 'allClick'");
    ivSnapUpRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnapUpActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeat call throws immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references after unbind.
    target.tv_snap_up = null;
    target.tv_snap_up_total_number = null;
    target.et_number = null;
    target.tv_rights = null;
    target.bt_snap_up = null;
    target.clockView = null;
    target.tv_completed = null;
    target.tv_undone = null;
    target.title_bar = null;
    target.tv_snaup_number = null;
    target.tv_snaup_number_str = null;
    target.ll_number_controller = null;
    target.tv_number_controller = null;
    target.tv_minus = null;
    target.tv_plus = null;

    // The listeners capture the activity, so removing them keeps detached views from holding it.
    btSnapUpView.setOnClickListener(null);
    btSnapUpView = null;
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    ivSnapUpRuleView.setOnClickListener(null);
    ivSnapUpRuleView = null;
  }
}
