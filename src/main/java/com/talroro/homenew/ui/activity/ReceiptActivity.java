/*
 * Shows a receiving payment account and its QR code image, and lets the user copy the shown
 * account text. initView reads the "type", "account_number" and "cash_img" extras, picks the label
 * text from type and loads the image. allClick copies whatever the label view ends up showing, so
 * what is copied depends on the branch initView took.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talroro.homenew.contract.ReceiptContract;
import com.talroro.homenew.presenter.ReceiptPresenter;
import com.talroro.homenew.R;

@Route(path = "/group/Receipt")
public class ReceiptActivity extends BaseMVPActivity<ReceiptPresenter> implements ReceiptContract.View {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipt;
    }

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    /**
     * Public so ReceiptActivity$$ARouter$$Autowired can set them; initView overwrites them again
     * from the same extras.
     */
    public int type;
    public String account_number;
    public String cash_img;
    @BindView(R.id.iv_copy)
    ImageView iv_copy;

    @BindView(R.id.tv_private_key)
    TextView tv_private_key;
    @BindView(R.id.sdv_qr_code)
    SimpleDraweeView sdv_qr_code;

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Fresco has to be initialized before the drawee view below is given an image; the
        // application does it first, and a second start would drop its caches.
        if (!Fresco.hasBeenInitialized())
            Fresco.initialize(this);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getInt returns 0 for a missing key, which matches none of the branches below, so the
            // label keeps its layout text.
            type = bundle.getInt("type");
            account_number = bundle.getString("account_number");
            cash_img = bundle.getString("cash_img");

            // 1 shows the account after a label prefix, 2 shows a fixed label with the copy icon
            // hidden, and 3 shows the bare account number.
            if (type==1) {
                tv_private_key.setText("支付宝： " +account_number );
            } else if(type==2) {
                tv_private_key.setText("微信支付");
                iv_copy.setVisibility(View.GONE);
            }else if(type==3) {
                tv_private_key.setText(account_number);
            }

            // Skips a null or empty address, so no URI is set on the drawee in that case.
            if(!TextUtils.isEmpty(cash_img)){
                sdv_qr_code.setImageURI(Uri.parse(cash_img));
            }
        }
    }

    @Override
    protected ReceiptPresenter createPresenter() {
        return new ReceiptPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({ R.id.iv_copy})
    public void allClick(View v) {
        if (v.getId() == R.id.iv_copy) {
            // Copies the label text as displayed, so for type 1 the clipboard gets the prefix
            // followed by the account, for example the prefix then "12345".
            if(TextUtils.isEmpty(tv_private_key.getText())) return;
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", tv_private_key.getText().toString()));
            ToastUtils.showCustomShort("复制成功！");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
