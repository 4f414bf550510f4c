/*
 * Fetches the UnRenderMsgInfo summary in a single call and gives it to the view's unRenderMsg
 * callback while the view is attached. No paging is involved, and there is no onError override.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.UnRenderMsgInfo;
import com.teldebex.library_user.contract.MessageContract;

public class MessagePresenter extends BasePresenter<MessageContract.View>
        implements MessageContract.Presenter {

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getUnRenderMsg() {
        addSubscribe(apiService.getUnRendMessage(),new BaseObserver<UnRenderMsgInfo>(getView()) {
            @Override
            protected void onSuccess(UnRenderMsgInfo unRenderMsgInfo) {
                if(isViewAttached()){
                    getView().unRenderMsg(unRenderMsgInfo);
                }
            }
        });
    }
}
