/*
 * Checks a real-name form locally and submits it to the user-center service. The checks run in a
 * fixed order: both ID images, then name, then ID number. The first empty field shows its prompt
 * and stops the call, so at most one toast appears per attempt. The loading indicator is shown
 * only once all checks pass, and it is hidden on both success and error.
 */
package com.teldebex.library_user.presenter;

import android.text.TextUtils;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.ToastUtils;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.contract.RealNameContract;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void realNameApi(String name, String idCard,
                            String frontUrl,
                            String backUrl, String signOrganization, String validTime) {
        // TextUtils.isEmpty treats null and "" alike, so a missing image URL stops the call the
        // same way an empty one does.
        if (TextUtils.isEmpty(frontUrl)) {
            ToastUtils.showShort("请添加身份证正面图片");
            return;
        }
        if (TextUtils.isEmpty(backUrl)) {
            ToastUtils.showShort("请添加身份证反面图片");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        // signOrganization and validTime are not checked and are sent as given, even when empty.
        getView().showLoading();
        addSubscribe(apiService.submitRealName(name, idCard, frontUrl, backUrl, signOrganization,
                validTime),
                new BaseObserver<String>(getView()) {
                    @Override
                    protected void onSuccess(String success) {
                        getView().hideLoading();
                        // The success toast and submitSuccess are skipped if the view has been
                        // detached by the time the reply arrives.
                        if (isViewAttached()) {
                            ToastUtils.showShort(success);
                            getView().submitSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideLoading();
                    }
                });
    }
}
