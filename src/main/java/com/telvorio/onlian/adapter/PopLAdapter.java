/*
 * Shows a list of strings, one per row, using the same row layout and text view as PopLAdapte but
 * displaying each string as it is. Row taps are reported with the row's current adapter position.
 * The listener is captured as each holder is created, so it must be set before the list first lays
 * out for every row to report taps.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorio.onlian.R;

import java.util.List;

public class PopLAdapter extends RecyclerView.Adapter
{

    private Context mContext;
    /**
     * Kept by reference, so a caller that changes this list has to notify the adapter itself.
     */
    List<String> mDataList;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PopLAdapter(Context context, List<String> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapte_popiteml, parent, false);
        return new ItemViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        String data = mDataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The string is shown unchanged, with no prefix or index added.
        itemViewHolder.tv_tt.setText(data);
    }

    @Override
    public int getItemCount()
    {
        return mDataList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;

        public ItemViewHolder(View itemView, final OnItemClickListener onClickListener)
        {
            super(itemView);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_sellorbuy);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (onClickListener != null)
                    {
                        // Read at tap time rather than bind time, so the position stays correct
                        // after items move; NO_POSITION during a pending update drops the tap.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION)
                        {
                            onClickListener.onItemClicked(v, position);
                        }
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
