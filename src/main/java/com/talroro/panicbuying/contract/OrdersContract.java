/*
 * Like OrderContract, except that the caller supplies rows itself instead of relying on a fixed
 * 20.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.OrderBean;

import java.util.List;

public interface OrdersContract {

    interface View extends IView {
        void getOrderListSuccess(List<OrderBean> data);
    }

    interface Presenter {
        void getOrderList(int page,int rows,int type);
    }

}
