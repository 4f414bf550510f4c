/*
 * Connects the title bar, the pledge amount text and the next button of WalletPayActivity to its
 * layout by id, each cast to the field's type. A missing view throws at once. unbind may be called
 * once; it clears all three fields.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class WalletPayActivity_ViewBinding implements Unbinder {
  private WalletPayActivity target;

  public WalletPayActivity_ViewBinding(WalletPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletPayActivity_ViewBinding(WalletPayActivity target, View source) {
    this.target = target;

    // Typed as TitleBar to match WalletPayActivity's field; the other activities in this package
    // use TitleBars.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_pledge_number = Utils.findRequiredViewAsType(source, R.id.tv_pledge_number, "field 'tv_pledge_number'", TextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_pledge_number = null;
    target.tv_next = null;
  }
}
