/*
 * Shows the user's receipt code: data setup asks the presenter for it with the argument 3. When
 * the presenter reports success through getMyReceiptCodeSuccess, the returned bean's account
 * number and QR image fill the bound views.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.bean.MyReceiptCodeBean;
import com.talroro.homenew.contract.MyReceiptCodeContract;
import com.talroro.homenew.presenter.MyReceiptCodePresenter;
import com.talroro.homenew.R;

public class MyReceiptCodeActivity extends BaseMVPActivity<MyReceiptCodePresenter> implements MyReceiptCodeContract.View {

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.tv_private_key)
    TextView tv_private_key;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_receipt_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
    }

    @Override
    protected MyReceiptCodePresenter createPresenter() {
        return new MyReceiptCodePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Nothing else in this class writes these two views, so they keep their layout contents until
     * this success callback runs.
     */
    @Override
    public void getMyReceiptCodeSuccess(MyReceiptCodeBean bean) {
        tv_private_key.setText(bean.getAccount_number());
        GlideUtils.loadImage(mContext,bean.getCash_img(),iv_qr_code);
    }

    @Override
    protected void initData() {
        super.initData();
        // The request is made after the base class's initData has run; the argument 3 is passed
        // through as is.
        presenter.getMyReceiptCode(3);
    }
}
