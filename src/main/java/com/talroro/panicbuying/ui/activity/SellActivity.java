/*
 * Lets the user sell a robot at a price entered in USDT. initData asks the presenter for quotes.
 * getQuotesSuccess stores the USDT rate and the fee fraction and shows the reference price and fee
 * percentage. After that, every edit of the price converts it to CI and computes the fee, keeping
 * the formatted fee in poundage. Confirm sends robot id, raw price text and poundage to sellRobot.
 * On success it opens MyRobotActivity and finishes every activity registered in
 * ActivityController, this one included, because initView registers it.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.GetPoundageSuccessBean;
import com.talroro.panicbuying.bean.QuotesBean;
import com.talroro.panicbuying.bean.SellRobotSuccessBean;
import com.talroro.panicbuying.contract.SellContract;
import com.talroro.panicbuying.presenter.SellPresenter;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class SellActivity extends BaseMVPActivity<SellPresenter> implements SellContract.View {

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.et_bid)
    EditText et_bid;
    @BindView(R.id.tv_handling_fee)
    TextView tv_handling_fee;
    @BindView(R.id.tv_ci)
    TextView tv_ci;
    @BindView(R.id.tv_handling_fee_str)
    TextView tv_handling_fee_str;
    @BindView(R.id.tv_ci_str)
    TextView tv_ci_str;

    private String robot_id;
    /**
     * Stays 0 until quotes arrive; the text watcher checks for a value above 0, which also avoids
     * dividing by zero.
     */
    private double usdt_rate;
    private double refenrence;
    private double cny_rate;
    private double sell_robot_rate;
    /**
     * Last fee formatted by the watcher. It is null until a conversion has run and is sent to
     * sellRobot as it stands.
     */
    private String poundage;

    /**
     * Fee as a fraction of the CI amount, parsed from the quotes' sell_robot_rate string, e.g.
     * 0.29.
     */
    double handlingFee;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sell;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Registering here is what lets finishAllActivity in sellRobotSuccess close this screen.
        ActivityController.addActivity(this);
        et_bid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing is converted before the quotes bring the rate, nor for a lone decimal point.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString()) && usdt_rate > 0) {
                    // Convert the entered USDT price to CI and compute the fee in CI
                    DecimalFormat df = new DecimalFormat("0.0000");
                    // "100" at a rate of 6.5 gives 15.384615384615385, shown as "15.3846".
                    double ciAmount = Double.parseDouble(s.toString()) / usdt_rate;
                    String ci = df.format(ciAmount);
                    tv_ci.setText(ci);

                    // Uses the unrounded CI amount, not the displayed one, and goes through
                    // Double.toString strings so the product is decimal-exact before conversion
                    // back: 15.384615384615385 × 0.29 gives a fee of "4.4615".
                    double fee = new BigDecimal(Double.toString(ciAmount)).multiply(new BigDecimal(Double.toString(handlingFee))).doubleValue();
                    poundage = df.format(fee);
                    tv_handling_fee.setText(poundage + "CI");
                } else {
                    // Both fields are blanked when the text is empty, is a lone ".", or quotes
                    // have not arrived yet.
                    tv_ci.setText("");
                    tv_handling_fee.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter();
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
        robot_id = getIntent().getStringExtra("robot_id");
        // Starts the quotes request that enables conversion; typing before the reply shows no CI
        // or fee.
        presenter.getQuotes();
    }

    @OnClick({R.id.tv_determine})
    public void click(View view) {
        if (view.getId() == R.id.tv_determine) {
            // Only empty text is rejected here; the price is sent as the raw string typed.
            if (TextUtils.isEmpty(et_bid.getText().toString())) {
                ToastUtils.showCustomShort("请输入出售价格");
            } else {
                presenter.sellRobot(robot_id, et_bid.getText().toString(),poundage);
            }
        }
    }

    @Override
    public void getQuotesSuccess(QuotesBean quotesBean) {
        usdt_rate = quotesBean.getUsdt_rate();
        // Parses the same string as handlingFee; a non-numeric value throws NumberFormatException.
        sell_robot_rate = Double.parseDouble(quotesBean.getSell_robot_rate());
        tv_price.setText(quotesBean.getRefenrence_usdt() + "USDT");

        handlingFee = Double.parseDouble(quotesBean.getSell_robot_rate());
        // Rounded, as 0.29 * 100 is 28.999999999999996: a rate of 0.29 shows 29%.
        int percent = (int) Math.round(handlingFee * 100);
        tv_handling_fee_str.setText("手续费（" + percent + "%）:");
    }

    @Override
    public void getPoundageSuccess(GetPoundageSuccessBean getPoundageSuccessBean) {
    }

    @Override
    public void sellRobotSuccess(SellRobotSuccessBean sellRobotSuccessBean) {
        ToastUtils.showCustomShort("出售成功");
        // The next screen is started before the registered activities are finished.
        goActivity(MyRobotActivity.class);
        ActivityController.finishAllActivity();
    }
}
