/*
 * The certificate upload screen either creates a community or upgrades a group. It has only those
 * two requests and their two success callbacks, against PayContract's four.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;

/**
 * Same createCommunity and upgradeGroup parameters as PayContract, all strings.
 */
public interface UploadCertificateContract {

    interface View extends IView {
        void createCommunitySuccess(CreateCommunitySuccessBean result);

        /**
         * upgradeGroupSuccess receives a plain Object, so the view gets no typed result shape.
         */
        void upgradeGroupSuccess(Object result);
    }

    interface Presenter {
        void createCommunity(String robot_id,
                             String nickname,
                             String avatar_path,
                             String introduction,
                             String password,
                             String qualification,
                             String credentials,
                             String pay_id);

        void upgradeGroup(String group_id,String password,String qualification,String credentials);
    }

}
