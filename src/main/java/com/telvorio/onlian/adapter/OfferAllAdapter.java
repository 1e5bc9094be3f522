/*
 * Binds a list of PriceBean items into cards. Each card has a title, an update-time line, a label
 * chosen from the bean's typename, and a nested list of PriceChildBean rows built by hand inside
 * the card. onBindViewHolder fills the card and then calls initscoll, which clears and refills the
 * nested LinearLayout on every bind. Taps on a child row reach the one OnItemClickListener with
 * both the card position and the child index. The last card gets larger margins, and every other
 * card gets back the layout params saved when its holder was created.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.PriceBean;
import com.telvorio.onlian.beannews.PriceChildBean;
import com.telvorio.onlian.util.UIUtils;

import java.util.List;

public class OfferAllAdapter extends RecyclerView.Adapter {

    private Context mContext;
    List<PriceBean> mDataList;
    private LayoutInflater mInflater;

    /**
     * Set through setOnItemClickListener and called from each child row's click handler, so it
     * must be set before the user can tap a row.
     */
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClicked(View view, int position, int positionc);
    }

    public OfferAllAdapter(Context context, List<PriceBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_offeritemtypeone, parent, false);
        return new ItemViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        PriceBean bean = mDataList.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.tv_tittle.setText(bean.getName());
        itemViewHolder.tv_prices.setText("单位:(¥) | "+bean.getUpdatetime());

        // The label depends only on whether typename equals one fixed string; any other value,
        // even one that differs only in case, gets the second label.
        if (bean.getTypename().equals("金士顿")){
            itemViewHolder.tv_offer.setText("上周均价");
        }else {
            itemViewHolder.tv_offer.setText("上周报价");
        }
        // Only the final card takes this branch: with 3 items, position 2 does.
        if ((position+1) == mDataList.size()){
            // This constructor copies only width and height from the current params, so the
            // margins set on the next line are the only margins the last card has.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(itemViewHolder.cvbg.getLayoutParams()); //取控件当前的布局参数
            linearParams.setMargins(UIUtils.dip2Px(mContext,16),UIUtils.dip2Px(mContext,12),UIUtils.dip2Px(mContext,16),UIUtils.dip2Px(mContext,21));// 最后一项加大底部边距
            itemViewHolder.cvbg.setLayoutParams(linearParams);
        }else {
            // Holders are recycled, so one last bound to the final card must get its saved
            // original params back here, or it would keep the enlarged margins.
            itemViewHolder.cvbg.setLayoutParams(itemViewHolder.cvbgParams);
        }
        initscoll(itemViewHolder.ll_addpra, position, bean.getList());

    }

    /**
     * Rebuilds the nested rows for one card, inflating one row per PriceChildBean in list order.
     */
    private void initscoll(LinearLayout linearLayout, final int position, List<PriceChildBean> priceChild) {
        // Clearing first stops a recycled holder from stacking the rows of its previous binding
        // under the new ones.
        linearLayout.removeAllViews();
        for(int m = 0; m < priceChild.size(); m++) {
            View view = mInflater.inflate(R.layout.item_offterchild, linearLayout, false);
            TextView tv_1 = view.findViewById(R.id.tv_1);
            TextView tv_2 = view.findViewById(R.id.tv_2);
            TextView tv_3 = view.findViewById(R.id.tv_3);
            TextView tv_4 = view.findViewById(R.id.tv_4);
            LinearLayout ll_items = view.findViewById(R.id.ll_items);

            String zdf = priceChild.get(m).getZdf();

//            截用数字 提换掉百分号

            String trim_zdf = zdf.substring(0,zdf.length()-1);
            // Drops the last character, scales by 100 and truncates toward zero. "1.25%" gives 125
            // and the rise colours, "-0.3%" gives -30 and the fall colours, and "0.004%" gives 0
            // and the flat colours. An empty value fails in substring and a non-numeric one in
            // parseDouble.
            int i = (int) (Double.parseDouble(trim_zdf) * 100);
            if (i > 0){
                tv_2.setBackgroundResource(R.drawable.selector_offerred);
                tv_2.setTextColor(Color.parseColor("#ffffff"));
                tv_4.setTextColor(Color.parseColor("#E44544"));
            }else if (i == 0){
                tv_2.setBackgroundResource(R.drawable.selector_offergray);
                tv_2.setTextColor(Color.parseColor("#ffffff"));
                tv_4.setTextColor(Color.parseColor("#333333"));
            }else {
                tv_2.setBackgroundResource(R.drawable.selector_offergreen);
                tv_2.setTextColor(Color.parseColor("#ffffff"));
                tv_4.setTextColor(Color.parseColor("#14C201"));
            }
            tv_1.setText(priceChild.get(m).getTitle());
            tv_2.setText(priceChild.get(m).getPrice_now());
            tv_3.setText(priceChild.get(m).getPrice_last());
            tv_4.setText(priceChild.get(m).getZdf());
            // Copied into a final local so each listener keeps its own child index rather than the
            // loop variable.
            final int positionc = m;
            ll_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the card index captured when this card was bound, not read again
                    // at tap time.
                    mOnItemClickListener.onItemClicked(view, position, positionc);
                }
            });
            linearLayout.addView(view);
        }
    }

    @Override
    public int getItemCount()
    {
        return mDataList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tittle,tv_prices,tv_offer;
        LinearLayout ll_addpra;
        CardView cvbg;
        /**
         * The card's params captured before any bind changes them, used to undo the last-card
         * margins.
         */
        ViewGroup.LayoutParams cvbgParams;

        public ItemViewHolder(View itemView, final OnItemClickListener onClickListener)
        {
            super(itemView);
            tv_tittle = (TextView) itemView.findViewById(R.id.tv_tittle);
            tv_prices = (TextView) itemView.findViewById(R.id.tv_prices);
            ll_addpra = (LinearLayout) itemView.findViewById(R.id.ll_addpra);
            tv_offer = (TextView) itemView.findViewById(R.id.tv_offer);
            cvbg = (CardView) itemView.findViewById(R.id.cv_bg);
            cvbgParams = cvbg.getLayoutParams();
        }
    }
}
