/*
 * Feeds a RecyclerView from a list of ProductBeanAtten entries, drawing each one as a single
 * product row or as a bundle row with a horizontal strip of sub-products, chosen by the entry's
 * is_mix value. getItemViewType picks the kind, and onCreateViewHolder inflates the matching
 * layout and hands the current listener to the holder. onBindViewHolder fills texts and images,
 * and rebuilds a bundle's strip through initScollesye on every bind. All taps leave through
 * OnItemClickListenerbuy, so setOnItemClickListener has to be called before rows are created for
 * their holders to receive it.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.ProductBeanAtten;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.CusHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class NewsearchforattAdapter extends RecyclerView.Adapter{

    /**
     * Null until setOnItemClickListener runs; read when a holder is created and each time a bundle
     * row is bound.
     */
    private OnItemClickListenerbuy mOnItemClickListenerpar;
    private LayoutInflater mInflater;

    private Context mContext;

    /**
     * The caller's list itself is stored, so later changes to it show only after RecyclerView is
     * notified and rows rebind.
     */
    List<ProductBeanAtten> mDataList;



    public final static int TYPE_ITEM_ONE = 1;
    public final static int TYPE_ITEM_TWO = 2;



    public NewsearchforattAdapter(Context context, List<ProductBeanAtten> mDataList) {
        this.mContext = context;
        this.mDataList=mDataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * RecyclerView的Item被点击事件接口
     *
     */
    public interface OnItemClickListenerbuy {

        /**
         * num is the sub-item index and type tells the source: 0 with num 0 for a single row, 1
         * for a tap inside a bundle strip.
         */
        void onItemClicked(View view, int position,int num,int type);

        void onSaveClicked(View view, int position);

        void onButtonClicked(View view, int position);

    }

    /**
     * 对外设置监听的方法
     *
     * @param listener 监听器
     */
    public void setOnItemClickListener(OnItemClickListenerbuy listener) {
        // Holders keep the listener they were built with, so a new listener reaches existing rows
        // only when they are recreated; bundle strips pick it up at their next bind.
        this.mOnItemClickListenerpar = listener;
    }

    /**
     * RecyclerView一个显示条目的ViewHolder
     *
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_content;
        TextView tv_tt;
        TextView tv_num;
        RelativeLayout rlitemone;
        ImageView ivsave;
        ImageView iv_img;


        /**
         * Binds the single-product row views and wires its row and save-icon taps to the listener
         * given at creation.
         */
        ItemViewHolder(View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            tv_content= (TextView) itemView.findViewById(R.id.tv_content);
            tv_tt= (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num= (TextView) itemView.findViewById(R.id.tv_num);
            rlitemone= (RelativeLayout) itemView.findViewById(R.id.rl_itemone);
            ivsave= (ImageView) itemView.findViewById(R.id.iv_save);
            iv_img= (ImageView) itemView.findViewById(R.id.iv_img);



            rlitemone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 不为空才传递
                    if (onClickListener != null) {
                        // Position is read at tap time, not captured at bind, so it follows
                        // inserts and removals made since.
                        onClickListener.onItemClicked(v, getAdapterPosition(),0,0);
                    }
                }
            });


            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onSaveClicked(v,getAdapterPosition());
                }
            });
        }
    }

    /**
     * Binds the bundle row; mLinearLayout is the container inside hscll that initScollesye fills
     * with sub-item views.
     */
    private class ItemsViewHolder extends RecyclerView.ViewHolder{

        LinearLayout mLinearLayout;
        ImageView ivsave;
        Button btbuyall;
        TextView tv_tt;
        TextView tv_num;
        CusHorizontalScrollView hscll;


        public ItemsViewHolder(View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.hsview);
            ivsave= (ImageView) itemView.findViewById(R.id.iv_save);
            btbuyall= (Button) itemView.findViewById(R.id.bt_buyall);
            tv_tt= (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num= (TextView) itemView.findViewById(R.id.tv_num);
            hscll= (CusHorizontalScrollView) itemView.findViewById(R.id.hscll);

            btbuyall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips the tap when no listener is set or the holder is no longer attached to
                    // an adapter position, as during a removal animation.
                    if (onClickListener != null&& getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onClickListener.onButtonClicked(v, getAdapterPosition());
                    }

                }
            });


            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onSaveClicked(v,getAdapterPosition());
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM_ONE) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitembuy, parent, false);
            return new ItemViewHolder(view,mOnItemClickListenerpar);
        }
        else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitembuys, parent, false);
            return new ItemsViewHolder(view, mOnItemClickListenerpar);
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the same entry, so each cast below matches the holder
        // onCreateViewHolder made for this position.
        ProductBeanAtten beanAtten= mDataList.get(position);
        int type=getItemViewType(position);
        switch (type) {
            case 1:
                ((ItemViewHolder) holder).tv_tt.setText(beanAtten.getTitle());
                ((ItemViewHolder) holder).tv_num.setText(beanAtten.getSupply_price());
                ((ItemViewHolder) holder).tv_content.setText("容量："+beanAtten.getCapacity()+"| 接口："+beanAtten.getSpec()+"| 数量："+beanAtten.getNumber());
                // The entry's image path is appended to a fixed URL prefix and loaded as a
                // thumbnail through GlideUtils.
                GlideUtils.loadImageViewThumbnail(mContext,"https://img.example"+beanAtten.getImage(),((ItemViewHolder) holder).iv_img);
                break;

            case 2:
                List<ProductBeanAtten.DataBean> beanList=new ArrayList<>();
                // beanList ends up as the entry's own mix list; its size drives the strip padding
                // and the number of sub-item views.
                beanList=beanAtten.getMix_list();
                ((ItemsViewHolder) holder).tv_tt.setText(beanAtten.getTitle());
                ((ItemsViewHolder) holder).tv_num.setText("全"+beanAtten.getCount_mix()+"类目");
                // A yanzheng value of "0" hides the save icon and any other value shows it; both
                // branches set visibility because a recycled holder keeps the last value.
                if (beanAtten.getYanzheng().equals("0"))
                {
                    ((ItemsViewHolder) holder).ivsave.setVisibility(View.GONE);
                }else {
                    ((ItemsViewHolder) holder).ivsave.setVisibility(View.VISIBLE);
                }
                // Exactly two sub-items get left and right insets converted from 52 dp; every other
                // count resets them to zero.
                if (beanList.size()==2)
                {
                    ((ItemsViewHolder) holder).hscll.setPadding(UIUtils.dip2Px(mContext,52),0,UIUtils.dip2Px(mContext,52),0);
                }else {
                    ((ItemsViewHolder) holder).hscll.setPadding(UIUtils.dip2Px(mContext,0),0,0,0);
                }
                // The row's bind-time position is passed so every sub-item tap reports which row
                // it came from.
                initScollesye(((ItemsViewHolder) holder).mLinearLayout,position,beanList,mOnItemClickListenerpar);

                break;

            default:

                break;
            }




    }

    /**
     * Clears the container first, since a recycled holder still carries the previous entry's
     * sub-items, then inflates one item_hsview per element in order; a list of three leaves
     * children for indexes 0, 1 and 2.
     */
    private void initScollesye(LinearLayout ll, final int position, List<ProductBeanAtten.DataBean> list, final OnItemClickListenerbuy onClickListener) {

        ll.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            View view = mInflater.inflate(R.layout.item_hsview, ll, false);
            LinearLayout llbg= (LinearLayout) view.findViewById(R.id.ll_bg);
            ImageView ivimg= (ImageView) view.findViewById(R.id.iv_img);
            TextView tvtt= (TextView) view.findViewById(R.id.tv_tt);
            TextView tvnum= (TextView) view.findViewById(R.id.tv_num);
            GlideUtils.loadImageViewThumbnail(mContext,"https://img.example"+list.get(i).getImage(),ivimg);
            tvtt.setText(list.get(i).getTitle());
            tvnum.setText(list.get(i).getSupply_price());
            // The loop index is copied to a final local so the click listener can capture it; it
            // becomes num in onItemClicked.
            final  int finalJ=i;
            llbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onClickListener.onItemClicked(v,position,finalJ,1);
                }
            });

            ll.addView(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An is_mix of "0" means a single product; every other string makes a bundle row.
        if (mDataList.get(position).getIs_mix().equals("0"))
        {
            return TYPE_ITEM_ONE;
        }else {

            return TYPE_ITEM_TWO;
        }



    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }






}
