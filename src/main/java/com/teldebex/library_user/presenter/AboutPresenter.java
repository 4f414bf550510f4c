/*
 * Each method subscribes to one UserCenterApiService call through addSubscribe, with a
 * BaseObserver tied to the current view. On success the result is passed to the view only if it is
 * still attached. getAgreement hands over the text it received. getAboutMe discards its string.
 * getLatestVersion shows its string as a toast before telling the view.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.ToastUtils;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.contract.AboutContract;

/**
 * The user agreement, the about text and the latest version of the About screen.
 */
public class AboutPresenter extends BasePresenter<AboutContract.View> implements AboutContract.Presenter {
    /**
     * Created once, when the presenter is constructed, and shared by all three requests.
     */
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getAgreement() {
        addSubscribe(apiService.getAgreement(), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String desc) {
                // The response can arrive after the screen has gone, so the view is only touched
                // while it is still attached.
                if (isViewAttached()) {
                    getView().getAgreementSuccess(desc);
                }
            }
        });
    }

    @Override
    public void getAboutMe() {
        addSubscribe(apiService.getAboutMe(), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if (isViewAttached()) {
                    getView().getAboutMeSuccess();
                }
            }
        });
    }

    @Override
    public void getLatestVersion() {
        addSubscribe(apiService.getLatestVersion(), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String s) {
                if (isViewAttached()) {
                    // The server's string is shown directly to the user, and the view's callback
                    // carries nothing.
                    ToastUtils.showShort(s);
                    getView().getLatestVersionSuccess();
                }
            }
        });
    }
}
