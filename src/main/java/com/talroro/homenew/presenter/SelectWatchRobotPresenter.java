/*
 * Handles picking a watch robot and joining or upgrading groups, and each method sends one request
 * through a CommunityService created for that call. getWatchRobots, selectRobotJoinGroup and
 * applyJoinGroup show loading. On success they hide it before the view callback; on error they
 * hide it after the base handling. upgradeGroup differs, since it shows no loading and overrides
 * only onSuccess.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.GroupInfoBean;
import com.talroro.homenew.bean.RobotBean;
import com.talroro.homenew.bean.ShareJoinSuccessBean;
import com.talroro.homenew.contract.SelectWatchRobotContract;

import java.util.List;

public class SelectWatchRobotPresenter extends BasePresenter<SelectWatchRobotContract.View> implements SelectWatchRobotContract.Presenter {

    @Override
    public void getWatchRobots(int page, int rows, int isCreateGroup) {
        getView().showLoading();
        // Page, page size and isCreateGroup go to the service unchanged, and the list of RobotBean
        // goes straight to getWatchRobotsSuccess.
        addSubscribe(create(CommunityService.class).getWatchRobots(page, rows, isCreateGroup), new BaseObserver<List<RobotBean>>() {
            @Override
            protected void onSuccess(List<RobotBean> data) {
                getView().hideLoading();
                getView().getWatchRobotsSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void selectRobotJoinGroup(String pid, String robotId) {
        getView().showLoading();
        // Joining by pid and robotId returns a ShareJoinSuccessBean, a different type from the
        // GroupInfoBean that applyJoinGroup receives.
        addSubscribe(create(CommunityService.class).selectRobotJoinGroup(pid, robotId), new BaseObserver<ShareJoinSuccessBean>() {
            @Override
            protected void onSuccess(ShareJoinSuccessBean data) {
                getView().hideLoading();
                getView().watchRobotJoinGroupSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void upgradeGroup(String groupId, String password, String qualification, String credentials) {

        // All four strings are sent to upgradeGroup as given, and the reply is received as an
        // untyped Object.
        addSubscribe(create(CommunityService.class).upgradeGroup(groupId, password, qualification, credentials), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {

            }
        });
    }

    @Override
    public void applyJoinGroup(String groupId, String robotId) {
        getView().showLoading();

        // This asks to join by group id, and the GroupInfoBean reply goes to
        // applyJoinGroupSuccess.
        addSubscribe(create(CommunityService.class).applyJoinGroup(groupId, robotId), new BaseObserver<GroupInfoBean>() {
            @Override
            protected void onSuccess(GroupInfoBean data) {
                getView().hideLoading();
                getView().applyJoinGroupSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
