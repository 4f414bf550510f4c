/*
 * Sends a robot's new nickname to editNickname and, if the view is still attached when the reply
 * comes, passes the untyped result to nicknameSuccess.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.contract.SetRobotNameContract;

public class SetRobotNamePresenter extends BasePresenter<SetRobotNameContract.View> implements SetRobotNameContract.Presenter {
    @Override
    public void editNickname(String robot_id, String nickname) {
        addSubscribe(create(PaincBuyingService.class).editNickname(robot_id, nickname), new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (isViewAttached()) {
                    getView().nicknameSuccess(result);
                }
            }
        });
    }
}
