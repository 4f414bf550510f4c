/*
 * Renames a group with the two fields of CommunityService.editCommunityNickname and passes its
 * Object result to the view.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface SetCommunityContract {
    interface View extends IView {

        void editCommunityNicknameSuccess(Object result);
    }

    interface Presenter {
        void editCommunityNickname(String group_id, String nickname);
    }
}
