/*
 * Runs the group details screen's actions: it fetches details, disbands a group, leaves a group
 * and changes the group avatar, each as one CommunityService request. Every method shows loading
 * and registers the request with addSubscribe. On success it hides loading and then calls the
 * matching view callback. On error it runs the base handling and then hides loading. No state is
 * kept between calls, so each method can be called on its own.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.CommunityDetailsWatcherContract;

import java.util.List;

public class CommunityDetailsWatcherPresenter extends BasePresenter<CommunityDetailsWatcherContract.View> implements CommunityDetailsWatcherContract.Presenter {

    @Override
    public void getCommunityDetails(String groupId) {
        getView().showLoading();
        // Details come from getGroupDetails here, while CommunityDetailPresenter uses
        // getCommunityInfo; both yield a CommunityDetailsBean.
        addSubscribe(create(CommunityService.class).getGroupDetails(groupId), new BaseObserver<CommunityDetailsBean>() {
            @Override
            protected void onSuccess(CommunityDetailsBean data) {
                getView().hideLoading();
                getView().getCommunityDetailsSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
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
    public void quitGroup(String groupId) {
        getView().showLoading();
        // Leaving the group goes through the releaseNode endpoint, and the reply is read as a list
        // of strings that is passed unchanged to quitGroupSuccess.
        addSubscribe(create(CommunityService.class).releaseNode(groupId), new BaseObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> data) {
                getView().hideLoading();
                getView().quitGroupSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void uploadTeamLogo(String groupId, String avatar) {
        getView().showLoading();
        // The avatar string is sent to changeAvatar as given; this method does not read or
        // transfer any image data itself.
        addSubscribe(create(CommunityService.class).changeAvatar(groupId, avatar), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {
                getView().hideLoading();
                getView().uploadTeamLogoSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
