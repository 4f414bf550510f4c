/*
 * Butter Knife binder that finds each view of PaymentActivity by id and assigns it to the matching
 * activity field; unbind clears them again. The one-argument constructor searches the window's
 * decor view, so it works only after the activity has set its content view.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.talroro.panicbuying.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error names the field.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBars.class);
    target.tv_payee = Utils.findRequiredViewAsType(source, R.id.tv_payee, "field 'tv_payee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_payment_amount_number = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount_number, "field 'tv_payment_amount_number'", TextView.class);
    // The layout id recycler_view fills the field paymentList, so the id and field names differ
    // here.
    target.paymentList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'paymentList'", VerticalRecycleView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.ivCertificateImg = Utils.findRequiredViewAsType(source, R.id.iv_certificate_img, "field 'ivCertificateImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_payee = null;
    target.tv_phone = null;
    target.tv_order_number = null;
    target.tv_payment_amount_number = null;
    target.paymentList = null;
    target.tvConfirm = null;
    target.ivCertificateImg = null;
  }
}
