package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;

public interface AddPayWayContract {
    interface View extends IView {
        /**
         * 添加支付方式 成功后 回调
         */
        void addPayWaySuccess();

        /**
         * 获取验证码后 成功回调
         * @param code
         */
        void getCodeSuccess(String code);
    }


    /**
     * The two type codes do not match each other. getPayCode uses 1, 2 and 3, while addPayWayApi
     * uses 0 and 1, so never pass one method's code to the other.
     */
    interface Presenter {
        /**
         * 获取支付宝 验证码
         * @param type  1-提现到支付宝 2-提现到微信 3-adds usdt 地址
         */
        void getPayCode(int type);

        /**
         * 添加支付方式
         *
         * @param account_name   支付宝姓名
         * @param account_number 支付宝账号 | usdt 地址
         * @param code 支付宝验证码
         * @param cash_img ADDS USDT 二维码
         * @param type 0-支付宝 1-Adds usdt
         */
        void addPayWayApi(String account_name, String account_number, String code, String cash_img, int type);
    }
}
