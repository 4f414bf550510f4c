/*
 * Requests the current user's invite code and passes the InviteCodeInfo result to the view, with
 * no attachment check and no onError override of its own.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.InviteCodeInfo;
import com.teldebex.library_user.contract.InviteContract;

public class InvitePresenter extends BasePresenter<InviteContract.View>
        implements InviteContract.Presenter{

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getInviteCode() {
        addSubscribe(apiService.getInviteCode(), new BaseObserver<InviteCodeInfo>(getView()) {
            @Override
            protected void onSuccess(InviteCodeInfo inviteCodeInfo) {
                getView().getInviteCodeSuccess(inviteCodeInfo);
            }
        });
    }
}
