package com.talroro.homenew.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.homenew.bean.MyReceiptCodeBean;

public interface MyReceiptCodeContract {
    interface View extends IView {
        void getMyReceiptCodeSuccess(MyReceiptCodeBean myReceiptCodeBean);
    }

    interface Presenter {

        /**
         * type is an int, the same as the query parameter of getMyReceiptCode.
         */
        void getMyReceiptCode(int type);
    }
}
