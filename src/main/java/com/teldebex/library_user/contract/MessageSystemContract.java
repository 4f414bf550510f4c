/*
 * Pages through system messages. getMessageSystemInfo takes only a page number, leaving the limit
 * that getSystemMessage requires to the implementation, and results come back as a
 * SystemMessageInfo list or getMessageFail.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.SystemMessageInfo;

import java.util.List;

public interface MessageSystemContract {
    interface View extends IView {
        /**
         * 获取 系统消息 回调
         *
         * @param systemMessageList
         */
        void getMessageSystemSuccess(List<SystemMessageInfo> systemMessageList);
        void getMessageFail();
    }


    interface Presenter {
        /**
         * 获取系统消息
         */
        void getMessageSystemInfo(int page);

    }
}
