/*
 * Loads one rush entry by id and joins it, forwarding each bean to the view. Successful replies
 * reach the view only while it is attached. getRush brackets its request with showLoading and
 * hideLoading, while panicBuying only ever hides the indicator.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.JoinPaincBuyingSuccessBean;
import com.talroro.panicbuying.bean.RushBean;
import com.talroro.panicbuying.contract.PaincBuyingActivityContract;

public class PaincBuyingActivityPresenter extends BasePresenter<PaincBuyingActivityContract.View> implements PaincBuyingActivityContract.Presenter {
    @Override
    public void getRush(int rushId) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getRush(rushId), new BaseObserver<RushBean>() {
            @Override
            protected void onSuccess(RushBean result) {
                if (isViewAttached()){
                    getView().hideLoading();
                    getView().getRushSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path calls hideLoading without the isViewAttached check that the
                // success path uses.
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void panicBuying(int rushId) {
        // This request does not call showLoading. Any indicator the view shows beforehand is
        // hidden by either callback.
        addSubscribe(create(PaincBuyingService.class).panicBuying(rushId), new BaseObserver<JoinPaincBuyingSuccessBean>() {
            @Override
            protected void onSuccess(JoinPaincBuyingSuccessBean result) {
                if (isViewAttached()){
                    getView().hideLoading();
                    getView().panicBuyingSuccess(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As in getRush, the error path runs the base handling first, then hides loading
                // with no attachment check.
                getView().hideLoading();
            }
        });
    }

}
