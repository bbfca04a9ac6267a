/*
 * Turns a row tap in ActivityThoCaVietNam into a ThoCaItemClickAction for that position and hands
 * it to AdManager.showAd, which is where the detail screen gets opened.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.PrivoVex.VanHocViet.data.AdManager;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class ThoCaItemClickListener implements ParallaxRecyclerAdapter.OnClickEvent {

    final ActivityThoCaVietNam activity;
    ThoCaItemClickListener(ActivityThoCaVietNam activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, int position) {
        AdManager.getInstance().showAd(new ThoCaItemClickAction(this, position));
    }
}
