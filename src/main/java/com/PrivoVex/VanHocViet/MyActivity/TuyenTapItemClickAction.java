/*
 * Opens ActivityTuyenTapThoVanDetail for the tapped row of ActivityTuyenTapThoVan when AdManager
 * calls openDetail, so the detail screen learns which entry to load from the id alone.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.content.Intent;

import com.PrivoVex.VanHocViet.data.AdManager;
import com.PrivoVex.VanHocViet.data.PoemSummary;

/**
 * Deferred click target for AdManager.showAd. The entry at position is looked up in filteredItems
 * only when openDetail runs.
 */
class TuyenTapItemClickAction implements AdManager.ClickCallback {

    final TuyenTapItemClickListener listener;
    final int position;

    TuyenTapItemClickAction(TuyenTapItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void openDetail() {
        Intent i = new Intent(listener.activity.getApplicationContext(),
                ActivityTuyenTapThoVanDetail.class);
        // Positions refer to the filtered list: after searching "ca dao", row 0 is "Ca Dao Việt
        // Nam" and id 5 is sent.
        PoemSummary item = listener.activity.filteredItems.get(position);
        // Only the entry's id is passed on, under the key "id".
        i.putExtra("id", item.getId());
        listener.activity.startActivity(i);
    }
}
