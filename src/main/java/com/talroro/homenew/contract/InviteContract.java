/*
 * Fetches a group's invite code by int id and delivers it to the view as InviteCodeInfo.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.InviteCodeInfo;

public interface InviteContract {
    interface View extends IView {
        void getInviteCodeSuccess(InviteCodeInfo inviteCodeInfo);
    }

    interface Presenter {
        void getInviteCode(int groupId);
    }
}
