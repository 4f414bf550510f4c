/*
 * The sell screen asks for the poundage on an amount, loads quotes and sells a robot. The results
 * return through the three View callbacks.
 */
package com.talroro.panicbuying.contract;

import com.dordavio.library_base.mvp.IView;
import com.talroro.panicbuying.bean.GetPoundageSuccessBean;
import com.talroro.panicbuying.bean.QuotesBean;
import com.talroro.panicbuying.bean.SellRobotSuccessBean;

public interface SellContract {

    interface View extends IView {
        void getPoundageSuccess(GetPoundageSuccessBean result);
        void getQuotesSuccess(QuotesBean data);
        void sellRobotSuccess(SellRobotSuccessBean result);
    }

    /**
     * getPoundage is queried per amount string; sellRobot needs robot id, amount and poundage.
     */
    interface Presenter {
        void getPoundage(String amount);
        /**
         * getQuotes takes no arguments, and its QuotesBean arrives through getQuotesSuccess.
         */
        void getQuotes();
        void sellRobot(String id,String amount,String poundage);

    }

}
