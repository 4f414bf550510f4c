/*
 * Pairs getInviteCode with getInviteCodeSuccess, which receives the InviteCodeInfo holding the
 * code and QR string; this contract declares no failure callback of its own.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.InviteCodeInfo;

public interface InviteContract {
    interface View extends IView {
        /**
         * 获取邀请码信息
         *
         * @param inviteCodeInfo
         */
        void getInviteCodeSuccess(InviteCodeInfo inviteCodeInfo);
    }

    interface Presenter {
        /**
         * 获取用户邀请码
         */
        void getInviteCode();
    }
}
