/*
 * Shows each payment method as a name label and an image loaded from its cash_img path.
 */
package com.talroro.panicbuying.ui.adapter;

import android.widget.ImageView;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.PaymentMethodBean;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PaymentMethodBean, BaseViewHolder> {

    public PayWayAdapter(int layoutResId, List<PaymentMethodBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentMethodBean item) {

        // Type 1 is Alipay and type 2 is WeChat; every other value, including 0, falls through to
        // the blockchain wallet label.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_payment, "支付宝");
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_payment, "微信");

        } else {
            helper.setText(R.id.tv_payment, "区块链钱包");

        }

        ImageView img = helper.getView(R.id.iv_img);
        // The image comes from cash_img for every type, so wallet rows load their image the same
        // way as the other two.
        GlideUtils.loadImage(mContext,item.getCash_img(),img);

    }

}
