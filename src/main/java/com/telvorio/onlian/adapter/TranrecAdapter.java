/*
 * Shows a list of TranscationrecBean records as two row kinds chosen by getIs_mix. "0" uses
 * item_trannewadapter with one view per field. Any other value uses item_transnewadapter with a
 * summary line and child titles inflated from item_rec into ll_addview on each bind. Both kinds
 * map getZhuangtai to one of three status labels, and getType_record to one of two button texts,
 * backgrounds and price colours. A tap on any row reports the current adapter position through
 * OnItemClickListener.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.TranscationrecBean;

import java.util.List;

public class TranrecAdapter extends RecyclerView.Adapter {

    /**
     * Returned by getItemViewType and tested in onCreateViewHolder and onBindViewHolder, so the
     * holder cast in each case matches.
     */
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;

    private Context mContext;
    private OnItemClickListener mOnItemClickListenerpar;
/**
 * Kept for inflating child rows in initScollesye.
 */
private LayoutInflater mInflater;
    /**
     * Holders capture the listener at creation, so it must be set before rows are created to reach
     * them.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListenerpar = listener;
    }

    List<TranscationrecBean> mDataList;

    public TranrecAdapter(Context context, List<TranscationrecBean> shopInfos) {
        mContext = context;
        mDataList = shopInfos;
        mInflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any viewType other than TYPE_ITEM_ONE gets the combined layout.
        if (viewType == TYPE_ITEM_ONE) {


            View view = LayoutInflater.from(mContext).inflate(R.layout.item_trannewadapter, viewGroup, false);
            return new ItemViewHolder(view, mOnItemClickListenerpar);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_transnewadapter, viewGroup, false);
            return new ItemsViewHolder(view, mOnItemClickListenerpar);
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        TranscationrecBean shopInfo = mDataList.get(position);
        int itemType = getItemViewType(position);


        switch (itemType) {
            case TYPE_ITEM_ONE:
                final ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
                mViewHolder.tv_tt.setText(shopInfo.getTitle());
                mViewHolder.tv_capacity.setText(shopInfo.getCapacity());
                mViewHolder.tv_spec.setText(shopInfo.getSpec());
                mViewHolder.tv_num.setText(shopInfo.getNumber());
                mViewHolder.tv_time.setText(shopInfo.getDate_time());
                mViewHolder.tv_supply_price.setText(shopInfo.getTotal_price());
                // A null getZhuangtai throws. "1" gives the in-progress label, "2" the success
                // label, and any other value, such as "0" or "3", the failure label.
                if (shopInfo.getZhuangtai().equals("1")){
                    mViewHolder.tv_ing.setText("交易进行中");
                }else if (shopInfo.getZhuangtai().equals("2")){
                    mViewHolder.tv_ing.setText("交易成功");
                }else {
                    mViewHolder.tv_ing.setText("交易失败");
                }
                // "1" selects the buy text with selector_yell and the first price colour; any
                // other value selects the sell text with selector_bule. Text, background and
                // colour are all set in both branches so a recycled row never keeps the previous
                // record's look.
                if (shopInfo.getType_record().equals("1")) {
                    mViewHolder.mButton.setText("买入");
                    mViewHolder.mButton.setBackgroundResource(R.drawable.selector_yell);
                    mViewHolder.tv_supply_price.setTextColor(Color.parseColor("#ff9900"));
                } else {
                    mViewHolder.mButton.setText("卖出");
                    mViewHolder.mButton.setBackgroundResource(R.drawable.selector_bule);
                    mViewHolder.tv_supply_price.setTextColor(Color.parseColor("#7DB6ED"));
                }
                break;
            case TYPE_ITEM_TWO:
                final ItemsViewHolder mViewHolders = (ItemsViewHolder) viewHolder;
                mViewHolders.tv_tt.setText(shopInfo.getTitle());
                // The summary joins the title and getCount_mix, so a title "A" with count "3"
                // becomes "A(共3类目)".
                mViewHolders.tv_itemnum.setText(shopInfo.getTitle()+"(共"+shopInfo.getCount_mix()+"类目)");
                mViewHolders.tv_time.setText(shopInfo.getDate_time());
                mViewHolders.tv_supply_price.setText(shopInfo.getTotal_price());
                if (shopInfo.getZhuangtai().equals("1")){
                    mViewHolders.tv_ing.setText("交易进行中");
                }else if (shopInfo.getZhuangtai().equals("2")){
                    mViewHolders.tv_ing.setText("交易成功");
                }else {
                    mViewHolders.tv_ing.setText("交易失败");
                }
                if (shopInfo.getType_record().equals("1")) {
                    mViewHolders.mButton.setText("买入");
                    mViewHolders.mButton.setBackgroundResource(R.drawable.selector_yell);
                    mViewHolders.tv_supply_price.setTextColor(Color.parseColor("#ff9900"));
                } else {
                    mViewHolders.mButton.setText("卖出");
                    mViewHolders.mButton.setBackgroundResource(R.drawable.selector_bule);
                    mViewHolders.tv_supply_price.setTextColor(Color.parseColor("#7DB6ED"));
                }
                // Child rows are rebuilt from getList_mix on every bind; a null list throws inside
                // initScollesye.
                initScollesye(mViewHolders.ll_addview, position, shopInfo.getList_mix());

                break;
        }


    }


    private void initScollesye(LinearLayout mLinearLayout,final int position,List<TranscationrecBean.DataBean> trss) {
        // Clearing first keeps the child views of a previous bind from piling up in a recycled
        // holder.
        mLinearLayout.removeAllViews();
        for (int i = 0; i < trss.size(); i++) {
            View mView=mInflater.inflate(R.layout.item_rec,mLinearLayout,false);
            TextView mItemView=(TextView)mView.findViewById(R.id.tv_tt);
            final TranscationrecBean.DataBean trs=trss.get(i);
            // Only the child title gets the shared typeface; the row's own views keep the typeface
            // from their layout.
            mItemView.setTypeface(Applicationtest.typeface);
            mItemView.setText(trs.getTitle());


            mLinearLayout.addView(mView);

        }
    }
    @Override
    public int getItemViewType(int position) {
        TranscationrecBean shopInfo = mDataList.get(position);

        int type = 0;
        // A null getIs_mix throws. "0" maps to TYPE_ITEM_ONE and every other value to
        // TYPE_ITEM_TWO.
        if (shopInfo.getIs_mix().equals("0")) {

            type = TYPE_ITEM_ONE;
        } else {

            type = TYPE_ITEM_TWO;
        }
        return type;
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * position is the adapter position at tap time; both holder kinds report through this single
     * method.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);


    }

    /**
     * Looks up its views once and sets the row listener once; all text, colours and backgrounds
     * are applied in onBindViewHolder.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        TextView tv_capacity;
        TextView tv_spec;
        TextView tv_num;
        TextView tv_time;
        TextView tv_ing;
        Button mButton;
        TextView tv_supply_price;


        public ItemViewHolder(View itemView, final OnItemClickListener onClickListener) {
            super(itemView);
            mButton = (Button) itemView.findViewById(R.id.bt_state);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_capacity = (TextView) itemView.findViewById(R.id.tv_capacity);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ing = (TextView) itemView.findViewById(R.id.tv_ing);
            tv_supply_price = (TextView) itemView.findViewById(R.id.tv_supply_price);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        int pos = getAdapterPosition();

                        // Skipping NO_POSITION avoids reporting a row that is being removed or not
                        // yet laid out.
                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(v, pos);
                        }
                    }

                }
            });
        }

    }


    /**
     * Combined-row holder. Its child views in ll_addview carry no listeners, so a tap anywhere on
     * the row reports only the row position.
     */
    private class ItemsViewHolder extends RecyclerView.ViewHolder {


        Button mButton;
        TextView tv_tt;
        TextView tv_time;
        TextView tv_ing;
        TextView tv_itemnum;
        LinearLayout ll_addview;
        TextView tv_supply_price;


        public ItemsViewHolder(View itemView, final OnItemClickListener onClickListener) {
            super(itemView);
            mButton = (Button) itemView.findViewById(R.id.bt_state);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_itemnum = (TextView) itemView.findViewById(R.id.tv_itemnum);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_ing = (TextView) itemView.findViewById(R.id.tv_ing);
            ll_addview = (LinearLayout) itemView.findViewById(R.id.ll_addview);
            tv_supply_price = (TextView) itemView.findViewById(R.id.tv_supply_price);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        int pos = getAdapterPosition();

                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(v, pos);
                        }
                    }

                }
            });
        }

    }

}
