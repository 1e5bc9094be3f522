// Stand-in for yanxuwen's MyBaseAdapter (com.yanxuwen.MyRecyclerview), not served by Maven Central: rows with an optional swipe-to-reveal view and a hidden expand view.
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yanxuwen.swipelibrary.SwipeLayout;

import java.util.List;

/** Subclasses make holders in onCreateViewHolder from setLayout(..) and call super.onBindViewHolder. */
public abstract class MyBaseAdapter extends RecyclerView.Adapter<MyBaseAdapter.BaseViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder viewHolder, View view, int position);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /** The row's current position in the adapter. */
        public int getCurPosition() {
            return getAdapterPosition();
        }
    }

    private final Context context;
    private final List<?> list;
    private int swipeLayoutId, expandLayoutId;
    private boolean closeOthers;
    private int duration = -1;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;

    public MyBaseAdapter(Context context, List<?> list) {
        this.context = context;
        this.list = list;
    }

    /** Rows made by setLayout get a SwipeLayout whose revealed view is layoutId. */
    public void addSwipe(int layoutId, SwipeLayout.ShowMode showMode, SwipeLayout.DragEdge dragEdge, boolean closeOthers) {
        swipeLayoutId = layoutId;
        this.closeOthers = closeOthers;
    }

    /** Rows made by setLayout get layoutId below them, hidden (GONE). */
    public void addExpand(int layoutId) {
        expandLayoutId = layoutId;
    }

    /** Inflates a row: the item layout, wrapped as set by addSwipe / addExpand. A tap on it reports to OnItemClickListener. */
    public View setLayout(int layoutId, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (swipeLayoutId == 0 && expandLayoutId == 0) {
            View row = inflater.inflate(layoutId, parent, false);
            row.setOnClickListener(itemClick);
            return row;
        }
        View row;
        if (swipeLayoutId != 0) {
            SwipeLayout swipe = new SwipeLayout(context);
            swipe.setCloseOthers(closeOthers);
            swipe.addView(inflater.inflate(swipeLayoutId, swipe, false));
            View surface = inflater.inflate(layoutId, swipe, false);
            surface.setOnClickListener(itemClick);
            swipe.addView(surface);
            row = swipe;
        } else {
            row = inflater.inflate(layoutId, parent, false);
            row.setOnClickListener(itemClick);
        }
        if (expandLayoutId != 0) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View expand = inflater.inflate(expandLayoutId, box, false);
            expand.setVisibility(View.GONE);
            box.addView(expand);
            row = box;
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener == null || recyclerView == null) return;
            RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(v);
            if (holder instanceof BaseViewHolder) {
                onItemClickListener.onItemClick((BaseViewHolder) holder, v, ((BaseViewHolder) holder).getCurPosition());
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Duration (ms) of the RecyclerView's remove and move animations. */
    public void setDuration(int duration) {
        this.duration = duration;
        applyDuration();
    }

    private void applyDuration() {
        if (recyclerView != null && duration >= 0 && recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setRemoveDuration(duration);
            recyclerView.getItemAnimator().setMoveDuration(duration);
        }
    }

    /** Removes the item from the list given to the constructor and animates the row out. */
    public void remove(int position) {
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, list.size() - position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /** Shows a recycled row closed. */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        View v = holder.itemView;
        if (expandLayoutId != 0 && v instanceof LinearLayout) v = ((LinearLayout) v).getChildAt(0);
        if (v instanceof SwipeLayout) ((SwipeLayout) v).close(false);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        applyDuration();
    }
}
