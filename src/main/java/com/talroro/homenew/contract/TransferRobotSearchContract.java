/*
 * Contract for transferring a robot, in which searchUser finds users by name and transferRobot
 * takes the target user id, an int robot id and the pay password, the three fields
 * CommunityService.transferRobot posts. The view receives the SearchUserBean list and, for a
 * transfer, a TransferSuccessBean.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.SearchUserBean;
import com.talroro.homenew.bean.TransferSuccessBean;

import java.util.List;

public interface TransferRobotSearchContract {
    interface View extends IView {
        void searchUserSuccess(List<SearchUserBean> searchUserBeanList);

        void transferRobotSuccess(TransferSuccessBean transferSuccessBean);
    }

    interface Presenter {
        void searchUser(String username);

        void transferRobot(String user_id, int robot_id, String pay_password);
    }
}
