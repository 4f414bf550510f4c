/*
 * Shows an order's complaint page in one of two modes picked by the "type" extra: type 5 gives an
 * editable form with a reason, a photo picked from the album and a submit button, and any other
 * type is read-only with a status text. initData reads order_id and type, sets the mode and asks
 * the presenter for the order; the answer comes back through getOrderDetailInfo, which fills the
 * order fields in both modes. Submitting checks the reason and the picked photo, uploads the
 * compressed photo through OssUtil, then hands the reason and a JSON list of the file name to the
 * presenter; submitSuccess posts an UpdateOrderDetailEvent and closes.
 */
package com.talroro.panicbuying.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.FileUtils;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.dialog.ZoomDialog;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.contract.ComplaintContract;
import com.talroro.panicbuying.event.UpdateOrderDetailEvent;
import com.talroro.panicbuying.presenter.ComplaintPresenter;

import java.util.ArrayList;
import java.util.List;

public class ComplaintActivity extends BaseMVPActivity<ComplaintPresenter> implements ComplaintContract.View {
    @BindView(R.id.title_bar)
    TitleBars titleBar;


    @BindView(R.id.tv_robot_name)
    TextView tvRobotName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_number_str)
    TextView tvOrderNumberStr;
    @BindView(R.id.tv_payer_str)
    TextView tvPayerStr;
    @BindView(R.id.tv_phone_str)
    TextView tvPhoneStr;
    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_upload_certificate)
    TextView tvUploadCertificate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_upload_certificate_img)
    ImageView ivUploadCertificateImg;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_tip)
    TextView tvStatusTip;

    /**
     * Reused for each submission and cleared first, so its JSON always holds exactly one file
     * name, e.g. ["a.jpg"].
     */
    private List<String> certificateImages;
    /**
     * Local path of the picked photo; stays null until onActivityResult stores one, and the submit
     * check blocks until then.
     */
    private String certificateImage;
    /**
     * Both read from extras with getInt, so a missing key gives 0; type 0 therefore means
     * read-only mode.
     */
    private int orderId;
    private int type;
    /**
     * Null until the presenter delivers the order; the certificate tap is ignored before that.
     */
    OrderDetailBean mBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);

        certificateImages = new ArrayList<>();

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is trimmed, so input of only spaces counts as empty and stops the
                // submission.
                if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
                    ToastUtils.showShort("请输入申诉的原因");
                    return;
                }

                if (TextUtils.isEmpty(certificateImage)) {
                    ToastUtils.showShort("请上传凭证");
                    return;
                }

                // The dialog stays up through the asynchronous upload; onUploadFail and submitFail
                // dismiss it.
                showDialog("数据提交中...");

                submit();
            }
        });

        ivUploadCertificateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request code must match the check in onActivityResult.
                EasyPhotos.createAlbum(ComplaintActivity.this, false, Glide4Engine.getInstance())
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(SelectPhotoOrCameraUtils.REQUEST_ALBUM);
            }
        });

        // Tapping the payment certificate opens it zoomed from the order's credentials_path.
        ivCertificate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBean != null) {
                    ZoomDialog dialog = new ZoomDialog(mContext, mBean.getCredentials_path());
                    dialog.show();
                }

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();

        Bundle extras = getIntent().getExtras();
        // Without extras no mode is set and no order is requested, so the screen keeps the
        // layout's defaults.
        if (extras != null) {
            orderId = extras.getInt("order_id");
            type = extras.getInt("type");

            // type 5: complaint not yet filed, the form is editable
            if (type == 5) {
                etReason.setEnabled(true);
                etReason.setFocusable(true);
                ivUploadCertificateImg.setEnabled(true);
                tvSubmit.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                tvStatusTip.setVisibility(View.GONE);
            } else {
                etReason.setEnabled(false);
                etReason.setFocusable(false);
                ivUploadCertificateImg.setEnabled(false);
                tvSubmit.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatusTip.setVisibility(View.VISIBLE);
            }

            // The type is passed on with the id; the result arrives later in getOrderDetailInfo.
            presenter.getOrderDetailInfo(orderId, type);
        }

    }

    @Override
    protected ComplaintPresenter createPresenter() {
        return new ComplaintPresenter();
    }

    @Override
    public void showLoading() {
        showDialog("数据加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the album request is handled. A cancelled pick keeps the previous
        // certificateImage.
        if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            // Only the first selected path is used; any further selections are ignored.
            ArrayList<String> selectedPhotoPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            certificateImage = selectedPhotoPaths.get(0);
            // The preview shows the local photo; nothing is uploaded until submit.
            GlideUtils.loadImage(mContext, selectedPhotoPaths.get(0), ivUploadCertificateImg);
        }
    }

    private void submit() {

        // The file name with its suffix serves both as the upload name and as the value sent to
        // the presenter.
        String fileName = FileUtils.getFileNameWithSuffix(certificateImage);

        // Upload runs asynchronously; presenter.submit is called only from onUploadSuccess, so the
        // reason is sent only after the photo upload succeeds.
        OssUtil.getInstance().compressToFileUpload(mContext, fileName, certificateImage, new OnUploadListener() {
            @Override
            public void onUploadSuccess() {
                certificateImages.clear();
                certificateImages.add(fileName);
                // The reason is read again here, so the text in the field at upload completion is
                // what gets sent.
                presenter.submit(orderId, etReason.getText().toString().trim(), new Gson().toJson(certificateImages));
            }

            @Override
            public void onUploadFail() {
                // After a failed upload only the dialog closes; the form keeps its input so the
                // user can tap submit again.
                dismissDialog();
            }

            @Override
            public void onUploadProgress(int percentNum) {

            }
        });
    }

    @Override
    public void submitSuccess() {
        ToastUtils.showShort("申诉已提交");
        // Subscribers to UpdateOrderDetailEvent can reload the order before this screen closes.
        EventBusHelper.post(new UpdateOrderDetailEvent(true));
        finish();
    }

    @Override
    public void submitFail() {

        // A failed submission only closes the dialog, leaving the reason and photo for another
        // try.
        dismissDialog();
    }

    @Override
    public void getOrderDetailInfo(OrderDetailBean bean) {
        // Kept for the certificate zoom dialog.
        mBean = bean;

        // Status texts are set only in read-only mode: complaint_status 0 shows waiting and
        // renames the title, 1 shows success with complaint_time, and any other value, e.g. 2,
        // shows failure with complaint_time.
        if (type != 5) {
            if (bean.getComplaint_status() == 0) {
                tvStatus.setText("请等待平台处理");
                tvStatusTip.setText("您已成功发起申诉，请耐心等待");
                titleBar.setTitle("申诉中");
            } else if (bean.getComplaint_status() == 1) {
                tvStatus.setText("申诉成功");
                tvStatusTip.setText(bean.getComplaint_time());
            } else {
                tvStatus.setText("申诉失败");
                tvStatusTip.setText(bean.getComplaint_time());
            }
            // The stored reason fills the disabled field.
            etReason.setText(bean.getComplaint_reason());
            List<OrderDetailBean.ComplaintImgListBean> imgListBeans = bean.getComplaint_img_list();

            // Only the first complaint image is shown, and only if the list is non-empty and its
            // URL is not empty.
            if (imgListBeans != null && imgListBeans.size() > 0) {
                if (!TextUtils.isEmpty(imgListBeans.get(0).getImg_url()))
                    GlideUtils.loadImage(mContext, imgListBeans.get(0).getImg_url(), ivUploadCertificateImg);
            }

        }

        // These order fields are filled in both modes; the price gets a " CI" suffix, e.g.
        // mine_number 100 shows "出售价：100 CI".
        tvPrice.setText(String.format("出售价：%s CI", bean.getMine_number()));
        tvOrderNumberStr.setText(String.format("订单号：%s", bean.getOrder_sn()));
        tvPayerStr.setText(String.format("付款方：%s", bean.getNickname()));
        tvPhoneStr.setText(String.format("电话：%s", bean.getMobile()));
        if (!TextUtils.isEmpty(bean.getCredentials_path()))
            GlideUtils.loadImage(mContext, bean.getCredentials_path(), ivCertificate);
    }
}
