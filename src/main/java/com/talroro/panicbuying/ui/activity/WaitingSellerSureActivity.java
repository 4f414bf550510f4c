/*
 * Fetches one order through OrderDetailPresenter in initData, using the "order_id" and "type"
 * extras. getOrderDetailSuccess then fills the payer, phone, order number and amount labels and
 * loads the proof image. The confirm button calls presenter.confirmOrder with the stored id, and
 * confirmOrderSuccess posts an UpdateOrderListEvent and closes the screen. The complaint button
 * opens ComplaintActivity, and onEventBus later closes this screen the same way once an updated
 * UpdateOrderDetailEvent comes in. orderId and mBean are the state that the click handlers share
 * with the presenter callbacks.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.dialog.ZoomDialog;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.contract.OrderDetailContract;
import com.talroro.panicbuying.event.UpdateOrderDetailEvent;
import com.talroro.panicbuying.event.UpdateOrderListEvent;
import com.talroro.panicbuying.presenter.OrderDetailPresenter;

/**
 * The seller's side of a paid order (extras "order_id", "type" 3): who paid, the amount and the
 * buyer's payment proof. The seller confirms the payment came in, or complains about the order.
 */
@BindEventBus
public class WaitingSellerSureActivity extends BaseMVPActivity<OrderDetailPresenter> implements OrderDetailContract.View {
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

    /**
     * Read from the extras in initData. It stays 0 when the intent has no extras, and then no
     * detail is requested.
     */
    private int orderId;
    /**
     * Null until getOrderDetailSuccess runs, which is why the proof tap checks it before opening
     * the zoom dialog.
     */
    private OrderDetailBean mBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_waiting_sure;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        titleBar.setTitle("待确认");
        // The result comes back through confirmOrderSuccess, not here.
        tvConfirm.setOnClickListener(v -> presenter.confirmOrder(orderId));
        tvComplaint.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("order_id", orderId);
            // Sent with the order id; this screen then waits in onEventBus for the complaint to be
            // reported rather than for a result.
            bundle.putInt("type", 5);
            goActivity(ComplaintActivity.class, bundle);
        });
        ivCertificate.setOnClickListener(v -> {
            if (mBean != null) {
                // The dialog gets the path from the last loaded bean, not the image already drawn
                // into ivCertificate.
                new ZoomDialog(mContext, mBean.getCredentials_path()).show();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt("order_id");
            // The "type" extra is passed through unchanged; getInt gives 0 if it is absent.
            presenter.getOrderDetail(orderId, bundle.getInt("type"));
        }
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean bean) {
        // Kept so that a later tap on the proof image can open it full size.
        mBean = bean;
        tvName.setText("付款方：" + bean.getNickname());
        tvPhone.setText(String.format("电话：%s", bean.getMobile()));
        tvOrderNumber.setText(String.format("订单号：%s", bean.getOrder_sn()));
        tvPaymentAmount.setText("支付金额：" + bean.getUsdt_price() + "USDT");
        // With an empty or null path no load starts, and ivCertificate keeps whatever the layout
        // gives it.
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

    @Override
    public void confirmOrderSuccess() {
        ToastUtils.showShort("已确认收款");
        // Tells list screens to reload before this one closes, so they no longer show the order as
        // waiting.
        EventBusHelper.post(new UpdateOrderListEvent(true));
        finish();
    }

    @Override
    public void onEventBus(Object event) {
        // a complaint filed on this order takes it out of the order under way
        if (event instanceof UpdateOrderDetailEvent && ((UpdateOrderDetailEvent) event).isUpdated()) {
            // The same refresh-and-close step as confirmOrderSuccess, so both ways out of this
            // screen leave the order list up to date.
            EventBusHelper.post(new UpdateOrderListEvent(true));
            finish();
        }
    }
}
