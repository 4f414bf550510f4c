/*
 * Has the same shape as MyCommunityContract under other names, loading team info by String group
 * id into a MyTeamInfoBean.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.MyTeamInfoBean;

public interface MyTeamConstract {
    interface View extends IView {

        void getTeamInfoSuccess(MyTeamInfoBean myTeamInfoBean);
    }

    interface Presenter {

        void getTeamInfo(String group_id);
    }
}
