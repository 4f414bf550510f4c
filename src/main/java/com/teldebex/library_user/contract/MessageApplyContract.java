/*
 * Serves both invite and purchase message lists through one view. getMessageApplyInfo and
 * getMessageBuyInfo each take a page, and the view's only list callbacks are
 * getMessageApplySuccess and getMessageFail, which works because both service endpoints return
 * ApplyMessageInfo lists. dealApply is answered by dealApplyCallBack.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.ApplyMessageInfo;

import java.util.List;

public interface MessageApplyContract {
    interface View extends IView {
        /**
         * 获取 邀请消息 回调
         *
         * @param applyMessageList
         */
        void getMessageApplySuccess(List<ApplyMessageInfo> applyMessageList);

        void getMessageFail();

        void dealApplyCallBack();
    }


    interface Presenter {
        /**
         * 获取通知消息
          */
        void getMessageApplyInfo(int page);

        /**
         * 获取购买消息
         */
        void getMessageBuyInfo(int page);

        /**
         * 处理申请
         * @param applyId
         * @param status
         */
        void dealApply(int applyId, int status);
    }
}
