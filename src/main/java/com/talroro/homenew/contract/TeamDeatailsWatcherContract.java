/*
 * Contract for team details offering load, disband, logo upload and quit, all keyed by a String
 * group id, with the view receiving a CommunityDetailsBean or each action's Object result. It
 * matches CommunityDetailsWatcherContract except that loading is named getGroupDetails here.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.CommunityDetailsBean;

public interface TeamDeatailsWatcherContract {
    interface View extends IView {

        void getGroupDetailsSuccess(CommunityDetailsBean communityDetails);

        void disbandSuccess(Object result);
        void uploadTeamLogoSuccess(Object result);
        void quitGroupSuccess(Object result);

    }

    interface Presenter {

        void getGroupDetails(String groupId);
        //         解散社区
        void disbandGroup(String group_id);

        void uploadTeamLogo(String group_id,String path);
        void quitGroup(String group_id);

    }
}
