/*
 * Screen for adding a payment method, whose labels and visible rows depend on the "PayWay" type in
 * the intent. The user picks a QR-code image from the album and fills in the account fields. On
 * submit the image is uploaded first, under a file name built from the stored user id and a tag
 * that depends on the type. Only after the upload succeeds is the presenter asked to save the
 * method. When the presenter reports success, an update event is posted and the screen closes.
 */
package com.teldebex.library_user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.Utils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBars;
import com.huantansheng.easyphotos.EasyPhotos;
import com.teldebex.library_user.R;
import com.teldebex.library_user.contract.AddPayWayContract;
import com.teldebex.library_user.event.UpdatePayWayEvent;
import com.teldebex.library_user.presenter.AddPayWayPresenter;

import java.util.ArrayList;

public class AddPayWayActivity extends BaseMVPActivity<AddPayWayPresenter> implements AddPayWayContract.View {
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.lly_sms)
    LinearLayout llySms;
    @BindView(R.id.title_bar)
    TitleBars titleBar;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.iv_pay_way)
    ImageView ivPayWay;
    @BindView(R.id.edit_account_name)
    EditText editAccountName;
    @BindView(R.id.edit_account_num)
    EditText editAccountNum;
    @BindView(R.id.edit_sms_code)
    EditText editSmsCode;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    /**
     * 1、支付宝 2、微信 其他、钱包
     */
    private int type;
    /**
     * Local path of the chosen image, set in onActivityResult. It stays null until a picture is
     * picked, which blocks submission.
     */
    private String imagePath;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_pay_way;
    }

    @Override
    protected AddPayWayPresenter createPresenter() {
        return new AddPayWayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default of 1 applies only when extras exist but lack the key. With no extras at
            // all, type keeps its field default of 0 and the label setup below is skipped.
            type = bundle.getInt("PayWay", 1);
            if (type == 1) {
                tvPayWay.setText("请点击上传支付宝收款码");
                tvPhoneCode.setVisibility(View.VISIBLE);
                llySms.setVisibility(View.VISIBLE);
                titleBar.setTitle("支付宝方式");
                tvAccountName.setText("账户名称：");
                tvAccount.setText("账号:");
                editAccountName.setHint("请输入账户名称");
                editAccountNum.setHint("请输入账号");
            } else if (type == 2) {
                tvPayWay.setText("请点击上传微信收款码");
                tvPhoneCode.setVisibility(View.VISIBLE);
                llySms.setVisibility(View.VISIBLE);
                titleBar.setTitle("微信方式");
                tvAccountName.setText("账户名称：");
                tvAccount.setText("账号:");
                editAccountName.setHint("请输入账户名称");
                editAccountNum.setHint("请输入账号");
            } else {
                tvPayWay.setText("请点击上传钱包收款码");
                tvPhoneCode.setVisibility(View.GONE);
                llySms.setVisibility(View.GONE);
                titleBar.setTitle("钱包方式");
                tvAccountName.setText("币种：");
                tvAccount.setText("钱包地址:");
                editAccountName.setHint("请输入币种");
                editAccountNum.setHint("请输入钱包地址");
                editAccountName.setText("USDT(ERC20)");
                editAccountName.setEnabled(false);
                editAccountName.setBackgroundDrawable(null);
                editAccountName.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void showLoading() {
        showDialog("正在提交...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void getCodeSuccess(String code) {

    }

    @Override
    public void addPayWaySuccess() {
        EventBusHelper.post(new UpdatePayWayEvent(true));
        finish();
    }


    @OnClick({R.id.tv_get_code, R.id.btn_add, R.id.iv_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // The current type is forwarded with the code request.
                presenter.getPayCode(type);
                break;
            case R.id.btn_add:
                // Checks run in order: account number first, then the image. The account name and
                // SMS code are not checked here and are sent trimmed as typed.
                if (TextUtils.isEmpty(editAccountNum.getText().toString())) {
                    ToastUtils.showCustomShort("请输入钱包地址");
                } else if (TextUtils.isEmpty(imagePath)) {
                    ToastUtils.showCustomShort("请添加收款码");
                } else {
                    toPay();
                }
                break;
            case R.id.iv_pay_way:
                // The request code must match the one checked in onActivityResult.
                EasyPhotos.createAlbum(this, false, Glide4Engine.getInstance())
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(SelectPhotoOrCameraUtils.REQUEST_ALBUM);
                break;
            default:
                break;
        }
    }

    private void toPay() {
        String fileName;
        // Only the tag differs between branches. For example, with type 2 the name is built from
        // imagePath, the stored uid turned into a string, and "wxpay_qr_code".
        if (type == 1) {
            fileName = Utils.getNewFileName(imagePath, SPLocalUtils.getInstance().getInt("uid") + "",
                    "alipay_qr_code");
        } else if (type == 2) {
            fileName = Utils.getNewFileName(imagePath, SPLocalUtils.getInstance().getInt("uid") + "",
                    "wxpay_qr_code");
        } else {
            fileName = Utils.getNewFileName(imagePath, SPLocalUtils.getInstance().getInt("uid") + "",
                    "walletpay_qr_code");
        }
        // Both upload callbacks close this dialog; addPayWayApi opens its own once the form passes.
        showDialog("正在提交...");
        // fileName is computed once and reused in onUploadSuccess, so the name sent to the
        // presenter is the one the upload used.
        OssUtil.getInstance().compressToFileUpload(mContext, fileName, imagePath, new OnUploadListener() {
            @Override
            public void onUploadProgress(int progress) {

            }

            @Override
            public void onUploadSuccess() {
                dismissDialog();
                // The fields are read when the upload completes, so any edits made during the
                // upload are what gets sent.
                presenter.addPayWayApi(editAccountName.getText().toString().trim(),
                        editAccountNum.getText().toString().trim(),
                        editSmsCode.getText().toString().trim(),
                        fileName,
                        type);
            }

            @Override
            public void onUploadFail() {
                // On failure the form is left as it is, so the user can submit again; no message
                // is shown here.
                dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick leaves imagePath unchanged, so an earlier choice still
        // counts.
        if (resultCode != RESULT_OK) return;
        if (requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            ArrayList<String> resultPaths = intent.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // Only the first returned path is kept and previewed in ivPayWay.
            imagePath = resultPaths.get(0);
            GlideUtils.loadImage(mContext,resultPaths.get(0),ivPayWay);
        }
    }
}
