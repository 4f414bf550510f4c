package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;

/**
 * The View has one callback per Presenter request.
 */
public interface AboutContract {
    /**
     * Of these callbacks, only getAgreementSuccess carries data.
     */
    interface View extends IView {
        /**
         * 获取套餐规则成功 回调
         *
         * @param desc
         */
        void getAgreementSuccess(String desc);

        /**
         * 获取关于我们成功回调
         */
        void getAboutMeSuccess();

        /**
         * 获取最新版本信息成功回调
         */
        void getLatestVersionSuccess();
    }

    /**
     * getLatestVersion is the request; the View hears back through getLatestVersionSuccess.
     */
    interface Presenter {
        /**
         * 获取套餐规则
         */
        void  getAgreement();

        /**
         * 关于我们
         */
        void getAboutMe();

        /**
         * 获取最新版本信息
         */
        void getLatestVersion();

    }
}
