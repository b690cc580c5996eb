/*
 * Retrofit service for subscriptions and payment: the subscription center and SKU info, ad SKU
 * lists, creating a pre-payment order, polling order status, and pay-cancel info.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.bean.OrderStatus;
import com.lanbetra.relationship.bean.PayOrder;
import com.lanbetra.relationship.bean.SubSkuInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SubscriptionApi {
    @GET("api/get_sub_center")
    Observable<BaseResult<SubSkuInfo>> getSubCenter();

    @GET("api/get_sub_info")
    Observable<BaseResult<SubSkuInfo>> getSubInfo(@Query("sku_template_id") int sku_template_id);

    /**
     * countdown is a boxed Long, so a null value makes Retrofit leave that parameter out, while
     * the int parameters are always sent.
     */
    @GET("api/get_adSku_list")
    Observable<BaseResult<SubSkuInfo>> getAdSkuList(@Query("source_type") int source_type
            , @Query("source_id") int source_id
            , @Query("template_id_429") int template_id_429
            ,@Query("countdown")Long countdown
    );

    /**
     * Creates the order from the SKU, pay type and source as form fields; params travels as one
     * opaque string.
     */
    @FormUrlEncoded
    @POST("api/pre_payment")
    Observable<BaseResult<PayOrder>> prePayment(@Field("sku_id") int skuId, @Field("pay_type") int payType, @Field("order_source") int orderSource, @Field("params") String param);

    /**
     * Order ids are strings here, unlike the int ids used elsewhere.
     */
    @GET("api/get_order_status")
    Observable<BaseResult<OrderStatus>> getOrderStatus(@Query("order_id") String orderId);


    @GET("api/pay_cancel_info")
    Observable<BaseResult<SubSkuInfo>> getPayCancelInfo(@Query("source_type")int source_type,
                                           @Query("source_id")int source_id,
                                           @Query("close_retain_page")int close_retain_page
                                            );



}
