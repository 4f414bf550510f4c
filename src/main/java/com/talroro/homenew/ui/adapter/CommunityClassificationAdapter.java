/*
 * Binds each community category to a row whose background drawable and text color follow the
 * item's selected flag, so the highlighted row only changes when the data is rebound after that
 * flag changes.
 */
package com.talroro.homenew.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.CommunityClassificationBean;

import java.util.List;

/**
 * 社群分类adapter
 */

public class CommunityClassificationAdapter extends BaseQuickAdapter<CommunityClassificationBean, BaseViewHolder> {
    public CommunityClassificationAdapter(int layoutResId, List<CommunityClassificationBean> data) {
        super(layoutResId,data);
    }

    /**
     * Background and text color are set in both branches on every bind, so a recycled row never
     * keeps the selected or unselected look of the item it showed before.
     */
    @Override
    protected void convert(BaseViewHolder holder, CommunityClassificationBean item) {
        holder.getView(R.id.ll_community_classification).setBackgroundResource(
                item.isSelected() ? R.drawable.textview_disband_blue : R.drawable.textview_disband_white);
        TextView tvCommunityName = holder.getView(R.id.tv_community_name);
        tvCommunityName.setText(item.getCommunityName());
        tvCommunityName.setTextColor(Color.parseColor(item.isSelected() ? "#ffffff" : "#BDBCBC"));
    }
}
