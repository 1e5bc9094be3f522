/*
 * Shows a list of strings, one per row, and reports row taps to an optional listener with the
 * row's current adapter position. Each row's text is a fixed prefix followed by the string and
 * then its index. The listener is read when a holder is created, so setting it later leaves
 * existing holders without click reporting.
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

public class PopLAdapte extends RecyclerView.Adapter
{

    private Context mContext;
    List<String> mDataList;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public PopLAdapte(Context context,List<String> dataList) {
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
        // No separator goes between data and position: "x" at position 10 ends in "x10".
        itemViewHolder.tv_tt.setText("king SDDchild " + data + position);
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
                    // With a null listener taps are ignored, and NO_POSITION covers a holder whose
                    // item was removed or not yet laid out.
                    if (onClickListener != null)
                    {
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

    /**
     * Receives the tapped row view and its adapter position at tap time.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
