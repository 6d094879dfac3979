/*
 * Renders LiveProgramBean rows through the refresh view library's BaseRecyclerAdapter and offers
 * lookups over the same list. Each bind writes the start time and theme, then the type given at
 * construction picks the styling. Type 1 shows a status badge and type 2 never does; in both, the
 * display flag decides whether a row is clickable or greyed. Taps on clickable rows reach the
 * registered OnItemClickListener. The lookup methods scan from the start and return the first
 * match.
 */
package com.pelmeto.issue.ui.activity.tv_live.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelmeto.issue.R;
import com.pelmeto.issue.common.http.bean.LiveProgramBean;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public class LiveProgramAdapter extends BaseRecyclerAdapter {

    private List<LiveProgramBean> programs;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Fixed at construction; bindItemHolder styles rows only for 1 and 2, so any other value sets
     * just the two texts.
     */
    private int type;

    public LiveProgramAdapter(Context context, List<LiveProgramBean> programs, int type) {
        this.context = context;
        this.programs = programs;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return createItemHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createItemHolder(parent, viewType, isItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, boolean isItem) {
        bindItemHolder((ItemHolder) holder, position, isItem);
    }

    /**
     * Holders built from a ready-made view skip the lookups (bindViews false), so rootView and the
     * three TextViews stay null on them.
     */
    public ItemHolder createItemHolder(View view){
        return new ItemHolder(view, false);
    }

    public ItemHolder createItemHolder(ViewGroup parent, int viewType, boolean isItem){
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_program_list_item, parent, false);
        return new ItemHolder(view, true);
    }

    public void bindItemHolder(ItemHolder holder, int position, boolean isItem){
        // position indexes programs directly, so the list must be non-null and agree with
        // getAdapterItemCount.
        final LiveProgramBean program = programs.get(position);
        // Null start or theme becomes empty text so a recycled row does not keep the previous
        // program's text.
        holder.timeView.setText(program.getStart() != null ? program.getStart() : "");
        holder.nameView.setText(program.getTheme() != null ? program.getTheme() : "");
        // Each branch sets the colours, badge visibility and click listener because recycled
        // holders keep whatever the last row left. Example: type 1, display 1, nowPlay 1, zhiPlay
        // 0 gives #C31010 text, the red badge and the looking_back string.
        if(type == 1){
            if(program.getDisplay() == 1){
                // Needed because the non-display branch below sets the badge to GONE on a holder
                // that may be reused.
                holder.statusView.setVisibility(View.VISIBLE);
                if(program.getNowPlay() == 1){
                    holder.timeView.setTextColor(Color.parseColor("#C31010"));
                    holder.nameView.setTextColor(Color.parseColor("#C31010"));
                    if(program.getZhiPlay() == 1){
                        holder.statusView.setBackgroundResource(R.mipmap.tv_live_but_grey);
                        holder.statusView.setText(R.string.living);
                    }else{
                        holder.statusView.setBackgroundResource(R.mipmap.tv_live_but_red);
                        holder.statusView.setText(R.string.looking_back);
                    }
                }else{
                    holder.timeView.setTextColor(Color.parseColor("#000000"));
                    holder.nameView.setTextColor(Color.parseColor("#000000"));
                    if(program.getZhiPlay() == 1){
                        holder.statusView.setBackgroundResource(R.mipmap.tv_live_but_grey);
                        holder.statusView.setText(R.string.live);
                    }else{
                        holder.statusView.setBackgroundResource(R.mipmap.tv_live_but_red);
                        holder.statusView.setText(R.string.look_back);
                    }
                }
                // The position is read at tap time with getAdapterPosition, so it follows later
                // inserts or removals, and it is -1 (NO_POSITION) once the row has left the
                // adapter.
                holder.rootView.setOnClickListener(v -> {
                        if(listener != null){
                            listener.onItemClick(program, holder.getAdapterPosition());
                        }
                });
            }else{
                // Rows whose display flag is not 1 are greyed, lose the badge and get a null
                // listener, so they ignore taps.
                holder.timeView.setTextColor(Color.parseColor("#787878"));
                holder.nameView.setTextColor(Color.parseColor("#787878"));
                holder.statusView.setBackground(null);
                holder.statusView.setVisibility(View.GONE);
                holder.rootView.setOnClickListener(null);
            }
        }else if(type == 2){
            holder.statusView.setVisibility(View.GONE);
            if(program.getDisplay() == 1){
                if(program.getNowPlay() == 1){
                    holder.timeView.setTextColor(Color.parseColor("#C31010"));
                    holder.nameView.setTextColor(Color.parseColor("#C31010"));
                }else{
                    holder.timeView.setTextColor(Color.parseColor("#000000"));
                    holder.nameView.setTextColor(Color.parseColor("#000000"));
                }
                holder.rootView.setOnClickListener(v -> {
                        if(listener != null){
                            listener.onItemClick(program, holder.getAdapterPosition());
                        }
                });
            }else{
                holder.timeView.setTextColor(Color.parseColor("#787878"));
                holder.nameView.setTextColor(Color.parseColor("#787878"));
                holder.rootView.setOnClickListener(null);
            }
        }
    }

    /**
     * Caches the row's three text views and root so binding does no lookups; with bindViews false
     * all four stay null.
     */
    class ItemHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView timeView;
        TextView nameView;
        TextView statusView;

        public ItemHolder(View itemView, boolean bindViews) {
            super(itemView);
            if(bindViews){
                rootView = itemView;
                timeView = (TextView) itemView.findViewById(R.id.tv_live_program_list_item_time_text_view);
                nameView = (TextView) itemView.findViewById(R.id.tv_live_program_list_item_name_text_view);
                statusView = (TextView) itemView.findViewById(R.id.tv_live_program_list_item_status_text_view);
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        // A null list counts as empty, while bind and the lookup methods read programs directly.
        return programs == null ? 0 : programs.size();
    }

    /**
     * Matches on equal start, theme and weeks rather than object identity, so a bean from another
     * list can be found here. Returns the first such index or -1. The start, theme and weeks of
     * each entry scanned must be non-null.
     */
    public int indexOf(LiveProgramBean program) {
        for (int i = 0; i < programs.size(); i++) {
            LiveProgramBean temp = programs.get(i);
            if(temp.getStart().equals(program.getStart())
                    && temp.getTheme().equals(program.getTheme())
                    && temp.getWeeks().equals(program.getWeeks())){
                return i;
            }
        }
        return -1;
    }

    public int findNowPlayingIndex() {
        for (int i = 0; i < programs.size(); i++) {
            LiveProgramBean p = programs.get(i);
            if(p.getNowPlay() == 1){
                return i;
            }
        }
        return -1;
    }

    /**
     * Both nowPlay and zhiPlay must be 1. A row with nowPlay 1 and any other zhiPlay is skipped,
     * and null means no row qualifies.
     */
    public LiveProgramBean findLivePlayingProgram() {
        for (int i = 0; i < programs.size(); i++) {
            LiveProgramBean p = programs.get(i);
            if(p.getNowPlay() == 1 && p.getZhiPlay() == 1){
                return p;
            }
        }
        return null;
    }

    /**
     * Gets the tapped bean and its adapter position at tap time; only rows with display 1 fire it.
     */
    public interface OnItemClickListener{
        void onItemClick(LiveProgramBean program, int position);
    }
}
