/*
 * RecyclerView adapter that shows the titles of NewsRelatedBean items, one cell_related_new row
 * each, and opens DetailActivity for the tapped item. addItems appends to the internal list and
 * refreshes every row. The click handler reads that same list using the holder's current position.
 */
package com.pelmeto.issue.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.NewsRelatedBean;
import com.pelmeto.issue.ui.activity.detail.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关新闻的adapter
 */
public class AdapterRelated extends RecyclerView.Adapter {

    /**
     * Only ever appended to; binding and clicks index into it by adapter position.
     */
    List<NewsRelatedBean> items = new ArrayList<>();

    private Context context;

    public class ContactsViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        LinearLayout container;

        public ContactsViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tvRelatedNew);
            container = (LinearLayout) view.findViewById(R.id.ll_cellRelatedNew);
            // The listener is set once per holder and looks up the item when the click happens, so
            // a recycled holder opens the item it currently shows.
            container.setOnClickListener(v -> {
                Intent intent = new Intent();
                // The item's id is sent under the extra key "id".
                intent.putExtra("id", items.get(getPosition()).getId());
                intent.setClass(context, DetailActivity.class);
                context.startActivity(intent);
            });

        }
    }

    public AdapterRelated(Context context) {
        super();
        this.context = context;
    }


    /**
     * Copies every element in order, keeping duplicates, then signals a full data change rather
     * than an inserted range.
     */
    public void addItems(List<NewsRelatedBean> items) {
        for (int i = 0; i < items.size(); i++) {
            this.items.add(items.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_related_new, parent, false);
        return new ContactsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ContactsViewHolder contactsHolder = (ContactsViewHolder) holder;
        String title = items.get(position).getTitle();
        contactsHolder.title.setText(title);

    }

    /**
     * Ids equal positions, so they shift when items move; RecyclerView only uses them when stable
     * ids are enabled, and this class never enables them.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
