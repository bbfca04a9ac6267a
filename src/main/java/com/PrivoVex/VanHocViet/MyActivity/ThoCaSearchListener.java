/*
 * Sends each query change and each submit to ActivityThoCaVietNam.filterPoems, so the list narrows
 * as the user types. Returning false leaves SearchView's default handling in place.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.SearchView;

class ThoCaSearchListener implements SearchView.OnQueryTextListener {

    final ActivityThoCaVietNam activity;
    ThoCaSearchListener(ActivityThoCaVietNam activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.filterPoems(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.filterPoems(newText);
        return false;
    }
}
