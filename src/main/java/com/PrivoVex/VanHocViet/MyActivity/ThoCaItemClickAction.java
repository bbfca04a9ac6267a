package com.PrivoVex.VanHocViet.MyActivity;

import android.content.Intent;

import com.PrivoVex.VanHocViet.data.AdManager;
import com.PrivoVex.VanHocViet.data.PoemSummary;

/**
 * Deferred click target for AdManager.showAd. The poem at position is looked up in displayList
 * only when openDetail runs.
 */
class ThoCaItemClickAction implements AdManager.ClickCallback {

    final ThoCaItemClickListener listener;
    final int position;

    ThoCaItemClickAction(ThoCaItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void openDetail() {
        Intent i = new Intent(listener.activity.getApplicationContext(),
                ActivityThoCaVietNamDetail.class);
        PoemSummary item = listener.activity.displayList.get(position);
        // Only the summary's id is passed on, under the key "id".
        i.putExtra("id", item.getId());
        listener.activity.startActivity(i);
    }
}
