/*
 * Sends two kinds of group text updates through CommunityService and reports each result to the
 * view: commit uses insertAdv, and commitIntroduction uses editIntroduction. Both methods follow
 * one order: show loading, register the request with addSubscribe, then hide loading on success or
 * error before any further view call.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.contract.AnnouceContract;

public class AnnoucePresenter extends BasePresenter<AnnouceContract.View> implements AnnouceContract.Presenter {


    @Override
    public void commit(String groupId, String content) {
        // Loading is shown before subscribing, so both outcomes below have a matching hideLoading.
        getView().showLoading();
        addSubscribe(create(CommunityService.class).insertAdv(groupId, content), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                getView().hideLoading();
                getView().commitSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden first, and the base error handling runs afterwards.
                getView().hideLoading();
                super.onError(e);
            }


        });
    }

    @Override
    public void commitIntroduction(String groupId, String introduction) {
        getView().showLoading();
        // This follows the same flow as commit, with editIntroduction as the request and
        // commitIntroductionSuccess as the callback.
        addSubscribe(create(CommunityService.class).editIntroduction(groupId, introduction), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                getView().hideLoading();
                getView().commitIntroductionSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                super.onError(e);
            }


        });
    }
}
