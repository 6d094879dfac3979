// Stand-in for XRefreshView's BaseRecyclerAdapter (not served): a RecyclerView adapter with an
// optional header view in front of the items and an optional custom load-more footer after them.
// Subclasses give the item count, the holders and the binding; positions they get are item
// positions (the header is not counted).
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_FOOTER = -1;
    // Each new header view gets its own type (TYPE_HEADER - n), so a holder of an older header is
    // never bound in its place.
    private static final int TYPE_HEADER = -2;

    private View headerView;
    private int headerCount;
    private View customLoadMoreView;

    public abstract int getAdapterItemCount();

    /** Holder for the header or footer view. */
    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    /** Inflates the layout as the header view (replacing any earlier one) and returns it. */
    public View a(int headerLayoutId, RecyclerView recyclerView) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(headerLayoutId, recyclerView, false);
        a(view, recyclerView);
        return view;
    }

    /** Sets the header view; null removes it. */
    public void a(View header, RecyclerView recyclerView) {
        headerView = header;
        headerCount++;
        notifyDataSetChanged();
    }

    /** Sets the custom load-more footer that XRefreshView drives. */
    public void c(View footerView) {
        customLoadMoreView = footerView;
        notifyDataSetChanged();
    }

    public View getCustomLoadMoreView() {
        return customLoadMoreView;
    }

    private int getStart() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getStart() + getAdapterItemCount() + (customLoadMoreView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEADER - headerCount;
        }
        if (customLoadMoreView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return getViewHolder(customLoadMoreView);
        }
        if (viewType < TYPE_FOOTER) {
            return getViewHolder(headerView);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            onBindViewHolder((VH) holder, position - getStart(), true);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The header and the footer take a whole row of a grid.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_NORMAL ? 1 : grid.getSpanCount();
                }
            });
        }
    }
}
