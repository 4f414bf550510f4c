/*
 * The payment screen loads an order's payment info, lists the payment methods for a user id, and
 * pays a buyer order with a voucher. Each request has exactly one View success callback.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.bean.PayResultInfo;
import com.talroro.panicbuying.bean.PaymentMethodBean;

import java.util.List;

public interface PaymentContract {

    interface View extends IView {
        /**
         * Payment info arrives as an OrderDetailBean, the same type the order detail screens use.
         */
        void getPaymentInfoSuccess(OrderDetailBean result);
        void getAllPaymentMethodSuccess(List<PaymentMethodBean> result);
        void payBuyerOrderSuccess(PayResultInfo result);

    }

    interface Presenter {
        void getPaymentInfo(int orderId,int type);
        void getAllPaymentMethod(int userId);
        /**
         * Paying needs the buyer's id, the order id and the uploaded voucher's name.
         */
        void payBuyerOrder(int buyerId, int orderId,String buyerVoucherImg);

    }

}
