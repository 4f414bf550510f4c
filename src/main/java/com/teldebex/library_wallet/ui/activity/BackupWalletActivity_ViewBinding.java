/*
 * Binds a title bar and a create-wallet button from the layout into a BackupWalletActivity's
 * fields, and nulls them in unbind so the activity stops holding the views.
 */
package com.teldebex.library_wallet.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;

public class BackupWalletActivity_ViewBinding implements Unbinder {
  private BackupWalletActivity target;

  public BackupWalletActivity_ViewBinding(BackupWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackupWalletActivity_ViewBinding(BackupWalletActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is missing or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.btnCreateWallet = Utils.findRequiredViewAsType(source, R.id.btn_create_wallet, "field 'btnCreateWallet'", Button.class);
  }

  @Override
  public void unbind() {
    BackupWalletActivity target = this.target;
    // A second call finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnCreateWallet = null;
  }
}
