/*
 * Turns balance-detail records into list rows with alternating row colours, a description, a time
 * and a signed amount. The base adapter calls convert once for each row it binds.
 */
package com.teldebex.library_user.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.BalanceDetailInfo;

import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<BalanceDetailInfo, BaseViewHolder> {
    public BalanceDetailAdapter(int layoutResId, List<BalanceDetailInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceDetailInfo item) {
        int position = helper.getAdapterPosition();
        // Even positions get black and odd positions get dark grey. For example, rows 0, 1 and 2
        // show black, grey and black. The position comes from the holder, so the colour follows
        // the row's current place in the adapter.
        if (position % 2 == 0){
            helper.getView(R.id.fly_item).setBackgroundColor(Color.parseColor("#000000"));
        }else {
            helper.getView(R.id.fly_item).setBackgroundColor(Color.parseColor("#27282A"));
        }

        helper.setText(R.id.tv_user_name,item.getContent());
        helper.setText(R.id.tv_time,item.getCreated_at());
        // A symbol of 1 adds a "+ " prefix, and any other value adds "- ". For example, a symbol
        // of 1 with an amount of 5 shows "+ 5".
        helper.setText(R.id.tv_income,item.getSymbol() == 1 ? "+ "+item.getMine_number() : "- "+item.getMine_number());
    }
}
