/*
 * Loads one order's detail for the confirmation screens: getOrderDetail opens the view's loading
 * dialog, subscribes to the order-detail request and forwards the parsed bean to the view's
 * getOrderDetailSuccess.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.contract.WaitingForSellerConfirmationContract;

public class WaitingForSellerConfirmationPresenter extends BasePresenter<WaitingForSellerConfirmationContract.View> implements WaitingForSellerConfirmationContract.Presenter {
    @Override
    public void getOrderDetail(int order_id, int type) {
        getView().showLoading();
        // order_id and type go to the service call unchanged, and onSuccess only forwards the
        // bean.
        addSubscribe(create(PaincBuyingService.class).getOrderDetail(order_id, type), new BaseObserver<OrderDetailBean>(getView()) {
            @Override
            protected void onSuccess(OrderDetailBean data) {
                getView().getOrderDetailSuccess(data);
            }
        });
    }
}
