/*
 * Binds a list of ListBean rows into recycler items built from the home_child_list_item layout,
 * each showing a picture, a title and a formatted publish time, and passes taps to an optional
 * listener. The base adapter asks onCreateViewHolder for row holders, which look up their child
 * views. It asks getViewHolder for other holders, which look up none. The list is kept by
 * reference, so rows change only when the caller edits that same list.
 */
package com.pelmeto.issue.ui.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of a home tab: picture, title and publish time.
 */
public class HomeChildAdapter extends BaseRecyclerAdapter<HomeChildAdapter.ItemViewHolder> {
    private Context context;
    private List<ListBean> items;
    private OnItemClickListener onItemClickListener;
    /**
     * Kept to turn the loosely typed indexpic value into an IndexpicBean by writing it out as JSON
     * and reading it back as that class.
     */
    private Gson gson = new Gson();

    public HomeChildAdapter(Context context, List<ListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ItemViewHolder getViewHolder(View itemView) {
        // Passing false means the holder looks up no child views, so its view fields stay null.
        return new ItemViewHolder(itemView, false);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_child_list_item, parent, false), true);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position, boolean isItem) {
        final ListBean item = items.get(position);
        Object indexpic = item.getIndexpic();
        // Any non-null value that is not a String is treated as picture data. A String or null
        // falls back to the loading drawable alone.
        if (indexpic != null && !(indexpic instanceof String)) {
            IndexpicBean bean = gson.fromJson(gson.toJson(indexpic), IndexpicBean.class);
            // The four parts are joined with no separator added, so each must carry its own
            // slashes. For example "a" + "b/" + "c/" + "d.jpg" gives "ab/c/d.jpg".
            String imageUrl = bean.getHost() + bean.getDir() + bean.getFilepath() + bean.getFilename();
            Glide.with(context).load(imageUrl).placeholder(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        } else {
            Glide.with(context).load(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        }
        // Empty text is set for a missing title so that a recycled holder does not keep the
        // previous row's title.
        holder.titleView.setText(item.getTitle() != null ? item.getTitle() : "");
        // The publish time comes as seconds since the epoch.
        holder.dateView.setText(item.getPublishTime() != null
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(item.getPublishTime()) * 1000)) : "");
        // The listener field is read at click time, so a listener set after binding still gets the
        // tap. The position passed is the one captured when the row was bound.
        holder.rootView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.rootView, item, position);
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the row's views, found once per holder rather than on every bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView pictureView;
        TextView titleView;
        TextView dateView;

        ItemViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only row holders look up child views. The others keep all four fields null.
            if (isItem) {
                this.rootView = itemView;
                this.pictureView = (ImageView) itemView.findViewById(R.id.home_child_list_item_picture_image_view);
                this.titleView = (TextView) itemView.findViewById(R.id.home_child_list_item_title_text_view);
                this.dateView = (TextView) itemView.findViewById(R.id.home_child_list_item_date_text_view);
            }
        }
    }

    /**
     * Receives the tapped row view, its item and its bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ListBean item, int position);
    }
}
