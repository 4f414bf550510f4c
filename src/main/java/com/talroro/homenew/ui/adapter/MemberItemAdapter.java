/*
 * Binds each member to a row of a member list that shows a round avatar and the nickname.
 */
package com.talroro.homenew.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.MemberListInfo;

import java.util.List;

public class MemberItemAdapter  extends BaseQuickAdapter<MemberListInfo,BaseViewHolder> {

    /**
     * The list is kept by the base adapter, which calls convert once for each row as rows are
     * created or recycled.
     */
    public MemberItemAdapter(int layoutResId, List<MemberListInfo> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MemberListInfo item) {
        ImageView userHead = holder.getView(R.id.user_avator);
        // With a null or empty path no load is made, and a recycled row's earlier image is cleared.
        if (!TextUtils.isEmpty(item.getAvatar_path())){
            GlideUtils.loadCircleImage(mContext,item.getAvatar_path(), userHead);
        } else {
            Glide.with(mContext).clear(userHead);
        }
        // The nickname is set on every bind, so a recycled row never shows the previous member's
        // name.
        holder.setText(R.id.tv_user_name,item.getNickname());
    }


}
