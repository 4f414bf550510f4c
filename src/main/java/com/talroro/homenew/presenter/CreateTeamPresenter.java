/*
 * Creates a team from a robot id, nickname, avatar path and introduction through insertGroup, and
 * hands the returned GroupIdBean to the view.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.GroupIdBean;
import com.talroro.homenew.contract.CreateTeamContract;

public class CreateTeamPresenter extends BasePresenter<CreateTeamContract.View> implements CreateTeamContract.Presenter {

    @Override
    public void createTeam(String robotId, String nickname, String avatarPath, String introduction) {
        getView().showLoading();
        addSubscribe(create(CommunityService.class).insertGroup(robotId, nickname, avatarPath, introduction), new BaseObserver<GroupIdBean>() {
            @Override
            protected void onSuccess(GroupIdBean data) {
                // The success path touches the view only when isViewAttached returns true, and
                // otherwise drops the result. The error path below calls hideLoading without that
                // check.
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().createTeamSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
