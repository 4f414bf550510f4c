package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.JoinPaincBuyingSuccessBean;
import com.talroro.panicbuying.bean.RushBean;

/**
 * getRush loads one entry by id; panicBuying joins by rush id and returns the join result.
 */
public interface PaincBuyingActivityContract {

    interface View extends IView {
        void getRushSuccess(RushBean data);
        void panicBuyingSuccess(JoinPaincBuyingSuccessBean data);

    }

    interface Presenter {
        void getRush(int rushId);
        void panicBuying(int rushId);
    }

}
