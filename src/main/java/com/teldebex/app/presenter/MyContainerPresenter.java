/*
 * Loads the user's own containers. The paged list asks for twenty entries per page, and the detail
 * request by order id keeps only the first entry of the returned list. Each method creates the API
 * service, subscribes through addSubscribe and answers the view from the observer's callbacks.
 * Successful results reach the view only while it is attached.
 */
package com.teldebex.app.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.app.apiservice.ContainerApiService;
import com.teldebex.app.bean.MyContainerInfo;
import com.teldebex.app.contract.MyContainerContract;

import io.reactivex.Observable;

import java.util.List;

public class MyContainerPresenter extends BasePresenter<MyContainerContract.View> implements MyContainerContract.Presenter {
    @Override
    public void getMyContainerListInfo(int page) {
        ContainerApiService apiService = create(ContainerApiService.class);
        // The limit of 20 is fixed here, and only the page comes from the caller.
        Observable<List<MyContainerInfo>> observable = apiService.getMyContainerList(page, 20);
        addSubscribe(observable, new BaseObserver<List<MyContainerInfo>>(getView()) {
            @Override
            protected void onSuccess(List<MyContainerInfo> list) {
                if (isViewAttached()) {
                    getView().getMyContainerListSuccess(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, and then the view is told the list failed.
                super.onError(e);
                getView().getMyContainerListFail();
            }
        });
    }

    @Override
    public void getMyContainerDetail(int orderId) {
        ContainerApiService apiService = create(ContainerApiService.class);
        Observable<List<MyContainerInfo>> observable = apiService.getMyContainerDetail(orderId);
        addSubscribe(observable, new BaseObserver<List<MyContainerInfo>>(getView()) {
            @Override
            protected void onSuccess(List<MyContainerInfo> list) {
                // A null or empty list means the view gets no detail callback.
                if (isViewAttached() && list != null && list.size() > 0) {
                    getView().getMyContainerDetailSuccess(list.get(0));
                }
            }
        });
    }
}
