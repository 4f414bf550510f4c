/*
 * Renames a group by sending the group id and new nickname to editCommunityNickname, then passes
 * the reply to editCommunityNicknameSuccess.
 */
package com.talroro.homenew.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.talroro.homenew.apiservice.CommunityService;
import com.talroro.homenew.contract.SetCommunityContract;

public class SetCommunityPresenter extends BasePresenter<SetCommunityContract.View> implements SetCommunityContract.Presenter {
    @Override
    public void editCommunityNickname(String groupId, String nickname) {
        // No loading is shown, and only success reaches the view.
        addSubscribe(create(CommunityService.class).editCommunityNickname(groupId, nickname), new BaseObserver() {
            // The raw Object reply is passed on unchanged, because this observer is declared
            // without a type argument.
            @Override
            protected void onSuccess(Object data) {
                getView().editCommunityNicknameSuccess(data);
            }
        });
    }
}
