/*
 * Runs user search and robot transfer requests against CommunityService for the transfer screen.
 * Search has no loading state and reports both outcomes through searchUserSuccess, while transfer
 * wraps its request in showLoading and hideLoading.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.SearchUserBean;
import com.talroro.homenew.bean.TransferSuccessBean;
import com.talroro.homenew.contract.TransferRobotSearchContract;

import java.util.List;

public class TransferRobotSearchPresenter extends BasePresenter<TransferRobotSearchContract.View> implements TransferRobotSearchContract.Presenter {
    @Override
    public void searchUser(String username) {
        addSubscribe(create(CommunityService.class).searchUser(username), new BaseObserver<List<SearchUserBean>>() {
            @Override
            protected void onSuccess(List<SearchUserBean> searchUserBeans) {
                getView().searchUserSuccess(searchUserBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure is reported as a null list through the success callback, so the view
                // must treat null as no result and not as an empty list.
                getView().searchUserSuccess(null);
            }
        });
    }

    @Override
    public void transferRobot(String to_user_id, int robot_id, String user_pass) {
        getView().showLoading();
        // The receiver id, robot id and password are passed straight to the service; on error only
        // loading is hidden and transferRobotSuccess is not called.
        addSubscribe(create(CommunityService.class).transferRobot(to_user_id, robot_id, user_pass), new BaseObserver<TransferSuccessBean>() {
            @Override
            protected void onSuccess(TransferSuccessBean transferSuccessBean) {
                getView().hideLoading();
                getView().transferRobotSuccess(transferSuccessBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

}
