/*
 * Turns a row tap in ActivityThoCaVietNamDetail into a DetailItemClickAction for that position and
 * hands it to AdManager.showAd instead of opening the poem directly.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.PrivoVex.VanHocViet.data.AdManager;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class DetailItemClickListener implements ParallaxRecyclerAdapter.OnClickEvent {

    final ActivityThoCaVietNamDetail detail;
    DetailItemClickListener(ActivityThoCaVietNamDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v, int position) {
        AdManager.getInstance().showAd(new DetailItemClickAction(this, position));
    }
}
