/*
 * Loads an order's detail by order_id and type and returns it through getOrderDetailSuccess, as
 * OrderDetailContract does.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.OrderDetailBean;

public interface WaitingForSellerConfirmationContract {

    interface View extends IView {
        void getOrderDetailSuccess(OrderDetailBean result);
    }

    interface Presenter {
        void getOrderDetail(int order_id, int type);

    }

}
