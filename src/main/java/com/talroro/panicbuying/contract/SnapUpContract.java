/*
 * Declares empty View and Presenter interfaces; the View adds nothing to IView.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;

public interface SnapUpContract {

    interface View extends IView {
    }

    interface Presenter {
    }

}
