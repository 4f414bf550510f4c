/*
 * Loads one order's detail by id and type, and confirms an order by id. Each success has its own
 * View callback.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.OrderDetailBean;

public interface OrderDetailContract {

    interface View extends IView {

        void getOrderDetailSuccess(OrderDetailBean data);

        void confirmOrderSuccess();

    }

    interface Presenter {
       void getOrderDetail(int orderId, int type);
       void confirmOrder(int orderId);


    }

}
