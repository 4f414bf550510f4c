/*
 * Backs the account screen: it loads and caches the user profile, loads the balance, requests SMS
 * codes, changes the login or payment password, and logs out. All requests go through the single
 * apiService field. The two password changes share check, so both need a phone, a code and a
 * password, and both report through modifyPasswordSuccess.
 */
package com.teldebex.library_user.presenter;

import android.text.TextUtils;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.google.gson.Gson;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.BalanceInfo;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.MeContract;

public class MePresenter extends BasePresenter<MeContract.View> implements MeContract.Presenter {
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getUserInfo() {
        addSubscribe(apiService.getUserInfo(), new BaseObserver<UserInfoResult>(getView()) {
            @Override
            protected void onSuccess(UserInfoResult result) {
                // This refresh updates the cached profile and uid but, unlike the login flow, does
                // not touch the wallet store.
                if (isViewAttached() && result != null) {
                    SPLocalUtils.getInstance().put("user_info", new Gson().toJson(result));
                    SPLocalUtils.getInstance().put("uid", result.getId());
                    getView().getUserInfoSuccess(result);
                }
            }
        });
    }

    @Override
    public void logout() {
        addSubscribe(apiService.logout(), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                // Every stored preference, including the token, uid and cached profile, is cleared
                // before the view is told. On error nothing is cleared.
                SPLocalUtils.getInstance().clear();
                ToastUtils.showShort(s);
                getView().logoutSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows a toast and returns false for the first empty field, checked in the order phone, code,
     * password. No length rule is applied, unlike in ForgetPasswordPresenter.
     */
    private boolean check(String phone, String smsCode, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入短信验证码");
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        return true;
    }

    @Override
    public void modifyLoginPwd(String phone, String smsCode, String password) {
        if (!check(phone, smsCode, password)) {
            return;
        }
        // Changes the login password; the text the server replies with is ignored.
        addSubscribe(apiService.resetPassword(phone, smsCode, password), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                getView().modifyPasswordSuccess();
            }
        });
    }

    @Override
    public void modifyPayPwd(String phone, String smsCode, String password) {
        if (!check(phone, smsCode, password)) {
            return;
        }
        // Uses the same check and callback as modifyLoginPwd but sends to the payment-password
        // endpoint.
        addSubscribe(apiService.resetPayPassword(phone, smsCode, password), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                getView().modifyPasswordSuccess();
            }
        });
    }

    /**
     * The caller picks the code type, whereas ForgetPasswordPresenter always sends 4. The returned
     * string is ignored and a fixed toast is shown.
     */
    @Override
    public void getSmsCode(String phone, int type) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        addSubscribe(apiService.sendCode(phone, type), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String code) {
                ToastUtils.showShort("验证码已发送");
            }
        });

    }

    @Override
    public void getBalance(){
        // The balance goes straight to the view, with no attachment check.
        addSubscribe(apiService.getBalanceInfo(), new BaseObserver<BalanceInfo>(getView()) {
            @Override
            protected void onSuccess(BalanceInfo balanceInfo) {
                getView().getBalanceSuccess(balanceInfo);
            }
        });
    }
}
