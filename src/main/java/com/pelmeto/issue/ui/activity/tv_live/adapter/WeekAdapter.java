/*
 * Shows WeekBean names in a RecyclerView and marks one row as selected. selectedPosition starts at
 * -1, so nothing is marked until setSelectedPosition runs, and that call rebinds every row. The
 * style set at construction decides the look: style 0 uses the indicator view, text colour and
 * size, and any other style uses a background image on the name. Taps go to the
 * OnWeekClickListener with the bound bean and the row's current position.
 */
package com.pelmeto.issue.ui.activity.tv_live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.WeekBean;

import java.util.ArrayList;

public class WeekAdapter extends RecyclerView.Adapter{

    private ArrayList<WeekBean> weeks;
    private OnWeekClickListener listener;
    private Context context;
    /**
     * -1 matches no row. setSelectedPosition checks only the upper bound, so passing -1 clears the
     * selection.
     */
    private int selectedPosition = -1;
    private int style = 0;


    public WeekAdapter(Context context, ArrayList<WeekBean> weeks, int style) {
        this.context = context;
        this.weeks = weeks;
        this.style = style;
    }

    public void setOnItemClickListener(final OnWeekClickListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createWeekHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindWeekHolder((WeekHolder) holder, position);
    }

    class WeekHolder extends RecyclerView.ViewHolder{
        WeekBean week;
        View rootView;
        TextView nameView;
        View selectedView;

        WeekHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.week_list_item_name_text_view);
            selectedView = itemView.findViewById(R.id.week_list_item_selected_view);
        }
    }

    public WeekHolder createWeekHolder(ViewGroup parent, int viewType){
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_list_item, parent, false);
        return new WeekHolder(view);
    }

    public void bindWeekHolder(final WeekHolder holder, int position){
        // Stores the bean on the holder so the click handler reports the week this row was last
        // bound to.
        holder.week = weeks.get(holder.getAdapterPosition());
        holder.nameView.setText(holder.week.getName() != null ? holder.week.getName() : "");
        if(style == 0){
            // Example with style 0 and selectedPosition 2: row 2 gets the indicator and #C31010
            // text at 16sp, and every other row gets #5B5B5B at 15sp with the indicator gone.
            if(selectedPosition == position){
                holder.selectedView.setVisibility(View.VISIBLE);
                holder.nameView.setTextColor(Color.parseColor("#C31010"));
                holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            }else{
                holder.nameView.setTextColor(Color.parseColor("#5B5B5B"));
                holder.nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
                holder.selectedView.setVisibility(View.GONE);
            }
        }else{
            // This style never shows the indicator. Only the selected row gets the background
            // image; others clear it because holders are recycled.
            holder.selectedView.setVisibility(View.GONE);
            if(selectedPosition == position){
                holder.nameView.setBackgroundResource(R.mipmap.tv_live_click);
            }else{
                holder.nameView.setBackground(null);
            }
        }
        holder.rootView.setOnClickListener(v -> {
                if(listener != null){
                    listener.onWeekClick(holder.week, holder.getAdapterPosition());
                }
        });
    }

    @Override
    public int getItemCount() {
        return weeks == null ? 0 : weeks.size();
    }

    public void setSelectedPosition(int position){
        // A null list or a position at or past the size leaves the selection unchanged. With 7
        // weeks, 7 is ignored and 6 is accepted.
        if(weeks != null && position < weeks.size()){
            this.selectedPosition = position;
            // A full refresh rebinds both the previously selected row and the new one.
            notifyDataSetChanged();
        }
    }

    public WeekBean getWeek(int position){
        // Out-of-range positions, including -1, give null instead of throwing.
        if(position >= 0 && position < weeks.size()){
            return weeks.get(position);
        }
        return null;
    }

    /**
     * Compares each getId with the unboxed id, so id must be non-null; returns the first match or
     * -1.
     */
    public int indexOfWeekId(Integer id){
        for (int i = 0; i < weeks.size(); i++) {
            if(weeks.get(i).getId() == id.intValue()){
                return i;
            }
        }
        return -1;
    }

    public interface OnWeekClickListener{
        void onWeekClick(WeekBean week, int position);
    }
}
