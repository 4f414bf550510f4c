package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;

/**
 * Same createCommunity and upgradGroup parameters as PayContract, all strings.
 */
public interface UploadCertificateContract {

    interface View extends IView {
        void createCommunitySuccess(CreateCommunitySuccessBean result);

        void upgradGroupSuccess(Object result);
    }

    interface Presenter {
        void createCommunity(String userType,
                             String group_name,
                             String avatar,
                             String description,
                             String payType,
                             String wangwang_name,
                             String wechat,
                             String amount);

        void upgradGroup(String userType,String groupId,String payType,String level);
    }

}
