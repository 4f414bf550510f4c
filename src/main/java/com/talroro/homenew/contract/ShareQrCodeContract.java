/*
 * Contract without methods on either side, so the view offers only what IView declares.
 */
package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;

public interface ShareQrCodeContract {
    interface View extends IView {
    }

    interface Presenter {

    }
}
