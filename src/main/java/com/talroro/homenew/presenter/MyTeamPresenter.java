/*
 * Fetches team info by group id and hands it to getTeamInfoSuccess, using the same getTeamInfo
 * endpoint as MyCommunitysPresenter.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.MyTeamInfoBean;
import com.talroro.homenew.contract.MyTeamConstract;

public class MyTeamPresenter extends BasePresenter<MyTeamConstract.View> implements MyTeamConstract.Presenter {
    @Override
    public void getTeamInfo(String groupId) {
        addSubscribe(create(CommunityService.class).getTeamInfo(groupId), new BaseObserver<MyTeamInfoBean>() {
            @Override
            protected void onSuccess(MyTeamInfoBean data) {
                // The result is passed on only when isViewAttached returns true; otherwise it is
                // dropped.
                if (isViewAttached()) {
                    getView().getTeamInfoSuccess(data);
                }
            }
        });
    }
}
