/*
 * Activity that inflates activity_complaint_status and implements ComplaintStatusContract.View
 * with empty bodies: initView and both loading callbacks do nothing, and createPresenter returns
 * null, so no presenter is created.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.contract.ComplaintStatusContract;
import com.talroro.panicbuying.presenter.ComplaintStatusPresenter;

public class ComplaintStatusActivity extends BaseMVPActivity<ComplaintStatusPresenter> implements ComplaintStatusContract.View{
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint_status;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected ComplaintStatusPresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
