/*
 * Lets the user pay for a container order. The launching extras carry the product, the total and
 * the quantity, which are shown on screen, and the pay button opens a password dialog. A matching
 * password starts an ERC20 transfer on the I/O scheduler, and the resulting transaction string
 * goes to the presenter. The presenter's payment callback shows a confirmation dialog; its button
 * posts a purchase event and closes the screen. The loading dialog opened before the transfer is
 * closed either by onError or by paySuccess.
 */
package com.teldebex.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.dao.ETHWallet;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.event.BuyContainerEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.Lmsg;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.teldebex.app.R;
import com.teldebex.app.bean.ProductInfo;
import com.teldebex.app.contract.ContainerShopContract;
import com.teldebex.app.presenter.ContainerShpoPresenter;
import com.teldebex.library_wallet.base.wallet.C;
import com.teldebex.library_wallet.base.wallet.WalletInit;
import com.teldebex.library_wallet.base.wallet.interact.CreateTransactionInteract;
import com.teldebex.library_wallet.base.wallet.repository.RepositoryFactory;
import com.teldebex.library_wallet.base.wallet.utils.BalanceUtils;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;

/**
 * Shows an order summary and pays it from the current wallet. The server's reply arrives through
 * paymentSuccess.
 */
public class ContainerOrderDetailActivity extends BaseMVPActivity<ContainerShpoPresenter> implements ContainerShopContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_memory_num)
    TextView tvMemoryNum;
    @BindView(R.id.tv_hard_disk)
    TextView tvHardDisk;
    @BindView(R.id.tv_broadband_num)
    TextView tvBroadbandNum;
    @BindView(R.id.tv_usdt_num)
    TextView tvUsdtNum;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.btn_pay)
    Button btnPay;
    private ProductInfo productInfo;
    /**
     * Total as text from the extras; it is shown on screen and in the pay dialog, and parsed with
     * new BigDecimal for the transfer amount, so it must be a plain decimal string.
     */
    private String orderPrice;
    /**
     * Quantity as text; shown next to the unit price and sent unchanged to the presenter with the
     * payment.
     */
    private String orderNum;
    private int proId;
    private String orderNo;
    private String unitPrice;
    /**
     * Wallet that is current when the screen opens; its stored password gates payment and it is
     * the wallet passed to the transfer.
     */
    private ETHWallet currentWallet;
    private CreateTransactionInteract createTransactionInteract;

    @Override
    protected ContainerShpoPresenter createPresenter() {
        return new ContainerShpoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // Read once here, so a later change of the current wallet does not change which wallet
        // pays on this screen.
        currentWallet = WalletDaoUtils.getCurrent();
        RepositoryFactory repositoryFactory = WalletInit.repositoryFactory();
        createTransactionInteract = new CreateTransactionInteract(repositoryFactory.ethereumNetworkRepository);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // productInfo is used right below without a null check, so whenever there are extras
            // they must contain "order_info".
            productInfo = (ProductInfo) bundle.getSerializable("order_info");
            orderPrice = bundle.getString("order_price");
            orderNum = bundle.getString("order_num");
            proId = productInfo.getId();
            orderNo = productInfo.getNo();
            unitPrice = productInfo.getPrice();
            tvOrderNum.setText(String.format("订单号：%s", orderNo));
            tvName.setText(productInfo.getName());
            ProductInfo.SpecnameBean specname = productInfo.getSpecname();
            // Without a spec object the four spec views keep their layout text.
            if (specname != null) {
                tvCpuNum.setText(String.format("CPU：%s", specname.getCpu()));
                tvMemoryNum.setText(String.format("内存：%s", specname.getMemory()));
                tvHardDisk.setText(String.format("硬盘：%s", specname.getDisk()));
                tvBroadbandNum.setText(String.format("宽带：%s", specname.getMbps()));
            }

            // Unit price and quantity are shown as passed, and the total is not recomputed from
            // them: 10 and 3 appear next to whatever total came in "order_price".
            tvUsdtNum.setText(String.format("%sUSDT X %s", unitPrice, orderNum));
            tvTotalNum.setText(String.format("合计：%s USDT", orderPrice));
        }
        btnPay.setOnClickListener(v -> {
            inputPayPassword();
        });

    }

    private void inputPayPassword() {
        // The dialog view is inflated again on each click, so every dialog opens with an empty
        // password field.
        View settlementDialogView = View.inflate(this, R.layout.dialog_pay, null);
        TextView tvPayNum = settlementDialogView.findViewById(R.id.tv_pay_num);
        EditText editPassword = settlementDialogView.findViewById(R.id.edit_password);
        tvPayNum.setText(orderPrice + "USDT");
        CommonDialog mCommonDialog = new CommonDialog(this, settlementDialogView, new CommonDialog.OnButtonCLickListener() {
            @Override
            public void onActionButtonClick(int which) {
                switch (which) {
                    // Only button index 1 is handled; any other index does nothing in this
                    // listener.
                    case 1:
                        String password = editPassword.getText().toString().trim();
                        // Payment starts only when the trimmed entry is non-empty and equals the
                        // wallet's stored password; a wrong entry returns without any message.
                        if (!TextUtils.isEmpty(password) && password.equals(currentWallet.getPassword())) {
                            toPay(password);
                        }
                        break;

                }
            }
        });
        mCommonDialog.show();
    }

    // Sends the order total as a USDT (6 decimals) transfer; the resulting transaction is then reported to the server.
    private void toPay(String password) {
        // Opened before the transfer starts; onError closes it on failure, and paySuccess closes
        // it after the server replies.
        showDialog("订单提交中...");
        // The transfer is subscribed on the I/O scheduler, and no observeOn is applied in this
        // chain.
        createTransactionInteract
                .createERC20Transfer(
                        currentWallet,
                        C.kURACReceiveAddress,
                        C.USDTtokenAddress,
                        BalanceUtils.tokenToWei(new BigDecimal(orderPrice), 6).toBigInteger(),
                        C.GAS_PRICE,
                        C.GAS_LIMIT,
                        password)
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCreateTransaction, this::onError);
    }

    /**
     * Any failure while creating the transfer ends up here: the throwable is logged, the loading
     * dialog is closed and a fixed message is shown, whatever the cause.
     */
    private void onError(Throwable throwable) {
        Lmsg.d("dddd---createERC20Transfer-onError--" + throwable);
        dismissDialog();
        ToastUtils.showShort("余额不足");
    }

    /**
     * Sends the signed transaction to the server together with the product id and quantity. The
     * loading dialog stays open until the reply.
     */
    private void onCreateTransaction(String transaction) {
        presenter.payment(proId, orderNum, transaction);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_order_detail;
    }

    /**
     * This screen never asks for the product list, so the list callbacks are empty.
     */
    @Override
    public void getProductListSuccess(List<ProductInfo> data) {

    }

    @Override
    public void getProductListFail() {

    }

    /**
     * Closes the loading dialog, then waits for the user to confirm before posting the event and
     * finishing.
     */
    private void paySuccess() {
        dismissDialog();
        CommonDialog mCommonDialog = new CommonDialog(this, new CommonDialog.OnEnterCLickListener() {
            @Override
            public void onEnterButtonClick() {
                // The event goes out before finish; the shop list screen closes itself when it
                // receives this event with true.
                EventBusHelper.post(new BuyContainerEvent(true));
                finish();
            }
        });
        mCommonDialog.show();
    }

    @Override
    public void paymentSuccess() {
        paySuccess();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
