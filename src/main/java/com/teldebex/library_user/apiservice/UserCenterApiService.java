package com.teldebex.library_user.apiservice;

import com.teldebex.library_user.bean.ApplyMessageInfo;
import com.teldebex.library_user.bean.BalanceDetailInfo;
import com.teldebex.library_user.bean.BalanceInfo;
import com.teldebex.library_user.bean.DiscoverInfo;
import com.teldebex.library_user.bean.InviteCodeInfo;
import com.teldebex.library_user.bean.InviteRecordInfo;
import com.teldebex.library_user.bean.LoginResult;
import com.teldebex.library_user.bean.PayWayListInfo;
import com.teldebex.library_user.bean.ProfitInfo;
import com.teldebex.library_user.bean.SystemMessageInfo;
import com.teldebex.library_user.bean.UnRenderMsgInfo;
import com.teldebex.library_user.bean.UserInfoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for the user module. Each path has no leading slash, so it
 * resolves against the base URL the Retrofit instance was built with.
 */
public interface UserCenterApiService {
    /**
     * 获取套餐规则
     *
     * @return
     */
    @GET("agreement")
    Observable<String> getAgreement();

    /**
     * 关于我们
     *
     * @return
     */
    @GET("api/v1/about")
    Observable<String> getAboutMe();

    /**
     * 获取最新版本信息
     *
     * @return
     */
    @GET("api/v1/about")
    Observable<String> getLatestVersion();

    /**
     * 获取所有未阅读消息
     *
     * @return
     */
    @GET("api/v1/msg/list")
    Observable<UnRenderMsgInfo> getUnRendMessage();

    /**
     * 获取通知消息
     */
    @GET("api/v1/msg/invite")
    Observable<List<ApplyMessageInfo>> getApplyMessage(@Query("page") int page, @Query("limit") int limit);

    /**
     * 获取购买消息
     */
    @GET("api/v1/msg/rush")
    Observable<List<ApplyMessageInfo>> getBuyMessage(@Query("page") int page, @Query("limit") int limit);


    /**
     * 获取系统消息
     */
    @GET("api/v1/msg/system")
    Observable<List<SystemMessageInfo>> getSystemMessage(@Query("page") int page, @Query("limit") int limit);


    /**
     * 注册
     *
     * @param username
     * @param password
     * @param password_confirmation
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/register")
    Observable<LoginResult> register(@Field("username") String username, @Field("password") String password, @Field("password_confirm") String password_confirmation,
                                     @Field("mobile_code") String mobile_code, @Field("inviteCode") String invite_code, @Field("device_number") String device_number);

    /**
     * 处理申请
     *
     * @param applyId
     * @param status
     * @return
     */

    @FormUrlEncoded
    @POST("api/v1/group/dealApply")
    Observable<String> dealApply(@Field("id") int applyId, @Field("status") int status);

    /**
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/login")
    Observable<LoginResult> login(@Field("username") String username, @Field("password") String password);

    /**
     * 退出登录
     *
     * @return
     */
    @GET("api/v1/logout")
    Observable<String> logout();

    /**
     * 重置登录密码
     *
     * @param username
     * @param mobile_code
     * @param new_password_confirmation
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/user/set/pwd")
    Observable<String> resetPassword(@Field("username") String username, @Field("mobile_code") String mobile_code,
                                     @Field("new_password_confirmation") String new_password_confirmation);

    /**
     * 重置支付密码
     *
     * @param username
     * @param mobile_code
     * @param new_password_confirmation
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/user/set/pay_pwd")
    Observable<String> resetPayPassword(@Field("username") String username, @Field("mobile_code") String mobile_code,
                                        @Field("new_password_confirmation") String new_password_confirmation);

    /**
     * 获取发送验证码
     *
     * @param username
     * @param type     0-手机注册 1-修改密码
     * @return
     */
    @GET("api/v1/send/public/code")
    Observable<String> sendCode(@Query("username") String username, @Query("type") int type);

    /**
     * 获取发送支付验证码
     *
     * @param type
     * @return
     */
    @GET("api/v1/sms/cash/code")
    Observable<String> sendPayCode(@Query("type") int type);

    /**
     * 忘记密码
     *
     * @param mobile
     * @param code
     * @param password
     * @param password_confirm
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/forget/password")
    Observable<LoginResult> forgetPassword(@Field("mobile") String mobile, @Field("code") String code, @Field("password") String password,
                                           @Field("password_confirm") String password_confirm);


    /**
     * 获取用户发现页数据
     *
     * @return
     */
    @POST("api/v1/group/findDate")
    Observable<DiscoverInfo> getFindData();

    /**
     * 获取用户信息
     *
     * @return
     */
    @GET("api/v1/user/info")
    Observable<UserInfoResult> getUserInfo();

    /**
     * 获取余额
     *
     * @return
     */
    @GET("api/v1/get/mine/num")
    Observable<BalanceInfo> getBalanceInfo();

    /**
     * 获取余额明细
     *
     * @param page  页码
     * @param limit 每页数量
     * @return
     */
    @GET("api/v1/payment/all/log")
    Observable<List<BalanceDetailInfo>> getBalanceDetailList(@Query("page") int page, @Query("limit") int limit);


    /**
     * 实名认证
     *
     * @param realname
     * @param identity_num
     * @param identity_card_url
     * @param identity_img_url
     * @param sign_organization
     * @param valid_time
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/check/real/name")
    Observable<String> submitRealName(@Field("realname") String realname, @Field("identity_num") String identity_num, @Field("identity_card_url") String identity_card_url,
                                      @Field("identity_img_url") String identity_img_url, @Field("sign_organization") String sign_organization,
                                      @Field("valid_time") String valid_time);


    /**
     * 提交支付宝信息
     *
     * @param account_name
     * @param account_number
     * @param code
     * @param cash_img
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/payment/cash/alipay")
    Observable<String> submitAliPayInfo(@Field("account_name") String account_name, @Field("account_number") String account_number, @Field("code") String code,
                                       @Field("cash_img") String cash_img);

    /**
     * 提交微信信息
     *
     * @param account_name
     * @param account_number
     * @param code
     * @param cash_img
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/payment/cash/wechat")
    Observable<String> submitWxPayInfo(@Field("account_name") String account_name, @Field("account_number") String account_number, @Field("code") String code,
                                       @Field("cash_img") String cash_img);

    /**
     * 提交钱包信息
     *
     * @param cash_address
     * @param cash_img
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/payment/cash/wallet")
    Observable<String> submitWalletPayInfo(@Field("cash_address") String cash_address, @Field("cash_img") String cash_img);

    /**
     * 获取用户收益记录
     *
     * @param type  1-今日算力 2-普通 3-占位 4-总结算力
     * @param page
     * @param limit
     * @return
     */
    @GET("api/v1/wallet/log")
    Observable<List<ProfitInfo>> getUserIncomeList(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    /**
     * 获取提现支付方式列表
     *
     * @return
     */
    @GET("api/v1/payment/cash")
    Observable<List<PayWayListInfo>> getPaymentCash();

    /**
     * 获取用户 邀请码
     * @return
     */
    @GET("api/v1/user/myshare")
    Observable<InviteCodeInfo> getInviteCode();

    /**
     * 获取用户邀请记录
     *
     * @param user_id
     * @param page
     * @param limit
     * @return
     */
    @GET("api/v1/invite/list")
    Observable<List<InviteRecordInfo>> getInviteRecordList(@Query("user_id") int user_id, @Query("page") int page, @Query("limit") int limit);

    /**
     * 锁定支付方式
     *
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/wallet/disable")
    Observable<String> lockPayWayAPI(@Field("id") int id);

    /**
     * 检测是否设置了支付密码
     *
     * @return
     */
    @GET("api/v1/payment/check/paypwd")
    Observable<String> getPayPasswordState();

    /**
     * 修改用户昵称
     *
     * @param nickname
     * @return
     */
    @FormUrlEncoded
    @POST("api/v1/user/set/nickname")
    Observable<String> updateUserName(@Field("nickname") String nickname);

    /**
     * 修改用户 logo
     */
    @FormUrlEncoded
    @POST("api/v1/user/set/logo")
    Observable<String> uploadAvatar(@Field("avatar_path") String avatar_path);


}
