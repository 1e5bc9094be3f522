/*
 * Adapter for the recommended list on the search screens. Each bean becomes a row with its 1-based
 * rank, its title and a play icon, and the icon is shown only when the bean has a video value.
 * Taps reach the listener with the row's position at tap time.
 */
package com.telvorio.onlian.adapternews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.SearchrecommendBean;

import java.util.List;

/**
 * Recommended reads of the search screens: a numbered title per row, with the play icon when the
 * item is a video. The list is held by reference.
 */
public class SearchNewsAdapter extends RecyclerView.Adapter<SearchNewsAdapter.ItemViewHolder> {
    private List<SearchrecommendBean> mDataList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SearchNewsAdapter(Context mContext, List<SearchrecommendBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_searchnewsitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        SearchrecommendBean bean = mDataList.get(position);
        // The rank comes from the adapter position, so position 0 shows "1", and moving items
        // renumbers them when they are bound again.
        holder.tv_num.setText(String.valueOf(position + 1));
        holder.tv_titte.setText(bean.getTitle());
        // A null or empty video value hides the icon and frees its space (GONE).
        holder.iv_stop.setVisibility(TextUtils.isEmpty(bean.getVideo()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_num;
        TextView tv_titte;
        ImageView iv_stop;

        ItemViewHolder(View view) {
            super(view);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_titte = (TextView) view.findViewById(R.id.tv_titte);
            iv_stop = (ImageView) view.findViewById(R.id.iv_stop);
            // The whole row is the tap target.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Taps are ignored when no listener is set or when the row has no position.
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClicked(v, position);
                    }
                }
            });
        }
    }

    /**
     * Row tap callback with the adapter position at click time.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
