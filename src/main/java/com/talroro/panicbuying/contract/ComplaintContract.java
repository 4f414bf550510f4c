/*
 * Pairs the complaint screen with its presenter. The presenter submits an appeal or loads order
 * details, and each result comes back through a View callback.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.OrderDetailBean;

public interface ComplaintContract {

    interface View extends IView {
        void submitSuccess();
        void submitFail();
        void getOrderDetailInfo(OrderDetailBean bean);

    }


    interface Presenter {
        void submit(int orderId,String reason,String imgUrl);
        void getOrderDetailInfo(int orderId, int type);
    }

}
