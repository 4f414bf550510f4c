/*
 * Contract for creating a team, where the presenter takes the four values
 * CommunityService.insertGroup posts and the view receives the resulting GroupIdBean.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.GroupIdBean;

public interface CreateTeamContract {
    interface View extends IView {
        void createTeamSuccess(GroupIdBean groupIdBean);
    }

    interface Presenter {
        void createTeam(String robotId, String nickname, String avatarPath, String introduction);
    }
}
