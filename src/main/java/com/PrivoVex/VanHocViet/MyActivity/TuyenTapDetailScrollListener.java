/*
 * Parallax scroll callback registered for ActivityTuyenTapThoVanDetail that reacts to nothing, so
 * scrolling the header leaves the activity's state untouched.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class TuyenTapDetailScrollListener implements ParallaxRecyclerAdapter.OnParallaxScroll {

    final ActivityTuyenTapThoVanDetail detail;
    TuyenTapDetailScrollListener(ActivityTuyenTapThoVanDetail detail) {
        this.detail = detail;
    }

    /**
     * Left empty, so scrolling the header triggers no extra work.
     */
    @Override
    public void onParallaxScroll(float currentScroll, float maxScroll, View header) {

    }
}
