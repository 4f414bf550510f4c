/*
 * Binds WaitingBuyerPayActivity's views. The one-argument constructor searches the activity's
 * decor view; the two-argument one looks up each id under source and stores the view in the
 * matching field of the target, failing if a required id is missing or has the wrong type. unbind
 * clears the same fields and drops the target, so the activity stops holding the views, and a
 * second unbind throws IllegalStateException.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class WaitingBuyerPayActivity_ViewBinding implements Unbinder {
  private WaitingBuyerPayActivity target;

  public WaitingBuyerPayActivity_ViewBinding(WaitingBuyerPayActivity target) {
    // Using the decor view lets ids anywhere in the window be found, the title bar included.
    this(target, target.getWindow().getDecorView());
  }

  public WaitingBuyerPayActivity_ViewBinding(WaitingBuyerPayActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    // The quoted field name only feeds the error text when the lookup fails, so it must match the
    // field for that message to be right.
    target.tv_payment_amount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tv_payment_amount'", TextView.class);
    target.tvPendingPayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment, "field 'tvPendingPayment'", TextView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingBuyerPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvCountdown = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvOrderNumber = null;
    target.tv_payment_amount = null;
    target.tvPendingPayment = null;
    target.tvRemind = null;
  }
}
