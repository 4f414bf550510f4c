package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.BalanceInfo;
import com.teldebex.library_user.bean.UserInfoResult;

/**
 * modifyPasswordSuccess is the only callback for password resets. It covers both modifyLoginPwd
 * and modifyPayPwd, so the View cannot tell which one finished.
 */
public interface MeContract {
    interface View extends IView {
        /**
         * 获取余额信息回调
         *
         * @param balanceInfo
         */
        void getBalanceSuccess(BalanceInfo balanceInfo);

        /**
         * 获取用户信息
         *
         * @param userInfoResult
         */
        void getUserInfoSuccess(UserInfoResult userInfoResult);

        /**
         * 重置密码
         */
        void modifyPasswordSuccess();

        /**
         * 退出登录 成功回调
         */
        void logoutSuccess();
    }


    /**
     * getSmsCode's type uses the same 0 and 1 codes as the type parameter of sendCode in the API.
     * The login and pay resets take identical arguments and differ only in the endpoint they hit.
     */
    interface Presenter {
        /**
         * 获取余额
         */
        void getBalance();

        /**
         * 获取用户信息
         */
        void getUserInfo();

        /**
         * 退出登录
         */
        void logout();

        /**
         * 获取验证码
         *
         * @param mobile
         * @param type 0-注册 1- 修改密码
         */
        void getSmsCode(String mobile, int type);


        /**
         * 重置登录密码
         * @param username
         * @param mobile_code
         * @param new_password_confirmation
         */
        void modifyLoginPwd(String username, String mobile_code,
                            String new_password_confirmation);

        /**
         * 重置支付密码
         * @param username
         * @param mobile_code
         * @param new_password_confirmation
         */
        void modifyPayPwd(String username, String mobile_code,
                          String new_password_confirmation);
    }
}
