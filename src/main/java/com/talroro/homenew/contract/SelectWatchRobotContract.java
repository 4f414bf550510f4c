/*
 * Contract for picking a robot and joining or upgrading a group. Its four presenter calls take the
 * same arguments as CommunityService.applyJoinGroup, getWatchRobots, upgradeGroup and
 * selectRobotJoinGroup. The view has success callbacks for three of them, and upgradeGroup has
 * none.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.GroupInfoBean;
import com.talroro.homenew.bean.RobotBean;
import com.talroro.homenew.bean.ShareJoinSuccessBean;

import java.util.List;

public interface SelectWatchRobotContract {
    interface View extends IView {
        void getWatchRobotsSuccess(List<RobotBean> robotBeans);

        void applyJoinGroupSuccess(GroupInfoBean data);


        void watchRobotJoinGroupSuccess(ShareJoinSuccessBean shareJoinSuccessBean);
    }

    interface Presenter {
        void applyJoinGroup(String group_id, String robot_id);

        void getWatchRobots(int page, int rows, int isCreateGroup);

        void upgradeGroup(String group_id, String password, String qualification, String credentials);

        void selectRobotJoinGroup(String pid, String robot_id);
    }
}
