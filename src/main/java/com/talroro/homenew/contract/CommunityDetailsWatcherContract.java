/*
 * Contract for loading, disbanding, logo upload and quitting, all keyed by a String group id, with
 * one view callback per action taking a CommunityDetailsBean or an Object. It matches
 * TeamDeatailsWatcherContract member for member, except that loading is named getCommunityDetails
 * here.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.CommunityDetailsBean;

public interface CommunityDetailsWatcherContract {
    interface View extends IView {


        void getCommunityDetailsSuccess(CommunityDetailsBean communityDetailsBean);



        void disbandSuccess(Object result);
        void uploadTeamLogoSuccess(Object result);
        void quitGroupSuccess(Object result);

    }

    interface Presenter {

        void getCommunityDetails(String groupId);
        //         解散社区
        void disbandGroup(String group_id);

        void uploadTeamLogo(String group_id,String path);
        void quitGroup(String group_id);

    }
}
