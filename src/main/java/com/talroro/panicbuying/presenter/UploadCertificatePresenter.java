/*
 * Builds a community or upgrades a group from certificate details, reporting each result to the
 * UploadCertificateContract view. Both methods show loading before the request. On failure they
 * run the base error handling and then hide loading. On success the result callback runs first and
 * hideLoading second, so the view receives the result while loading is still displayed.
 */
package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.contract.UploadCertificateContract;

/**
 * Presenter for the certificate upload screen. It sends the same buildCommunity2 and upgradeGroup
 * requests as PayPresenter.
 */
public class UploadCertificatePresenter extends BasePresenter<UploadCertificateContract.View> implements UploadCertificateContract.Presenter {
    @Override
    public void createCommunity(String robot_id, String nickname, String avatar_path, String introduction, String password, String qualification, String credentials, String pay_id) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).buildCommunity2(robot_id, nickname, avatar_path, introduction, password, qualification, credentials, pay_id), new BaseObserver<CreateCommunitySuccessBean>() {
            @Override
            protected void onSuccess(CreateCommunitySuccessBean createCommunitySuccessBean) {

                getView().createCommunitySuccess(createCommunitySuccessBean);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void upgradeGroup(String group_id, String password, String qualification, String credentials) {
        getView().showLoading();
        // The raw BaseObserver makes onSuccess take an Object, which is handed to
        // upgradeGroupSuccess untouched.
        addSubscribe(create(PaincBuyingService.class).upgradeGroup(group_id, password, qualification, credentials), new BaseObserver() {
            @Override
            protected void onSuccess(Object result) {
                getView().upgradeGroupSuccess(result);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getView().hideLoading();
            }
        });
    }
}
