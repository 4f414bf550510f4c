/*
 * Shows system messages with a title, time, body and unread marker.
 */
package com.teldebex.library_user.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.SystemMessageInfo;

import java.util.List;

public class MessageSystemAdapter extends BaseQuickAdapter<SystemMessageInfo, BaseViewHolder> {
    public MessageSystemAdapter(int layoutResId,List<SystemMessageInfo> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageInfo item) {
        // The dot is visible only when is_read is 0; any other value hides it.
        helper.getView(R.id.iv_new_message).setVisibility(item.getIs_read() == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(R.id.tv_content,item.getMsg());
    }
}
