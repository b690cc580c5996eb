/*
 * Retrofit service for ad resources that fetches the ad list and reports a closed bottom ad; both
 * calls return an Observable of the parsed result.
 */
package com.lanbetra.relationship.net;

import com.lanbetra.relationship.bean.AdResourceGroup;
import com.lanbetra.relationship.bean.BaseResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AdApi {

    @GET("api/get_ad_list")
    Observable<BaseResult<AdResourceGroup>> getAdList();

    @GET("api/close_bottom_ad")
    Observable<BaseResult<AdResourceGroup>> closeBottomAd(@Query("id") int id, @Query("action") int action);
}
