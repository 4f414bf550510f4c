/*
 * Loads a group's details by String id into a CommunityDetailsBean, the type that both
 * getCommunityInfo and getGroupDetails in CommunityService return.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.CommunityDetailsBean;

public interface MyTeamDetailsContract {
    interface View extends IView {
        void getGroupDetailsSuccess(CommunityDetailsBean groupDetails);
    }

    interface Presenter {

        void getGroupDetails(String groupId);
    }
}
