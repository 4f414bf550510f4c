/*
 * Shows one panic-buy round, chosen by the "rush_id" extra and loaded through presenter.getRush,
 * and lets the user join it with the tv_countdown button. getRushSuccess maps the round's status
 * to the button state. Status 0 shows the start time disabled, status 1 enables "抢购", status 3
 * counts down the remaining time with TimeCount and then enables the button, and any other value
 * shows "抢购中" disabled. A tap disables the button and calls panicBuying, and panicBuyingSuccess
 * then updates the participant count. onDestroy cancels any running countdown.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.TimeUtil;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;
import com.talroro.panicbuying.bean.JoinPaincBuyingSuccessBean;
import com.talroro.panicbuying.bean.RushBean;
import com.talroro.panicbuying.contract.PaincBuyingActivityContract;
import com.talroro.panicbuying.presenter.PaincBuyingActivityPresenter;

// 抢购
public class PanicBuyingActivity extends BaseMVPActivity<PaincBuyingActivityPresenter> implements PaincBuyingActivityContract.View {

    @BindView(R2.id.title_bar)
    TitleBars title_bar;
    @BindView(R2.id.tv_countdown)
    TextView tv_countdown;
    @BindView(R2.id.tv_participate_number)
    TextView tv_participate_number;
    @BindView(R2.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R2.id.tv_right)
    TextView tv_right;
    private TimeCount timeCount;
    private int joinNumber;
    /**
     * Stays 0 when the intent has no extras or no "rush_id", since Bundle.getInt defaults to 0.
     */
    private int rushId;
    private int status;
    private String remainingTime;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paincbuying;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // The button is disabled before the request so repeated taps send nothing more. In this
        // class, only getRushSuccess with status 1 or TimeCount.onFinish enables it again.
        tv_countdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_countdown.setText("抢购中");
                tv_countdown.setEnabled(false);
                presenter.panicBuying(rushId);
            }
        });
    }

    @Override
    protected PaincBuyingActivityPresenter createPresenter() {
        return new PaincBuyingActivityPresenter();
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
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            rushId = bundle.getInt("rush_id");
        }
        presenter.getRush(rushId);
    }

    @Override
    public void getRushSuccess(RushBean rushBean) {
        status = rushBean.getStatus();
        if (status == 0) {
            tv_countdown.setEnabled(false);
            tv_countdown.setText(rushBean.getStart_time());
        } else if (status == 1) {
            tv_countdown.setEnabled(true);
            tv_countdown.setText("抢购");
        } else if (status == 3) {
            tv_countdown.setEnabled(false);
            remainingTime = rushBean.getRemaining_time();
            // formatTurnSecond turns the remaining-time text into seconds, and multiplying by 1000
            // gives milliseconds. For example, 90 seconds gives a 90000 ms countdown that ticks
            // every 1000 ms.
            long millisInFuture = TimeUtil.formatTurnSecond(remainingTime) * 1000;
            // The raw remaining-time text fills the gap until the first onTick replaces it.
            tv_countdown.setText(remainingTime);
            timeCount = new TimeCount(millisInFuture, 1000);
            timeCount.start();
        } else {
            tv_countdown.setEnabled(false);
            tv_countdown.setText("抢购中");
        }

        tv_introduction.setText("简介："+rushBean.getCi_robot_introduction());
        tv_right.setText("权益："+rushBean.getCi_robot_rights());
        // join_num is formatted with %s, so its value is inserted as text into the participant
        // label.
        tv_participate_number.setText(String.format("参与人数 %s 人", rushBean.getJoin_num()));
    }

    @Override
    public void panicBuyingSuccess(JoinPaincBuyingSuccessBean joinPaincBuyingSuccessBean) {
        tv_participate_number.setText(String.format("参与人数 %s 人", joinPaincBuyingSuccessBean.getJoin_num()));
        ToastUtils.showCustomShort("已参与抢购");
    }

    /**
     * Counts down on the main thread, rewriting tv_countdown each second and enabling the join
     * button at zero.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The cast binds before the division, so milliseconds are truncated to int first and
            // then divided by 1000; for example, 89500 ms gives 89 seconds.
            tv_countdown.setText(TimeUtil.change((int) millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            tv_countdown.setEnabled(true);
            tv_countdown.setText("抢购");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after the activity is
        // destroyed.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }
}
