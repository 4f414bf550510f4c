/*
 * Empty contract, since its view adds nothing to IView and its presenter declares no methods.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface CreateCommunityContract {
    interface View extends IView {

    }

    interface Presenter {

    }
}
