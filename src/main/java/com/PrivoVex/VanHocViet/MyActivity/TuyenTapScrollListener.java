/*
 * Receives ActivityTuyenTapThoVan's parallax scroll events and ignores them, since
 * onParallaxScroll has an empty body and reads none of its arguments.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class TuyenTapScrollListener implements ParallaxRecyclerAdapter.OnParallaxScroll {

    final ActivityTuyenTapThoVan activity;
    TuyenTapScrollListener(ActivityTuyenTapThoVan activity) {
        this.activity = activity;
    }

    @Override
    public void onParallaxScroll(float currentScroll, float maxScroll, View header) {

    }
}
