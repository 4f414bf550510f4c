/*
 * Fetches one page of a group's member list and passes it to the view, wrapped in showLoading and
 * hideLoading.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.MemberListInfo;
import com.talroro.homenew.contract.MemberListContract;

import java.util.List;

public class MemberListPresenter extends BasePresenter<MemberListContract.View> implements MemberListContract.Presenter {
    private final CommunityService apiService = create(CommunityService.class);

    @Override
    public void getMemberListInfo(int groupId, int page, int rows, int sortBy) {
        getView().showLoading();
        // All four arguments, including the page size rows and sortBy, go to the service
        // unchanged; this presenter keeps no paging state, so the caller tracks which page comes
        // next.
        addSubscribe(apiService.getMemberListInfo(groupId, page, rows, sortBy), new BaseObserver<List<MemberListInfo>>() {
            @Override
            protected void onSuccess(List<MemberListInfo> data) {
                getView().hideLoading();
                getView().getMemberListInfoSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }
}
