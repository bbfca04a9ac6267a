/*
 * Connects the toolbar SearchView of ActivityTuyenTapThoVan to its filterList, passing each query
 * text unchanged.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.SearchView;

/**
 * Filters ActivityTuyenTapThoVan on every text change and again on submit.
 */
class TuyenTapSearchListener implements SearchView.OnQueryTextListener {

    final ActivityTuyenTapThoVan activity;
    TuyenTapSearchListener(ActivityTuyenTapThoVan activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.filterList(query);
        // Returning false lets SearchView also run its default handling.
        return false;
    }

    /**
     * Also fires when the box is cleared, so an empty string reaches filterList and the full list
     * of entries comes back.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        activity.filterList(newText);
        return false;
    }
}
