/*
 * Loads system messages a page at a time, 20 per page, and gives the list to the view, or reports
 * the failure through getMessageFail.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.SystemMessageInfo;
import com.teldebex.library_user.contract.MessageSystemContract;

import java.util.List;

public class MessageSystemPresenter extends BasePresenter<MessageSystemContract.View>
        implements MessageSystemContract.Presenter{

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getMessageSystemInfo(int page) {
        // The page size is fixed at 20, and the caller moves to the next page number to get the
        // next block of 20.
        addSubscribe(apiService.getSystemMessage(page, 20), new BaseObserver<List<SystemMessageInfo>>(getView()) {
            @Override
            protected void onSuccess(List<SystemMessageInfo> systemMessageInfos) {
                if(isViewAttached()){
                    getView().getMessageSystemSuccess(systemMessageInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getMessageFail();
            }
        });
    }
}
