/*
 * Declares the Retrofit endpoints behind the home and main screens: notices, daily rewards and
 * claiming them, the version check, home-page figures, the login-time update and the rush status.
 * Each call returns an RxJava Observable that a presenter subscribes to. Only the reward claim
 * sends form fields. The other two POST calls carry no fields, and the GET calls take query
 * parameters or none.
 */
package com.teldebex.app.apiservice;

import com.teldebex.app.bean.DailyRewardInfo;
import com.teldebex.app.bean.GetReadSuccessBean;
import com.teldebex.app.bean.HomePageInfo;
import com.teldebex.app.bean.NoticeInfo;
import com.teldebex.app.bean.UpdateInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeApiService {

    /**
     * 获取公告
     */
    @GET("api/v1/notice")
    Observable<List<NoticeInfo>> getNotice();

    /**
     * 提交
     */
    @FormUrlEncoded
    @POST("api/v1/daily/reward/store")
    Observable<List<Object>> postStore(@Field("type") int type);

    /**
     * 获取每日奖励
     */
    @GET("api/v1/daily/reward/list")
    Observable<DailyRewardInfo> getDailyRewardList();

    /**
     * 获取版本信息
     */
    @GET("api/v1/version")
    Observable<UpdateInfo> getUpdateInfo(@Query("app") String app, @Query("version") String version);


    /**
     * 首页信息
     */
    @GET("api/v1/homepage")
    Observable<List<HomePageInfo>> getHomePageInfo();

    /**
     * 更新登陆信息
     */
    @POST("api/v1/user/updateLoginTime")
    Observable<Object> updateLoginTime();

    /**
     * 抢单信息
     */
    @POST("api/v1/order/rushPointStatus")
    Observable<GetReadSuccessBean> rushPointStatus();
}
