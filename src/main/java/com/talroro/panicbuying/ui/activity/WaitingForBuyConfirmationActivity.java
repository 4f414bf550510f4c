/*
 * Shows the buyer an order they have paid while the seller has not yet confirmed it. initView sets
 * the back action and the title and hides the confirm and complaint buttons that the layout
 * carries. initData reads the extras and asks the presenter for the order. getOrderDetailSuccess
 * fills the payee, phone, order number and amount texts and, when a proof path is present, loads
 * the proof image. showLoading and hideLoading open and close the inherited dialog.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.contract.WaitingForSellerConfirmationContract;
import com.talroro.panicbuying.presenter.WaitingForSellerConfirmationPresenter;

/**
 * The buyer's side of a paid order (extras "order_id", "type" 4): whom the buyer paid, the amount
 * and the proof sent, while the seller has still to confirm the payment.
 */
public class WaitingForBuyConfirmationActivity extends BaseMVPActivity<WaitingForSellerConfirmationPresenter> implements WaitingForSellerConfirmationContract.View {
    @BindView(R.id.title_bar)
    TitleBars titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_waiting_sure;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        titleBar.setTitle("等待卖家确认");
        // The buyer only waits at this step, so the seller's confirm and complaint actions stay
        // hidden.
        tvConfirm.setVisibility(View.GONE);
        tvComplaint.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent order_id requests order 0.
            presenter.getOrderDetail(bundle.getInt("order_id"), bundle.getInt("type"));
        }
    }

    @Override
    protected WaitingForSellerConfirmationPresenter createPresenter() {
        return new WaitingForSellerConfirmationPresenter();
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        tvName.setText("收款方：" + bean.getNickname());
        // A null mobile prints as the word null, both here through %s and in the concatenations
        // around it.
        tvPhone.setText(String.format("电话：%s", bean.getMobile()));
        tvOrderNumber.setText(String.format("订单号：%s", bean.getOrder_sn()));
        tvPaymentAmount.setText("支付金额：" + bean.getUsdt_price() + "USDT");
        // When no proof was uploaded, the load is skipped and ivCertificate keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(bean.getCredentials_path())) {
            GlideUtils.loadImage(mContext, bean.getCredentials_path(), ivCertificate);
        }
    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
