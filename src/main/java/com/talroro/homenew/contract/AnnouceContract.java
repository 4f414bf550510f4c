/*
 * Contract for editing a group's announcement and introduction, whose two presenter calls take the
 * fields of CommunityService.insertAdv and editIntroduction and report untyped Object results.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface AnnouceContract {
    interface View extends IView {

        void commitSuccess(Object result);

        void commitIntroductionSuccess(Object result);
    }

    interface Presenter {
        void commit(String group_id,String adv);

        void commitIntroduction(String group_id,String introduction);
    }
}
