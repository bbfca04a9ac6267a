/*
 * Opens NoiDungThoCaVietNam for one row of ActivityThoCaVietNamDetail, passing that poem's title
 * and content as extras. DetailItemClickListener creates it with the tapped position.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.content.Intent;

import com.PrivoVex.VanHocViet.NoiDungTho.NoiDungThoCaVietNam;
import com.PrivoVex.VanHocViet.data.AdManager;
import com.PrivoVex.VanHocViet.data.Poem;

/**
 * Deferred click target for AdManager.showAd. The poem at position is looked up in displayList
 * only when openDetail runs.
 */
class DetailItemClickAction implements AdManager.ClickCallback {

    final DetailItemClickListener listener;
    final int position;

    DetailItemClickAction(DetailItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void openDetail() {
        // The application context only names the target package; the activity itself starts the
        // Intent.
        Intent i = new Intent(listener.detail.getApplicationContext(),
                NoiDungThoCaVietNam.class);
        Poem item = listener.detail.displayList.get(position);
        i.putExtra("tieude", item.getTitle());
        i.putExtra("noidung", item.getContent());
        listener.detail.startActivity(i);
    }
}
