/*
 * Row adapter for the poems of one Tuyển Tập entry: the parallax base class handles the header,
 * while this adapter builds each row from line_rview and fills its tieude text from the activity's
 * filteredItems, so a new filter shows on the next redraw.
 */
package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.R;
import com.PrivoVex.VanHocViet.data.Poem;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

import java.util.List;

/**
 * Poem title rows for ActivityTuyenTapThoVanDetail, each inflated from line_rview.
 */
class TuyenTapDetailAdapter extends ParallaxRecyclerAdapter<Poem> {

    final ActivityTuyenTapThoVanDetail detail;
    /**
     * Rows and the count come from detail.filteredItems, which is the same list onCreate passes
     * as items.
     */
    TuyenTapDetailAdapter(ActivityTuyenTapThoVanDetail detail, List items) {
        super(items);
        this.detail = detail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, ParallaxRecyclerAdapter adapter, int viewType) {
        // Inflated against parent without attaching, so the row gets the parent's layout params
        // while the RecyclerView adds it itself.
        return new ActivityTuyenTapThoVanDetail.DetailTitleHolder(detail.getLayoutInflater().inflate(R.layout.line_rview, parent, false));
    }

    /**
     * position indexes filteredItems, so after a search row 0 is the first match, not the entry's
     * first poem.
     */
    @Override
    public void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter adapter, int position) {
        ((TextView) viewHolder.itemView.findViewById(R.id.tieude)).
                setText(detail.filteredItems.get(position).getTitle());
    }

    @Override
    public int getItemCountImpl(ParallaxRecyclerAdapter adapter) {
        // Tracks filteredItems live, so it changes as soon as filterList runs.
        return detail.filteredItems.size();
    }
}
