/*
 * Loads an order's detail and confirms an order through PaincBuyingService, passing the results to
 * the OrderDetailContract view. Detail loading shows no indicator, while confirmation wraps its
 * request in showLoading and hideLoading.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.bean.PayResultInfo;
import com.talroro.panicbuying.contract.OrderDetailContract;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Override
    public void getOrderDetail(int orderId, int type) {
        // There is no onError override here, so a failed detail request gets only BaseObserver's
        // default handling, and no view callback in this class runs.
        addSubscribe(create(PaincBuyingService.class).getOrderDetail(orderId,type),new BaseObserver<OrderDetailBean>(){
            @Override
            protected void onSuccess(OrderDetailBean data) {
                getView().getOrderDetailSuccess(data);
            }
        });
    }

    @Override
    public void confirmOrder(int orderId) {
        getView().showLoading();
        // The confirmation result is not forwarded; success hides the loading indicator and tells
        // the view, an error hides it after BaseObserver's own error handling.
        addSubscribe(create(PaincBuyingService.class).confirmOrder(orderId),new BaseObserver<PayResultInfo>(){
            @Override
            protected void onSuccess(PayResultInfo data) {
                getView().hideLoading();
                // confirmOrderSuccess runs after hideLoading, so the view can assume the indicator
                // is already gone.
                getView().confirmOrderSuccess();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }
}
