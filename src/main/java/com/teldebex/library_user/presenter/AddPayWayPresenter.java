/*
 * Validates the inputs for a new payment method and submits them to one of three
 * UserCenterApiService endpoints, chosen by the numeric type; it can also request a code for a
 * given type. addPayWayApi runs every check, shows a toast and returns on the first failure, and
 * then hands off to addPay or addWalletPay. Those two show the loading indicator before the
 * request and hide it on both success and error, and they call addPayWaySuccess only on success.
 */
package com.teldebex.library_user.presenter;

import android.text.TextUtils;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.ToastUtils;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.contract.AddPayWayContract;

public class AddPayWayPresenter extends BasePresenter<AddPayWayContract.View>
        implements AddPayWayContract.Presenter {

    /**
     * One API proxy, created when the presenter is built and shared by all of its requests.
     */
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getPayCode(int type) {
        // The code string from the server goes to the view unchanged, and no loading indicator is
        // shown for this call.
        addSubscribe(apiService.sendPayCode(type), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String code) {
                getView().getCodeSuccess(code);
            }
        });
    }

    @Override
    public void addPayWayApi(String name, String num, String code, String qrCode, int type) {
        // The QR code is checked first for every type, so a missing image is reported before any
        // other missing field.
        if (TextUtils.isEmpty(qrCode)) {
            ToastUtils.showShort("请添加收款码");
            return;
        }
        // Worked case: type 3 needs only qrCode and num, which is sent as the address. Types such
        // as 1 or 2 also need name and code.
        if (type != 3) { //3钱包
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入账户名称:");
                return;
            }

            if (TextUtils.isEmpty(num)) {
                ToastUtils.showShort("请输入账户:");
                return;
            }

            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入短信验证码");
                return;
            }

            addPay(name, num, code, qrCode, type);
        } else {
            if (TextUtils.isEmpty(num)) {
                ToastUtils.showShort("请输入钱包地址:");
                return;
            }

            addWalletPay(num, qrCode);
        }

    }

    /**
     * Wallet submission sends only the address and the QR code; no name or SMS code goes to the
     * server.
     */
    private void addWalletPay(String address, String qrCode) {
        getView().showLoading();
        addSubscribe(apiService.submitWalletPayInfo(address, qrCode), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String response) {
                getView().hideLoading();
                getView().addPayWaySuccess();
            }

            // Calling super first keeps the base observer's error handling, and hideLoading then
            // clears the indicator shown before the request.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    private void addPay(String name, String num, String code, String qrCode, int type) {
        getView().showLoading();
        // Any type other than 2 reaches the Alipay endpoint, including values such as 0 or 5 that
        // passed validation.
        if (type == 2) { //2是微信,其余是支付宝
            addSubscribe(apiService.submitWxPayInfo(name, num, code, qrCode), new BaseObserver<String>(getView()) {
                @Override
                protected void onSuccess(String response) {
                    getView().hideLoading();
                    getView().addPayWaySuccess();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().hideLoading();
                }
            });

        } else {
            addSubscribe(apiService.submitAliPayInfo(name, num, code, qrCode), new BaseObserver<String>(getView()) {
                @Override
                protected void onSuccess(String response) {
                    getView().hideLoading();
                    getView().addPayWaySuccess();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    getView().hideLoading();
                }
            });
        }
    }
}
