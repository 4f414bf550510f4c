/*
 * Contract with no members, as neither its view nor its presenter adds any method.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface SearchContract {
    interface View extends IView {

    }

    interface Presenter {

    }
}
