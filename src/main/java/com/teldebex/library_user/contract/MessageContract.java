/*
 * Pairs getUnRenderMsg with unRenderMsg, which receives the UnRenderMsgInfo from the service's
 * getUnRendMessage (GET api/v1/msg/list); no failure callback is declared.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.UnRenderMsgInfo;

public interface MessageContract {
    interface View extends IView {
        /**
         * 获取未阅读消息详情
         *
         * @param unRenderMsgInfo
         */
        void unRenderMsg(UnRenderMsgInfo unRenderMsgInfo);
    }


    interface Presenter {
        /**
         * 获取未读消息
         */
        void getUnRenderMsg();
    }
}
