/*
 * Loads one page of orders of a given type, shows loading until the request ends, and forwards the
 * list to the view on success.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.contract.OrderContract;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter{
    @Override
    public void getOrderList(int page,int type) {
        getView().showLoading();
        // The middle argument is fixed at 20, so getOrderList(2, 1) becomes the service call
        // getOrderList(2, 20, 1).
        addSubscribe(create(PaincBuyingService.class).getOrderList(page,20,type),new BaseObserver<List<OrderBean>>(){
            @Override
            protected void onSuccess(List<OrderBean> data) {
                getView().hideLoading();
                getView().getOrderListSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
