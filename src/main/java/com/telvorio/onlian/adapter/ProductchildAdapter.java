/*
 * Fills the nested list inside a group row with child products, using one row kind that reuses the
 * plain-row layout and adds a tinted background. ProductSellAdapter builds a new instance on every
 * bind and sets its listener before attaching it, so every holder gets that listener. Each child
 * row shows title, capacity, spec and number, and shows a SafeActivity icon when yanzheng parses
 * to a value other than zero.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class ProductchildAdapter extends RecyclerView.Adapter {

    /**
     * The list passed in is stored as given; it is the parent bean's child list.
     */
    List<ProductBean.DataBean> mDataList;
    private Context mContext;
    /**
     * Given to each holder at construction, so it must be set before the adapter is attached to
     * its RecyclerView.
     */
    private OnItemClickListener mOnItemClickListener;

    public ProductchildAdapter(Context context,List<ProductBean.DataBean> datas) {
        mContext=context;
        mDataList = datas;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //先填充布局 再传递进去new ItemViewHolder

            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitemcopy, parent, false);

            // Every row uses this one holder type, so getItemViewType is not overridden.
            return new ItemViewHolder(view, mOnItemClickListener);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ProductBean.DataBean mBean = mDataList.get(position);


                ItemViewHolder mViewHolder=(ItemViewHolder)holder;
                mViewHolder.tv_capacity.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_spec.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_num.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_tt.setText(mBean.getTitle());
                mViewHolder.tv_capacity.setText(mBean.getCapacity());
                mViewHolder.tv_spec.setText(mBean.getSpec());
                mViewHolder.tv_num.setText(mBean.getNumber());

                    // yanzheng is parsed as an integer: zero hides the icon, and a value that is
                    // not a number throws NumberFormatException.
                    if (Integer.parseInt(mBean.getYanzheng())==0){
                        mViewHolder.iv_save.setVisibility(View.GONE);
                    }else {
                        mViewHolder.iv_save.setVisibility(View.VISIBLE);
                    }



    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tt;
        TextView tv_capacity;
        TextView tv_spec;
        TextView tv_num;

        ImageView iv_save;
        public ItemViewHolder(View itemView,final OnItemClickListener onClickListener) {
            super(itemView);
            tv_tt=(TextView)itemView.findViewById(R.id.tv_tt);
            tv_capacity=(TextView)itemView.findViewById(R.id.tv_capacity);
            tv_spec=(TextView)itemView.findViewById(R.id.tv_spec);
            tv_num=(TextView)itemView.findViewById(R.id.tv_num);

            iv_save=(ImageView) itemView.findViewById(R.id.iv_save);
            // The icon opens SafeActivity directly and does not call the item listener.
            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent=new Intent(mContext,SafeActivity.class);
                    mContext.startActivity(mIntent);
                }
            });
            // The tint is set once per holder, so every row this adapter creates differs from the
            // parent's plain rows, which share the layout.
            itemView.setBackgroundColor(Color.parseColor("#fef6f5"));
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (onClickListener != null) {
                        // A tap is reported only while the holder still has an adapter position.
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(view, pos);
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
