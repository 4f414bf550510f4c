/*
 * Binds the roll-in screen's views into the activity's fields by id, and clears them again. Either
 * constructor looks up five required views and fails when one is missing or of the wrong type.
 * unbind may run only once, because a second call finds the target already cleared and throws.
 */
package com.teldebex.library_wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;

public class WalletRollInActivity_ViewBinding implements Unbinder {
  private WalletRollInActivity target;

  public WalletRollInActivity_ViewBinding(WalletRollInActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WalletRollInActivity_ViewBinding(WalletRollInActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.editIntegral = Utils.findRequiredViewAsType(source, R.id.edit_integral, "field 'editIntegral'", EditText.class);
    target.editWalletUrl = Utils.findRequiredViewAsType(source, R.id.edit_wallet_url, "field 'editWalletUrl'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    WalletRollInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalIncome = null;
    target.editIntegral = null;
    target.editWalletUrl = null;
    target.btnSubmit = null;
  }
}
