/*
 * Prompt screen shown after wallet creation; its one button opens the mnemonic display.
 */
package com.teldebex.library_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;

/**
 * Asks the user to back up the new wallet's mnemonic.
 */
public class BackupWalletActivity extends BaseActivity {
    TitleBars titleBar;
    Button btnCreateWallet;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_backup_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        btnCreateWallet.setOnClickListener(v -> {
            // Finishing here means Back from the mnemonic display does not return to this prompt.
            startActivity(new Intent(this, BackupMnemoincActivity.class));
            finish();
        });
    }
}
