/*
 * Shows a list of text labels, one row each, and marks at most one row as selected.
 * setSelectedPosition changes the mark and redraws every row. indexOfItem maps a label back to its
 * row. A tap reports the row's label and current position to the listener, if one is set.
 */
package com.pelmeto.issue.ui.activity.special.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmeto.issue.R;

import java.util.List;

/**
 * 专栏标签列表 Adapter
 */

public class SpecialClassifyAdapter extends RecyclerView.Adapter<SpecialClassifyAdapter.ViewHolder> {

    private Context context;
    private List<String> items;
    private SpecialClassifyAdapter.OnItemClickListener listener;

    /**
     * The value -1 means no row is selected, because no bound position equals it.
     */
    private int selectedPosition = -1;

    public SpecialClassifyAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(SpecialClassifyAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SpecialClassifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.special_classify_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecialClassifyAdapter.ViewHolder holder, int position) {
        final String item = items.get(holder.getAdapterPosition());
        holder.titleView.setText(item);
        holder.titleView.setSelected(position == selectedPosition);
        // The label is captured when the row is bound, but the position is read when the row is
        // tapped, so it reflects later moves of that row.
        holder.rootView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 设置选中项
     * @param position 选中的位置
     */
    public void setSelectedPosition(int position) {
        // Positions at or past the end are ignored, but negative values pass, so -1 clears the
        // selection. Example: with 3 labels, 2 selects the last row and 3 changes nothing.
        if (items != null && position < items.size()) {
            this.selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    /**
     * 通过对比名称返回当前坐标
     * @param category 名称
     * @return 坐标,未找到时返回 -1
     */
    public int indexOfItem(String category) {
        // Both sides are trimmed and the first match wins. For example, " News" finds the row
        // "News " and returns its index.
        for (int i = 0; i < items.size(); i++) {
            final String item = items.get(i);
            if (category.trim().equals(item.trim())) return i;
        }
        return -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        View rootView;
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.titleView = (TextView) itemView.findViewById(R.id.special_list_item_text_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String category, int position);
    }
}
