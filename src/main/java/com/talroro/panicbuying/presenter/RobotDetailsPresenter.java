/*
 * Fetches a robot's details, submits an energy request for a robot with a payment password, and
 * reads the current energy data, passing each reply to the RobotDetailsContract view. Every call
 * shows loading first. On success the observer hides loading and then delivers the bean. On
 * failure it runs the base handling before hiding loading. Only getRobot checks isViewAttached
 * before updating the view on success.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.EnergyBean;
import com.talroro.panicbuying.bean.GetEnergyBean;
import com.talroro.panicbuying.bean.RobotDetailsBean;
import com.talroro.panicbuying.contract.RobotDetailsContract;

public class RobotDetailsPresenter extends BasePresenter<RobotDetailsContract.View> implements RobotDetailsContract.Presenter {
    @Override
    public void getRobot(String id) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getRobot(id), new BaseObserver<RobotDetailsBean>() {
            @Override
            protected void onSuccess(RobotDetailsBean robotDetailsBean) {
                // A reply that lands after the view detaches is ignored, so neither hideLoading
                // nor getRobotSuccess is called.
                if (isViewAttached()) {
                    getView().hideLoading();
                    getView().getRobotSuccess(robotDetailsBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void energy(String robot_id, String pay_password) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).energyNum(robot_id, pay_password), new BaseObserver<EnergyBean>() {
            @Override
            protected void onSuccess(EnergyBean energyBean) {
                getView().hideLoading();
                getView().energySuccess(energyBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void getEnergy() {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).getEnergy(), new BaseObserver<GetEnergyBean>() {
            @Override
            protected void onSuccess(GetEnergyBean getEnergyBean) {
                getView().hideLoading();
                getView().getEnergySuccess(getEnergyBean);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }
}
