/*
 * Declares the wallet module's Retrofit endpoints. Each returns an RxJava Observable that makes
 * the HTTP request when subscribed and emits the parsed response. The paths are relative, so they
 * resolve against the base URL of the Retrofit instance that creates this service. The three list
 * endpoints share type, page and limit query parameters. The two POST calls send form-encoded
 * fields.
 */
package com.teldebex.library_wallet.apiservice;

import com.teldebex.library_wallet.bean.BalanceInfo;
import com.teldebex.library_wallet.bean.FreeInfo;
import com.teldebex.library_wallet.bean.MsgInfo;
import com.teldebex.library_wallet.bean.ProfitInfo;
import com.teldebex.library_wallet.bean.TransactionRecordInfo;
import com.teldebex.library_wallet.bean.UserIncomeInfo;
import com.teldebex.library_wallet.bean.UserInfoResult;
import com.teldebex.library_wallet.bean.UserTotalIncomeInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Query parameters are appended in declaration order. For example, getTransactionRecord(1, 2, 20)
 * requests api/v1/wallet/list?type=1&page=2&limit=20. The Retrofit instance needs an RxJava call
 * adapter registered for these Observable return types to work.
 */
public interface WalletApiService {
    /**
     * 获取用户信息
     */
    @GET("api/v1/user/info")
    Observable<UserInfoResult> getUserInfo();
    /**
     * 余额数量
     */
    @GET("api/v1/get/mine/num")
    Observable<BalanceInfo> getBalanceInfo();

    /**
     * 获取手续费
     */
    @GET("api/v1/get/mine/rate")
    Observable<FreeInfo> getFree();

    /**
     * 获取用户总收益
     */
    @GET("api/v1/user/total/income")
    Observable<UserTotalIncomeInfo> getUserTotalIncome();

    /**
     * 获取交易记录
     */
    @GET("api/v1/wallet/list")
    Observable<List<TransactionRecordInfo>> getTransactionRecord(@Query("type") int type, @Query("page") int page,
                                                                 @Query("limit") int limit);
    /**
     * 获取用户收益
     */
    @GET("api/v1/user/income")
    Observable<List<UserIncomeInfo>> getUserIncome(@Query("type") int type, @Query("page") int page,
                                                   @Query("limit") int limit);
    /**
     * 获取收益记录
     */
    @GET("api/v1/wallet/log")
    Observable<List<ProfitInfo>> getUserIncomeList(@Query("type") int type, @Query("page") int page,
                                                   @Query("limit") int limit);
    /**
     * 获取转账
     */
    @FormUrlEncoded
    @POST("api/v1/mine/change/money")
    Observable<MsgInfo> getTransaction(@Field("integral") String integral, @Field("wallet_url") String walletUrl);

    /**
     * 获取质押
     */
    @GET("api/v1/get/config/jiya")
    Observable<String> getZhiYa();

    /**
     * Form-posts the wallet name and address as the fields name and address. Like getZhiYa, the
     * response is emitted as a String rather than a typed bean.
     */
    @FormUrlEncoded
    @POST("api/v1/create/wallet")
    Observable<String> createWallet(@Field("name") String walletName, @Field("address") String address);
}
