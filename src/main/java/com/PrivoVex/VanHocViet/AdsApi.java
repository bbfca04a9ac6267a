package com.PrivoVex.VanHocViet;

import com.PrivoVex.VanHocViet.data.AdItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's server as Retrofit asks it, at the address of R.string.server_url.
 */
interface AdsApi {
    /** The ad list, the same file that the first start downloads. */
    @GET(SplashActivityNew.ADS_FILE)
    Call<List<AdItem>> getAds();
}
