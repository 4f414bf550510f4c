/*
 * Fills profit rows with a description, a time and a signed amount, without any per-row colouring.
 */
package com.teldebex.library_user.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.ProfitInfo;

import java.util.List;

public class ProfitAdapter extends BaseQuickAdapter<ProfitInfo, BaseViewHolder> {
    public ProfitAdapter(int layoutResId, List<ProfitInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitInfo item) {
        helper.setText(R.id.tv_user_name,item.getContent());
        helper.setText(R.id.tv_time,item.getCreated_at());
        // A symbol of 1 shows "+ " before the amount, and any other value shows "- ".
        helper.setText(R.id.tv_income,item.getSymbol() == 1 ? "+ " + item.getMine_number() : "- " + item.getMine_number());
    }
}
