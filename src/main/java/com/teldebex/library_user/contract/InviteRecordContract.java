/*
 * Pairs invite-record paging requests with either an InviteRecordInfo list or getInviteRecordFail,
 * which carries no error detail.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.InviteRecordInfo;

import java.util.List;

public interface InviteRecordContract {
    interface View extends IView {
        /**
         * 成功获取 邀请记录
         *
         * @param inviteRecordList
         */
        void getInviteRecordListSuccess(List<InviteRecordInfo> inviteRecordList);

        void getInviteRecordFail();
    }

    /**
     * The two overloads share one name: one takes only a page, while the other also takes a
     * userId, matching the user_id query of the service's getInviteRecordList.
     */
    interface Presenter {
        /**
         * 获取用户邀请记录列表
         *
         * @param page
         */
        void getInviteRecordList(int page);

        /**
         * 查看该用户 邀请记录
         * @param userId
         * @param page
         */
        void getInviteRecordList(int userId,int page);
    }
}
