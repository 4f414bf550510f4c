/*
 * Loads group lists for the home screen through one CommunityService instance created with the
 * presenter. getGroupList asks by type alone, and getAllGroupList asks by type and page. Both show
 * loading, deliver the list to getGroupListSuccess and then hide loading. Only the paged call also
 * reports failure to the view, by calling getAllGroupListFail after loading is hidden.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.GroupInfo;
import com.talroro.homenew.contract.HomeNewContract;

import java.util.List;

public class HomeNewPresenter extends BasePresenter<HomeNewContract.View> implements HomeNewContract.Presenter {
    /**
     * The service is created once for each presenter and shared by both methods, instead of
     * calling create on every request.
     */
    private final CommunityService apiService = create(CommunityService.class);

    @Override
    public void getGroupList(int type) {

        getView().showLoading();
        addSubscribe(apiService.getGroupListInfo(type), new BaseObserver<List<GroupInfo>>(){

            @Override
            protected void onSuccess(List<GroupInfo> data) {
                // The list is delivered before loading is hidden, the reverse of the order in most
                // presenters here.
                getView().getGroupListSuccess(data);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void getAllGroupList(int type,int page) {

        getView().showLoading();
        // Pages hold a fixed 20 rows. Results come back through the same getGroupListSuccess as
        // getGroupList.
        addSubscribe(apiService.getGroupListInfo(type,page,20), new BaseObserver<List<GroupInfo>>(){

            @Override
            protected void onSuccess(List<GroupInfo> data) {
                getView().getGroupListSuccess(data);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
                getView().getAllGroupListFail();
            }
        });
    }
}
