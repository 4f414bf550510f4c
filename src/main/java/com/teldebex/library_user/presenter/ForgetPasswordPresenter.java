/*
 * Resets a forgotten password with an SMS code and then signs the user in with the tokens that
 * come back. sendCode runs first so the user has a code to enter. modifyPassword then validates,
 * submits, stores the access token and headers, and chains getUserInfo, which stores the profile
 * before reporting success to the view. The token and user-info steps match those in
 * LoginPresenter.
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
import com.teldebex.library_user.contract.ForgetPasswordContract;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View>
        implements ForgetPasswordContract.Presenter{

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void modifyPassword(String phone, String smsCode, String password) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showShort("请输入短信验证码");
            return;
        }

        // Only the 6-character minimum is enforced here: a 4-character password stops with a
        // toast, and no upper bound is checked.
        if (TextUtils.isEmpty(password) || password.length() < 6) {
            ToastUtils.showShort("请输入数6~16位密码");
            return;
        }

        // The same password is passed for both password arguments, so the confirmation always
        // matches.
        addSubscribe(apiService.forgetPassword(phone, smsCode, password, password), new BaseObserver<LoginResult>(getView()) {
            @Override
            protected void onSuccess(LoginResult loginResult) {
                if(isViewAttached()){
                    // The tokens are saved before getUserInfo is called, so they are in place when
                    // that request goes out.
                    SPLocalUtils.getInstance().put("accessToken", loginResult.getAccess_token());
                    SPLocalUtils.getInstance().put("headers",loginResult.getHeaders());
                    getUserInfo();
                }
            }
        });
    }

    @Override
    public void sendCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        // This flow always passes 4 as the code type, while MePresenter lets its caller choose the
        // type.
        addSubscribe(apiService.sendCode(phone,4), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                getView().getSmsCodeSuccess();
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Creates a fresh API proxy instead of using the field. On success it stores the serialized
     * profile and id, points the wallet store at this user and calls modifyPasswordSuccess. A null
     * result ends the flow without any callback.
     */
    private void getUserInfo(){
        addSubscribe(create(UserCenterApiService.class).getUserInfo(), new BaseObserver<UserInfoResult>(getView()) {
            @Override
            protected void onSuccess(UserInfoResult result) {
                if(isViewAttached()&&result != null){
                    SPLocalUtils.getInstance().put("user_info", new Gson().toJson(result));
                    SPLocalUtils.getInstance().put("uid", result.getId());
                    WalletDaoUtils.updateCurrent(result.getId());
                    ToastUtils.showShort("登录成功");
                    getView().modifyPasswordSuccess();
                }
            }
        });
    }
}
