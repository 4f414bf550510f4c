/*
 * Pairs a page-numbered balance-detail request with either a BalanceDetailInfo list or
 * getBalanceDetailFail; since only a page is passed, the implementation must supply the limit that
 * getBalanceDetailList needs.
 */
package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.BalanceDetailInfo;

import java.util.List;

public interface BalanceDetailContract {
    interface View extends IView {
        /**
         * 获取余额信息
         *
         * @param balanceDetailList
         */
        void getBalanceDetailInfo(List<BalanceDetailInfo> balanceDetailList);

        void getBalanceDetailFail();
    }


    interface Presenter {
        /**
         * @param page 获取余额明细
         */
        void getBalanceDetail(int page);
    }
}
