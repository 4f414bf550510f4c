/*
 * Loads the list of payment methods from the user-center service and hands it to the view. Locking
 * a method does not update the view directly. On success it reloads the whole list, so the view
 * sees the new state through getPayWaySuccess.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.PayWayListInfo;
import com.teldebex.library_user.contract.PayWayContract;

import java.util.List;

public class PayWayPresenter extends BasePresenter<PayWayContract.View> implements PayWayContract.Presenter {
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getPayWayInfo() {
        addSubscribe(apiService.getPaymentCash(), new BaseObserver<List<PayWayListInfo>>(getView()) {
            @Override
            protected void onSuccess(List<PayWayListInfo> infos) {
                getView().getPayWaySuccess(infos);
            }
        });
    }

    @Override
    public void lockPayWay(int payId) {
        // The server's reply text is ignored; only success triggers the reload.
        addSubscribe(apiService.lockPayWayAPI(payId), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String result) {
                getPayWayInfo();
            }
        });
    }
}
