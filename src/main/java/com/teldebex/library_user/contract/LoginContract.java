/*
 * Pairs login(username, password) with loginSuccess, which carries no data, so the LoginResult
 * never reaches the view.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;

public interface LoginContract {
    interface View extends IView {
        /**
         * 登录成功 回调
         */
        void loginSuccess();
    }


    interface Presenter {
        /**
         * 登录
         *
         * @param username
         * @param password
         */
        void login(String username, String password);
    }


}
