/*
 * Binds ChildsDataBean entries into rows with an image and a title, and passes clicks to an
 * optional listener. The image URL joins the item's host, dir, filepath and filename with no
 * separators. Rows are matched to their views in the holder only when they are built as list
 * items.
 */
package com.pelmeto.issue.ui.activity.live_channel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.ChildsDataBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class LookBackAdapter extends BaseRecyclerAdapter<LookBackAdapter.LookBackViewHolder> {
    private Context context;
    private List<ChildsDataBean> items;
    private OnItemClickListener onItemClickListener;

    public LookBackAdapter(Context context, List<ChildsDataBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public LookBackViewHolder getViewHolder(View itemView) {
        // With isItem false the view fields stay null, so binding such a holder would fail at
        // titleView.
        return new LookBackViewHolder(itemView, false);
    }

    @Override
    public LookBackViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new LookBackViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_channel_look_back_list_item, parent, false), true);
    }

    @Override
    public void onBindViewHolder(final LookBackViewHolder holder, int position, boolean isItem) {
        final ChildsDataBean item = items.get(position);

        // Example: "h/", "d/", "p/" and "b.jpg" give "h/d/p/b.jpg". Each part must already end or
        // begin with the slashes it needs.
        String imageUrl = item.getHost() + item.getDir() + item.getFilepath() + item.getFilename();

        Glide.with(context).load(imageUrl).placeholder(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        // A null title is shown as empty text, which also clears the old text on a recycled row.
        holder.titleView.setText(item.getTitle() != null ? item.getTitle() : "");

        holder.rootView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The listener is looked up when clicked; the position is the holder's current
                // adapter position, not the one it was bound at.
                onItemClickListener.onItemClick(holder.rootView, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class LookBackViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView pictureView;
        TextView titleView;

        LookBackViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                this.rootView = itemView;
                this.pictureView = (ImageView) itemView.findViewById(R.id.live_channel_look_back_list_item_picture_image_view);
                this.titleView = (TextView) itemView.findViewById(R.id.live_channel_look_back_list_item_title_text_view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ChildsDataBean item, int position);
    }
}
