package com.talroro.panicbuying.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.contract.WalletPayContract;
import com.talroro.panicbuying.presenter.WalletPayPresenter;

/**
 * Paying the pledge of a new or upgraded community by a transfer from the user's own wallet: shows
 * the pledge ("zhiya") and goes on to the voucher upload with the extras PayActivity handed over.
 */
public class WalletPayActivity extends BaseMVPActivity<WalletPayPresenter> implements WalletPayContract.View {
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.tv_pledge_number)
    TextView tv_pledge_number;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
        tv_pledge_number.setText(getIntent().getStringExtra("zhiya") + "CI");
        tv_next.setOnClickListener(v -> {
            Intent intent = new Intent(this, UploadCertificateActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
        });
    }

    @Override
    protected WalletPayPresenter createPresenter() {
        return new WalletPayPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
