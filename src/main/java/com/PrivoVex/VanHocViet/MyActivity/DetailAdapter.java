package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.R;
import com.PrivoVex.VanHocViet.data.Poem;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

import java.util.List;

/**
 * Poem title rows for ActivityThoCaVietNamDetail, each inflated from line_rview.
 */
class DetailAdapter extends ParallaxRecyclerAdapter<Poem> {

    final ActivityThoCaVietNamDetail detail;
    /**
     * Rows and the count come from detail.displayList, not from items, so pass that same list to
     * keep both in step.
     */
    DetailAdapter(ActivityThoCaVietNamDetail detail, List items) {
        super(items);
        this.detail = detail;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, ParallaxRecyclerAdapter adapter, int viewType) {
        return new ActivityThoCaVietNamDetail.PoemDetailViewHolder(detail.getLayoutInflater().inflate(R.layout.line_rview, parent, false));
    }

    @Override
    public void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter adapter, int position) {
        ((TextView) viewHolder.itemView.findViewById(R.id.tieude)).
                setText(detail.displayList.get(position).getTitle());
    }

    @Override
    public int getItemCountImpl(ParallaxRecyclerAdapter adapter) {
        // Tracks displayList live, so it changes as soon as the filter runs.
        return detail.displayList.size();
    }
}
