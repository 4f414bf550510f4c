/*
 * Declares the Retrofit endpoints for products, payment and the user's own containers. Each call
 * returns an RxJava Observable that a presenter subscribes to. Read calls send their arguments as
 * URL query parameters, while the payment call posts form-encoded fields. The detail endpoints
 * answer with a list, and callers read only its first element.
 */
package com.teldebex.app.apiservice;

import com.teldebex.app.bean.MyContainerInfo;
import com.teldebex.app.bean.ProductInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ContainerApiService {
    /**
     * 商品
     */
    @GET("api/v1/product/list")
    Observable<List<ProductInfo>> getProductList(@Query("page") int page, @Query("limit") int limit);


    /**
     * 商品详情
     */
    @GET("api/v1/product/detail")
    Observable<List<ProductInfo>> getProductDetail(@Query("pro_id") int proId);


    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("api/v1/order/payment")
    Observable<String> postPayment(@Field("pro_id") int proId, @Field("num") String num, @Field("uuid") String uuid);


    /**
     * 我的容器列表
     */
    @GET("api/v1/user/products")
    Observable<List<MyContainerInfo>> getMyContainerList(@Query("page") int page, @Query("limit") int limit);


    /**
     * 我的容器详情
     */
    @GET("api/v1/user/products/detail")
    Observable<List<MyContainerInfo>> getMyContainerDetail(@Query("order_id") int orderId);
}
