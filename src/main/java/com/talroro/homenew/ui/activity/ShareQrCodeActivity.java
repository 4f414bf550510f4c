/*
 * Screen that inflates the share layout and binds its QR image view; its loading callbacks do
 * nothing.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.contract.ShareQrCodeContract;
import com.talroro.homenew.presenter.ShareQrCodePresenter;

public class ShareQrCodeActivity extends BaseMVPActivity<ShareQrCodePresenter> implements ShareQrCodeContract.View {
    /**
     * The binding class sets this from the layout and sets it back to null on unbind.
     */
    @BindView(R2.id.iv_qr_code)
    ImageView iv_qr_code;

    @Override
    protected int getLayoutResId() {
        // This layout must contain iv_qr_code, or the binding class throws when it looks the view
        // up.
        return R.layout.activity_share_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {


    }

    @Override
    protected ShareQrCodePresenter createPresenter() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
