package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.GroupInfoBean;
import com.talroro.homenew.bean.RobotBean;
import com.talroro.homenew.bean.ShareJoinSuccessBean;
import com.talroro.homenew.contract.SelectWatchRobotContract;

import java.util.List;

/**
 * Handles robot selection and group joining. Requests that show loading hide it again on both
 * success and error.
 */
public class SelectWatchRobotPresenter extends BasePresenter<SelectWatchRobotContract.View> implements SelectWatchRobotContract.Presenter {

    @Override
    public void getWatchRobots(int groupId, int flat, int simNum) {
        getView().showLoading();
        // flat and simNum are forwarded unchanged.
        addSubscribe(create(CommunityService.class).getWatchRobots(groupId, flat, simNum), new BaseObserver<List<RobotBean>>() {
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
    public void selectRobotJoinGroup(String groupId, String deviceId) {
        getView().showLoading();
        addSubscribe(create(CommunityService.class).selectRobotJoinGroup(groupId, deviceId), new BaseObserver<ShareJoinSuccessBean>() {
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
    public void upgradeGroup(String groupId, String deviceId, String level, String remark) {

        // Sent without a loading indicator, and the response is not passed on to the view.
        addSubscribe(create(CommunityService.class).upgradeGroup(groupId, deviceId, level, remark), new BaseObserver() {
            @Override
            protected void onSuccess(Object data) {

            }
        });
    }

    @Override
    public void applyJoinGroup(String deviceId, String groupId) {
        getView().showLoading();

        // deviceId goes first here, matching this method's own parameter order.
        addSubscribe(create(CommunityService.class).applyJoinGroup(deviceId, groupId), new BaseObserver<GroupInfoBean>() {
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
