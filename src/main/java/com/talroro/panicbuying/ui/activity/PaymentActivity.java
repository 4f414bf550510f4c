/*
 * Shows the buyer's payment screen for one order and sends the buyer's payment proof. initData
 * reads the order id, order bean and type from the intent, then asks the presenter for the order's
 * details and the seller's payment methods. getPaymentInfoSuccess and getAllPaymentMethodSuccess
 * fill the text views and the list. The buyer picks a proof image from the album; onActivityResult
 * stores its path in credentialsPath, which upload() needs before it will run. Confirm sends the
 * image to OSS, then asks the presenter to pay the order; payBuyerOrderSuccess posts an order-list
 * refresh event and closes the screen.
 */
package com.talroro.panicbuying.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.bean.PayResultInfo;
import com.talroro.panicbuying.bean.PaymentMethodBean;
import com.talroro.panicbuying.contract.PaymentContract;
import com.talroro.panicbuying.event.UpdateOrderListEvent;
import com.talroro.panicbuying.presenter.PaymentPresenter;
import com.talroro.panicbuying.ui.adapter.PayWayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 买家打款页
 */
public class PaymentActivity extends BaseMVPActivity<PaymentPresenter> implements PaymentContract.View {

    @BindView(R2.id.title_bar)
    TitleBars title_bar;
    @BindView(R2.id.tv_payee)
    TextView tv_payee;
    @BindView(R2.id.tv_phone)
    TextView tv_phone;
    @BindView(R2.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R2.id.tv_payment_amount_number)
    TextView tv_payment_amount_number;
    @BindView(R2.id.recycler_view)
    VerticalRecycleView paymentList;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.iv_certificate_img)
    ImageView ivCertificateImg;

    /**
     * Read from the intent extras in initData and later sent with the payment request.
     */
    private int orderId;
    OrderBean bean;
    /**
     * Passed with orderId to getPaymentInfo; its meaning is decided by the presenter.
     */
    private int type;

    private PayWayAdapter adapter;
    /**
     * The adapter is built on this list, so the click handler can index it by row position to find
     * the tapped pay way.
     */
    private List<PaymentMethodBean> allPayments;
    /**
     * Read from local prefs under "uid"; it is used both in the upload file name and in the
     * payment request.
     */
    private int userId;

    private List<OrderDetailBean.PaymentListBean> allPayment = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        // Read once here, before any upload can start, so upload() always sees this value.
        userId = SPLocalUtils.getInstance().getInt("uid");
        allPayments = new ArrayList<>();
        adapter = new PayWayAdapter(R.layout.item_payment, allPayments);
        paymentList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's own pay way.
                PaymentMethodBean bean = allPayments.get(position);
                Map<String, Object> map = new HashMap<>();
                map.put("id", bean.getId());
                map.put("type", bean.getType());
                map.put("account_number", bean.getAccount_number());
                map.put("cash_img", bean.getCash_img());
                // Opens the receipt route with the tapped method's id, type, account number and
                // cash image.
                RouterHelper.getInstance().Skip("/group/Receipt", map);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upload();
            }
        });
        ivCertificateImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Album opens without the camera entry and without the clean and puzzle menus; the
                // result comes back to onActivityResult.
                EasyPhotos.createAlbum(PaymentActivity.this, false, Glide4Engine.getInstance())
                        .setCleanMenu(false)
                        .setPuzzleMenu(false)
                        .start(SelectPhotoOrCameraUtils.REQUEST_ALBUM);
            }
        });
    }

    @Override
    protected PaymentPresenter createPresenter() {
        return new PaymentPresenter();
    }

    @Override
    public void showLoading() {
        // A fixed "uploading" text is shown whenever the presenter signals loading.
        showDialog("正在上传中...");
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // With no extras, nothing is requested and the screen stays empty.
        if (null != extras) {
            orderId = extras.getInt("order_id");
            bean = (OrderBean) extras.getSerializable("bean");
            type = extras.getInt("type");
            presenter.getPaymentInfo(orderId, type);
            // Seller methods need the bean's seller id, so they are skipped when no bean was
            // passed, while order details still load.
            if (null != bean) presenter.getAllPaymentMethod(bean.getSeller_id());
        }
    }

    @Override
    public void getPaymentInfoSuccess(OrderDetailBean bean) {
        tv_payee.setText(bean.getNickname());
        tv_phone.setText(bean.getMobile());
        tv_order_number.setText(bean.getOrder_sn());
        // The amount is shown with a plain suffix, e.g. a price of 12.5 becomes "12.5USDT".
        tv_payment_amount_number.setText(bean.getUsdt_price() + "USDT");
        // A null or empty payment list leaves allPayment unchanged.
        if (null == bean.getPayment_list() || bean.getPayment_list().size() <= 0) {
            return;
        }
        allPayment.addAll(bean.getPayment_list());
    }

    @Override
    public void getAllPaymentMethodSuccess(List<PaymentMethodBean> list) {
        // Replaces the whole list, so a repeated callback shows only the latest methods.
        adapter.replaceData(list);
    }

    @Override
    public void payBuyerOrderSuccess(PayResultInfo info) {
        ToastUtils.showShort(info.getMsg());
        // The dialog is closed before the event is posted and the screen finishes.
        dismissDialog();
        // The true flag goes with the event that asks order lists to refresh.
        EventBusHelper.post(new UpdateOrderListEvent(true));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one passed to start() in initView. Only the first picked
        // path is used.
        if (resultCode == Activity.RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            credentialsPath = resultPaths.get(0);
            GlideUtils.loadImage(mContext, credentialsPath, ivCertificateImg);
        }
    }

    private void upload() {
        // A path only exists after an image was picked, so confirm without one just shows a toast.
        if (TextUtils.isEmpty(credentialsPath)) {
            ToastUtils.showShort("请上传凭证");
            return;
        }
        // The extension is kept from the picked path and lowercased, e.g. "/pics/a.JPG" gives
        // ".jpg".
        String ext = credentialsPath.substring(credentialsPath.lastIndexOf(".")).toLowerCase();
        // Time in millis plus the user id makes the name, e.g. 1234, user 42 and ".jpg" give
        // "1234ID42.jpg".
        final String fileName = System.currentTimeMillis() + "ID" + userId + ext;
        // the order API expects the uploaded names as a JSON array
        final String ossFile = "[\"" + fileName + "\"]";
        OssUtil.getInstance().compressToFileUpload(mContext, fileName, credentialsPath, new OnUploadListener() {
            @Override
            public void onUploadSuccess() {
                // The payment is requested only after the image is on OSS, sending the JSON-array
                // form such as ["1234ID42.jpg"].
                presenter.payBuyerOrder(userId, orderId, ossFile);
            }

            @Override
            public void onUploadFail() {
                // credentialsPath is kept, so tapping confirm again retries with the same image.
                ToastUtils.showShort("图片上传失败");
                dismissDialog();
            }

            // Progress is ignored; the screen shows no upload percentage.
            @Override
            public void onUploadProgress(final int progress) {
            }

        });
    }

    /**
     * Null until onActivityResult sets it; each new pick replaces it.
     */
    private String credentialsPath;

}
