/*
 * Loads one page of a group's announcements and hands the list of AnnouncementBean to the view.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.AnnouncementBean;
import com.talroro.homenew.contract.TeamAnnouncementContract;

import java.util.List;

public class TeamAnnouncementPresenter extends BasePresenter<TeamAnnouncementContract.View> implements TeamAnnouncementContract.Presenter {

    @Override
    public void getAnnouncements(int page, int rows, String groupId) {
        // The arguments are forwarded in page, rows, groupId order, matching the order
        // getGroupAdvList takes them.
        getView().showLoading();
        // Loading is hidden on success and error alike.
        addSubscribe(create(CommunityService.class).getGroupAdvList(page, rows, groupId), new BaseObserver<List<AnnouncementBean>>() {
            @Override
            protected void onSuccess(List<AnnouncementBean> data) {
                // On success, loading is hidden before the view callback; on error, it is hidden
                // after the base handling.
                getView().hideLoading();
                getView().getAnnouncementsSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
