/*
 * Row tap handler for ActivityTuyenTapThoVan: each tap becomes a TuyenTapItemClickAction for that
 * position, handed to the AdManager singleton to run.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.PrivoVex.VanHocViet.data.AdManager;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class TuyenTapItemClickListener implements ParallaxRecyclerAdapter.OnClickEvent {

    /**
     * Gives each action access to filteredItems and to startActivity.
     */
    final ActivityTuyenTapThoVan activity;
    TuyenTapItemClickListener(ActivityTuyenTapThoVan activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, int position) {
        // Nothing opens here. AdManager gets a callback that opens the detail screen.
        AdManager.getInstance().showAd(new TuyenTapItemClickAction(this, position));
    }
}
