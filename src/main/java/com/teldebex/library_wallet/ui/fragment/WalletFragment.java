/*
 * Shows the wallet panel: the current wallet's address, refreshed on each resume, and buttons that
 * open the create, backup and mnemonic screens. It uses the base MVP fragment with no presenter,
 * so its loading hooks are left empty.
 */
package com.teldebex.library_wallet.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.library_wallet.R;
import com.teldebex.library_wallet.ui.activity.BackupMnemoincActivity;
import com.teldebex.library_wallet.ui.activity.BackupWalletActivity;
import com.teldebex.library_wallet.ui.activity.ConfirmMnemoincActivity;
import com.teldebex.library_wallet.ui.activity.CreateWalletActivity;

/**
 * The wallet panel: the current wallet's address and one button per wallet function. Import,
 * export, keystore, manager, recharge, records, transfer and token buttons have no screen yet.
 */
@Route(path = "/wallet/Wallet")
public class WalletFragment extends BaseMVPFragment<BasePresenter> {
    TitleBar titleBar;
    Button btnCreateWallet;
    Button btnImportWallet1;
    Button btnImportWallet2;
    Button btnExportWallet;
    Button btnBackupMnemoinc;
    Button btnBackupWallet;
    Button btnConfirmMnemoinc;
    Button btnExportKeystore;
    Button btnManager;
    Button btnRecharge;
    Button btnTransactionRecord;
    Button btn_transaction;
    TextView tvAddress;
    TextView tvLoadAddress;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View view) {
        // The title bar's left action finishes the whole hosting activity, not only this fragment.
        titleBar.setOnLeftTitleBarListener(v -> getActivity().finish());
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the current wallet on every resume, rather than once in initData, lets the
        // address follow a wallet created on a screen opened from here.
        ETHWallet wallet = WalletDaoUtils.getCurrent();
        // With no current wallet, the address is cleared to an empty string rather than left
        // stale.
        tvAddress.setText(wallet == null ? "" : wallet.getAddress());
    }

    void onClick(View view) {
        // Only four ids open a screen; a click from any other view falls through and does nothing.
        int id = view.getId();
        if (id == R.id.btn_create_wallet) {
            goActivity(CreateWalletActivity.class);
        } else if (id == R.id.btn_backup_wallet) {
            goActivity(BackupWalletActivity.class);
        } else if (id == R.id.btn_backup_mnemoinc) {
            goActivity(BackupMnemoincActivity.class);
        } else if (id == R.id.btn_confirm_mnemoinc) {
            goActivity(ConfirmMnemoincActivity.class);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
