/*
 * editNickname renames a robot by id, and the untyped reply arrives through nicknameSuccess.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;

public interface SetRobotNameContract {

    interface View extends IView {
        void nicknameSuccess(Object result);
    }

    interface Presenter {
        void editNickname(String robot_id,String name);
    }

}
