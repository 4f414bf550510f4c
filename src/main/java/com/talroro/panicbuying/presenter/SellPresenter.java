/*
 * Supports selling a robot: getQuotes and getPoundage fetch data for the view, and sellRobot
 * submits the robot id, price and poundage. Each method shows loading. On success it hides loading
 * and calls the matching view callback; on failure it runs BaseObserver's error handling before
 * hiding loading. The presenter keeps no state between calls, so poundage returned by getPoundage
 * reaches sellRobot only if the view passes it back in.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.GetPoundageSuccessBean;
import com.talroro.panicbuying.bean.QuotesBean;
import com.talroro.panicbuying.bean.SellRobotSuccessBean;
import com.talroro.panicbuying.contract.SellContract;

public class SellPresenter extends BasePresenter<SellContract.View> implements SellContract.Presenter {
    @Override
    public void sellRobot(String robot_id, String robot_price, String poundage) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).sellRobot(robot_id, robot_price, poundage), new BaseObserver<SellRobotSuccessBean>() {
            @Override
            protected void onSuccess(SellRobotSuccessBean sellRobotSuccessBean) {
                getView().hideLoading();
                getView().sellRobotSuccess(sellRobotSuccessBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void getQuotes() {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getQuotes(), new BaseObserver<QuotesBean>() {
            @Override
            protected void onSuccess(QuotesBean quotesBean) {
                getView().hideLoading();
                getView().getQuotesSuccess(quotesBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void getPoundage(String price) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getPoundage(price), new BaseObserver<GetPoundageSuccessBean>() {
            @Override
            protected void onSuccess(GetPoundageSuccessBean getPoundageSuccessBean) {
                getView().hideLoading();
                getView().getPoundageSuccess(getPoundageSuccessBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }
}
