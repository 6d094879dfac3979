/*
 * Binds ListBean entries into rows that show a cover image and a title, and passes row clicks to
 * an optional listener. The constructor keeps a reference to the caller's list, so later changes
 * to that list show once the adapter is notified. The cover URL comes from a loosely typed picture
 * object, which is converted to IndexpicBean through Gson before its four path parts are joined.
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
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.ListBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.List;

public class CloudLiveAdapter extends BaseRecyclerAdapter<CloudLiveAdapter.CloudLiveViewHolder> {
    private Context context;
    private List<ListBean> items;
    /**
     * This field is read when a click happens, not when the row is bound, so a listener set or
     * replaced after binding still gets clicks.
     */
    private OnItemClickListener onItemClickListener;

    public CloudLiveAdapter(Context context, List<ListBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CloudLiveViewHolder getViewHolder(View itemView) {
        // With isItem false the holder leaves rootView, pictureView and titleView null, so such
        // holders must not reach onBindViewHolder.
        return new CloudLiveViewHolder(itemView, false);
    }

    @Override
    public CloudLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new CloudLiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_live_list_item, parent, false), true);
    }

    @Override
    public void onBindViewHolder(final CloudLiveViewHolder holder, int position, boolean isItem) {
        final ListBean item = items.get(position);


        // There are three cases. A null picture shows the loading drawable. A picture held as a
        // String leaves imageUrl empty. Any other object is converted: host "h/", dir "d/",
        // filepath "p/" and filename "f.jpg" give "h/d/p/f.jpg".
        if (item.getIndexpic() != null) {
            String imageUrl = "";
            Gson gson = new Gson();
            IndexpicBean bean = new IndexpicBean();
            Object indexpic = item.getIndexpic();
            if (indexpic != null && !(indexpic instanceof String)) {
                // Serialising the object to JSON and parsing it back turns whatever shape Gson
                // gave the field into a typed IndexpicBean.
                String json = gson.toJson(indexpic);
                bean = gson.fromJson(json, IndexpicBean.class);
                imageUrl = bean.getHost() + bean.getDir() + bean.getFilepath() + bean.getFilename();
            }
            Glide.with(context).load(imageUrl).placeholder(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        } else {
            Glide.with(context).load(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        }
        // A null title becomes empty text, so a recycled row does not keep the previous item's
        // title.
        holder.titleView.setText(item.getTitle() != null ? item.getTitle() : "");
        holder.rootView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The item is the one captured at bind time, while getAdapterPosition is read at
                // click time and so reflects any moves since binding.
                onItemClickListener.onItemClick(holder.rootView, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class CloudLiveViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView pictureView;
        TextView titleView;

        CloudLiveViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                this.rootView = itemView;
                this.pictureView = (ImageView) itemView.findViewById(R.id.cloud_live_list_item_picture_image_view);
                this.titleView = (TextView) itemView.findViewById(R.id.cloud_live_list_item_title_text_view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ListBean item, int position);
    }
}
