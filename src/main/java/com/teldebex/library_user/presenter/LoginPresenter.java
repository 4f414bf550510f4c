/*
 * Signs in with phone and password through two chained requests. login checks both fields, posts
 * them and stores the access token and headers. getUserInfo then fetches the profile, saves it
 * with its id, switches the current wallet to that id and calls loginSuccess. The view hears of
 * success only after both requests finish, and each step is skipped if the view has detached.
 */
package com.teldebex.library_user.presenter;

import android.text.TextUtils;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.dao.WalletDaoUtils;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.google.gson.Gson;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.LoginResult;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.LoginContract;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }

        // A new API proxy is created on each call, since this presenter has no shared field.
        UserCenterApiService apiService = create(UserCenterApiService.class);
        addSubscribe(apiService.login(phone, password), new BaseObserver<LoginResult>(getView()) {
            @Override
            protected void onSuccess(LoginResult loginResult) {
                if(isViewAttached()){
                    SPLocalUtils.getInstance().put("accessToken", loginResult.getAccess_token());
                    SPLocalUtils.getInstance().put("headers",loginResult.getHeaders());
                    getUserInfo();
                }
            }
        });
    }


    private void getUserInfo(){
        UserCenterApiService apiService = create(UserCenterApiService.class);
        addSubscribe(apiService.getUserInfo(), new BaseObserver<UserInfoResult>(getView()) {
            @Override
            protected void onSuccess(UserInfoResult result) {
                // A null profile stops the flow here, so loginSuccess is not called even though
                // the token is already stored.
                if(isViewAttached()&&result != null){
                    SPLocalUtils.getInstance().put("user_info", new Gson().toJson(result));
                    SPLocalUtils.getInstance().put("uid", result.getId());
                    WalletDaoUtils.updateCurrent(result.getId());
                    ToastUtils.showShort("登录成功");
                    getView().loginSuccess();
                }
            }
        });
    }
}
