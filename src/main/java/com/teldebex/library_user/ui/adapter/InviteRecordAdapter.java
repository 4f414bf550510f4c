/*
 * Fills each invite-record row with the invitee's nickname, ID, container counts, number of people
 * invited, level and avatar.
 */
package com.teldebex.library_user.ui.adapter;

import android.text.TextUtils;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.InviteRecordInfo;

import java.util.List;

public class InviteRecordAdapter extends BaseQuickAdapter<InviteRecordInfo, BaseViewHolder> {
    public InviteRecordAdapter(int layoutResId, List<InviteRecordInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteRecordInfo item) {
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_id,"ID:"+item.getUid());
        // Both counts go through %s, so they print by their string form. The trailing comma stays
        // in the shown text.
        helper.setText(R.id.tv_container,String.format("小容器：%s个     大容器：%s个,",item.getSmall_product(),item.getBig_product()));
        helper.setText(R.id.tv_invite_num,String.format("共邀请%s人",item.getInvite_num()));
        // A level of 3 appears as "U3".
        helper.setText(R.id.tv_level,"U"+item.getLevel());

        // TextUtils.isEmpty treats both null and "" as empty. In either case the row shows the
        // bundled avatar; otherwise the URL is loaded as a circular image.
        if (TextUtils.isEmpty(item.getAvatar())){
            helper.setImageResource(R.id.iv_avatar,R.mipmap.avatar);
        }else {
            GlideUtils.loadCircleImage(mContext,item.getAvatar(),helper.getView(R.id.iv_avatar));
        }
    }
}
