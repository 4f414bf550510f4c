/*
 * Connects ReceiptActivity's four view fields to the views with matching ids under a root view,
 * and routes taps on the copy icon to allClick; unbind undoes both. The one-argument constructor
 * uses the activity window's decor view as that root.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talroro.homenew.R;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  private View view7f0b00b0;

  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_private_key = Utils.findRequiredViewAsType(source, R.id.tv_private_key, "field 'tv_private_key'", TextView.class);
    // Fetched once as a plain View so the same instance serves both the field cast and the click
    // listener, and is kept in view7f0b00b0 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_copy, "field 'iv_copy' and method 'allClick'");
    target.iv_copy = Utils.castView(view, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    view7f0b00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.sdv_qr_code = Utils.findRequiredViewAsType(source, R.id.sdv_qr_code, "field 'sdv_qr_code'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    ReceiptActivity target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_private_key = null;
    target.iv_copy = null;
    target.sdv_qr_code = null;

    // Removing the listener drops its hold on the activity, so the copy icon no longer references
    // it.
    view7f0b00b0.setOnClickListener(null);
    view7f0b00b0 = null;
  }
}
