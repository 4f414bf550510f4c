/*
 * Wires PayActivity's four view fields and its click method to its layout, and undoes that on
 * unbind. The constructor finds each view by id in the source view, stores it on the activity, and
 * sends debounced clicks from both the wallet and confirm views to the same click method, which
 * tells them apart by view id. unbind nulls the fields and both listeners, and throws if it is
 * called a second time.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View tvWalletView;

  private View tvDetermineView;

  public PayActivity_ViewBinding(PayActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.et_pay_password = Utils.findRequiredViewAsType(source, R.id.et_pay_password, "field 'et_pay_password'", EditText.class);
    target.tv_available_balance_number = Utils.findRequiredViewAsType(source, R.id.tv_available_balance_number, "field 'tv_available_balance_number'", TextView.class);
    target.tv_pledge_number = Utils.findRequiredViewAsType(source, R.id.tv_pledge_number, "field 'tv_pledge_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'click'");
    // Stored only so that unbind can clear this listener; tvDetermineView serves the same purpose.
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Reuses the local variable for the confirm view; tvDetermineView keeps its own reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'click'");
    tvDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // target is cleared before the fields, so any later call fails here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.et_pay_password = null;
    target.tv_available_balance_number = null;
    target.tv_pledge_number = null;

    // Detaching both listeners stops the views from keeping the activity reachable through the
    // anonymous handlers.
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
