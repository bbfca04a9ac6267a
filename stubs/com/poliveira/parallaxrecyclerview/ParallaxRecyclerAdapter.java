/*
 * Stand-in for the parallax list adapter (com.github.kanytu:android-parallax-recyclerview), which no
 * registry reachable here serves. Written from this project's callers, with only the members they
 * use: a header row on top, the subclass's item rows below it, and click and scroll callbacks.
 */
package com.poliveira.parallaxrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ParallaxRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Called as the list scrolls, with the scroll so far, the header's height and the header. */
    public interface OnParallaxScroll {
        void onParallaxScroll(float currentScroll, float maxScroll, View header);
    }

    /** Called on a tap on an item row, with the item's index in the data. */
    public interface OnClickEvent {
        void onClick(View v, int position);
    }

    private static final int VIEW_TYPE_HEADER = -1;
    /** How much of the scroll moves the header: half, so it drifts behind the rows. */
    private static final float PARALLAX_FACTOR = 0.5f;

    private View header;
    private OnParallaxScroll parallaxScroll;
    private OnClickEvent clickEvent;
    private int scrolled;

    /** The rows and their count come from the subclass's *Impl methods, not from data. */
    public ParallaxRecyclerAdapter(List<T> data) {
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolderImpl(ViewGroup parent, ParallaxRecyclerAdapter adapter, int viewType);

    public abstract void onBindViewHolderImpl(RecyclerView.ViewHolder viewHolder, ParallaxRecyclerAdapter adapter, int position);

    public abstract int getItemCountImpl(ParallaxRecyclerAdapter adapter);

    public void setParallaxHeader(final View header, RecyclerView view) {
        this.header = header;
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolled += dy;
                header.setTranslationY(scrolled * PARALLAX_FACTOR);
                if (parallaxScroll != null) {
                    // Passes the raw scroll total and the header's height, where the library
                    // passes the scrolled share of the header, capped at 1, then the offset.
                    parallaxScroll.onParallaxScroll(scrolled, header.getHeight(), header);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setOnParallaxScroll(OnParallaxScroll parallaxScroll) {
        this.parallaxScroll = parallaxScroll;
    }

    public void setOnClickEvent(OnClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    private int headerRows() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerRows() ? VIEW_TYPE_HEADER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return onCreateViewHolderImpl(parent, this, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position < headerRows()) {
            return;
        }
        onBindViewHolderImpl(holder, this, position - headerRows());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition() - headerRows();
                if (clickEvent != null && index >= 0) {
                    clickEvent.onClick(v, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return getItemCountImpl(this) + headerRows();
    }
}
