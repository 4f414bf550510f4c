/*
 * Feeds the home screen from four requests, and each one creates HomeApiService, subscribes
 * through addSubscribe and acts only while the view is attached. Notices are joined into one text,
 * and daily rewards are expanded into FloatData items. Home-page data is reduced to the list's
 * first element. A successful reward claim does not call the view. It posts an UpdateInComeEvent
 * on the event bus so other listeners refresh income.
 */
package com.teldebex.app.presenter;

import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.mvp.BasePresenter;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.FloatView.FloatData;
import com.teldebex.app.apiservice.HomeApiService;
import com.teldebex.app.bean.DailyRewardInfo;
import com.teldebex.app.bean.HomePageInfo;
import com.teldebex.app.bean.NoticeInfo;
import com.teldebex.app.contract.HomeContract;
import com.teldebex.library_wallet.event.UpdateInComeEvent;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {


    @Override
    public void getNotice() {
        HomeApiService apiService = create(HomeApiService.class);
        Observable<List<NoticeInfo>> observable = apiService.getNotice();

        addSubscribe(observable, new BaseObserver<List<NoticeInfo>>(getView()) {
            @Override
            protected void onSuccess(List<NoticeInfo> list) {
                if (isViewAttached()) {
                    // With a null or empty list the view receives nothing, so any earlier notice
                    // text stays as it was.
                    if (list != null && list.size() > 0) {
                        // Each text is followed by eight spaces, including the last one, so
                        // notices "A" and "B" become "A        B        ".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            stringBuilder.append(list.get(i).getUser_content());
                            stringBuilder.append("        ");
                        }
                        getView().getNoticeSuccess(stringBuilder.toString());
                    }

                }
            }
        });
    }

    @Override
    public void postReward(int type) {
        HomeApiService apiService = create(HomeApiService.class);
        Observable<List<Object>> observable = apiService.postStore(type);

        addSubscribe(observable, new BaseObserver<List<Object>>(getView()) {
            @Override
            protected void onSuccess(List<Object> list) {
                if (isViewAttached()) {
                    // The event carries true and is posted only when the view is still attached.
                    EventBusHelper.post(new UpdateInComeEvent(true));
                }
            }

        });
    }

    @Override
    public void getDailyReward() {
        HomeApiService apiService = create(HomeApiService.class);
        Observable<DailyRewardInfo> observable = apiService.getDailyRewardList();

        addSubscribe(observable, new BaseObserver<DailyRewardInfo>(getView()) {
            @Override
            protected void onSuccess(DailyRewardInfo info) {
                if (isViewAttached()) {
                    // A null response returns without calling the view.
                    if (info == null) {
                        return;
                    }
                    // Power items are added before score items, and only the first element of each
                    // list is used.
                    List<FloatData> list = new ArrayList<>();
                    List<DailyRewardInfo.PowerBean> power = info.getPower();
                    if (power != null && power.size() > 0) {
                        // Adds limit identical copies of the first power entry's type and num. A
                        // limit of 3 gives three equal items, and a limit of 0 or less adds none.
                        if (power.get(0).getLimit() > 0) {
                            for (int i = 0; i < power.get(0).getLimit(); i++) {
                                FloatData floatData = new FloatData();
                                floatData.setType(power.get(0).getType());
                                floatData.setValue(power.get(0).getNum());
                                list.add(floatData);
                            }
                        }
                    }
                    // The same expansion follows for scores. With a power limit of 3 and a score
                    // limit of 2, the list holds five items, three power items and then two score
                    // items.
                    List<DailyRewardInfo.UScoreBean> uScore = info.getU_score();
                    if (uScore != null && uScore.size() > 0) {
                        if (uScore.get(0).getLimit() > 0) {
                            for (int i = 0; i < uScore.get(0).getLimit(); i++) {
                                FloatData floatData = new FloatData();
                                floatData.setType(uScore.get(0).getType());
                                floatData.setValue(uScore.get(0).getNum());
                                list.add(floatData);
                            }
                        }
                    }
                    // The view is called even when both parts added nothing, and it then receives
                    // an empty list.
                    getView().getDailyRewardSuccess(list);
                }
            }
        });
    }

    @Override
    public void getHomePageInfo() {
        HomeApiService apiService = create(HomeApiService.class);
        Observable<List<HomePageInfo>> observable = apiService.getHomePageInfo();
        addSubscribe(observable, new BaseObserver<List<HomePageInfo>>(getView()) {
            @Override
            protected void onSuccess(List<HomePageInfo> list) {
                // Only the first home-page entry is shown, and a null or empty list gives no
                // callback.
                if (isViewAttached() && list != null && list.size() > 0) {
                    getView().getHomePageSuccess(list.get(0));
                }
            }
        });
    }
}
