package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

class TuyenTapAdListener extends AdListener {

    final ActivityTuyenTapThoVan activity;
    final LinearLayout layout;

    TuyenTapAdListener(ActivityTuyenTapThoVan activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Shows the ad container. super.onAdLoaded() runs first, so the base behaviour is kept.
     */
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        layout.setVisibility(View.VISIBLE);
    }
}
