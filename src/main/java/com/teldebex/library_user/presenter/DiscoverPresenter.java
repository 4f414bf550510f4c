/*
 * Fetches the discover data in one request and hands the DiscoverInfo result straight to the view,
 * with no attachment check and no onError override of its own.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.DiscoverInfo;
import com.teldebex.library_user.contract.DiscoverContract;

public class DiscoverPresenter extends BasePresenter<DiscoverContract.View>
        implements DiscoverContract.Presenter{

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getFindData() {
        addSubscribe(apiService.getFindData(), new BaseObserver<DiscoverInfo>(getView()) {
            @Override
            protected void onSuccess(DiscoverInfo info) {
                getView().getFindDataSuccess(info);
            }
        });
    }
}
