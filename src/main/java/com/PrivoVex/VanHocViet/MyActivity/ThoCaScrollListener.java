/*
 * Receives ActivityThoCaVietNam's parallax scroll events and ignores them, since onParallaxScroll
 * has an empty body and reads none of its arguments.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class ThoCaScrollListener implements ParallaxRecyclerAdapter.OnParallaxScroll {

    final ActivityThoCaVietNam activity;
    ThoCaScrollListener(ActivityThoCaVietNam activity) {
        this.activity = activity;
    }

    @Override
    public void onParallaxScroll(float currentScroll, float maxScroll, View header) {

    }
}
