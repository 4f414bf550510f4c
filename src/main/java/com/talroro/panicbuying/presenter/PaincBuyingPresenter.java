/*
 * One getPaincBuying call starts three separate requests: the paged list, the reference price and
 * the rush point status. Each request is registered through addSubscribe with its own observer,
 * and nothing here orders the replies. Each reply goes to its own View callback. showLoading is
 * called once, but every observer calls hideLoading.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.GetReadSuccessBean;
import com.talroro.panicbuying.bean.PaincBuyingBean;
import com.talroro.panicbuying.bean.ReferencePriceBean;
import com.talroro.panicbuying.contract.PaincBuyingFragmentContract;

import java.util.List;

public class PaincBuyingPresenter extends BasePresenter<PaincBuyingFragmentContract.View> implements PaincBuyingFragmentContract.Presenter {
    @Override
    public void getPaincBuying(String page, String rows) {
        getView().showLoading();
        // Only this list request checks isViewAttached before it updates the view.
        addSubscribe(create(PaincBuyingService.class).getPaincBuyingList(page,rows), new BaseObserver<List<PaincBuyingBean>>() {
            @Override
            protected void onSuccess(List<PaincBuyingBean> list) {
                if (isViewAttached()){
                    getView().hideLoading();
                    getView().getPaincBuyingSuccess(list);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });

        // The reference price needs no arguments and is fetched again on every getPaincBuying
        // call, whatever page is asked for.
        addSubscribe(create(PaincBuyingService.class).getReferencePrice(), new BaseObserver<ReferencePriceBean>() {
            @Override
            protected void onSuccess(ReferencePriceBean list) {
                // hideLoading runs once for each finished request, so one showLoading can be
                // followed by up to three hides.
                getView().hideLoading();
                getView().getReferencePriceSuccess(list);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });

        // rushPointStatus returns a GetReadSuccessBean, which is passed unchanged to
        // rushPointStatusSuccess.
        addSubscribe(create(PaincBuyingService.class).rushPointStatus(), new BaseObserver<GetReadSuccessBean>() {
            @Override
            protected void onSuccess(GetReadSuccessBean list) {
                getView().hideLoading();
                getView().rushPointStatusSuccess(list);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

}
