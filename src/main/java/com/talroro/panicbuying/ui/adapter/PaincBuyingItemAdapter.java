package com.talroro.panicbuying.ui.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordavio.library_base.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.PaincBuyingBean;
import com.talroro.panicbuying.ui.activity.SnapUpActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists snap-up rounds. Status 0 shows the start time, 1 is in progress, 2 has ended, and 3 counts
 * down from remaining_time.
 */
public class PaincBuyingItemAdapter extends BaseQuickAdapter<PaincBuyingBean, BaseViewHolder> {

    public PaincBuyingItemAdapter(int layoutResId, List<PaincBuyingBean> data) {
        super(layoutResId, data);
    }


    public PaincBuyingItemAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, final PaincBuyingBean item) {


        helper.setText(R.id.tv_round, item.getName());
        // A recycled row drops the end time and stops the countdown of the round it showed before.
        helper.setText(R.id.tv_status_number, "");
        TimeCount before = (TimeCount) helper.getView(R.id.tv_status).getTag(R.id.tv_status);
        if (before != null) {
            before.cancel();
        }
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "抢购中");
            helper.setImageResource(R.id.iv_paincbuying_bg, R.mipmap.paincbuying_in_the_snap);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status_number, item.getEnd_time());
            helper.setText(R.id.tv_status, "已结束");
            helper.setImageResource(R.id.iv_paincbuying_bg, R.mipmap.paincbuying_end);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_status, item.getRemaining_time());
            helper.setImageResource(R.id.iv_paincbuying_bg, R.mipmap.paincbuying_no_star);
            //倒计时
            final TextView tv_countdown = helper.getView(R.id.tv_status);
            final ImageView imageView = helper.getView(R.id.iv_paincbuying_bg);

            if (!TextUtils.isEmpty(item.getRemaining_time())) {
                // remaining_time is a whole number of seconds held as a string, and a non-numeric
                // value throws NumberFormatException here. For example, "90" gives a 90000 ms
                // timer that ticks every 1000 ms at the first bind; a later bind counts what is left
                // to the same end.
                int second = Integer.parseInt(item.getRemaining_time());
                Long endAt = endsAt.get(item);
                if (endAt == null) {
                    endAt = SystemClock.elapsedRealtime() + second * 1000L;
                    endsAt.put(item, endAt);
                }

                // timeCount holds only the timer created most recently; the row keeps its own.
                timeCount = new TimeCount(item, tv_countdown, imageView, endAt - SystemClock.elapsedRealtime(), 1000);//构造CountDownTimer对象
                tv_countdown.setTag(R.id.tv_status, timeCount);
                timeCount.start();
            }

        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tv_status, item.getStart_time());
            helper.setImageResource(R.id.iv_paincbuying_bg, R.mipmap.paincbuying_in_the_appointment);

        }



        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ended rounds ignore taps. Every other status opens SnapUpActivity with the id
                // passed as the string extra rushId.
                if (item.getStatus() == 2) {//已结束

                } else {

                    Intent intent = new Intent(mContext, SnapUpActivity.class);
                    intent.putExtra("rushId", "" + item.getId());
                    mContext.startActivity(intent);
                }

            }
        });


    }

    private TimeCount timeCount;
    /** When each round's countdown ends, on the elapsed-time clock, set at its first bind. */
    private final Map<PaincBuyingBean, Long> endsAt = new HashMap<>();

    /**
     * Counts down one row and, when it finishes, sets that row's bean to status 1. A later bind or
     * tap then treats the round as in progress.
     */
    private class TimeCount extends CountDownTimer {
        TextView tv_countdown;
        ImageView imageView;
        PaincBuyingBean mBean;

        public TimeCount(PaincBuyingBean bean, TextView tv_countdown, ImageView imageView, long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);
            this.tv_countdown = tv_countdown;
            this.imageView = imageView;
            mBean = bean;
        }

        /**
         * Whole seconds remain after the division, e.g. 89500 ms gives 89.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //单位时间毫秒数，将其转化为秒数，再将其格式化
            tv_countdown.setText(TimeUtil.change((int) millisUntilFinished / 1000));

        }

        @Override
        public void onFinish() {
            tv_countdown.setEnabled(true);//倒计时结束可用

            // This changes the bean in the adapter's data list, so the row still shows in progress
            // when it is bound again.
            mBean.setStatus(1);//更改抢购状态
            tv_countdown.setText("抢购中");
            imageView.setImageResource(R.mipmap.paincbuying_in_the_snap);
        }
    }

}
