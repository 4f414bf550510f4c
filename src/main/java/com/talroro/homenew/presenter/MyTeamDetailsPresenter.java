/*
 * Loads group details through getGroupDetails and forwards the CommunityDetailsBean to the view,
 * with no loading indicator.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.MyTeamDetailsContract;

public class MyTeamDetailsPresenter extends BasePresenter<MyTeamDetailsContract.View> implements MyTeamDetailsContract.Presenter {
    @Override
    public void getGroupDetails(String groupId) {
        addSubscribe(create(CommunityService.class).getGroupDetails(groupId), new BaseObserver<CommunityDetailsBean>() {
            @Override
            protected void onSuccess(CommunityDetailsBean data) {
                getView().getGroupDetailsSuccess(data);
            }

            // This override only delegates to the base handling, so errors behave as if onError
            // were not overridden at all.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
