/*
 * Contract for a group details screen in which the presenter loads details, disbands the group or
 * releases a node by group id, and the view receives a CommunityDetailsBean or each action's
 * Object result.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.CommunityDetailsBean;

public interface CommunityDetailsContract {
    interface View extends IView {
        void getGroupInfo(CommunityDetailsBean communityDetailsBean);
        void disbandSuccess(Object result);
        void releaseNodeSuccess(Object result);

    }

    interface Presenter {

        void getGroupInfo(String groupId);
        void disbandGroup(String group_id);
        void releaseNode(String group_id);

    }
}
