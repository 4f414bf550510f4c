/*
 * Fetches one page of robotsMyInvited results for a robot. The loading indicator stays up until
 * the reply or the error arrives, and the request's third argument is fixed.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.FirstLevelRobotBean;
import com.talroro.panicbuying.contract.FirstLevelRobotContract;

public class FirstLevelRobotPresenter extends BasePresenter<FirstLevelRobotContract.View> implements FirstLevelRobotContract.Presenter {


    @Override
    public void robotsMyInvited(int robotId, int page) {
        getView().showLoading();
        // The third argument is always 20, so page 3 is sent as robotsMyInvited(robotId, 3, 20).
        addSubscribe(create(PaincBuyingService.class).robotsMyInvited(robotId,page,20),new BaseObserver<FirstLevelRobotBean>(){
            @Override
            protected void onSuccess(FirstLevelRobotBean result) {
                getView().hideLoading();
                getView().robotsMyInvitedSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
