/*
 * Sends nickname and avatar changes to the user-center service, then reloads the profile after
 * either one succeeds, so the stored copy matches the server. getUserInfo caches the full result
 * as JSON under "user_info" and its id under "uid" in local preferences. Only after that does it
 * tell the view, so the view can read fresh data in getUserInfoSuccess. Each request is registered
 * through addSubscribe, with an observer bound to the current view.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.google.gson.Gson;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.ModifyUserInfoContract;

public class ModifyUserInfoPresenter extends BasePresenter<ModifyUserInfoContract.View> implements ModifyUserInfoContract.Presenter {
    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void modifyNickname(String nickname) {
        // On success the server's message is shown, then the profile is fetched again rather than
        // patched locally.
        addSubscribe(apiService.updateUserName(nickname), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String success) {
                ToastUtils.showShort(success);
                getUserInfo();
            }
        });
    }

    @Override
    public void uploadImg(String headImg) {
        addSubscribe(apiService.uploadAvatar(headImg), new BaseObserver<String>(getView()) {
            @Override
            protected void onSuccess(String success) {
                ToastUtils.showShort(success);
                getUserInfo();
            }
        });
    }


    @Override
    public void getUserInfo() {
        addSubscribe(create(UserCenterApiService.class).getUserInfo(), new BaseObserver<UserInfoResult>(getView()) {
            @Override
            protected void onSuccess(UserInfoResult result) {
                // Nothing is cached or reported when the view is gone or the result is null. The
                // view's callback fires only after both keys are written.
                if (isViewAttached()) {
                    if (result != null) {
                        //把信息存本地
                        SPLocalUtils.getInstance().put("user_info",
                                new Gson().toJson(result));
                        SPLocalUtils.getInstance().put("uid", result.getId());
                        getView().getUserInfoSuccess();
                    }
                }
            }
        });
    }

}
