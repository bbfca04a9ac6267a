package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.SearchView;

/**
 * Filters ActivityTuyenTapThoVan on every text change and again on submit.
 */
class TuyenTapSearchListener implements SearchView.OnQueryTextListener {

    final ActivityTuyenTapThoVan van;
    TuyenTapSearchListener(ActivityTuyenTapThoVan van) {
        this.van = van;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        van.filterList(query);
        // Returning false lets SearchView also run its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        van.filterList(newText);
        return false;
    }
}
