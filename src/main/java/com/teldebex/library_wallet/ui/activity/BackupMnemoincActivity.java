/*
 * Lists the current wallet's mnemonic in a three-column grid, one word per cell, and leads on to
 * the confirmation screen.
 */
package com.teldebex.library_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;
import com.teldebex.library_wallet.ui.adapter.MnemonicWordAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the current wallet's mnemonic words in order, for the user to write down.
 */
public class BackupMnemoincActivity extends BaseActivity {
    TitleBars titleBar;
    RecyclerView recyclerViewWord;
    Button btnOk;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_backup_mnemoinc;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        ETHWallet wallet = WalletDaoUtils.getCurrent();
        // Without a current wallet the user is told to create or import one; with an empty
        // mnemonic the message says it is already backed up. In both cases the screen closes
        // before any list is built.
        if (wallet == null || TextUtils.isEmpty(wallet.getMnemonic())) {
            ToastUtils.showShort(wallet == null ? "请先创建或者导入你的钱包" : "助记词已备份");
            finish();
            return;
        }
        recyclerViewWord.setLayoutManager(new GridLayoutManager(this, 3));
        // Words are split on single spaces, and copying them into an ArrayList gives the adapter a
        // list whose size can change.
        recyclerViewWord.setAdapter(new MnemonicWordAdapter(new ArrayList<>(Arrays.asList(wallet.getMnemonic().split(" ")))));
        btnOk.setOnClickListener(v -> {
            // Finishing here keeps Back on the confirmation screen from returning to the word
            // list.
            startActivity(new Intent(this, ConfirmMnemoincActivity.class));
            finish();
        });
    }
}
