/*
 * A countdown clock: three flip views for hours, minutes and seconds, separated by two colon
 * TextViews and sized from the screen width. setDownCountTime stores a length in milliseconds and
 * resets the digits to 00. startDownCountTimer splits that length into the digits, then posts a
 * Runnable on a Handler that runs once per second. Each tick reads the values the flip views
 * currently report, not totalTime, to choose which views to flip. When the hour would drop below
 * zero, ticking stops and the DownCountTimerListener is called.
 */
package com.dordavio.library_base.widget.SnapUpCountdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordavio.library_base.R;

public class SnapUpCountdownClockView extends RelativeLayout {

    /**
     * Milliseconds passed to setDownCountTime; ticks never change it, so getDownCountTime keeps
     * returning the starting length.
     */
    private long totalTime = 0;
    private Handler mHandler;
    private Runnable mRunnable;
    private DownCountTimerListener mDownCountTimerListener;
    private TextView colonTextView;

    private SnapUpCountdownFlipClockView hourTextView, minTextView, secTextView;
    private RelativeLayout.LayoutParams hourLayoutParams, minLayoutParams, secLayoutParams;

    private int screenW;

    private float dayTextSize;

    /**
     * Only the tick that finds the hour below zero clears this; startDownCountTimer sets it again,
     * and a tick reposts itself only while it is true.
     */
    private boolean isRunning = true;

    public interface DownCountTimerListener {
        public void stopDownCountTimer();
    }

    public SnapUpCountdownClockView(Context context) {
        this(context, null);
    }

    public SnapUpCountdownClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SnapUpCountdownClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    public void initView(Context context, AttributeSet attrs) {
        this.screenW = getScreenWidth(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SnapupCountdown);
        // getDimension returns pixels, so the unset size is 26 px; the unset colours 0x00ffffff
        // have zero alpha and so are fully transparent.
        dayTextSize = ta.getDimension(R.styleable.SnapupCountdown_dayTextSize, 26);
        int hourTextColor = ta.getColor(R.styleable.SnapupCountdown_hourTextColor, 0x00ffffff);
        int minTextColor = ta.getColor(R.styleable.SnapupCountdown_minTextColor, 0x00ffffff);
        int secTextColor = ta.getColor(R.styleable.SnapupCountdown_secTextColor, 0x00ffffff);
        Drawable hourTextBackground = ta.getDrawable(R.styleable.SnapupCountdown_hourTextBackground);
        Drawable minTextBackground = ta.getDrawable(R.styleable.SnapupCountdown_minTextBackground);
        Drawable secTextBackground = ta.getDrawable(R.styleable.SnapupCountdown_secTextBackground);
        ta.recycle();

        this.hourTextView = new SnapUpCountdownFlipClockView(context);
        this.minTextView = new SnapUpCountdownFlipClockView(context);
        this.secTextView = new SnapUpCountdownFlipClockView(context);
        hourTextView.setId(R.id.hourTextView);
        minTextView.setId(R.id.minTextView);
        secTextView.setId(R.id.secTextView);
        hourTextView.setClockBackground(hourTextBackground);
        hourTextView.setClockTextSize(dayTextSize);
        hourTextView.setClockTextColor(hourTextColor);
        minTextView.setClockBackground(minTextBackground);
        minTextView.setClockTextSize(dayTextSize);
        minTextView.setClockTextColor(minTextColor);
        secTextView.setClockBackground(secTextBackground);
        secTextView.setClockTextSize(dayTextSize);
        secTextView.setClockTextColor(secTextColor);
        // 适配
        int dayTextWH = (int) (screenW * 0.15);
        int dayTextMargin = (int) (screenW * 0.03);
        int secTextMarginRight = (int) (screenW * 0.015);
        this.hourLayoutParams = new RelativeLayout.LayoutParams(dayTextWH, dayTextWH);
        hourLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.dayTextView);
        hourLayoutParams.setMargins(dayTextMargin, 0, dayTextMargin, 0);
        addView(hourTextView, hourLayoutParams);

        this.minLayoutParams = new RelativeLayout.LayoutParams(dayTextWH, dayTextWH);
        minLayoutParams.setMargins(0, 0, 0, 0);
        minLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.hourTextView);
        minLayoutParams.addRule(RelativeLayout.ALIGN_BASELINE, R.id.hourTextView);
        addView(minTextView, minLayoutParams);

        this.secLayoutParams = new RelativeLayout.LayoutParams(dayTextWH, dayTextWH);
        secLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.minTextView);
        secLayoutParams.setMargins(dayTextMargin, 0, secTextMarginRight, 0);
        addView(secTextView, secLayoutParams);

        hourTextView.setClockTime("00");
        minTextView.setClockTime("00");
        secTextView.setClockTime("00");

        // The first colon sits right of the hour box, and its -25 left margin pulls it back over
        // the gap.
        colonTextView = new TextView(context);
        colonTextView.setText(":");
        colonTextView.setTextColor(Color.parseColor("#ffffff"));
        colonTextView.setTextSize(22);
        colonTextView.getPaint().setFakeBoldText(true);
        LayoutParams colonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        colonLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.hourTextView);
        colonLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.hourTextView);
        colonLayoutParams.setMargins(-25, 40, 0, 0);
        addView(colonTextView, colonLayoutParams);

        // The field is reassigned here, so afterwards colonTextView refers only to the second
        // colon, placed right of the minute box.
        colonTextView = new TextView(context);
        colonTextView.setText(":");
        colonTextView.setTextColor(Color.parseColor("#ffffff"));
        colonTextView.setTextSize(22);
        colonTextView.getPaint().setFakeBoldText(true);
        colonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        colonLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.minTextView);
        colonLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.minTextView);
        colonLayoutParams.setMargins(10, 40, 0, 0);
        addView(colonTextView, colonLayoutParams);
        // The no-argument Handler uses the Looper of the thread running this constructor, so every
        // tick runs on that thread.
        mHandler = new Handler();
    }

    /**停止倒计时*/
    public void pauseDownCountTimer() {
        // Before the first startDownCountTimer there is no runnable, so this does nothing; it also
        // leaves isRunning unchanged.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            hourTextView.setClockTime("00");
            minTextView.setClockTime("00");
            secTextView.setClockTime("00");
        }
    }

    /**显示最后一小时*/
    public void setOneHour() {
        // Only the displayed digits change; a running tick continues from 01:00:00, because it
        // reads the views and not totalTime.
        hourTextView.setClockTime("01");
        minTextView.setClockTime("00");
        secTextView.setClockTime("00");
    }
    
    public void setDownCountTimerListener(DownCountTimerListener listener) {
        this.mDownCountTimerListener = listener;
    }
    
    /**
     * 返回倒计时的时间
     */
    public long getDownCountTime() {
        return totalTime;
    }
    
    /**
     * 倒计时的时间
     */
    public void setDownCountTime(long time) {
        this.totalTime = time;
        // Any running tick is cancelled and the digits show 00, so the new length appears only
        // after startDownCountTimer is called.
        pauseDownCountTimer();
    }

    /**
     * Seconds above 100 days, set by setTime2Text; each tick subtracts one, and the digits only
     * move once it reaches zero or below.
     */
    private long outNumber = 0;

    public void startDownCountTimer() {
        this.isRunning = true;
        setTime2Text(getDownCountTime());
        // Removes an earlier runnable so that two runnables never tick together after a second
        // start.
        if (mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mRunnable = new Runnable() {

            @Override
            public void run() {
                int sec = secTextView.getCurrentValue();
                outNumber = outNumber - 1;
                // Without the 100-day case this stays at zero or below, so every tick goes on to
                // the flip logic.
                if (outNumber <= 0) {
                    if (sec > 0) {
                        secTextView.smoothFlip();
                    } else {
                        // Both values are one below what the views show; for 01:00:00 at sec 0,
                        // min is -1 and hour is 0, so the hour branch runs.
                        int hour = getClockHourValue() - 1;
                        int min = getClockMinValue() - 1;
                        if (min >= 0 && sec == 0) {
                            minTextView.smoothFlip();
                            secTextView.setClockTime("60");
                            secTextView.smoothFlip();
                        } else if (hour >= 0 && min < 0 && sec == 0) {
                            hourTextView.smoothFlip();
                            minTextView.setClockTime("60");
                            minTextView.smoothFlip();
                            secTextView.setClockTime("60");
                            secTextView.smoothFlip();
                        } else if (hour < 0) {
                            isRunning = false;
                            if (mDownCountTimerListener != null) {
                                mDownCountTimerListener.stopDownCountTimer();
                            }
                        } else {
                            secTextView.setClockTime("60");
                            minTextView.setClockTime("60");
                            hourTextView.setClockTime("24");
                            secTextView.smoothFlip();
                            minTextView.smoothFlip();
                            hourTextView.smoothFlip();
                        }
                    }
                }
                // The runnable reposts itself, so there is at most one pending tick and stopping
                // only needs removeCallbacks.
                if (isRunning) {
                    mHandler.postDelayed(this, 1000);
                } else {
                    mHandler.removeCallbacks(this);
                }
            }
        };
        // The first tick comes one second after the starting digits are shown.
        mHandler.postDelayed(mRunnable, 1000);
    }

    /**
     * 获取屏幕宽
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private void setTime2Text(long time) {
        // For 3,723,000 ms: day 0, hour 1, and 123,000 ms left, giving min 2 and sec 3, shown as
        // 01, 02, 03. Days from 1 to 99 are dropped from the display.
        long day = time / (24 * 60 * 60 * 1000);
        time -= day * (24 * 60 * 60 * 1000);
        long hour = time / (60 * 60 * 1000);
        time -= hour * (60 * 60 * 1000);
        long min = time / (60 * 1000);
        time -= min * (60 * 1000);
        long sec = time / 1000;
        String dayStr = "";
        String hourStr = "";
        String minStr = "";
        String secStr = "";

        dayStr = (day < 10 ? "0" : "") + day;
        hourStr = (hour < 10 ? "0" : "") + hour;
        minStr = (min < 10 ? "0" : "") + min;
        secStr = (sec < 10 ? "0" : "") + sec;

        // For lengths of 100 days or more, the clock shows 23:59:59 and holds it while outNumber
        // counts down.
        if (Integer.parseInt(dayStr) >= 100) {
            hourTextView.setClockTime("23");
            minTextView.setClockTime("59");
            secTextView.setClockTime("59");
            // 超过100天时,记下超出100天的秒数,轮询时先消耗掉
            outNumber = (totalTime - 8640000000L) / 1000;
        } else {
            hourTextView.setClockTime(hourStr);
            minTextView.setClockTime(minStr);
            secTextView.setClockTime(secStr);
        }
    }

    /**
     * 时
     */
    public int getClockHourValue() {
        return hourTextView.getCurrentValue();
    }

    /**
     * 分
     */
    public int getClockMinValue() {
        return minTextView.getCurrentValue();
    }
}
