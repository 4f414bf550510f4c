/*
 * Pairs the calls for the user's own containers with their view callbacks. The paged list reports
 * success or failure, and the detail call, keyed by order id, reports one entry.
 */
package com.teldebex.app.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.app.bean.MyContainerInfo;

import java.util.List;

public interface MyContainerContract {

    interface Presenter {
        void getMyContainerListInfo(int page);

        void getMyContainerDetail(int orderId);
    }

    interface View extends IView {
        void getMyContainerListSuccess(List<MyContainerInfo> list);

        void getMyContainerListFail();

        void getMyContainerDetailSuccess(MyContainerInfo myContainerInfo);

    }
}
