/*
 * Shows a list of search strings, one per row, with each string put unchanged into the row's
 * single text view.
 */
package com.talroro.homenew.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.homenew.R;

import java.util.List;

public class SearchItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchItemAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_item,item);
    }
}
