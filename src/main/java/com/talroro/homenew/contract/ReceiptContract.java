/*
 * Placeholder contract whose view and presenter declare nothing beyond IView.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface ReceiptContract {
    interface View extends IView {

    }

    interface Presenter {

    }
}
