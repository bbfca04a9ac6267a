/*
 * Banner callback for ActivityTuyenTapThoVanDetail that reveals the ad container only once an ad
 * has arrived, so until then the container keeps the visibility the layout gave it.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

class TuyenTapDetailAdListener extends AdListener {

    final ActivityTuyenTapThoVanDetail detail;
    /**
     * The container to reveal, handed in by the activity that owns it.
     */
    final LinearLayout layout;

    TuyenTapDetailAdListener(ActivityTuyenTapThoVanDetail detail, LinearLayout layout) {
        this.detail = detail;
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
