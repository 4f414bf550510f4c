/*
 * Connects MyReceiptCodeActivity's four view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. Each lookup throws if a required view is missing or has another type.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class MyReceiptCodeActivity_ViewBinding implements Unbinder {
  private MyReceiptCodeActivity target;

  public MyReceiptCodeActivity_ViewBinding(MyReceiptCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyReceiptCodeActivity_ViewBinding(MyReceiptCodeActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_private_key = Utils.findRequiredViewAsType(source, R.id.tv_private_key, "field 'tv_private_key'", TextView.class);
    target.iv_copy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'iv_copy'", ImageView.class);
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyReceiptCodeActivity target = this.target;
    // A second unbind call fails here because the first one set target to null; the local copy
    // still lets the fields be cleared after that reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_private_key = null;
    target.iv_copy = null;
    target.iv_qr_code = null;
  }
}
