/*
 * Handles sign-up in a chain of steps. It checks the form, registers the account and stores the
 * returned access token and headers. It then loads and caches the new user's profile before
 * reporting success, because register's success calls getUserInfo. The loading indicator opened in
 * register stays up across both requests. It is closed when the profile arrives or when
 * registration fails. sendCode requests an SMS code separately, always passing a type value of 1.
 */
package com.teldebex.library_user.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.Utils;
import com.google.gson.Gson;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.LoginResult;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.RegisterContract;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void register(String mobile, String code, String password1, String password2, String inviteCode, Context context) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }
        if (TextUtils.isEmpty(password1)) {
            ToastUtils.showShort("请输入数6~18位密码");
            return;
        }
        // password1 has already been checked as non-empty, so calling equals on it cannot throw. A
        // null password2 simply fails the match.
        if (!password1.equals(password2)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        getView().showLoading();

        // The device's Android ID, read from the given context, is sent along with the form
        // values.
        addSubscribe(apiService.register(mobile, password1, password1, code, inviteCode, Utils.getAndroidId(context)),
                new BaseObserver<LoginResult>(getView()) {
                    @Override
                    protected void onSuccess(LoginResult loginResult) {
                        if (isViewAttached()) {
                            SPLocalUtils.getInstance().put("accessToken", loginResult.getAccess_token());
                            SPLocalUtils.getInstance().put("headers", loginResult.getHeaders());
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideLoading();
                    }
                });
    }


    private void getUserInfo() {
        addSubscribe(create(UserCenterApiService.class).getUserInfo(), new BaseObserver<UserInfoResult>(getView()) {
            @Override
            protected void onSuccess(UserInfoResult result) {
                // If the view is gone or the result is null, nothing is stored and the loading
                // indicator is left as it is.
                if (isViewAttached() && result != null) {
                    //把信息存本地
                    SPLocalUtils.getInstance().put("user_info",
                            new Gson().toJson(result));
                    SPLocalUtils.getInstance().put("uid", result.getId());

                    // The local wallet records are switched to the new user id before the view is
                    // told that registration succeeded.
                    WalletDaoUtils.updateCurrent(result.getId());
                    getView().hideLoading();
                    getView().registerSuccess();
                }
            }
        });
    }


    @Override
    public void sendCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        addSubscribe(apiService.sendCode(mobile, 1), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String success) {
                getView().getSmsCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The stack trace is printed after the base observer has handled the error; the
                // view gets no failure callback.
                e.printStackTrace();
            }
        });
    }
}
