/*
 * Pairs the no-argument getFindData request with getFindDataSuccess, which receives a
 * DiscoverInfo; this contract declares no failure callback.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.DiscoverInfo;

public interface DiscoverContract {
    interface View extends IView {
        /**
         * 获取发现页数据
         *
         * @param discoverInfo
         */
        void getFindDataSuccess(DiscoverInfo discoverInfo);
    }


    interface Presenter {
        /**
         * 获取发现页数据
         */
        void getFindData();
    }
}
