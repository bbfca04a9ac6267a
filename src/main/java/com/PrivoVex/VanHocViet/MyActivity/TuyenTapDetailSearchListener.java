/*
 * Passes the text of the toolbar SearchView on ActivityTuyenTapThoVanDetail to filterList
 * unchanged; all matching happens in filterList.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.SearchView;

/**
 * Filters ActivityTuyenTapThoVanDetail on every text change and again on submit.
 */
class TuyenTapDetailSearchListener implements SearchView.OnQueryTextListener {

    final ActivityTuyenTapThoVanDetail detail;
    TuyenTapDetailSearchListener(ActivityTuyenTapThoVanDetail detail) {
        this.detail = detail;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        detail.filterList(query);
        // Returning false lets SearchView also run its default handling.
        return false;
    }

    /**
     * Runs on every keystroke, including when the box is cleared, so filterList also receives the
     * empty string.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        detail.filterList(newText);
        return false;
    }
}
