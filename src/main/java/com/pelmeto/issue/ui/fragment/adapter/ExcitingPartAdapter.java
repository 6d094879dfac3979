/*
 * RecyclerView adapter that shows one row per TabBean with its tab name and passes row taps to an
 * optional listener. It holds the caller's list by reference and reads it at each bind and count.
 */
package com.pelmeto.issue.ui.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.TabBean;

import java.util.List;

/**
 * Rows of the live tab: one TV column each.
 */
public class ExcitingPartAdapter extends RecyclerView.Adapter<ExcitingPartAdapter.ViewHolder> {
    private Context context;
    private List<TabBean> items;
    private OnItemClickListener listener;

    public ExcitingPartAdapter(Context context, List<TabBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.exciting_part_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TabBean item = items.get(position);
        holder.titleView.setText(item.getTabName());
        // getAdapterPosition is read at tap time, so it follows any moves since binding; it is
        // NO_POSITION (-1) while the row is being removed.
        holder.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.rootView, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        TextView titleView;

        ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.titleView = (TextView) itemView.findViewById(R.id.exciting_part_list_item_title_text_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, TabBean item, int position);
    }
}
