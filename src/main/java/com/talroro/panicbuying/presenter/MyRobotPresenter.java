/*
 * Requests getMyRobots with page and limit strings and shows loading until the request ends. A
 * success is forwarded only while the view is still attached.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.RobotBean;
import com.talroro.panicbuying.contract.MyRobotContract;

import java.util.List;

public class MyRobotPresenter extends BasePresenter<MyRobotContract.View> implements MyRobotContract.Presenter {

    @Override
    public void getMyRobots(String page, String limit) {
        getView().showLoading();
        // This is the only presenter here that passes the view into BaseObserver's constructor.
        addSubscribe(create(PaincBuyingService.class).getMyRobots(page,limit), new BaseObserver<List<RobotBean>>(getView()) {
            @Override
            protected void onSuccess(List<RobotBean> result) {
                // If the view detached in the meantime, the list is dropped and hideLoading is
                // skipped as well.
                if (isViewAttached()){
                    getView().hideLoading();
                    getView().getMyRobotsSuccess(result);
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
