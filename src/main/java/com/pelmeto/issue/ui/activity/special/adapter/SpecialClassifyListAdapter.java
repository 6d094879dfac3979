/*
 * Binds SpecialListBean entries to rows that have a picture, a title and a date, and reports row
 * taps to a listener. The picture address is joined from the bean's IndexpicBean parts and loaded
 * with Glide, with a loading drawable as fallback. formatPublishTime decides whether the date view
 * shows the publish time as a formatted date or as the stored string. Row views are looked up only
 * in holders built by onCreateViewHolder.
 */
package com.pelmeto.issue.ui.activity.special.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.IndexpicBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 专栏列表 Adapter
 */
public class SpecialClassifyListAdapter extends BaseRecyclerAdapter<SpecialClassifyListAdapter.ItemViewHolder> {
    private Context context;
    private List<SpecialListBean> items;
    private SpecialClassifyListAdapter.OnItemClickListener listener;
    /**
     * Set once in the constructor. When true, every non-null publishTime must be a whole number of
     * seconds.
     */
    private boolean formatPublishTime;

    public SpecialClassifyListAdapter(Context context, List<SpecialListBean> items, boolean formatPublishTime) {
        this.context = context;
        this.items = items;
        this.formatPublishTime = formatPublishTime;
    }

    public void setOnItemClickListener(SpecialClassifyListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder getViewHolder(View view) {
        return new ItemViewHolder(view, false);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_child_list_item, parent, false), true);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position, boolean isItem) {
        final SpecialListBean bean = items.get(position);
        if (bean.getIndexpic() != null) {
            IndexpicBean indexpic = bean.getIndexpic();
            // The parts are joined with no separators, so each part must carry its own slashes.
            // Example: host "H/", dir "d/", filepath "f/" and filename "a.jpg" give "H/d/f/a.jpg".
            String url = indexpic.getHost() + indexpic.getDir() + indexpic.getFilepath() + indexpic.getFilename();
            // The loading drawable shows until the image arrives. Beans without an index picture
            // load that drawable itself.
            Glide.with(context).load(url).placeholder(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        } else {
            Glide.with(context).load(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        }
        holder.titleView.setText(bean.getTitle() != null ? bean.getTitle() : "");
        if(formatPublishTime){
            if (bean.getPublishTime() != null) {
                // A new formatter is made on each bind. The pattern prints only digits and
                // separators, so Locale.CHINA leaves the text unchanged, while the device's
                // default time zone sets the clock time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                // The seconds are multiplied by 1000 for Date, so for example "1000" becomes
                // 1000000 ms.
                holder.dateView.setText(sdf.format(new Date(Long.valueOf(bean.getPublishTime()) * 1000)));
            } else {
                holder.dateView.setText("");
            }
        }else{
            // Without formatting, the stored string is shown as is, and null shows as blank.
            holder.dateView.setText(bean.getPublishTime() != null ? bean.getPublishTime() : "");
        }
        holder.rootView.setOnClickListener(v -> {
            // The bean is captured when the row is bound; the position is read when the row is
            // tapped.
            if (listener != null) listener.onItemClick(holder.rootView, bean, holder.getAdapterPosition());
        });
    }

    @Override
    public int getAdapterItemCount() {
        // A null list shows no rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder  {
        View rootView;
        ImageView pictureView;
        TextView titleView;
        TextView dateView;

        ItemViewHolder(View itemView,boolean isItem) {
            super(itemView);
            // Holders from getViewHolder pass false here, so their view fields stay null.
            if(isItem){
                this.rootView = itemView;
                this.pictureView = (ImageView) itemView.findViewById(R.id.home_child_list_item_picture_image_view);
                this.titleView = (TextView) itemView.findViewById(R.id.home_child_list_item_title_text_view);
                this.dateView = (TextView) itemView.findViewById(R.id.home_child_list_item_date_text_view);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view,SpecialListBean itemData, int position);
    }
}
