/*
 * Loads a group's details, disbands a group and calls the releaseNode endpoint, each through
 * CommunityService and addSubscribe, then passes the result to the view. getGroupInfo and
 * disbandGroup wrap their requests in showLoading and hideLoading. releaseNode shows no loading
 * and overrides only onSuccess, so its errors go entirely to BaseObserver's own onError.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.CommunityDetailsContract;

public class CommunityDetailPresenter extends BasePresenter<CommunityDetailsContract.View> implements CommunityDetailsContract.Presenter {

    @Override
    public void getGroupInfo(String groupId) {
        getView().showLoading();
        addSubscribe(create(CommunityService.class).getCommunityInfo(groupId), new BaseObserver<CommunityDetailsBean>() {
            @Override
            protected void onSuccess(CommunityDetailsBean data) {
                getView().hideLoading();
                getView().getGroupInfo(data);
            }

            @Override
            public void onError(Throwable e) {
                // Here the base error handling runs first and loading is hidden afterwards, the
                // reverse of the order in AnnoucePresenter.
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void disbandGroup(String groupId) {
        getView().showLoading();
        addSubscribe(create(CommunityService.class).disbandGroup(groupId), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                getView().hideLoading();
                getView().disbandSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void releaseNode(String groupId) {

        // No loading is shown for this request, so the success path has nothing to hide before
        // calling releaseNodeSuccess.
        addSubscribe(create(CommunityService.class).releaseNode(groupId), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                getView().releaseNodeSuccess(data);
            }
        });
    }
}
