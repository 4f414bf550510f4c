/*
 * Lists payment methods, each with an icon, labels that depend on type, and one operation button.
 * The button works out its state from cash_id and status. Taps go to an optional
 * OnClickOperationListener: "add" for an unbound method, or lock for a bound one.
 */
package com.teldebex.library_user.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.PayWayListInfo;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PayWayListInfo, BaseViewHolder> {
    public PayWayAdapter(int layoutResId, List<PayWayListInfo> data) {
        super(layoutResId, data);
    }

    /**
     * When this is null, taps on the operation button are ignored.
     */
    private OnClickOperationListener operationListener;

    public void setOperationListener(OnClickOperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, PayWayListInfo item) {
        GlideUtils.loadImage(mContext,item.getLogo_url(),helper.getView(R.id.iv_icon));
        TextView tvOperation = helper.getView(R.id.tv_operation);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvPayType = helper.getView(R.id.tv_pay_type);
        // A cash_id of 0 means no account is bound yet, so the button reads "Add" and stays
        // enabled.
        if (item.getCash_id() == 0){
            //添加
            tvOperation.setText("添加");
            tvOperation.setTextColor(Color.parseColor("#FFFFFF"));
            tvOperation.setEnabled(true);
        } else {
            // For a bound account, status 1 shows an enabled "Disable" button in white. Status 0
            // shows a disabled "Disabled" label in red. Any other status leaves the button's text,
            // colour and enabled state unchanged.
            if (item.getStatus() == 1){
                //启用
                tvOperation.setText("禁用");
                tvOperation.setTextColor(Color.parseColor("#FFFFFF"));
                tvOperation.setEnabled(true);
            } else if (item.getStatus() == 0){
                //禁用
                tvOperation.setText("已禁用");
                tvOperation.setTextColor(Color.parseColor("#FF2727"));
                tvOperation.setEnabled(false);
            }
        }

        // Type 1 is labelled as Alipay and type 2 as WeChat Pay. Both show the account name and
        // number with the account-type row visible.
        if (item.getType() == 1){
            helper.setText(R.id.tv_account_name,"账户名称：");
            helper.setText(R.id.tv_account,"账         号：");
            tvType.setVisibility(View.VISIBLE);
            tvPayType.setVisibility(View.VISIBLE);
            tvType.setText("账户类型：");
            tvPayType.setText("支付宝支付");
            helper.setText(R.id.tv_name_wx,item.getAccount_name());
            helper.setText(R.id.tv_account_wx,item.getAccount_number());
        } else if (item.getType() == 2){
            helper.setText(R.id.tv_account_name,"账户名称：");
            helper.setText(R.id.tv_account,"账         号：");
            tvType.setVisibility(View.VISIBLE);
            tvPayType.setVisibility(View.VISIBLE);
            tvType.setText("账户类型：");
            tvPayType.setText("微信支付");
            helper.setText(R.id.tv_name_wx,item.getAccount_name());
            helper.setText(R.id.tv_account_wx,item.getAccount_number());
        } else {
            // Any other type counts as a wallet. The currency goes in the name slot, and tv_type
            // is reused to show the wallet address in white instead of a type label.
            helper.setText(R.id.tv_account_name,"钱包名称：");
            helper.setText(R.id.tv_account,"钱包地址：");
            // Only the payment-type text is hidden here; tv_type is left visible because it now
            // holds the address.
            tvPayType.setVisibility(View.GONE);
            helper.setText(R.id.tv_name_wx,item.getCurrency());
            helper.setText(R.id.tv_type,item.getAccount_number());
            helper.setTextColor(R.id.tv_type,mContext.getResources().getColor(R.color.color_white));
        }

        // This button is disabled when status is 0, so it gets no taps then.
        tvOperation.setOnClickListener(v -> {
            if (operationListener != null){
                // An unbound row passes its type so the host knows which kind of method to add. A
                // bound row passes its cash_id for locking.
                if (item.getCash_id() == 0){
                    operationListener.addListener(item.getType());
                } else {
                    operationListener.lockListener(item.getCash_id());
                }
            }
        });
    }

    /**
     * The host implements this to add a method of a given type, or to lock an existing one by its
     * cash id.
     */
    public interface OnClickOperationListener{
        void addListener(int type);
        void lockListener(int id);
    }
}
