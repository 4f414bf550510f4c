/*
 * Feeds a list of mnemonic words into the item_mnemonic_word layout, writing each word into its
 * tv_word text view in list order.
 */
package com.teldebex.library_wallet.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_wallet.R;

import java.util.List;

/**
 * One mnemonic word per cell.
 */
public class MnemonicWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MnemonicWordAdapter(List<String> data) {
        super(R.layout.item_mnemonic_word, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_word, item);
    }
}
