/*
 * Binds each team to a home list row showing a circular avatar, the nickname and a labeled
 * introduction line.
 */
package com.talroro.homenew.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.GroupInfo;

import java.util.List;

/**
 * 首页团队列表适配器
 */

public class HomeAdapter extends BaseQuickAdapter<GroupInfo, BaseViewHolder> {
    public HomeAdapter(int layoutResId, List<GroupInfo> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupInfo item) {
        ImageView iv_image=holder.getView(R.id.iv_image);
        // An empty or null path still makes a load call, with Uri.EMPTY, so the row's image view
        // gets a new request on every bind whatever the path holds.
        if(!TextUtils.isEmpty(item.getAvatar_path())){
            GlideUtils.loadCircleImage(mContext,item.getAvatar_path(),iv_image);
        }else{
            GlideUtils.loadCircleImage(mContext, Uri.EMPTY,iv_image);
        }
        holder.setText(R.id.tv_name,item.getNickname());
        // The introduction follows a fixed label, and a null introduction shows as the text
        // "null", as String.format renders it.
        holder.setText(R.id.tv_desc,String.format("简介：%s",item.getIntroduction()));
    }
}
