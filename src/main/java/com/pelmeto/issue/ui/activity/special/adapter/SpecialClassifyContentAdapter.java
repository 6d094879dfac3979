/*
 * Renders one block per SpecialContentBean: a title, a "more" text and a nested list of that
 * bean's SpecialListBean entries. Each bind gives the nested RecyclerView a new non-scrolling
 * LinearLayoutManager and a new SpecialClassifyListAdapter. Taps on "more" and taps on nested rows
 * both go to the single OnItemClickListener, and are ignored while none is set. The
 * BaseRecyclerAdapter base takes the row count from getAdapterItemCount.
 */
package com.pelmeto.issue.ui.activity.special.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.SpecialContentBean;
import com.pelmeto.issue.common.http.bean.SpecialListBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

/**
 * 专栏 Adapter
 */
public class SpecialClassifyContentAdapter extends BaseRecyclerAdapter<SpecialClassifyContentAdapter.ContentViewHolder>{

    private Context context;
    private List<SpecialContentBean> contents;
    private SpecialClassifyContentAdapter.OnItemClickListener listener;

    public SpecialClassifyContentAdapter(Context context, List<SpecialContentBean> contents) {
        this.context = context;
        this.contents = contents;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ContentViewHolder getViewHolder(View view) {
        // Holders built here get false, so their view fields stay null. Only holders from
        // onCreateViewHolder have the content-block views to bind.
        return new ContentViewHolder(view, false);
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.special_classify_content_list_item, parent, false), true);
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position, boolean isItem) {
        final SpecialContentBean bean = contents.get(position);
        // A null title shows as blank text rather than as the word "null".
        holder.titleView.setText(bean.getTitle() != null ? bean.getTitle() : "");

        holder.moreView.setOnClickListener(v -> {
            if (listener != null) listener.onMoreClick(holder.rootView, bean, holder.getAdapterPosition());
        });

        holder.listView.setHasFixedSize(true);
        // Vertical scrolling is turned off, so the nested list does not scroll on its own inside
        // the outer list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        holder.listView.setLayoutManager(mLayoutManager);
        // A new inner adapter is made on every bind. Passing true formats the publish times, as
        // the column's own screen does, and a null entry list shows no rows.
        SpecialClassifyListAdapter listAdapter = new SpecialClassifyListAdapter(context, bean.getSpecialListBean(), true);
        holder.listView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((view, itemData, itemPosition) -> {
            if (listener != null) listener.onItemClick(view, itemData, itemPosition);
        });

    }

    @Override
    public int getAdapterItemCount() {
        // A null contents list shows no blocks instead of throwing.
        return contents == null ? 0 : contents.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder  {
        View rootView;
        TextView titleView;
        TextView moreView;
        RecyclerView listView;

        ContentViewHolder(View itemView,boolean isItem) {
            super(itemView);
            if(isItem){
                this.rootView = itemView;
                this.titleView = (TextView) itemView.findViewById(R.id.special_classify_content_list_item_title_text_view);
                this.moreView = (TextView) itemView.findViewById(R.id.special_classify_content_list_item_more_text_view);
                this.listView = (RecyclerView) itemView.findViewById(R.id.special_classify_content_list_item_recycler_view);
            }
        }
    }

    /**
     * onMoreClick receives the whole block's root view, its bean and the block's position.
     * onItemClick receives the tapped nested row's view and bean and that row's position inside
     * the block's own list.
     */
    public interface OnItemClickListener {
        void onMoreClick(View view,SpecialContentBean itemData, int position);
        void onItemClick(View view,SpecialListBean itemData, int position);
    }

}
