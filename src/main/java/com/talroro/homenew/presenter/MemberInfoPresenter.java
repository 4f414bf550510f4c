/*
 * Loads one member's details and removes a member from a group, both through a CommunityService
 * created with the presenter. Each call shows loading. On success it hides loading before the view
 * callback; on error it runs the base handling before hiding loading.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.ToastUtils;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.bean.MemberInfo;
import com.talroro.homenew.contract.MemberInfoContract;

import java.util.List;

public class MemberInfoPresenter extends BasePresenter<MemberInfoContract.View> implements MemberInfoContract.Presenter {
    private final CommunityService apiService = create(CommunityService.class);

    @Override
    public void getMemberInfo(int memberId) {
        getView().showLoading();
        addSubscribe(apiService.getMemberInfo(memberId), new BaseObserver<MemberInfo>() {
            @Override
            protected void onSuccess(MemberInfo data) {
                getView().hideLoading();
                getView().getMemberInfoSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });

    }

    @Override
    public void quitGroup(int robotId) {
        getView().showLoading();
        // The request is built from the robotId argument, and the list of strings it returns is
        // not read.
        addSubscribe(apiService.quitGroup(robotId), new BaseObserver<List<String>>() {
            @Override
            protected void onSuccess(List<String> data) {
                getView().hideLoading();
                // A short toast reporting the removal is shown before the view is told, so
                // quitGroupSuccess receives no data.
                ToastUtils.showShort("移除成功");
                getView().quitGroupSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().hideLoading();
            }
        });

    }
}
