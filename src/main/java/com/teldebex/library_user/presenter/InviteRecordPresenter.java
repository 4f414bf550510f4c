/*
 * Loads invite records a page at a time, 20 per page, either for the stored user or for an id the
 * caller supplies. Both overloads send the same request shape. Results go to
 * getInviteRecordListSuccess while the view is attached, and failures go to getInviteRecordFail.
 */
package com.teldebex.library_user.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.library_user.apiservice.UserCenterApiService;
import com.teldebex.library_user.bean.InviteRecordInfo;
import com.teldebex.library_user.contract.InviteRecordContract;

import java.util.List;

public class InviteRecordPresenter extends BasePresenter<InviteRecordContract.View>
        implements InviteRecordContract.Presenter {

    private final UserCenterApiService apiService = create(UserCenterApiService.class);

    @Override
    public void getInviteRecordList(int pageNum) {
        // This overload reads the user id stored under "uid". The other overload takes the id from
        // the caller.
        int uid = SPLocalUtils.getInstance().getInt("uid");
        // The page size is fixed at 20, so pageNum 2 requests the second block of 20 records for
        // this uid.
        addSubscribe(apiService.getInviteRecordList(uid, pageNum, 20), new BaseObserver<List<InviteRecordInfo>>(getView()) {
            @Override
            protected void onSuccess(List<InviteRecordInfo> inviteRecordInfos) {
                if (isViewAttached()) {
                    getView().getInviteRecordListSuccess(inviteRecordInfos);
                }
            }

            // super.onError runs first, so the base observer's handling still applies before the
            // view is told.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getInviteRecordFail();
            }
        });
    }
    /**
     * The user id comes from the caller, so records can be listed for a user other than the stored
     * one.
     */
    @Override
    public void getInviteRecordList(int userId,int pageNum) {
        addSubscribe(apiService.getInviteRecordList(userId, pageNum, 20), new BaseObserver<List<InviteRecordInfo>>(getView()) {
            @Override
            protected void onSuccess(List<InviteRecordInfo> inviteRecordInfos) {
                if (isViewAttached()) {
                    getView().getInviteRecordListSuccess(inviteRecordInfos);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().getInviteRecordFail();
            }
        });
    }
}
