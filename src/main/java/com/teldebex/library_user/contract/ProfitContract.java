package com.teldebex.library_user.contract;

import com.dordavio.library_base.mvp.IView;
import com.teldebex.library_user.bean.ProfitInfo;

import java.util.List;

/**
 * The type codes match those of getUserIncomeList in the API, and getUserIncomeFail carries no
 * detail.
 */
public interface ProfitContract {
    interface View extends IView {
        /**
         * 成功获取收益
         *
         * @param profitList
         */
        void getUserIncomeInfo(List<ProfitInfo> profitList);

        void getUserIncomeFail();
    }


    interface Presenter {
        /**
         * 获取用户收益
         * @param type  1-今日算力 2-普通 3-占位 4-总结算力
         * @param page
         */
        void getUserIncomeInfo(int type,int page);
    }
}
