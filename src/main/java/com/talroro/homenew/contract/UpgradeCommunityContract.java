/*
 * Empty contract, since neither its view nor its presenter declares any methods.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface UpgradeCommunityContract {
    interface View extends IView {

    }

    interface Presenter {

    }
}
