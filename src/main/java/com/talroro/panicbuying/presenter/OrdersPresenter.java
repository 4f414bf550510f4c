/*
 * Passes page, rows and type straight to the service's getOrderList and forwards the list to the
 * view, with no loading indicator.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.contract.OrdersContract;

import java.util.List;

public class OrdersPresenter extends BasePresenter<OrdersContract.View> implements OrdersContract.Presenter {


    @Override
    public void getOrderList(int page, int rows, int type) {
        // Without an onError override, a failure gets only BaseObserver's handling, and no view
        // method in this class is called.
        addSubscribe(create(PaincBuyingService.class).getOrderList(page,rows,type),new BaseObserver<List<OrderBean>>(){
            @Override
            protected void onSuccess(List<OrderBean> data) {
                getView().getOrderListSuccess(data);

            }
        });
    }
}
