/*
 * Retrofit service for account actions: login, account and phone binding, SMS codes, profile
 * edits, calendar activity, linking by invite code, logout and account cancellation.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.bean.ActiveCalendar;
import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.bean.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * All seven values are posted as form fields, and Retrofit leaves out any field whose value is
     * null.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseResult<User>> login(@Field("type") int type,
                              @Field("username") String username,
                              @Field("code") String code,
                              @Field("avatar") String avatar,
                              @Field("gender") String gender,
                              @Field("nickname") String nickname,
                              @Field("unionid") String unionid);

    /**
     * The leading slash resolves from the host root, not relative to the base URL's path.
     */
    @FormUrlEncoded
    @POST("/api/user_bind")
    Observable<BaseResult<User>> bindUser(@Field("username") String username,
                                 @Field("code") String code);

    /**
     * Year and month are separate int query parameters, so each request covers one month.
     */
    @GET("api/get_calendar")
    Observable<BaseResult<List<ActiveCalendar>>> getCalendar(@Query("year") int year,
                                                    @Query("month") int month);

    @GET("api/refresh_user_info")
    Observable<BaseResult<User>> refreshUserInfo();

    @GET("api/logout")
    Observable<BaseResult<Boolean>> logout();

    @GET("api/account_cancellation")
    Observable<BaseResult<Boolean>> cancelAccount();

    /**
     * Every profile field is posted on each edit; a null value drops that field from the form
     * body.
     */
    @FormUrlEncoded
    @POST("api/edit_user_info")
    Observable<BaseResult<User>> editUserInfo(@Field("nickname") String nickname,
                                     @Field("birthday") String birthday,
                                     @Field("avatar") String avatar,
                                     @Field("gender") String gender,
                                     @Field("range_age") String range_age,
                                     @Field("group_banner") String groupBanner);

    /**
     * Takes only the mobile number and returns its data as a string.
     */
    @FormUrlEncoded
    @POST("api/send_msg")
    Observable<BaseResult<String>> sendSms(@Field("mobile") String mobile);
    /**
     * Links by invite code and returns only the group part of the user model.
     */
    @FormUrlEncoded
    @POST("api/user_link")
    Observable<BaseResult<User.GroupInfo>> linkUser(@Field("invite_code") String invite_code);

    /**
     * This path starts with h2/ rather than api/ but still resolves against the base URL; type is
     * a string here, unlike the int type in login.
     */
    @FormUrlEncoded
    @POST("h2/user/bindingMobile")
    Observable<BaseResult<User>> bindMobile(@Field("type") String type,
                                        @Field("mobile") String mobile,
                                        @Field("code") String code);
}
