package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.EnergyBean;
import com.talroro.panicbuying.bean.GetEnergyBean;
import com.talroro.panicbuying.bean.RobotDetailsBean;

public interface RobotDetailsContract {

    interface View extends IView {
        void getRobotSuccess(RobotDetailsBean result);
        void energySuccess(EnergyBean result);
        void getEnergySuccess(GetEnergyBean data);
    }

    interface Presenter {
        void getRobot(String id);
        /**
         * Robot id and pay password are strings; the reply arrives through energySuccess, not
         * getEnergySuccess.
         */
        void energy(String id,String payPassword);
        void getEnergy();
    }

}
