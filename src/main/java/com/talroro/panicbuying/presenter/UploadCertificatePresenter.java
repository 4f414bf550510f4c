package com.talroro.panicbuying.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.contract.UploadCertificateContract;

/**
 * Presenter for the certificate upload screen. It sends the same buildCommunity2 and upgradGroup
 * requests as PayPresenter.
 */
public class UploadCertificatePresenter extends BasePresenter<UploadCertificateContract.View> implements UploadCertificateContract.Presenter {
    @Override
    public void createCommunity(String project_type, String group_id, String group_type, String buy_num, String assessment, String unit_price, String first_name, String front_cover) {
        getView().showLoading();
        addSubscribe(create(PaincBuyingService.class).buildCommunity2(project_type, group_id, group_type, buy_num, assessment, unit_price, first_name, front_cover), new BaseObserver<CreateCommunitySuccessBean>() {
            @Override
            protected void onSuccess(CreateCommunitySuccessBean createCommunitySuccessBean) {

                // Unlike PayPresenter, the view is notified while the loading indicator is still
                // showing. The indicator is hidden right after.
                getView().createCommunitySuccess(createCommunitySuccessBean);
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable t) {
                // Default error handling runs before the indicator is hidden.
                super.onError(t);
                getView().hideLoading();
            }
        });
    }

    @Override
    public void upgradGroup(String type, String group_id, String now_price, String now_price_two) {
        getView().showLoading();
        // This is a raw BaseObserver, so the view receives the response as an untyped Object.
        addSubscribe(create(PaincBuyingService.class).upgradGroup(type, group_id, now_price, now_price_two), new BaseObserver() {
            @Override
            protected void onSuccess(Object o) {
                getView().upgradGroupSuccess(o);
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
