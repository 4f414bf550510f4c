package com.teldebex.library_user.contract;

import android.content.Context;

import com.dordavio.library_base.mvp.IView;

public interface RegisterContract {
    interface View extends IView {
        /**
         * 注册成功后回调
         */
        void registerSuccess();

        /**
         * 发送验证码 成功后回调
         */
        void getSmsCodeSuccess();
    }


    /**
     * register is the only presenter call here that takes a Context. sendCode takes just the
     * mobile number, with no type argument.
     */
    interface Presenter {
        /**
         * @param username
         * @param password
         * @param password_confirmation
         */
        void register(String username, String password, String password_confirmation, String mobile_code,String invite_code,Context context);


        /**
         * 注册界面  获取短信验证码
         */
        void sendCode(String mobile);
    }
}
