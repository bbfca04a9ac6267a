/*
 * Stand-in for the mobile ads service (com.google.android.gms.ads), which is not rebuilt here: it
 * only lets the project's code run. Written from this project's callers, with only the members
 * they use; no ad is fetched or shown.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
