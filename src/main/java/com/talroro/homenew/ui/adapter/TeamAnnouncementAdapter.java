/*
 * Binds each announcement to a row showing its content and creation time, and the one-argument
 * constructor starts with no data, so items must be supplied later through the base adapter.
 */
package com.talroro.homenew.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.AnnouncementBean;

import java.util.List;

/**
 * 公告适配器
 */

public class TeamAnnouncementAdapter extends BaseQuickAdapter<AnnouncementBean,BaseViewHolder> {

    public TeamAnnouncementAdapter(int layoutResId) {
        super(layoutResId);
    }

    public TeamAnnouncementAdapter(int layoutResId, List<AnnouncementBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AnnouncementBean item) {
        // setText returns the holder, which lets both texts be set in one chained statement.
        holder.setText(R.id.tv_contetnt,item.getContent()).setText(R.id.tv_create_date,item.getCreated_at());
    }
}
