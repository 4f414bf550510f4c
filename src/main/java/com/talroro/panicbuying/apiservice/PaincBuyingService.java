/*
 * Declares the panic-buying HTTP API as a Retrofit interface. Each method maps to one relative
 * path, which is resolved against the Retrofit base URL. It sends its arguments as form fields, or
 * sends no body, and returns an RxJava 2 Observable carrying the decoded bean. The methods share
 * no state. A caller builds the implementation from a Retrofit instance that has an RxJava 2 call
 * adapter, then subscribes to start each request. Several paths are declared twice with different
 * arguments and result types.
 */
package com.talroro.panicbuying.apiservice;

import com.talroro.panicbuying.bean.BalanceInfo;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.bean.EnergyBean;
import com.talroro.panicbuying.bean.EvolveBean;
import com.talroro.panicbuying.bean.FirstLevelRobotBean;
import com.talroro.panicbuying.bean.GetEnergyBean;
import com.talroro.panicbuying.bean.GetPoundageSuccessBean;
import com.talroro.panicbuying.bean.GetReadSuccessBean;
import com.talroro.panicbuying.bean.JoinPaincBuyingSuccessBean;
import com.talroro.panicbuying.bean.OrderBean;
import com.talroro.panicbuying.bean.OrderDetailBean;
import com.talroro.panicbuying.bean.PaincBuyingBean;
import com.talroro.panicbuying.bean.PayResultInfo;
import com.talroro.panicbuying.bean.PaymentMethodBean;
import com.talroro.panicbuying.bean.QuotesBean;
import com.talroro.panicbuying.bean.ReferencePriceBean;
import com.talroro.panicbuying.bean.RobotBean;
import com.talroro.panicbuying.bean.RobotDetailsBean;
import com.talroro.panicbuying.bean.RushBean;
import com.talroro.panicbuying.bean.SellRobotSuccessBean;
import com.talroro.panicbuying.bean.SnapUpBean;
import com.talroro.panicbuying.bean.SnapUpSuccessBean;
import com.talroro.panicbuying.bean.ZhiYaBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PaincBuyingService {

    @FormUrlEncoded
    @POST("api/v1/robot/getMyRobots")
    Observable<List<RobotBean>> getMyRobots(@Field("page") String page,
                                            @Field("rows") String rows
    );

    /**
     * Declared as a list of PaincBuyingBean, so the converter must turn the response body into a
     * list. Paging uses the same page and rows fields as getMyRobots.
     */
    @FormUrlEncoded
    @POST("api/v1/rush/search")
    Observable<List<PaincBuyingBean>> getPaincBuyingList(@Field("page") String page,
                                                         @Field("rows") String rows
    );

    @FormUrlEncoded
    @POST("api/v1/rush/evolve")
    Observable<EvolveBean> getEvolve(@Field("rush_id") String rush_id
    );

    /**
     * Shares the getRush path with getRush below, but sends rush_id as a string and decodes into
     * SnapUpBean instead of RushBean.
     */
    @FormUrlEncoded
    @POST("api/v1/rush/getRush")
    Observable<SnapUpBean> getSnapup(@Field("rush_id") String rush_id
    );

    /**
     * Same rush path as rush(), but sends only an int rush_id with no buy_quantity, and reads the
     * reply as a join count instead of SnapUpSuccessBean.
     */
    @FormUrlEncoded
    @POST("api/v1/rush/rush")
    Observable<JoinPaincBuyingSuccessBean> panicBuying(@Field("rush_id") int rush_id
    );

    @FormUrlEncoded
    @POST("api/v1/rush/rush")
    Observable<SnapUpSuccessBean> rush(@Field("rush_id") String rush_id,
                                       @Field("buy_quantity") String buy_quantity
    );

    @POST("api/v1/robot/getReferencePrice")
    Observable<ReferencePriceBean> getReferencePrice(
    );

    /**
     * Named getQuotes but posts to getSellCondition. Like getReferencePrice it sends no body, and
     * its QuotesBean repeats the reference fields as strings.
     */
    @POST("api/v1/robot/getSellCondition")
    Observable<QuotesBean> getQuotes(
    );

    /**
     * Posts a price and reads back poundage and mine_num as text; sellRobot also takes a poundage
     * string.
     */
    @FormUrlEncoded
    @POST("api/v1/order/getPoundage")
    Observable<GetPoundageSuccessBean> getPoundage(@Field("price") String price);

    @GET("api/v1/get/robot/energy/num")
    Observable<GetEnergyBean> getEnergy();

    /**
     * The robot id and the paging values are ints here, turned into decimal text in the form body.
     */
    @FormUrlEncoded
    @POST("api/v1/robot/robotsMyInvited")
    Observable<FirstLevelRobotBean> robotsMyInvited(@Field("robot_id") int robot_id,
                                                    @Field("page") int page,
                                                    @Field("rows") int rows
    );

    @FormUrlEncoded
    @POST("api/v1/robot/sellRobot")
    Observable<SellRobotSuccessBean> sellRobot(@Field("robot_id") String robot_id,
                                               @Field("mine_num") String mine_num,
                                               @Field("poundage") String poundage
    );

    @FormUrlEncoded
    @POST("api/v1/order/search")
    Observable<List<OrderBean>> getOrderList(@Field("page") int page,
                                             @Field("rows") int rows,
                                             @Field("type") int type
    );

    @FormUrlEncoded
    @POST("api/v1/order/details")
    Observable<OrderDetailBean> getOrderDetail(@Field("order_id") int order_id,
                                               @Field("type") int type
    );

    @FormUrlEncoded
    @POST("api/v1/get/user/payment/list")
    Observable<List<PaymentMethodBean>> getAllPaymentMethod(@Field("user_id") int user_id);

    /**
     * Sends the buyer id, order id and a credentials path string. PayResultInfo is also the result
     * type of confirmOrder and submitAppeal.
     */
    @FormUrlEncoded
    @POST("api/v1/upload/robot/credentials/path")
    Observable<PayResultInfo> buyerUploadCertificate(@Field("buyuser_id") int buyuser_id,
                                                     @Field("order_id") int order_id,
                                                     @Field("credentials_path") String credentials_path
    );

    @FormUrlEncoded
    @POST("api/v1/confirm/order/status")
    Observable<PayResultInfo> confirmOrder(@Field("order_id") int order_id);

    @FormUrlEncoded
    @POST("api/v1/order/appeal")
    Observable<PayResultInfo> submitAppeal(@Field("order_id") int order_id,
                                           @Field("img_url") String img_url,
                                           @Field("reason") String reason
    );

    /**
     * Returns Observable<Object>, so no typed bean is declared for the reply.
     */
    @FormUrlEncoded
    @POST("api/v1/group/upgradeGroup")
    Observable<Object> upgradeGroup(@Field("group_id") String group_id,
                                   @Field("password") String password,
                                   @Field("qualification") String qualification,
                                   @Field("credentials") String credentials      //凭证信息
    );

    /**
     * Posts with no body. Both this call and setRead decode into GetReadSuccessBean's single read
     * int.
     */
    @POST("api/v1/order/rushPointStatus")
    Observable<GetReadSuccessBean> rushPointStatus(
    );

    @FormUrlEncoded
    @POST("api/v1/order/setRead")
    Observable<GetReadSuccessBean> setRead(@Field("type") int type);

    /**
     * Untyped form of the buildCommunity call. It sends mine_number and no credentials or pay_id,
     * unlike buildCommunity2 on the same path.
     */
    @FormUrlEncoded
    @POST("api/v1/group/buildCommunity")
    Observable<Object> buildCommunity(@Field("robot_id") String robot_id,
                                                              @Field("nickname") String nickname,//机器人名称
                                                              @Field("avatar_path") String avatar_path,
                                                              @Field("introduction") String introduction,
                                                              @Field("mine_number") String mine_number,
                                                              @Field("qualification") String qualification,
                                                              @Field("password") String password);

    /**
     * Same path as buildCommunity, but drops mine_number, adds credentials and pay_id, and decodes
     * into CreateCommunitySuccessBean.
     */
    @FormUrlEncoded
    @POST("api/v1/group/buildCommunity")
    Observable<CreateCommunitySuccessBean> buildCommunity2(@Field("robot_id") String robot_id,
                                                @Field("nickname") String nickname,//机器人名称
                                                @Field("avatar_path") String avatar_path,
                                                @Field("introduction") String introduction,
                                                @Field("password") String password,
                                                @Field("qualification") String qualification,
                                                @Field("credentials") String credentials,
                                                @Field("pay_id") String pay_id);

    @FormUrlEncoded
    @POST("api/v1/robot/editNickname")
    Observable<Object> editNickname(@Field("robot_id") String robot_id,
                                    @Field("nickname") String nickname//机器人名称
    );

    @GET("api/v1/get/mine/num")
    Observable<BalanceInfo> getBalanceInfo();


    /**
     * Sends robot_id and pay_password as form fields and decodes into EnergyBean, not the
     * GetEnergyBean that getEnergy reads.
     */
    @FormUrlEncoded
    @POST("api/v1/update/robot/energy/num")
    Observable<EnergyBean> energyNum(@Field("robot_id") String robot_id,
                                                                 @Field("pay_password") String pay_password);

    @GET("api/v1/get/config/jiya")
    Observable<ZhiYaBean> getZhiYa();

    @FormUrlEncoded
    @POST("api/v1/robot/getRobot")
    Observable<RobotDetailsBean> getRobot(@Field("robot_id") String robot_id    //机器人id
    );


    /**
     * Takes rush_id as an int and reads RushBean, while getSnapup calls the same path with a
     * string id.
     */
    @FormUrlEncoded
    @POST("api/v1/rush/getRush")
    Observable<RushBean> getRush(@Field("rush_id") int rush_id);  //抢购项目id

}
