/*
 * Opens one poem of a Tuyển Tập entry on the NoiDungThoCaVietNam screen once AdManager calls
 * openDetail, passing the poem's title and text as string extras.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.content.Intent;

import com.PrivoVex.VanHocViet.NoiDungTho.NoiDungThoCaVietNam;
import com.PrivoVex.VanHocViet.data.AdManager;
import com.PrivoVex.VanHocViet.data.Poem;

/**
 * Deferred click target for AdManager.showAd. The poem at position is looked up in filteredItems
 * only when openDetail runs.
 */
class TuyenTapDetailItemClickAction implements AdManager.ClickCallback {

    final TuyenTapDetailItemClickListener listener;
    final int position;

    TuyenTapDetailItemClickAction(TuyenTapDetailItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void openDetail() {
        // The Intent names its target through the application context, but startActivity runs on
        // the activity, so the poem screen opens in the activity's own task.
        Intent i = new Intent(listener.detail.getApplicationContext(),
                NoiDungThoCaVietNam.class);
        // position is resolved against the current filteredItems: after searching "dam", row 0
        // gives "Trong Đầm Gì Đẹp Bằng Sen".
        Poem item = listener.detail.filteredItems.get(position);
        // The same keys that NoiDungThoCaVietNam reads.
        i.putExtra("tieude", item.getTitle());
        i.putExtra("noidung", item.getContent());
        listener.detail.startActivity(i);
    }
}
