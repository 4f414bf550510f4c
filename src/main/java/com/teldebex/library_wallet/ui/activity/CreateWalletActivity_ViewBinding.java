/*
 * Looks up six views of a CreateWalletActivity by id, a title bar, four text fields and a button,
 * and assigns them to its fields; unbind sets each back to null. Construction must follow setting
 * the content view, and one binding serves a single target.
 */
package com.teldebex.library_wallet.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;

public class CreateWalletActivity_ViewBinding implements Unbinder {
  private CreateWalletActivity target;

  public CreateWalletActivity_ViewBinding(CreateWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateWalletActivity_ViewBinding(CreateWalletActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.editWalletName = Utils.findRequiredViewAsType(source, R.id.edit_wallet_name, "field 'editWalletName'", EditText.class);
    // The password and repeat-password fields are separate EditTexts bound from distinct ids;
    // nothing here compares what they contain.
    target.editWalletPassword = Utils.findRequiredViewAsType(source, R.id.edit_wallet_password, "field 'editWalletPassword'", EditText.class);
    target.editReWalletPassword = Utils.findRequiredViewAsType(source, R.id.edit_re_wallet_password, "field 'editReWalletPassword'", EditText.class);
    target.editPasswordTip = Utils.findRequiredViewAsType(source, R.id.edit_password_tip, "field 'editPasswordTip'", EditText.class);
    // Every lookup is required, so a layout missing any one of these ids makes this constructor
    // throw instead of leaving a field null.
    target.btnCreateWallet = Utils.findRequiredViewAsType(source, R.id.btn_create_wallet, "field 'btnCreateWallet'", Button.class);
  }

  @Override
  public void unbind() {
    CreateWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editWalletName = null;
    target.editWalletPassword = null;
    target.editReWalletPassword = null;
    target.editPasswordTip = null;
    target.btnCreateWallet = null;
  }
}
