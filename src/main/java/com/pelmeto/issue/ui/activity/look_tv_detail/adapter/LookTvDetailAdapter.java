/*
 * Binds a list of ListBean items into RecyclerView rows that show a picture and a title,
 * highlights one selected row and passes row clicks to a listener. The refresh library's
 * BaseRecyclerAdapter calls getAdapterItemCount, getViewHolder and the create/bind methods that
 * take a boolean flag, and these hand off to createViewHolder and bindViewHolder. Item rows are
 * inflated from cloud_live_list_item, while views passed to getViewHolder get a holder with no
 * child views. selectedPosition is shared between setSelectedPosition and bindViewHolder, and
 * changing it redraws every row.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.adapter;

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

/**
 * Cloud Live List Adapter
 */
public class LookTvDetailAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Held by reference and not copied; it is read on every count and bind, so a caller that
     * changes it must notify the adapter.
     */
    private List<ListBean> dataList;

    public LookTvDetailAdapter(Context context, List<ListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as zero rows.
        return null == dataList ? 0 : dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createViewHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindViewHolder((ItemViewHolder) holder, position, isItem);
    }


    /**
     * The click event listener for RecyclerView
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Views passed in here get a holder whose rootView, pictureView and titleView stay null.
     */
    public ItemViewHolder createViewHolder(View view) {
        return new ItemViewHolder(view, false);
    }

    /**
     * create the item view holder
     */
    public ItemViewHolder createViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cloud_live_list_item, parent, false);
        return new ItemViewHolder(view, true);
    }

    public void bindViewHolder(ItemViewHolder holder, int position, boolean isItem) {
        final ListBean bean = dataList.get(position);
        if (null != bean.getIndexpic()) {
            String imagePath = "";
            Gson gson = new Gson();
            IndexpicBean indexpicBean = new IndexpicBean();
            Object gsonObj = bean.getIndexpic();
            // Only a non-String indexpic is read: it is turned back into JSON and parsed as
            // IndexpicBean, and the image URL is host + dir + filepath + filename joined with no
            // separators. A String indexpic leaves imagePath empty, so Glide shows only the
            // placeholder.
            if (gsonObj != null && !(gsonObj instanceof String)) {
                indexpicBean = gson.fromJson(gson.toJson(gsonObj), IndexpicBean.class);
                imagePath = indexpicBean.getHost() + indexpicBean.getDir() + indexpicBean.getFilepath() + indexpicBean.getFilename();
            }
            Glide.with(context).load(imagePath).placeholder(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        } else {
            Glide.with(context).load(R.drawable.default_logo_loading).crossFade().into(holder.pictureView);
        }
        holder.titleView.setText(null != bean.getTitle() ? bean.getTitle() : "");
        if (position == selectedPosition) {//给当前选择的item高亮
            holder.rootView.setBackgroundResource(R.drawable.curve_fillet1_bg);
        } else {//把其他item的高亮去掉
            holder.rootView.setBackground(null);
        }
        holder.rootView.setOnClickListener(v -> {
            if (null != onItemClickListener) {
                // The reported position is the adapter position minus one, so a row at adapter
                // position 3 is reported as 2; the bean passed is the one captured when the row
                // was bound.
                onItemClickListener.onItemClick(holder.rootView, bean, holder.getAdapterPosition() - 1);
            }
        });
    }

    /**
     * 当前item被选中的位置
     */
    private int selectedPosition = -1;

    /**
     * 设置当前选中的item位置
     */
    public void setSelectedPosition(int position) {
        // Any position up to dataList.size() is stored, negatives included; a larger value or a
        // null list leaves the selection unchanged. Passing -1 clears the highlight because no row
        // position matches it.
        if (null != dataList && position < dataList.size() + 1) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * item click callback interface
     */
    public interface OnItemClickListener {

        void onItemClick(View view, ListBean listBean, int position);

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView pictureView;
        TextView titleView;

        ItemViewHolder(View itemView, boolean isItem) {
            super(itemView);
            // Only item holders look up their child views; the others keep null fields.
            if (isItem) {
                this.rootView = itemView;
                this.pictureView = itemView.findViewById(R.id.cloud_live_list_item_picture_image_view);
                this.titleView = itemView.findViewById(R.id.cloud_live_list_item_title_text_view);
            }
        }
    }
}
