/*
 * Sends team-group requests through CommunityService and relays each outcome to the attached view.
 * All four methods follow one pattern: show the view's loading state, subscribe with addSubscribe
 * and a BaseObserver, then on success hide loading before passing the response to the matching
 * view callback. On error the base observer's handling runs first, then loading is hidden, and no
 * success callback is made, so the view learns of a failure only through whatever BaseObserver
 * does. Each call expects getView() to return an attached view, since it is dereferenced without a
 * check.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.TeamDeatailsWatcherContract;

import java.util.List;

public class TeamDetailsWatcherPresenter extends BasePresenter<TeamDeatailsWatcherContract.View> implements TeamDeatailsWatcherContract.Presenter {
    @Override
    public void getGroupDetails(String group_id) {
        getView().showLoading();
        addSubscribe(create(CommunityService.class).getGroupDetails(group_id), new BaseObserver<CommunityDetailsBean>() {
            @Override
            protected void onSuccess(CommunityDetailsBean communityDetailsBean) {
                getView().hideLoading();
                getView().getGroupDetailsSuccess(communityDetailsBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void disbandGroup(String group_id) {
        getView().showLoading();
        addSubscribe(create(CommunityService.class).disbandGroup(group_id), new BaseObserver() {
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
    public void quitGroup(String group_id) {
        getView().showLoading();
        // Leaving the group goes through the releaseNode endpoint, and its result arrives as a
        // list of strings that is handed unchanged to quitGroupSuccess.
        addSubscribe(create(CommunityService.class).releaseNode(group_id), new BaseObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> list) {
                getView().hideLoading();
                getView().quitGroupSuccess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void uploadTeamLogo(String group_id, String avatar_path) {
        getView().showLoading();
        // Both the group id and the avatar path are sent as given, and the untyped observer
        // forwards the raw response object to the view.
        addSubscribe(create(CommunityService.class).changeAvatar(group_id,avatar_path), new BaseObserver() {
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
