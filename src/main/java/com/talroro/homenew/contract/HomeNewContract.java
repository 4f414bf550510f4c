/*
 * Group list contract in which getGroupList asks by type alone and getAllGroupList by type and
 * page, mirroring the two getGroupListInfo overloads. Only the paged request has a failure
 * callback.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.GroupInfo;

import java.util.List;

public interface HomeNewContract {
    interface View extends IView {

        void getGroupListSuccess(List<GroupInfo> groupList);

        void getAllGroupListFail();
    }

    interface Presenter {
        void getGroupList(int type);

        void getAllGroupList(int type, int page);
    }
}
