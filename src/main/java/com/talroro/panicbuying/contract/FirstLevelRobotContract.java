/*
 * robotsMyInvited requests one page for a robot id and returns the FirstLevelRobotBean through
 * robotsMyInvitedSuccess.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.FirstLevelRobotBean;

public interface FirstLevelRobotContract {

    interface View extends IView {

        void robotsMyInvitedSuccess(FirstLevelRobotBean data);
    }

    interface Presenter {
        void robotsMyInvited(int robotId, int page);
    }

}
