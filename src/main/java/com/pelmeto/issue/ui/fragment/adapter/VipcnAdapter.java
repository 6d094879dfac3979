/*
 * Shows a list of accounts in a recycler view, one vipcn_list_item row each with a head image,
 * name and introduction, and reports taps to an optional listener. Each holder looks up its child
 * views once when created. Binding fills them from the item at that position.
 */
package com.pelmeto.issue.ui.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.VipcnBean;

import java.util.List;

/**
 * The accounts of the vipcn tab: head picture, name and introduction.
 */
public class VipcnAdapter extends RecyclerView.Adapter<VipcnAdapter.ViewHolder> {
    private Context context;
    private List<VipcnBean> items;
    private OnItemClickListener listener;

    public VipcnAdapter(Context context, List<VipcnBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemOnclickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, since the recycler
        // view attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.vipcn_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VipcnBean item = items.get(position);
        // The head picture is set as a drawable resource id, so the bean carries a local resource
        // rather than an address to download.
        holder.headView.setImageResource(item.getHeadPic());
        holder.nameView.setText(item.getVipcnName());
        holder.introductionView.setText(item.getIntroduction());
        // The position is read when the tap happens, so it follows moves made after binding. It is
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.rootView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.rootView, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView headView;
        TextView nameView;
        TextView introductionView;

        ViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.headView = (ImageView) itemView.findViewById(R.id.vipcn_list_item_head_image_view);
            this.nameView = (TextView) itemView.findViewById(R.id.vipcn_list_item_name_text_view);
            this.introductionView = (TextView) itemView.findViewById(R.id.vipcn_list_item_introduction_text_view);
        }
    }

    /**
     * Receives the tapped row view, its account and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, VipcnBean item, int position);
    }
}
