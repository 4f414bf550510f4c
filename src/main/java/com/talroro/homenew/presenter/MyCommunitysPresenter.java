/*
 * Fetches a team's info by group id through getTeamInfo and passes the MyTeamInfoBean to
 * getGroupDetailsSuccess.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.MyTeamInfoBean;
import com.talroro.homenew.contract.MyCommunityContract;

public class MyCommunitysPresenter extends BasePresenter<MyCommunityContract.View> implements MyCommunityContract.Presenter {
    @Override
    public void getGroupDetails(String groupId) {
        // No loading is shown and onError is not overridden, so no code in this class passes a
        // failure to the view.
        addSubscribe(create(CommunityService.class).getTeamInfo(groupId), new BaseObserver<MyTeamInfoBean>() {
            @Override
            protected void onSuccess(MyTeamInfoBean data) {
                getView().getGroupDetailsSuccess(data);
            }
        });
    }
}
