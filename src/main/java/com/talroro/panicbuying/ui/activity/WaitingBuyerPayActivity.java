/*
 * Shows an order that waits for the buyer's payment, with a live countdown. initData reads
 * order_id and type from the extras and asks the presenter for the order details.
 * getOrderDetailSuccess fills the labels and, if a remaining time is given, starts a one-second
 * countdown. When the countdown ends it posts UpdateOrderListEvent(true) and closes the screen,
 * and onDestroy cancels any running timer.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.TimeUtil;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.contract.OrderDetailContract;
import com.talroro.panicbuying.event.UpdateOrderListEvent;
import com.talroro.panicbuying.presenter.OrderDetailPresenter;

public class WaitingBuyerPayActivity extends BaseMVPActivity<OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.title_bar)
    TitleBars titleBar;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_payment_amount)
    TextView tv_payment_amount;
    @BindView(R.id.tv_pending_payment)
    TextView tvPendingPayment;
    @BindView(R.id.tv_remind)
    TextView tvRemind;

    /**
     * Set only when the intent carries extras. Without extras no detail request is sent and the
     * labels stay empty.
     */
    private int orderId;
    private int type;
    private TimeCount timeCount;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_waiting_buyer_pay;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // The listener is empty, so a tap on the remind view is consumed and does nothing.
        tvRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderId = bundle.getInt("order_id");
            type = bundle.getInt("type");
            presenter.getOrderDetail(orderId, type);
        }
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        if (orderDetailBean != null) {

            tvName.setText("付款方：" + orderDetailBean.getNickname());
            tvPhone.setText(String.format("电话：%s", orderDetailBean.getMobile()));
            tvOrderNumber.setText(String.format("订单号：%s", orderDetailBean.getOrder_sn()));
            tv_payment_amount.setText("支付金额：" + orderDetailBean.getUsdt_price() + "USDT");
            if (!TextUtils.isEmpty(orderDetailBean.getLeft_time())) {
                // The remaining time is converted to seconds and then to milliseconds. The 1000L
                // forces long arithmetic, so if the conversion gives 90, the countdown lasts 90000
                // ms.
                long countDown = TimeUtil.formatTurnSecond(orderDetailBean.getLeft_time()) * 1000L;
                // The raw text is shown only until the first onTick, which CountDownTimer delivers
                // right after start.
                tvCountdown.setText(orderDetailBean.getLeft_time());
                timeCount = new TimeCount(countDown, 1000);
                timeCount.start();
            }
        }
    }

    /**
     * As an inner class the timer holds the activity, and that is why onDestroy cancels it.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The event is posted before finish so that listeners learn the order state has
            // changed.
            EventBusHelper.post(new UpdateOrderListEvent(true));
            WaitingBuyerPayActivity.this.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division: 65000 ms becomes the int 65000, then 65
            // seconds are passed to TimeUtil.change.
            tvCountdown.setText(TimeUtil.change((int) millisUntilFinished / 1000));
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void confirmOrderSuccess() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending onTick or onFinish, so a destroyed activity does not update
        // views or post the event.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }
}
