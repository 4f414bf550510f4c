/*
 * Connects the eight view fields of WaitingSellerSureActivity to its layout, using the same ids as
 * that class's @BindView annotations. Every lookup is required and typed: a missing id, or a view
 * of another class, throws with the field name in the message. unbind clears the link to the
 * activity first and then every field, so the views can be collected while the activity lives on.
 * A second unbind throws.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class WaitingSellerSureActivity_ViewBinding implements Unbinder {
  private WaitingSellerSureActivity target;

  public WaitingSellerSureActivity_ViewBinding(WaitingSellerSureActivity target) {
    // Uses the decor view as the search root, which works only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public WaitingSellerSureActivity_ViewBinding(WaitingSellerSureActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvComplaint = Utils.findRequiredViewAsType(source, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingSellerSureActivity target = this.target;
    // Guards against a second call: target is nulled just below, so this check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvOrderNumber = null;
    target.tvPaymentAmount = null;
    target.ivCertificate = null;
    target.tvConfirm = null;
    target.tvComplaint = null;
  }
}
