/*
 * Row tap handler for ActivityTuyenTapThoVanDetail that wraps the tapped position in a
 * TuyenTapDetailItemClickAction and routes it through the AdManager singleton, which decides when
 * the poem opens.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.view.View;

import com.PrivoVex.VanHocViet.data.AdManager;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

class TuyenTapDetailItemClickListener implements ParallaxRecyclerAdapter.OnClickEvent {

    /**
     * Handed to each action so that it can read filteredItems and start the poem screen.
     */
    final ActivityTuyenTapThoVanDetail detail;
    TuyenTapDetailItemClickListener(ActivityTuyenTapThoVanDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v, int position) {
        // Nothing opens here. AdManager gets a callback that opens the poem screen.
        AdManager.getInstance().showAd(new TuyenTapDetailItemClickAction(this, position));
    }
}
