/*
 * Binds ActivityTuyenTapThoVan.filteredItems into line_rview rows below the parallax header,
 * writing each PoemSummary title into the tieude text view.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.R;
import com.PrivoVex.VanHocViet.data.PoemSummary;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

import java.util.List;

class TuyenTapAdapter extends ParallaxRecyclerAdapter<PoemSummary> {

    final ActivityTuyenTapThoVan activity;
    /**
     * Rows and the count come from activity.filteredItems, which is the same list onCreate passes
     * as items.
     */
    TuyenTapAdapter(ActivityTuyenTapThoVan activity, List items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, ParallaxRecyclerAdapter adapter, int viewType) {
        // The holder keeps no fields, so each bind finds tieude by id.
        return new ActivityTuyenTapThoVan.TuyenTapTitleHolder(activity.getLayoutInflater().inflate(R.layout.line_rview, parent, false));
    }

    @Override
    public void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter adapter, int position) {
        ((TextView) viewHolder.itemView.findViewById(R.id.tieude)).
                setText(activity.filteredItems.get(position).getTitle());
    }

    @Override
    public int getItemCountImpl(ParallaxRecyclerAdapter adapter) {
        // Read live on each call. Because filterList refills the same list and then notifies, the
        // count follows the current filter.
        return activity.filteredItems.size();
    }
}
