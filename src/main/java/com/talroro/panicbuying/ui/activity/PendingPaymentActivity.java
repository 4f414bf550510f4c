/*
 * Payment-pending screen that only supplies its layout: initView, showLoading and hideLoading do
 * nothing, and createPresenter returns null, so no presenter backs this screen.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.contract.PendingPaymentContract;
import com.talroro.panicbuying.presenter.PendingPaymentPresenter;

public class PendingPaymentActivity extends BaseMVPActivity<PendingPaymentPresenter> implements PendingPaymentContract.View {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pending_payment;
    }

    /**
     * Nothing is set up here; the layout is shown without listeners.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected PendingPaymentPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
