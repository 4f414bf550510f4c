/*
 * getMyRobots sends page and limit as strings, and the RobotBean list comes back through
 * getMyRobotsSuccess.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.RobotBean;

import java.util.List;

public interface MyRobotContract {

    interface View extends IView {
        void getMyRobotsSuccess(List<RobotBean> userRobots);
    }

    interface Presenter {
        void getMyRobots(String page,String limit);
    }

}
