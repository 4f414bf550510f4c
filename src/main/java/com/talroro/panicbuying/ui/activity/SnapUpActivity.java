/*
 * Runs a limited-quantity sale screen for the sale whose id onResume reads from the intent.
 * snapupInfo loads the sale info and sets the buy button, the quantity controls and the countdown
 * clock for the status code 0 to 4. For status 1 to 3 it may also start polling getEvolve, which
 * redraws the two-part progress bar. clickSnapup sends the typed quantity, then reloads the info
 * and shows a result dialog. Shared state is mSnapupBean (the last info), runnable (the poll task,
 * where null means none is set up) and dynamic (whether the end of the countdown reloads). onPause
 * stops polling, and the next onResume loads again, which can start it anew.
 */
package com.talroro.panicbuying.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.base.BaseWebActivity;
import com.dordavio.library_base.constants.Constants;
import com.dordavio.library_base.http.RetrofitClient;
import com.dordavio.library_base.utils.PollingUtil;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.PercentLinearLayout;
import com.dordavio.library_base.widget.SnapUpCountdown.SnapUpCountdownClockView;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.EvolveBean;
import com.talroro.panicbuying.bean.SnapUpBean;
import com.talroro.panicbuying.bean.SnapUpSuccessBean;
import com.talroro.panicbuying.contract.SnapUpContract;
import com.talroro.panicbuying.presenter.SnapUpPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

/**
 * 抢购
 */
public class SnapUpActivity extends BaseMVPActivity<SnapUpPresenter> implements SnapUpContract.View, SnapUpCountdownClockView.DownCountTimerListener {

    /**
     * The clock's listener is this activity, set in initView, so the end of each countdown arrives
     * in stopDownCountTimer.
     */
    @BindView(R.layout.activity_roll_in_integral)
    SnapUpCountdownClockView clockView;
    @BindView(R.layout.notification_template_big_media)
    LinearLayout ll_number_controller;
    @BindView(2131427788)
    TextView tv_minus;
    @BindView(R.layout.camera)
    EditText et_number;
    @BindView(2131427824)
    TextView tv_plus;
    @BindView(2131427797)
    TextView tv_number_controller;
    @BindView(2131427722)
    TitleBars title_bar;
    @BindView(R.layout.activity_payment)
    Button bt_snap_up;
    @BindView(2131427850)
    TextView tv_snaup_number;
    @BindView(2131427851)
    TextView tv_snaup_number_str;
    @BindView(2131427849)
    TextView tv_snap_up_total_number;
    @BindView(2131427848)
    TextView tv_snap_up;
    @BindView(2131427837)
    TextView tv_rights;

    /**
     * Built in initView with a Handler on the main looper. getEvolve is registered with it as
     * runnable.
     */
    PollingUtil pollingUtil = null;
    /**
     * Last successful snapupInfo result, and null until then. The TextWatcher cap, the plus button
     * and getEvolve's status check all read it.
     */
    SnapUpBean mSnapupBean;
    /**
     * Read again from the intent on every onResume and passed to all three requests.
     */
    private String rushId;//商品ID
    /**
     * When true, the end of the countdown calls snapupInfo again. Status 3 and 4 set it false.
     * Status 3 starts a zero-length countdown, and with dynamic false its end does not reload.
     */
    private boolean dynamic = true;
    /**
     * Filled and remaining parts of the progress bar. changeViewPercent sets their width shares,
     * and getEvolve keeps the two shares summing to 1.0 when both are shown.
     */
    @BindView(2131427760)
    TextView tv_completed;
    @BindView(2131427867)
    TextView tv_undone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_snapup;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Must exist before any snapupInfo result, because the status 1 to 3 branches register the
        // poll task with it.
        pollingUtil = new PollingUtil(new Handler(getMainLooper()));
        clockView.setDownCountTimerListener(this);

        // Keeps the quantity field a whole number from 1 up to the per-person limit, once that
        // limit is known. Examples: "05" becomes "5", "0" becomes "1", an empty field becomes "1",
        // and "12" with a limit of 10 becomes "10".
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Saved before each edit so that afterTextChanged can recognise its own writes.
                inputBefore = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputAfter = s.toString();
                // setText inside afterTextChanged fires this watcher again. When the text written
                // equals the text before, this return ends that nested call.
                if (inputBefore.equals(inputAfter)) {
                    return;
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    String num = s.toString();
                    // Drops one leading zero per pass, so "05" turns into "5". A lone "0" is kept
                    // here and replaced with "1" just below.
                    if (s.toString().length() > 1 && num.startsWith("0")) {
                        s.replace(0, 1, "");
                    }
                    if ("0".equals(s.toString())) {//解决不能删到0的问题
                        et_number.setText("1");
                    } else {
                        // With no info loaded yet, or a limit of 0 or less, nothing caps the
                        // value.
                        if (mSnapupBean != null && mSnapupBean.getRobots_num_everyone() > 0) {// 最大限制
                            if (Integer.parseInt(s.toString()) > mSnapupBean.getRobots_num_everyone()) {
                                // Overwrites a too-large entry with the limit. That write
                                // re-enters the watcher, which accepts the limit because it is not
                                // above it.
                                et_number.setText(mSnapupBean.getRobots_num_everyone() + "");
                            } else {
                                // Writes back the same text. The re-entered watcher then sees
                                // equal before and after text and returns at once. The cursor
                                // goes back to the end, where the next digit is typed.
                                et_number.setText(s);
                                et_number.setSelection(et_number.length());
                            }
                        }
                    }
                } else {
                    // An emptied field is set back to 1, so the quantity text is not left empty.
                    et_number.setText("1");//解决全部删完时会自动全部选中的问题
                }
            }
        });

    }

    /**
     * Field initialisers run before initView, so the first equals call in afterTextChanged never
     * meets null.
     */
    String inputBefore = "";
    String inputAfter = "";

    @Override
    protected SnapUpPresenter createPresenter() {
        return new SnapUpPresenter();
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
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has normally already ended polling and cleared runnable by the time this runs.
        pollingUtil.endPolling(runnable);
    }

    /**
     * Loads the sale info and sets the whole screen from its status. It runs from onResume, at the
     * end of the countdown while dynamic is true, and 2000 ms after a purchase reply. The client
     * sits in a one-element array so that the anonymous observer, which may only capture
     * effectively final locals, can clear the slot.
     */
    private void snapupInfo() {
        showDialog("加载中...");
        RetrofitClient[] retrofitClient = {RetrofitClient.getInstance(Constants.API_OFFICIAL_HOST)};
        CompositeDisposable disposable = new CompositeDisposable();
        BaseObserver<SnapUpBean> observer = new BaseObserver<SnapUpBean>() {
            @Override
            protected void onSuccess(SnapUpBean bean) {
                if (bean != null) {
                    dismissDialog();
                    mSnapupBean = bean;
                    retrofitClient[0] = null;
                    // The total and the rights text are set before the status branches, so they
                    // show for every status.
                    tv_snap_up_total_number.setText("限量抢购" + bean.getRobots_num() + "台");
                    tv_rights.setText(bean.getCi_robot_rights());
                    tv_snap_up.setText(bean.getStatus() == 0 ? "开抢" : "抢购");
                    // Status 0, not started: the bar shows 0 filled and all remaining, the count
                    // is "0", and the button shows the start time and takes no taps.
                    if (bean.getStatus() == 0) {//显示进度条 未开始
                        bt_snap_up.setClickable(false);
                        isEnabled(true);
                        changeViewPercent(tv_completed, 0);
                        changeViewPercent(tv_undone, 1.0f);
                        tv_undone.setBackgroundResource(R.drawable.textview_progress_undone_gray_total);
                        tv_undone.setText("");
                        tv_completed.setText("");
                        tv_snaup_number.setText("0");

                        bt_snap_up.setText(bean.getStart_time());
                        // Remaining time is in seconds. For example, 90 gives 90000 ms, and the L
                        // suffix makes the product a long.
                        if (bean.getRemaining_time() > 0) {
                            dynamic = true;
                            clockView.setDownCountTime(bean.getRemaining_time() * 1000L);
                            clockView.startDownCountTimer();
                        } else {
                            dynamic = true;
                            // With no positive remaining time, the clock is put into its one-hour
                            // state instead of counting down.
                            clockView.setOneHour();
                        }
                    } else if (1 == bean.getStatus()) {//可以选择数量  倒计时
                        isEnabled(true);
                        if (bean.getRemaining_time() > 0) {
                            dynamic = true;
                            clockView.setDownCountTime(bean.getRemaining_time() * 1000L);
                            clockView.startDownCountTimer();
                        }
                        bt_snap_up.setText("抢购");
                        bt_snap_up.setBackgroundResource(R.drawable.bt_background_snap_up);
                        bt_snap_up.setClickable(true);

                        // Polling starts only when a refresh interval is given and no poll task
                        // exists. Later reloads, such as at the end of the countdown or after a
                        // purchase, therefore do not register a second task.
                        if (!TextUtils.isEmpty(bean.getRush_fresh_seconds())) {//演变
                            if (runnable == null) {
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        getEvolve();
                                    }
                                };
                                // Fractional seconds are kept: "2.5" gives a 2500 ms period and
                                // "0.8" gives 800.
                                double time = Double.parseDouble(bean.getRush_fresh_seconds());
                                pollingUtil.startPolling(runnable, (long) (time * 1000), true);
                            }
                        }
                    } else if (2 == bean.getStatus()) {
                        isEnabled(false);
                        bt_snap_up.setClickable(false);
                        bt_snap_up.setText("已抢购");
                        if (bean.getRemaining_time() > 0) {
                            dynamic = true;
                            clockView.setDownCountTime(bean.getRemaining_time() * 1000L);
                            clockView.startDownCountTimer();
                        }
                        bt_snap_up.setBackgroundResource(R.drawable.bt_background_snap_up_gray);

                        if (!TextUtils.isEmpty(bean.getRush_fresh_seconds())) {
                            if (runnable == null) {
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        getEvolve();
                                    }
                                };
                                double time = Double.parseDouble(bean.getRush_fresh_seconds());
                                pollingUtil.startPolling(runnable, (long) (time * 1000), true);
                            }
                        }
                    } else if (3 == bean.getStatus()) {
                        bt_snap_up.setClickable(false);
                        isEnabled(false);
                        bt_snap_up.setText("已抢光");
                        dynamic = false;
                        bt_snap_up.setBackgroundResource(R.drawable.bt_background_snap_up_gray);
                        // Multiplying by 0 always gives 0, so the clock finishes immediately.
                        // Because dynamic is false, that end does not reload.
                        clockView.setDownCountTime(bean.getRemaining_time() * 0);//直接完成
                        clockView.startDownCountTimer();

                        if (!TextUtils.isEmpty(bean.getRush_fresh_seconds())) {
                            if (runnable == null) {
                                runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        getEvolve();
                                    }
                                };
                                double time = Double.parseDouble(bean.getRush_fresh_seconds());
                                pollingUtil.startPolling(runnable, (long) (time * 1000), true);
                            }
                        }
                    } else if (4 == bean.getStatus()) {
                        bt_snap_up.setClickable(false);
                        bt_snap_up.setText("已结束");
                        isEnabled(false);
                        dynamic = false;
                        bt_snap_up.setBackgroundResource(R.drawable.bt_background_snap_up_gray);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the client slot is cleared on failure. The screen keeps whatever the last
                // successful load set.
                retrofitClient[0] = null;
            }
        };
        // The request runs on a new thread and the result comes back on the main thread, so
        // onSuccess can touch views directly.
        disposable.add(retrofitClient[0].getRetrofit().create(PaincBuyingService.class).getSnapup(rushId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));

    }


    /**
     * Clearing runnable lets the snapupInfo from the next onResume register a fresh poll task.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (runnable != null) {
            pollingUtil.endPolling(runnable);
            runnable = null;
        }
    }

    /**
     * The shared poll task. It is null both before polling starts and after onPause.
     */
    Runnable runnable;

    /**
     * Fetches progress and redraws the bar and the count. It is called once from onResume and then
     * on every poll tick. It uses the rush host, while snapupInfo uses the main host.
     */
    private void getEvolve() {
        RetrofitClient[] retrofitClient = {RetrofitClient.getInstance(Constants.API_OFFICIAL_RUSH)};
        CompositeDisposable disposable = new CompositeDisposable();
        BaseObserver<EvolveBean> observer = new BaseObserver<EvolveBean>() {
            @Override
            protected void onSuccess(EvolveBean bean) {
                retrofitClient[0] = null;
                if (bean != null) {
                    // The bar is only redrawn once info is loaded and the status is not 0. In
                    // status 0 the bar keeps the empty state that snapupInfo set, but the count
                    // below is still updated.
                    if (mSnapupBean != null && mSnapupBean.getStatus() != 0) {
                        // The rate is a fraction, where 1.0 means 100 percent.
                        float value = Float.parseFloat(bean.getRobots_rush_rate());
                        // Exactly full: the filled part takes the whole width and the remaining
                        // part is hidden.
                        if (value == 1.0) {
                            changeViewPercent(tv_completed, value);
                            tv_undone.setVisibility(View.GONE);
                            if (!isNull(tv_completed)) {
                                tv_completed.setVisibility(View.VISIBLE);
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setBackgroundResource(R.drawable.textview_progress_done_yellow_total);
                            }
                        } else if (value > 1) {//超过
                            float changeValue = value - 1.0f;
                            changeViewPercent(tv_completed, 1.0f - changeValue);
                            changeViewPercent(tv_undone, changeValue);
                            if (!isNull(tv_completed)) {
                                tv_completed.setText((int) (value * 100) + "%");
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setVisibility(View.VISIBLE);
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setBackgroundResource(R.drawable.textview_progress_done_yellow_left);
                            }
                            if (!isNull(tv_undone)) {
                                tv_undone.setBackgroundResource(R.drawable.textview_progress_exceed_orange_right);
                            }
                            if (!isNull(tv_undone)) {
                                // Clears the "25%"-style label that changeViewPercent wrote on the
                                // overflow part.
                                tv_undone.setText("");
                            }
                        } else if (value < 1) {
                            changeViewPercent(tv_completed, value);
                            changeViewPercent(tv_undone, 1.0f - value);
                            if (!isNull(tv_undone)) {
                                tv_undone.setText("");
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setBackgroundResource(R.drawable.textview_progress_done_yellow_left);
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setVisibility(View.VISIBLE);
                            }
                            if (!isNull(tv_undone)) {
                                tv_undone.setBackgroundResource(R.drawable.textview_progress_undone_gray_right);
                            }
                            if (!isNull(tv_undone)) {
                                tv_undone.setVisibility(View.VISIBLE);
                            }
                        } else if (value == 0) {
                            changeViewPercent(tv_completed, 100);
                            if (!isNull(tv_completed)) {
                                tv_completed.setBackgroundResource(R.drawable.textview_progress_undone_gray_total);
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setVisibility(View.VISIBLE);
                            }
                            if (!isNull(tv_completed)) {
                                tv_completed.setText("0%");
                            }
                            if (!isNull(tv_undone)) {
                                tv_undone.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Updated for every non-null reply, whatever the status or rate.
                    if (!isNull(tv_snaup_number)) {
                        tv_snaup_number.setText(bean.getRobots_rush_need_quantity() + "");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                retrofitClient[0] = null;
            }
        };
        disposable.add(retrofitClient[0].getRetrofit().create(PaincBuyingService.class).getEvolve(rushId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));

    }

    /**
     * Handles the minus, plus, buy and rules views, picked by view id.
     */
    @OnClick({2131427788, 2131427824, 2131427532, 2131427404})
    public void allClick(View v) {
        // Lowers the quantity by 1 with a floor of 1. An empty field is ignored.
        if (v.getId() == R.id.tv_minus) {
            String text = et_number.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                int num = Integer.parseInt(text);
                if (1 < num) {
                    et_number.setText((--num) + "");
                } else {
                    ToastUtils.showCustomShort("抢购数量不能低于1");
                }
            }
        } else if (v.getId() == R.id.tv_plus) {
            String text = et_number.getText().toString();
            // Does nothing until mSnapupBean is loaded.
            if (!TextUtils.isEmpty(text) && mSnapupBean != null) {
                int num = Integer.parseInt(text);
                // The upper bound is the per-person limit from the last snapupInfo result.
                if (num < mSnapupBean.getRobots_num_everyone()) {// 最大限制
                    // This write also passes through the TextWatcher, which applies the same limit
                    // again.
                    et_number.setText((num + 1) + "");
                } else {
                    ToastUtils.showCustomShort("已超过最大抢购数量" + mSnapupBean.getRobots_num_everyone());
                }
            }
        } else if (v.getId() == R.id.bt_snap_up) {
            clickSnapup();
        } else if (v.getId() == R.id.iv_snap_up_rule) {
            // Opens the rules page in BaseWebActivity, passing its address under "web_url".
            Bundle bundle = new Bundle();
            bundle.putString("web_url", "http://web.example/#/rules");
            goActivity(BaseWebActivity.class, bundle);
        }
    }

    /**
     * Toggles the minus, plus and quantity field together. The buy button is handled separately by
     * each status branch.
     */
    private void isEnabled(boolean enabled) {
        tv_minus.setEnabled(enabled);
        tv_plus.setEnabled(enabled);
        et_number.setEnabled(enabled);
    }

    private void clickSnapup() {
        // The button switches to the in-progress look, and takes no second tap, before the request
        // is sent. The snapupInfo call after the result redraws it for the new status; an error
        // makes it tappable again.
        bt_snap_up.setClickable(false);
        bt_snap_up.setBackgroundResource(R.drawable.bt_background_snap_up_red);
        bt_snap_up.setText("抢购中");
        // Sent as typed. The TextWatcher keeps it at least 1 and, once a positive limit is loaded,
        // no more than that limit.
        String quantity = et_number.getText().toString();

        // Uses the rush host, the same one getEvolve uses.
        RetrofitClient[] retrofitClient = {RetrofitClient.getInstance(Constants.API_OFFICIAL_RUSH)};
        CompositeDisposable disposable = new CompositeDisposable();
        BaseObserver<SnapUpSuccessBean> observer = new BaseObserver<SnapUpSuccessBean>() {
            @Override
            protected void onSuccess(SnapUpSuccessBean bean) {
                showDialog("加载中...");
                // Shows the loading dialog for 2000 ms, then reloads the sale info and shows the
                // failure dialog for code 0 or the success dialog for code 1. Any other code only
                // reloads. Nothing runs once the screen is closing.
                tv_snaup_number.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        dismissDialog();
                        snapupInfo();
                        retrofitClient[0] = null;
                        // Code 0 shows the failure dialog, whose confirm button only dismisses it.
                        if (bean.getCode() == 0) {//抢购失败
                            View snapupView = LayoutInflater.from(mContext).inflate(R.layout.dialog_snapped_up_fail, null);
                            TextView tv_confirm = snapupView.findViewById(R.id.tv_confirm);
                            CommonDialog dialog_snapup_fail = new CommonDialog(mContext, snapupView);
                            dialog_snapup_fail.show();
                            tv_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_snapup_fail.dismiss();
                                }
                            });
                        } else if (bean.getCode() == 1) {//抢购成功
                            View snapupSuccessView = LayoutInflater.from(mContext).inflate(R.layout.dialog_snapped_up_success, null);
                            TextView tv_go_pay = snapupSuccessView.findViewById(R.id.tv_go_pay);
                            ImageView iv_close = snapupSuccessView.findViewById(R.id.iv_close);
                            CommonDialog dialog_snapup_success = new CommonDialog(mContext, snapupSuccessView);
                            dialog_snapup_success.show();
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_snapup_success.dismiss();
                                }
                            });
                            tv_go_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog_snapup_success.dismiss();
                                    //跳转订单界面
                                    Intent intent = new Intent(mContext, OrdersActivity.class);
                                    intent.putExtra("index", 1);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }, 2000);
            }

            // Only the tap is restored. The in-progress text and background stay until a later
            // snapupInfo redraws the button.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                retrofitClient[0] = null;
                bt_snap_up.setClickable(true);
            }
        };
        disposable.add(retrofitClient[0].getRetrofit().create(PaincBuyingService.class).rush(rushId, quantity)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Reloads on every resume, so returning to the screen refreshes the status and may restart
     * polling. Info and progress are requested at the same time. With no sale id, nothing loads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        rushId = getIntent().getStringExtra("rushId");
        if (!TextUtils.isEmpty(rushId)) {
            snapupInfo();
            getEvolve();
        }
    }

    /**
     * Called when the clock finishes. While dynamic is true, it reloads the info so the screen can
     * move on, for example from status 0 to 1 at the start time.
     */
    @Override
    public void stopDownCountTimer() {
        if (dynamic) {
            snapupInfo();
        }
    }

    /**
     * Rounds the share half-up to two decimals, sets it as the view's width percent and asks for a
     * new layout. It writes a label only when the share is above 0. Example: 0.456 becomes 0.46
     * and "46%". The view's parent must be a PercentLinearLayout, or the cast fails.
     */
    private void changeViewPercent(TextView view, float value) {
        BigDecimal bigValue = new BigDecimal(value);
        value = bigValue.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        if (view != null) {
            PercentLinearLayout.LayoutParams params = (PercentLinearLayout.LayoutParams) view.getLayoutParams();
            params.getPercentLayoutInfo().widthPercent = value;
            view.requestLayout();
            if (value > 0) {
                view.setText((int) (value * 100) + "%");
            }
        }
    }

    private boolean isNull(TextView view) {
        return view == null;
    }
}
