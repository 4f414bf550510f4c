package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;

public interface RealNameContract {
    interface View extends IView {
        /**
         * 提交成功
         */
        void submitSuccess();
    }


    /**
     * All six values are Strings, valid_time included. They must be given in the order declared,
     * because the parameters share one type and a swap will not fail to compile.
     */
    interface Presenter {
        /**
         * 提交实名数据
         * @param realname
         * @param identity_num
         * @param identity_card_url
         * @param identity_img_url
         * @param sign_organization
         * @param valid_time
         */
        void realNameApi(String realname, String identity_num, String identity_card_url,
                         String identity_img_url, String sign_organization,
                         String valid_time);
    }
}
