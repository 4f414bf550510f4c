/*
 * Shows a panic-buying screen with several parts: a status image whose icon and tap action depend
 * on an int status code, a two-segment percent bar, a fixed count and countdown text, and a
 * circular progress bar that a background thread fills. initView sets the default text, sizes the
 * bar segments and starts the thread. initData then picks the icon from status, and a tap on the
 * image opens a dialog chosen by the same code. Nothing in this class assigns status after its
 * initializer, so the code-3 icon and booking dialog are what appear.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentLayoutHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.CircleProgressBar;
import com.dordavio.library_base.widget.PercentLinearLayout;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.dialog.BookingRobotDialog;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;
import com.talroro.panicbuying.contract.PaincBuyingNewContract;
import com.talroro.panicbuying.presenter.PanicBuyingNewPresenter;

public class PanicBuyingNewActivity extends BaseMVPActivity<PanicBuyingNewPresenter> implements PaincBuyingNewContract.View {


    @BindView(R2.id.iv_status)
    ImageView iv_status;
    @BindView(R2.id.tv_completed)
    TextView tv_completed;
    @BindView(R2.id.tv_undone)
    TextView tv_undone;

    /**
     * Scratch holders reused by updateProgress for each text view in turn; after it runs they
     * refer to tv_completed's layout data.
     */
    PercentLinearLayout.LayoutParams params;
    PercentLayoutHelper.PercentLayoutInfo info ;
    @BindView(R2.id.tv_panicbuying_number)
    TextView tv_panicbuying_number;
    @BindView(R2.id.title_bar)
    TitleBars title_bar;

    /**
     * Codes 1 to 7 each map to an icon in initData, and codes 1 to 3 also choose a dialog in
     * allClick. Any other value keeps the current icon and makes taps do nothing.
     */
    private int status = 3;
    @BindView(R2.id.circleProgressbar)
    CircleProgressBar circleProgressbar;
    /**
     * Starts at 0 and is raised one step at a time to totalProgress by ProgressRunable, giving 100
     * steps.
     */
    private int currentProgress;
    private int totalProgress = 100;
    @BindView(R2.id.tv_countdown)
    TextView tv_countdown;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_paincbuying_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Same icon as status 3; initData replaces it when status matches another code.
        iv_status.setImageResource(R.mipmap.icon_painc_buying); //设置默认图片
        tv_panicbuying_number.setText("抢购人数：110人");
        tv_countdown.setText("02:09:43");
        // The bar split is fixed here rather than taken from any data.
        updateProgress();
        // At 8 ms per step, the 100 steps fill the circle in roughly 0.8 s plus scheduling time.
        new Thread(new ProgressRunable()).start();
    }

    @Override
    protected PanicBuyingNewPresenter createPresenter() {
        return new PanicBuyingNewPresenter();
    }


    @Override
    protected void initData() {
        super.initData();
        // An unmatched status falls through every branch and leaves the image already set.
        if (1 == status) {
            iv_status.setImageResource(R.mipmap.icon_not_booked);
        } else if (2 == status) {
            iv_status.setImageResource(R.mipmap.icon_booked);
        } else if (3 == status) {
            iv_status.setImageResource(R.mipmap.icon_painc_buying);
        } else if (4 == status) {
            iv_status.setImageResource(R.mipmap.icon_painc_buying_ing);
        } else if (5 == status) {
            iv_status.setImageResource(R.mipmap.icon_sold_out);
        } else if (6 == status) {
            iv_status.setImageResource(R.mipmap.icon_snapped_up);
        } else if (7 == status) {
            iv_status.setImageResource(R.mipmap.icon_paincbuying_finish);
        }
    }

    private void updateProgress() {
        params = (PercentLinearLayout.LayoutParams)tv_undone.getLayoutParams();
        info = params.getPercentLayoutInfo();
        // The percent layout reads widthPercent only during a layout pass, so requestLayout below
        // is what makes the new width show.
        info.widthPercent = 0.60f;
        tv_undone.setBackgroundResource(R.drawable.textview_progress_exceed_orange_right);
        // Clearing the text leaves the unfinished segment as a bare orange background.
        tv_undone.setText("");
        tv_undone.requestLayout();

        params = (PercentLinearLayout.LayoutParams)tv_completed.getLayoutParams();
        info = params.getPercentLayoutInfo();
        // 0.40 plus the 0.60 above fills the row, and the label states the same share as a
        // percentage.
        info.widthPercent = 0.40f;
        tv_completed.setText( 40 + "%");
        tv_completed.requestLayout();

    }


    /**
     * Advances the shared currentProgress field and pushes each value to the circle, pausing
     * between steps.
     */
    private class ProgressRunable implements Runnable {

        @Override
        public void run() {
            // Stops once currentProgress reaches totalProgress, so with the defaults the final
            // value set is 100.
            while (currentProgress < totalProgress) {
                currentProgress += 1;
                circleProgressbar.setProgress(currentProgress);
                try {
                    Thread.sleep(8);
                } catch (Exception e) {
                    // An interrupted sleep is only printed, and the loop carries on with the next
                    // step.
                    e.printStackTrace();
                }
            }
        }


    }



    @OnClick({R2.id.iv_status})
    public void allClick(View view) {
        // Only iv_status is bound to this handler, so the id check filters nothing else today.
        if (view.getId() == R.id.iv_status) {
            // Codes 1 and 2 show a message dialog whose confirm callback is empty, and code 3
            // shows a booking dialog whose callback ignores the entered number.
            if (status == 1) {
                CommonDialog commonDialog = new CommonDialog(PanicBuyingNewActivity.this,
                        "恭喜您！成功抢到CI机器人"
                        ,"请前往订单页进行支付"
                        , new CommonDialog.OnEnterCLickListener() {
                    @Override
                    public void onEnterButtonClick() {
                    }
                });
                commonDialog.show();
            } else if (status == 2) {
                CommonDialog commonDialog = new CommonDialog(PanicBuyingNewActivity.this,
                        "很抱歉，您未抢到机器人"
                        ,"本次活动机器人已抢完，\n请留意下一轮抢购活动！"
                        , new CommonDialog.OnEnterCLickListener() {
                    @Override
                    public void onEnterButtonClick() {
                    }
                });
                commonDialog.show();
            } else if (status == 3) {
                BookingRobotDialog bookingRobotDialog = new BookingRobotDialog(PanicBuyingNewActivity.this, new BookingRobotDialog.OnBookingClick() {
                    @Override
                    public void booking(String number) {

                    }
                });
                bookingRobotDialog.show();

            }
        }

    }

    /**
     * Neither loading callback shows anything; presenter requests run without an indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }



}
