/*
 * Contract for a paged, sorted member list whose four int arguments match
 * CommunityService.getMemberListInfo, and whose view gets either the list or a bare failure
 * signal.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.MemberListInfo;

import java.util.List;

public interface MemberListContract {
    interface View extends IView {
        void getMemberListInfoSuccess(List<MemberListInfo> memberList);

        void getMemberListFail();
    }

    interface Presenter {
        void getMemberListInfo(int groupId, int page, int rows, int sortBy);
    }
}
