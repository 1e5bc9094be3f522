/*
 * Turns a list of ProductBean.DataBean into RecyclerView rows inflated from adapter_searchitem,
 * each showing title, capacity, spec and number in the shared Applicationtest.typeface. The
 * adapter keeps the list it is given rather than a copy, so the caller's later changes show after
 * a notify call. Row taps go through OnItemClickListener with the holder's current adapter
 * position. The iv_save icon instead starts SafeActivity directly with the adapter's context. Its
 * visibility is recomputed from getYanzheng on every bind.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.SafeActivity;
import com.telvorio.onlian.bean.ProductBean;

import java.util.List;

public class SearchProductchildAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;


    /**
     * Holders capture the listener when they are created, so it must be set before
     * onCreateViewHolder runs; a later call does not reach holders that already exist.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    List<ProductBean.DataBean> mDataList;

    public SearchProductchildAdapter(Context context, List<ProductBean.DataBean> shopInfos) {
        mContext = context;
        mDataList = shopInfos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attach false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_searchitem, viewGroup, false);
        return new ItemViewHolder(view, mOnItemClickListener);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        TextView tv_capacity;
        TextView tv_spec;
        TextView tv_num;
        ImageView iv_save;

        public ItemViewHolder(View itemView, final OnItemClickListener onClickListener) {
            super(itemView);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_capacity = (TextView) itemView.findViewById(R.id.tv_capacity);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_save = (ImageView) itemView.findViewById(R.id.iv_save);

            // The background is set once per holder, not per bind, because it does not depend on
            // the row's data.
            itemView.setBackgroundResource(R.drawable.shape_searchitemchild);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // getAdapterPosition can return NO_POSITION while a layout change is
                        // pending or after the item was removed, so the check keeps -1 from
                        // reaching the listener.
                        int pos = getAdapterPosition();

                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(v, pos);
                        }
                    }

                }
            });
            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts SafeActivity with the context given to the adapter, without reading
                    // which row's icon was tapped.
                    Intent i = new Intent(mContext, SafeActivity.class);
                    mContext.startActivity(i);

                }
            });

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ProductBean.DataBean shopInfo = mDataList.get(position);
        final ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
        // The typeface is applied on every bind, so each recycled holder ends up with the shared
        // face whatever state it had before.
        mViewHolder.tv_capacity.setTypeface(Applicationtest.typeface);
        mViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
        mViewHolder.tv_spec.setTypeface(Applicationtest.typeface);
        mViewHolder.tv_num.setTypeface(Applicationtest.typeface);

        mViewHolder.tv_tt.setText(shopInfo.getTitle());
        mViewHolder.tv_capacity.setText(shopInfo.getCapacity());
        mViewHolder.tv_spec.setText(shopInfo.getSpec());
        mViewHolder.tv_num.setText(shopInfo.getNumber());
        // The string must parse as an integer, so null or non-numeric text throws
        // NumberFormatException. "0" hides the icon and takes no space, while "1" or any other
        // number shows it. Both branches are needed because a recycled holder may still have the
        // other state.
        if (Integer.parseInt(shopInfo.getYanzheng()) == 0){

            mViewHolder.iv_save.setVisibility(View.GONE);
        }else {
            mViewHolder.iv_save.setVisibility(View.VISIBLE);
        }

    }

    /**
     * position is the adapter position at tap time, not the one captured at bind.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


}
