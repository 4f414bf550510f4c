/*
 * Collects the wallet's name, password and tip, checks them, and hands them to
 * CreateWalletPresenter with a progress dialog up until the presenter answers. On success it moves
 * on to the backup prompt and closes.
 */
package com.teldebex.library_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;
import com.teldebex.library_wallet.contract.CreateWalletContract;
import com.teldebex.library_wallet.presenter.CreateWalletPresenter;

/**
 * Name, password twice and a password tip make a new wallet; the backup screen follows.
 */
public class CreateWalletActivity extends BaseMVPActivity<CreateWalletPresenter> implements CreateWalletContract.View {
    TitleBars titleBar;
    EditText editWalletName;
    EditText editWalletPassword;
    EditText editReWalletPassword;
    EditText editPasswordTip;
    Button btnCreateWallet;

    @Override
    protected CreateWalletPresenter createPresenter() {
        return new CreateWalletPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        btnCreateWallet.setOnClickListener(v -> {
            // All inputs are trimmed, so spaces around a password are not part of it.
            String name = editWalletName.getText().toString().trim();
            String password = editWalletPassword.getText().toString().trim();
            String rePassword = editReWalletPassword.getText().toString().trim();
            // Checks run in order and only the first failure is shown: an empty name, then an
            // empty password, then a mismatch with the repeated password.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入钱包名称");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入钱包密码");
            } else if (!password.equals(rePassword)) {
                ToastUtils.showShort("两次输入的密码不一致");
            } else {
                showDialog("钱包创建中...");
                // The tip is optional and may be empty.
                presenter.createWallet(name, password, editPasswordTip.getText().toString().trim());
            }
        });
    }

    @Override
    public void createWalletSuccess(ETHWallet wallet) {
        dismissDialog();
        ToastUtils.showShort("创建成功");
        // Closing this screen keeps Back from the backup flow from returning to the form.
        startActivity(new Intent(this, BackupWalletActivity.class));
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The dialog is closed here too, so an end that comes through hideLoading rather than
        // createWalletSuccess does not leave it up.
        dismissDialog();
    }
}
