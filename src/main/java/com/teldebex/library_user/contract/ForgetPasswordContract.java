package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;

/**
 * The sms-code and password-change steps report back through separate callbacks.
 */
public interface ForgetPasswordContract {
    interface View extends IView {
        /**
         * 获取短信验证码成功
         */
        void getSmsCodeSuccess();

        /**
         * 成功修改密码 成功回调
         */
        void modifyPasswordSuccess();
    }

    /**
     * modifyPassword takes a single password value, with no separate confirmation argument.
     */
    interface Presenter {
        /**
         * 发送忘记密码验证码
         *
         * @param mobile
         */
        void sendCode(String mobile);

        /**
         * 修改密码
         *
         * @param mobile
         * @param code
         * @param password_confirm
         */
        void modifyPassword(String mobile, String code, String password_confirm);
    }
}
