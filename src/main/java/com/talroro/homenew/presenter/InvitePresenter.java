/*
 * Fetches an invite code for a numeric group id and passes the InviteCodeInfo to the view.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.InviteCodeInfo;
import com.talroro.homenew.contract.InviteContract;

public class InvitePresenter extends BasePresenter<InviteContract.View> implements InviteContract.Presenter {
    private final CommunityService apiService = create(CommunityService.class);

    @Override
    public void getInviteCode(int groupId) {
        // The view is given to the BaseObserver constructor. No loading is shown and onError is
        // not overridden, so failures are left to the base observer.
        addSubscribe(apiService.getInviteCode(groupId), new BaseObserver<InviteCodeInfo>(getView()) {
            @Override
            protected void onSuccess(InviteCodeInfo data) {
                getView().getInviteCodeSuccess(data);
            }
        });

    }
}
