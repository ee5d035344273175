package com.evladex.videossavers9.Utils;

import com.evladex.videossavers9.Models.AdResponseNew;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The settings server, relative to Utils.BASE_URL.
 */
public interface RequestAPI {

    @GET("ads")
    Call<AdResponseNew> getAdsData();
}
