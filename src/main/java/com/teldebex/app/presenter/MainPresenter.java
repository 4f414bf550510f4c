/*
 * Checks for an app update. It shows the loading indicator, asks the version endpoint with the app
 * name "android" and the given version, and on success hides the indicator and passes the
 * UpdateInfo to the view as received.
 */
package com.teldebex.app.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.app.apiservice.HomeApiService;
import com.teldebex.app.bean.UpdateInfo;
import com.teldebex.app.contract.MainContract;

import io.reactivex.Observable;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Override
    public void updateApp(String version) {
        // showLoading runs before the request is built, so the indicator is already up while the
        // call is in flight.
        getView().showLoading();
        HomeApiService apiService = create(HomeApiService.class);
        // The app name is fixed as "android", and only the version comes from the caller.
        Observable<UpdateInfo> observable = apiService.getUpdateInfo("android", version);
        addSubscribe(observable, new BaseObserver<UpdateInfo>(getView()) {
            @Override
            protected void onSuccess(UpdateInfo appVersion) {
                getView().hideLoading();
                getView().getUpdateAppInfoSuccess(appVersion);
            }
        });
    }
}
