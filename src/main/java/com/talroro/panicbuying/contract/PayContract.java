/*
 * Covers the pay screen: creating a community, upgrading a group, and fetching ZhiYa data and the
 * balance, each with a matching View callback. createCommunity and upgradeGroup repeat
 * UploadCertificateContract's signatures.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.BalanceInfo;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.bean.ZhiYaBean;

public interface PayContract {

    interface View extends IView {
        void createCommunitySuccess(CreateCommunitySuccessBean result);

        void upgradeGroupSuccess(Object result);

        void getZhiyaSuccess(ZhiYaBean data);
        void getBalanceSuccess(BalanceInfo result);
    }

    interface Presenter {
        /**
         * Every field is passed as a string.
         */
        void createCommunity(String robot_id,
                             String nickname,
                             String avatar_path,
                             String introduction,
                             String password,
                             String qualification,
                             String credentials,
                             String pay_id);

        /**
         * upgradeGroup's last three arguments match createCommunity's password, qualification and
         * credentials.
         */
        void upgradeGroup(String group_id,String password,String qualification,String credentials);
        /**
         * getZhiya and getBalance take no arguments.
         */
        void getZhiya();
        void getBalance();
    }

}
