/*
 * Drives the complaint screen on top of BasePresenter. Each request is created from
 * PaincBuyingService and registered with addSubscribe, and a BaseObserver routes the reply to the
 * view. submit sends an appeal and reports success or failure. getOrderDetailInfo wraps its
 * request in showLoading and hideLoading.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.bean.PayResultInfo;
import com.talroro.panicbuying.contract.ComplaintContract;

public class ComplaintPresenter extends BasePresenter<ComplaintContract.View> implements ComplaintContract.Presenter {


    @Override
    public void submit(int orderId, String reason, String imgUrl) {
        // The service takes imgUrl before reason, the reverse of submit's parameter order; keep
        // this mapping when editing either side.
        addSubscribe(create(PaincBuyingService.class).submitAppeal(orderId,imgUrl,reason),new BaseObserver<PayResultInfo>(){
            @Override
            protected void onSuccess(PayResultInfo result) {

                // The PayResultInfo body is ignored, and the view is told only that the submission
                // succeeded.
                getView().submitSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before submitFail reaches the view.
                super.onError(e);
                getView().submitFail();
            }
        });
    }

    @Override
    public void getOrderDetailInfo(int orderId, int type) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getOrderDetail(orderId,type),new BaseObserver<OrderDetailBean>(){
            @Override
            protected void onSuccess(OrderDetailBean data) {
                // Loading is hidden on both outcomes, but only a success forwards the bean.
                getView().hideLoading();
                getView().getOrderDetailInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });

    }
}
