/*
 * Receives ActivityThoCaVietNamDetail's parallax scroll events and ignores them, since
 * onParallaxScroll has an empty body and reads none of its arguments.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class DetailScrollListener implements ParallaxRecyclerAdapter.OnParallaxScroll {

    final ActivityThoCaVietNamDetail detail;
    DetailScrollListener(ActivityThoCaVietNamDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onParallaxScroll(float currentScroll, float maxScroll, View header) {

    }
}
