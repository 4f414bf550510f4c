package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.BalanceInfo;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.bean.ZhiYaBean;

/**
 * Payment screen contract covering community creation, group upgrade, getZhiya and balance lookup.
 */
public interface PayContract {

    interface View extends IView {
        void createCommunitySuccess(CreateCommunitySuccessBean result);

        /**
         * The upgrade reply is untyped; the view gets the raw result object.
         */
        void upgradGroupSuccess(Object result);

        void getZhiyaSuccess(ZhiYaBean data);
        void getBalanceSuccess(BalanceInfo result);
    }

    interface Presenter {
        /**
         * Every field, amount included, is passed as a string.
         */
        void createCommunity(String userType,
                             String group_name,
                             String avatar,
                             String description,
                             String payType,
                             String wangwang_name,
                             String wechat,
                             String amount);

        void upgradGroup(String userType,String groupId,String payType,String level);
        void getZhiya();
        void getBalance();
    }

}
