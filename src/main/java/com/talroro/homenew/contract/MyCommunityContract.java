/*
 * Loads a group by String id and hands the view a MyTeamInfoBean, which is the return type of
 * CommunityService.getTeamInfo, not of its getGroupDetails.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.MyTeamInfoBean;

public interface MyCommunityContract {
    interface View extends IView {
        void getGroupDetailsSuccess(MyTeamInfoBean myTeamInfoBean);
    }

    interface Presenter {
        void getGroupDetails(String group_id);
    }
}
