/*
 * Pairs the update check, which takes the current version string, with the callback that receives
 * the returned UpdateInfo.
 */
package com.teldebex.app.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.app.bean.UpdateInfo;

public interface MainContract {
    interface Presenter {
        void updateApp(String version);
    }

    interface View extends IView {
        void getUpdateAppInfoSuccess(UpdateInfo info);
    }
}
