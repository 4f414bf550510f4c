/*
 * Fetches one page of income records of a given type, always asking for 20 rows per page. The page
 * goes to the view only while it is attached. On failure the base observer handles the error
 * first, then getUserIncomeFail is called on the view.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.ProfitInfo;
import com.teldebex.library_user.contract.ProfitContract;

import java.util.List;

public class ProfitPresenter extends BasePresenter<ProfitContract.View> implements ProfitContract.Presenter {
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getUserIncomeInfo(int type, int pageIndex) {
        // The page size is fixed here, while type and pageIndex are forwarded unchanged.
        addSubscribe(apiService.getUserIncomeList(type, pageIndex, 20), new BaseObserver<List<ProfitInfo>>(getView()) {
            @Override
            protected void onSuccess(List<ProfitInfo> infos) {
                if (isViewAttached()) {
                    getView().getUserIncomeInfo(infos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getUserIncomeFail();
            }
        });
    }
}
