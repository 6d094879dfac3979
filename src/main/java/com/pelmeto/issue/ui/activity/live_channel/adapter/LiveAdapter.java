/*
 * Shows ChildsDataBean entries as image-only rows and passes clicks to an optional listener, along
 * with the bound item and its current adapter position. Each image URL is a plain concatenation of
 * the item's host, dir, filepath and filename.
 */
package com.pelmeto.issue.ui.activity.live_channel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.ChildsDataBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class LiveAdapter extends BaseRecyclerAdapter<LiveAdapter.LiveViewHolder> {
    private Context context;
    private List<ChildsDataBean> items;
    /**
     * This field is read on each click, so a listener set after rows were bound still takes
     * effect.
     */
    private OnItemClickListener onItemClickListener;

    public LiveAdapter(Context context, List<ChildsDataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LiveViewHolder getViewHolder(View itemView) {
        // Holders built here keep null rootView and pictureView, so they must not be bound.
        return new LiveViewHolder(itemView, false);
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new LiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_channel_live_list_item, parent, false), true);
    }

    @Override
    public void onBindViewHolder(final LiveViewHolder holder, int position, boolean isItem) {
        final ChildsDataBean item = items.get(position);

        // No separators are inserted, so each part must carry its own slashes: "h/" + "d/" + "p/"
        // + "a.png" gives "h/d/p/a.png".
        String imageUrl = item.getHost() + item.getDir() + item.getFilepath() + item.getFilename();

        Glide.with(context).load(imageUrl).placeholder(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);

        holder.rootView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is taken at click time, so it can differ from the position
                // the row was bound at.
                onItemClickListener.onItemClick(holder.rootView, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class LiveViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView pictureView;

        LiveViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                this.rootView = itemView;
                this.pictureView = (ImageView) itemView.findViewById(R.id.live_channel_live_list_item_image_view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ChildsDataBean item, int position);
    }
}
