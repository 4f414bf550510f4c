/*
 * Loads one page of balance records, 20 per page, and passes the list to the view, or tells the
 * view that the load failed.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.BalanceDetailInfo;
import com.teldebex.library_user.contract.BalanceDetailContract;

import java.util.List;

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailContract.View>
        implements BalanceDetailContract.Presenter {

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getBalanceDetail(int page) {
        // The caller picks the page number and the size stays fixed at 20, so page 3 asks the
        // server for its third block of 20 records.
        addSubscribe(apiService.getBalanceDetailList(page,20), new BaseObserver<List<BalanceDetailInfo>>(getView()) {
            @Override
            protected void onSuccess(List<BalanceDetailInfo> balanceDetailInfos) {
                // Delivery is skipped when the view has been detached before the response arrives.
                if(isViewAttached()){
                    getView().getBalanceDetailInfo(balanceDetailInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getBalanceDetailFail();
            }
        });
    }
}
