package com.PrivoVex.VanHocViet.MyActivity;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.PrivoVex.VanHocViet.R;
import com.PrivoVex.VanHocViet.data.PoemSummary;
import com.poliveira.parallaxrecyclerview.ParallaxRecyclerAdapter;

import java.util.List;

/**
 * Title rows for ActivityThoCaVietNam, each inflated from line_rview.
 */
class ThoCaAdapter extends ParallaxRecyclerAdapter<PoemSummary> {

    final ActivityThoCaVietNam activity;
    /**
     * Rows and the count come from activity.displayList, not from items, so pass that same list
     * to keep both in step.
     */
    ThoCaAdapter(ActivityThoCaVietNam activity, List items) {
        super(items);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, ParallaxRecyclerAdapter adapter, int viewType) {
        return new ActivityThoCaVietNam.PoemViewHolder(activity.getLayoutInflater().inflate(R.layout.line_rview, parent, false));
    }

    @Override
    public void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter adapter, int position) {
        ((TextView) viewHolder.itemView.findViewById(R.id.tieude)).
                setText(activity.displayList.get(position).getTitle());
    }

    @Override
    public int getItemCountImpl(ParallaxRecyclerAdapter adapter) {
        // Tracks displayList live, so it changes as soon as the filter runs.
        return activity.displayList.size();
    }
}
