/*
 * Sends each query change and each submit to ActivityThoCaVietNamDetail.filterPoems, so the list
 * narrows as the user types. Returning false leaves SearchView's default handling in place.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.SearchView;

class DetailSearchListener implements SearchView.OnQueryTextListener {
    final ActivityThoCaVietNamDetail detail;

    DetailSearchListener(ActivityThoCaVietNamDetail detail) {
        this.detail = detail;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        detail.filterPoems(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        detail.filterPoems(newText);
        return false;
    }
}
