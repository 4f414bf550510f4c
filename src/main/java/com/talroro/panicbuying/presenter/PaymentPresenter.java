/*
 * Loads order details and a user's payment methods, and submits a buyer's payment voucher, passing
 * each server reply to the PaymentContract view. The two read calls show no loading state and
 * override only onSuccess, so their failures go through BaseObserver's default onError alone.
 * payBuyerOrder shows loading before sending; its onError hides loading, while its onSuccess only
 * delivers the PayResultInfo.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.bean.PayResultInfo;
import com.talroro.panicbuying.bean.PaymentMethodBean;
import com.talroro.panicbuying.contract.PaymentContract;

import java.util.List;

public class PaymentPresenter extends BasePresenter<PaymentContract.View> implements PaymentContract.Presenter {
    @Override
    public void getPaymentInfo(int orderId, int type) {
        addSubscribe(create(PaincBuyingService.class).getOrderDetail(orderId, type), new BaseObserver<OrderDetailBean>() {
            @Override
            protected void onSuccess(OrderDetailBean orderDetailBean) {
                getView().getPaymentInfoSuccess(orderDetailBean);
            }
        });
    }

    @Override
    public void getAllPaymentMethod(int userId) {
        // The reply is a List of PaymentMethodBean, handed to the view as received.
        addSubscribe(create(PaincBuyingService.class).getAllPaymentMethod(userId), new BaseObserver<List<PaymentMethodBean>>() {
            @Override
            protected void onSuccess(List<PaymentMethodBean> paymentMethodBeans) {
                getView().getAllPaymentMethodSuccess(paymentMethodBeans);
            }
        });
    }

    @Override
    public void payBuyerOrder(int buyerId, int orderId, String buyerVoucherImg) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).buyerUploadCertificate(buyerId, orderId, buyerVoucherImg), new BaseObserver<PayResultInfo>() {
            @Override
            protected void onSuccess(PayResultInfo payResultInfo) {
                getView().payBuyerOrderSuccess(payResultInfo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }
}
