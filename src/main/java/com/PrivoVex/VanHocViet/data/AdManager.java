/*
 * Process-wide singleton that every list tap passes through; showAd runs the callback at once on
 * the caller's thread, so the next screen starts before showAd returns.
 */
package com.PrivoVex.VanHocViet.data;

import android.content.Context;

/**
 * Stands between a tap and the screen that it opens. With no interstitial ad service in the app,
 * showAd hands straight on to the callback.
 */
public class AdManager {

    /** What a tap opens, once the ad (if any) is done. */
    public interface ClickCallback {
        void openDetail();
    }

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Nothing to prepare without an interstitial ad service. */
    public void init(Context context) {
    }

    public void showAd(ClickCallback callback) {
        callback.openDetail();
    }
}
