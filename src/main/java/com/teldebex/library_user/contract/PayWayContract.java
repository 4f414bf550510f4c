/*
 * Lists payment ways and locks one by id. getPayWaySuccess receives a PayWayListInfo list, the
 * type that getPaymentCash returns, and lockPayWaySuccess answers lockPayWay(id), whose id matches
 * the single field that lockPayWayAPI posts to api/v1/wallet/disable.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.PayWayListInfo;

import java.util.List;

public interface PayWayContract {
    interface View extends IView {
        /**
         * 成功获取支付方式
         *
         * @param payWayList
         */
        void getPayWaySuccess(List<PayWayListInfo> payWayList);



        /**
         * 锁定 支付方式
         */
        void lockPayWaySuccess();
    }


    interface Presenter {
        /**
         * 获取支付方式
         */
        void getPayWayInfo();

        /**
         * 锁定支付方式
         *
         * @param id 要锁定的id
         */
        void lockPayWay(int id);
    }
}
