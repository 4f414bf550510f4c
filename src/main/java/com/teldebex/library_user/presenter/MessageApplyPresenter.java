/*
 * Loads paged application and purchase messages, 20 per page, and applies a decision to one
 * application. Both list methods return ApplyMessageInfo lists and report through the same
 * getMessageApplySuccess callback, so the view receives both kinds of message through one path.
 * Every failure goes to getMessageFail, including a failed decision.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.ApplyMessageInfo;
import com.teldebex.library_user.contract.MessageApplyContract;

import java.util.List;

public class MessageApplyPresenter extends BasePresenter<MessageApplyContract.View>
        implements MessageApplyContract.Presenter{

    private final UserCenterApiService apiService = create(UserCenterApiService.class);


    @Override
    public void getMessageApplyInfo(int page) {
        addSubscribe(apiService.getApplyMessage(page, 20), new BaseObserver<List<ApplyMessageInfo>>(getView()) {
            @Override
            protected void onSuccess(List<ApplyMessageInfo> applyMessageInfos) {
                if(isViewAttached()){
                    getView().getMessageApplySuccess(applyMessageInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getMessageFail();
            }
        });

    }
    
    @Override
    public void getMessageBuyInfo(int page) {
        // Handled the same way as getMessageApplyInfo but sent to the purchase-message endpoint,
        // so page 1 asks for the first 20.
        addSubscribe(apiService.getBuyMessage(page,20), new BaseObserver<List<ApplyMessageInfo>>(getView()) {
            @Override
            protected void onSuccess(List<ApplyMessageInfo> applyMessageInfos) {
                if(isViewAttached()){
                    getView().getMessageApplySuccess(applyMessageInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getMessageFail();
            }
        });
    }

    /**
     * applyId and status are passed to the server as given. On success the view is only notified,
     * and this presenter does not reload any list.
     */
    @Override
    public void dealApply(int applyId, int status) {
        addSubscribe(apiService.dealApply(applyId,status), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if(isViewAttached()){
                    getView().dealApplyCallBack();
                }
            }

            // Uses the list failure callback, so the view sees a failed decision the same way as a
            // failed page load.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getMessageFail();
            }
        });
    }
}
