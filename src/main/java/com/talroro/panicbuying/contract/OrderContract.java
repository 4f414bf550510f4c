/*
 * getOrderList takes only a page and a type, and its presenter fixes the row count at 20.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.OrderBean;

import java.util.List;

public interface OrderContract {

    interface View extends IView {
        void getOrderListSuccess(List<OrderBean> orderList);
    }

    interface Presenter {
        void getOrderList(int page, int type);
    }

}
