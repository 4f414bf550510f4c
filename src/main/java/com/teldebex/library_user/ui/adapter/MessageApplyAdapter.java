/*
 * Shows application messages with an unread marker, status text and agree or reject controls. Taps
 * are passed to an optional IActionCallBack along with the item's bind id and a status code.
 */
package com.teldebex.library_user.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.ApplyMessageInfo;

import java.util.List;

public class MessageApplyAdapter extends BaseQuickAdapter<ApplyMessageInfo, BaseViewHolder> {
    public MessageApplyAdapter(int layoutResId, List<ApplyMessageInfo> data) {
        super(layoutResId, data);
    }

    /**
     * May stay null, and then taps on the buttons do nothing.
     */
    private IActionCallBack callBack;

    public void setCallBack(IActionCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMessageInfo item) {
        // is_read 0 shows the new-message dot. A status of 0 shows the fly_agree container, and
        // any other status hides it.
        helper.getView(R.id.iv_new_message).setVisibility(item.getIs_read() == 0 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.fly_agree).setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_time,item.getTime());
        helper.setText(R.id.tv_state,item.getStatus_name());
        helper.setText(R.id.tv_content,item.getMsg());
        // Listeners are set again on every bind because holders are reused. Each listener captures
        // the item, so a tap reports the bind id of the row it belongs to.
        helper.getView(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    // Rejecting sends status 2.
                    callBack.dealApply(item.getBind_id(),2);
                }
            }
        });

        helper.getView(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    // Agreeing sends status 1.
                    callBack.dealApply(item.getBind_id(),1);
                }
            }
        });
    }

    /**
     * The host implements this to act on an application, given its bind id and the chosen status.
     */
    public interface IActionCallBack{
        void dealApply(int id,int status);
    }
}
