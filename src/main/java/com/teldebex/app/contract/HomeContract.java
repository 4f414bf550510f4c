/*
 * Pairs the home screen's presenter calls with their view callbacks. Notices arrive as one joined
 * string and daily rewards as a list of FloatData items. postReward has no view callback.
 */
package com.teldebex.app.contract;

import com.dordavio.library_base.mvp.IView;
import com.dordavio.library_base.widget.FloatView.FloatData;
import com.teldebex.app.bean.HomePageInfo;

import java.util.List;

public interface HomeContract {

    interface Presenter {
        void getHomePageInfo();

        void getNotice();

        void postReward(int type);

        void getDailyReward();
    }

    interface View extends IView {
        void getHomePageSuccess(HomePageInfo info);

        void getNoticeSuccess(String content);

        void getDailyRewardSuccess(List<FloatData> list);
    }
}
