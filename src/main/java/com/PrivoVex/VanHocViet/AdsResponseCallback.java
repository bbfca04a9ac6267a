package com.PrivoVex.VanHocViet;

import com.PrivoVex.VanHocViet.data.AdItem;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the ad config list. Unlike the JSON callbacks, it replaces adItems instead
 * of appending to it.
 */
class AdsResponseCallback implements Callback<List<AdItem>> {
    /** Reference to the owning splash activity. */
    final SplashActivityNew activity;

    /**
     * Creates a new callback bound to the given splash activity.
     *
     * @param splashActivity the owning splash activity
     */
    AdsResponseCallback(SplashActivityNew splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Called when the ad config call fails.
     * Sets adsStatus to 0.
     */
    @Override
    public void onFailure(Call<List<AdItem>> call, Throwable error) {
        // adItems is left as it was on failure.
        SplashActivityNew.adsStatus = 0;
    }

    /**
     * Called when ad config loads.
     * If the body is non-null, sets adsStatus to 1 and replaces adItems with it.
     * Otherwise, sets adsStatus to 0.
     */
    @Override
    public void onResponse(Call<List<AdItem>> call, Response<List<AdItem>> response) {
        if (response.body() != null) {
            SplashActivityNew.adsStatus = 1;
            // The cast requires the body to be an ArrayList. Any other List type throws
            // ClassCastException here.
            SplashActivityNew.adItems = (ArrayList<AdItem>) response.body();
        } else {
            SplashActivityNew.adsStatus = 0;
        }
    }
}
