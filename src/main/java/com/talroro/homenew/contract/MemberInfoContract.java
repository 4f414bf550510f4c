/*
 * Loads one member, or removes it from its group, by int robot id. quitGroupSuccess carries no
 * value, although the service's quitGroup returns a List<String> body.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.MemberInfo;

public interface MemberInfoContract {
    interface View extends IView {
        void getMemberInfoSuccess(MemberInfo robot);

        void quitGroupSuccess();
    }

    interface Presenter {
        void getMemberInfo(int robotId);

        void quitGroup(int robotId);
    }
}
