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
         * @param mobile
         * @param code       短信验证码
         * @param password1
         * @param password2  确认密码
         */
        void register(String mobile, String code, String password1, String password2, String inviteCode, Context context);


        /**
         * 注册界面  获取短信验证码
         */
        void sendCode(String mobile);
    }
}
