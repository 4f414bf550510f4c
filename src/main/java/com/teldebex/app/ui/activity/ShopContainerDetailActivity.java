/*
 * Shows one container product's details and lets the user choose a quantity before opening the
 * order screen. initData reads "pro_id" from the intent extras and asks the presenter for that
 * product. The presenter answers through getProductDetailSuccess, which stores productInfo and the
 * unit price and fills the views. The lease button opens a quantity bottom sheet only when a
 * wallet exists and the detail has arrived. The sheet's quantity field drives totalPrice, which is
 * passed with the quantity and product to ContainerOrderDetailActivity, and a BuyContainerEvent
 * reporting a purchase closes this screen.
 */
package com.teldebex.app.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.event.BuyContainerEvent;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldebex.app.R;
import com.teldebex.app.bean.ProductInfo;
import com.teldebex.app.contract.ContainerContract;
import com.teldebex.app.presenter.ContainerPresenter;

import java.math.BigDecimal;
import java.util.List;

@BindEventBus
public class ShopContainerDetailActivity extends BaseMVPActivity<ContainerPresenter> implements ContainerContract.View {


    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_container_number)
    TextView tvContainerNumber;
    @BindView(R.id.tv_container_address)
    TextView tvContainerAddress;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_memory_num)
    TextView tvMemoryNum;
    @BindView(R.id.tv_hard_disk_num)
    TextView tvHardDiskNum;
    @BindView(R.id.tv_broadband_num)
    TextView tvBroadbandNum;
    @BindView(R.id.tv_expected_earnings)
    TextView tvExpectedEarnings;
    @BindView(R.id.btn_lease)
    Button btnLease;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_unit_usdt)
    TextView tvUnitUsdt;

    /**
     * Built on the first open and then reused, so the quantity field and totalPrice keep their
     * last values when the sheet is reopened.
     */
    private BottomSheetDialog bottomSheetDialog;
    private EditText editPayNum;
    /**
     * Written only by the minus and plus buttons; the text watcher uses a local of the same name,
     * so a typed quantity never reaches this field.
     */
    private int payNum = 1;
    /**
     * The default is replaced by the parsed product price in getProductDetailSuccess, and the
     * sheet cannot open before that runs, so totals always use the parsed price.
     */
    private double unitPrice = 300D;
    /**
     * Seeded with one unit price when the sheet is built and recomputed on each quantity change;
     * this is the value sent as "order_price".
     */
    private double totalPrice;

    private ProductInfo productInfo;

    /**
     * Stays 0 when the intent has no extras, and in that case no detail request is made.
     */
    private int productId;

    /**
     * Read once here, so a wallet created while this screen stays open is not seen by the lease
     * button.
     */
    private ETHWallet currentWallet;

    @Override
    protected ContainerPresenter createPresenter() {
        return new ContainerPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getInt("pro_id");
            presenter.getProductDetail(productId);
        }
        currentWallet = WalletDaoUtils.getCurrent();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        btnLease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing wallet shows a toast, and a missing product detail leaves the click
                // with no effect, so the sheet never opens with a null productInfo.
                if (currentWallet == null) {
                    ToastUtils.showShort("请先创建或者导入你的钱包");
                } else if (productInfo != null) {
                    showBottomSheetDialog();
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getProductListSuccess(List<ProductInfo> datas) {

    }

    @Override
    public void getProductDetailSuccess(ProductInfo data) {
        // Storing the product here is what lets the lease button open the quantity sheet.
        productInfo = data;
        titleBar.setTitle(data.getName() + "详情");
        // The price text must parse as a decimal, for example "300" becomes 300.0, or parseDouble
        // throws NumberFormatException.
        unitPrice = Double.parseDouble(data.getPrice());
        // The image is loaded only for a non-empty URL; otherwise the image view keeps whatever
        // the layout gives it.
        if (!TextUtils.isEmpty(data.getDetail_img())) {
            GlideUtils.loadImage(mContext, data.getDetail_img(), ivImg);
        }
        tvName.setText(data.getName());
        tvStock.setText(String.format("(库存:%s个）", data.getStock()));
        tvUnitUsdt.setText(String.format("%s USDT", data.getPrice()));
        tvContainerNumber.setText(String.format("容器编号：%s", data.getNo()));
        tvContainerAddress.setText(String.format("容器地址：%s", data.getMac()));
        // The spec object must be present, because its CPU, memory, disk and bandwidth values fill
        // the next four rows.
        tvCpuNum.setText(String.format("CPU：%s", data.getSpecname().getCpu()));
        tvMemoryNum.setText(String.format("内存：%s", data.getSpecname().getMemory()));
        tvHardDiskNum.setText(String.format("硬盘：%s", data.getSpecname().getDisk()));
        tvBroadbandNum.setText(String.format("宽带：%s", data.getSpecname().getMbps()));
        tvExpectedEarnings.setText(String.format("预计年收益：≈%s CNY", data.getCny()));
    }

    @Override
    public void getProductListFail() {

    }

    private void showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_bottom_choose_num, null);
            TextView reduceView = view.findViewById(R.id.tv_reduce_num);
            TextView addView = view.findViewById(R.id.tv_add_num);
            editPayNum = view.findViewById(R.id.edit_pay_num);
            TextView sureView = view.findViewById(R.id.tv_sure);
            TextView usdtNumView = view.findViewById(R.id.tv_usdt_num);
            // The total label starts at one unit price, matching totalPrice on the next line,
            // until the quantity field first changes.
            usdtNumView.setText(String.format("%s USDT", productInfo.getPrice()));
            totalPrice = unitPrice;

            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                    Bundle bundle = new Bundle();
                    // The double is sent as text, so a total of 600 arrives as "600.0".
                    bundle.putString("order_price", String.valueOf(totalPrice));
                    bundle.putString("order_num", editPayNum.getText().toString().trim());
                    bundle.putSerializable("order_info", productInfo);
                    goActivity(ContainerOrderDetailActivity.class, bundle);
                }
            });

            // Decrements stop at 1, and the setText call reruns the text watcher, which recomputes
            // the total.
            reduceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String payNumStr = editPayNum.getText().toString().trim();
                    if (!TextUtils.isEmpty(payNumStr)) {
                        int payNum = Integer.parseInt(payNumStr);
                        if (payNum > 1) {
                            ShopContainerDetailActivity.this.payNum = payNum - 1;
                            editPayNum.setText(ShopContainerDetailActivity.this.payNum + "");
                        }
                    }
                }
            });

            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String payNumStr = editPayNum.getText().toString().trim();
                    if (!TextUtils.isEmpty(payNumStr)) {
                        int payNum = Integer.parseInt(payNumStr);
                        // The text watcher keeps the field at 1 or more, so any parsed value here
                        // is incremented; for example 2 becomes 3 and the total is recomputed
                        // through the watcher.
                        if (payNum > 0) {
                            ShopContainerDetailActivity.this.payNum = payNum + 1;
                            editPayNum.setText(ShopContainerDetailActivity.this.payNum + "");
                        }
                    }
                }
            });

            editPayNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String payNumStr = s.toString().trim();
                    if (!TextUtils.isEmpty(payNumStr)) {
                        int payNum;
                        try {
                            payNum = Integer.parseInt(payNumStr);
                        } catch (NumberFormatException e) {
                            payNum = 0;
                        }
                        // Values below 1, or too long for an int, are reset to "1". That setText runs this watcher again
                        // with "1" before the outer call finishes, so the total is recomputed
                        // twice.
                        if (payNum < 1) {
                            editPayNum.setText("1");
                            payNum = 1;
                        }
                        // For example, a unit price of 300 and a quantity of 3 give 900.0, shown
                        // as "900.0 USDT"; BigDecimal.valueOf uses each double's shortest decimal
                        // form, so 0.1 times 3 gives 0.3 instead of 0.30000000000000004.
                        totalPrice = BigDecimal.valueOf(unitPrice).multiply(BigDecimal.valueOf(payNum)).doubleValue();
                        usdtNumView.setText(totalPrice + " USDT");
                    } else {
                        // Clearing the field resets it to "1", which reruns this watcher and sets
                        // the total back to one unit price.
                        editPayNum.setText("1");
                    }

                }
            });

            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    /**
     * Only a BuyContainerEvent whose isBuyed() is true acts here, by closing the screen; other
     * events go only to the superclass.
     */
    @Override
    public void onEventBus(Object event) {
        super.onEventBus(event);
        if (event instanceof BuyContainerEvent) {
            BuyContainerEvent buyContainerEvent = (BuyContainerEvent) event;
            if (buyContainerEvent.isBuyed()) {
                finish();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shop_container_detail;
    }
}
