/*
 * Fills in the transfer form, reading the available amount from the launching intent and the
 * address from the current wallet if there is one. It then sends the pair through
 * WalletRollInPresenter with a progress dialog up. On success the server's message is shown and
 * the screen closes.
 */
package com.teldebex.library_wallet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;
import com.teldebex.library_wallet.bean.MsgInfo;
import com.teldebex.library_wallet.contract.WalletRollInContract;
import com.teldebex.library_wallet.presenter.WalletRollInPresenter;

/**
 * Moves CI of the account (extra "total_income", the amount there is) to a wallet address, the
 * current wallet's by default.
 */
@Route(path = "/wallet/WalletRollIn")
public class WalletRollInActivity extends BaseMVPActivity<WalletRollInPresenter> implements WalletRollInContract.View {
    @BindView(R.id.title_bar)
    TitleBars titleBar;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.edit_integral)
    EditText editIntegral;
    @BindView(R.id.edit_wallet_url)
    EditText editWalletUrl;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected WalletRollInPresenter createPresenter() {
        return new WalletRollInPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wallet_roll_in;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // The available amount is display text only, inserted as the extra string.
        tvTotalIncome.setText(String.format("可转出：%s CI", getIntent().getStringExtra("total_income")));
        ETHWallet wallet = WalletDaoUtils.getCurrent();
        if (wallet != null) {
            // The address is only a default: the field stays editable, and with no current wallet
            // it starts empty.
            editWalletUrl.setText(wallet.getAddress());
        }
        btnSubmit.setOnClickListener(v -> {
            String integral = editIntegral.getText().toString().trim();
            String walletUrl = editWalletUrl.getText().toString().trim();
            // Only emptiness is checked here; both values go to the presenter as trimmed text.
            if (TextUtils.isEmpty(integral)) {
                ToastUtils.showShort("请输入转出数量");
            } else if (TextUtils.isEmpty(walletUrl)) {
                ToastUtils.showShort("请输入钱包地址");
            } else {
                showDialog("提交中...");
                presenter.transfer(integral, walletUrl);
            }
        });
    }

    @Override
    public void transferSuccess(MsgInfo info) {
        dismissDialog();
        // The toast shows the server's own message.
        ToastUtils.showShort(info.getMsg());
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // This closes the submit dialog on paths that end through hideLoading instead of
        // transferSuccess.
        dismissDialog();
    }
}
