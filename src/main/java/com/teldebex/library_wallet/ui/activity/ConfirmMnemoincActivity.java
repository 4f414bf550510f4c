/*
 * Checks the user's recall of the mnemonic with two lists. left starts as a shuffled copy of the
 * words, picked starts empty, and each tap moves one word between them. The button compares picked
 * with the true order and, on a match, marks the wallet as backed up.
 */
package com.teldebex.library_wallet.ui.activity;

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
import java.util.Collections;
import java.util.List;

/**
 * The user picks the shuffled mnemonic words (bottom) into their order (top); a tap on a picked
 * word puts it back. The words in the right order confirm the backup.
 */
public class ConfirmMnemoincActivity extends BaseActivity {
    TitleBars titleBar;
    RecyclerView recyclerViewWorld;
    RecyclerView recyclerViewOpWorld;
    Button btnOk;

    private final List<String> picked = new ArrayList<>();
    private final List<String> left = new ArrayList<>();
    private MnemonicWordAdapter pickedAdapter;
    private MnemonicWordAdapter leftAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_mnemoinc;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        ETHWallet wallet = WalletDaoUtils.getCurrent();
        // Same guard as the backup display: no wallet, or an empty mnemonic, closes the screen
        // with a message.
        if (wallet == null || TextUtils.isEmpty(wallet.getMnemonic())) {
            ToastUtils.showShort(wallet == null ? "请先创建或者导入你的钱包" : "助记词已备份");
            finish();
            return;
        }
        // words holds the true order and is only read; left is a separate copy, so shuffling it
        // leaves the answer intact.
        List<String> words = Arrays.asList(wallet.getMnemonic().split(" "));
        left.addAll(words);
        Collections.shuffle(left);
        pickedAdapter = new MnemonicWordAdapter(picked);
        leftAdapter = new MnemonicWordAdapter(left);
        recyclerViewWorld.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewOpWorld.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewWorld.setAdapter(pickedAdapter);
        recyclerViewOpWorld.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> move(left, picked, position));
        pickedAdapter.setOnItemClickListener((adapter, view, position) -> move(picked, left, position));
        btnOk.setOnClickListener(v -> {
            // List equality compares every position, so all words must be picked and in order;
            // with 12 words, 11 picked never matches.
            if (picked.equals(words)) {
                WalletDaoUtils.setIsBackup(wallet.getId());
                ToastUtils.showShort("备份成功");
                finish();
            } else {
                ToastUtils.showShort("助记词顺序不正确，请重新选择");
            }
        });
    }

    private void move(List<String> from, List<String> to, int position) {
        // The word is removed from its list and appended to the end of the other. For example,
        // left [c, a, b] with a tap at position 1 gives left [c, b] and picked [a]. Both adapters
        // are refreshed because both lists changed.
        to.add(from.remove(position));
        pickedAdapter.notifyDataSetChanged();
        leftAdapter.notifyDataSetChanged();
    }
}
