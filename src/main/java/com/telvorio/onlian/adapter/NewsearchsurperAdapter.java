/*
 * Feeds a RecyclerView with ProductBean rows in two layouts, chosen per row by getItemViewType
 * from the is_mix flag. "0" gives a single-product card, and any other value gives a mixed card
 * whose sub-items are rebuilt into a horizontal strip on every bind. onCreateViewHolder inflates
 * the layout for the type and hands the new holder whatever listener is set at that moment, so
 * setOnItemClickListener has to be called before the first holders are created. Strip clicks are
 * the exception, because they read the listener field again at each bind. All taps are reported
 * through OnItemClickListenerbuy with the row position, and strip taps also carry the sub-item
 * index.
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

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.CusHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class NewsearchsurperAdapter extends RecyclerView.Adapter {

    /**
     * Read at two times: when a holder is created, which fixes the card, save and buy-all clicks,
     * and on each bind of a mixed row, which fixes the strip clicks.
     */
    private OnItemClickListenerbuy mOnItemClickListenerpar;
    private Context mContext;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it appear once the
     * adapter is notified, and getItemCount follows its size.
     */
    List<ProductBean> mDataList;
    /**
     * Used only for the strip sub-item views; the row layouts are inflated through
     * LayoutInflater.from in onCreateViewHolder instead.
     */
    private LayoutInflater mInflater;

    //两种type，一会儿要根据type来判断
    public static final int TYPE_ITEM_ONE = 1;
    /**
     * onCreateViewHolder only compares against TYPE_ITEM_ONE, so this value and any other value
     * than 1 both get the mixed layout.
     */
    public static final int TYPE_ITEM_TWO = 2;

    public NewsearchsurperAdapter(Context context, List<ProductBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * onItemClicked carries the row position, a sub-item index and a check type: a whole-card tap
     * sends 0 and 0, and a strip tap sends the tapped index and 1. onSaveClicked comes from the
     * save icon on either card, and onButtonClicked comes from the buy-all button on the mixed
     * card.
     */
    public interface OnItemClickListenerbuy {
        void onItemClicked(View view, int position, int ipostion, int checktype);
        void onSaveClicked(View view, int position);
        void onButtonClicked(View view, int position);///判断是BUY
    }

    public void setOnItemClickListener(OnItemClickListenerbuy onItemClickListener) {
        this.mOnItemClickListenerpar = onItemClickListener;
    }

    /**
     * The layout and the holder class must match the type, because onBindViewHolder casts the
     * holder according to getItemViewType for the same position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM_ONE) {//推荐
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitembuy, parent, false);
            return new ItemViewHolder(view, mOnItemClickListenerpar);
        } else {//混样
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitembuys, parent, false);
            return new ItemsViewHolder(view, mOnItemClickListenerpar);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductBean data = mDataList.get(position);
        // The type is computed again from the data, so the cast below lines up with the holder
        // class that onCreateViewHolder built for this position.
        int defaultType = getItemViewType(position);
        switch (defaultType) {
            case TYPE_ITEM_ONE:
                ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
                itemViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_num.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_content.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_tt.setText(data.getTitle());
                itemViewHolder.tv_num.setText(data.getSupply_price());
                // Capacity, spec and count are joined into one line with bar separators; because
                // this is string concatenation, a null field prints as the text null.
                itemViewHolder.tv_content.setText("容量：" + data.getCapacity() + "| 接口：" + data.getSpec() + "| 数量：" + data.getNumber());
                // The bean holds only an image path, which is appended to a fixed base address
                // before the thumbnail is loaded into the card.
                GlideUtils.loadImageViewThumbnail(mContext,"https://img.shop.example" + data.getImage(),itemViewHolder.iv_img);
                break;
            case TYPE_ITEM_TWO:
                List<ProductBean.DataBean> datalist=new ArrayList<>();
                // This list replaces the empty one made just above and must be non-null, because
                // its size is read for the padding and it drives the strip loop.
                datalist = data.getList_mix();
                ItemsViewHolder  itemsViewHolder = ((ItemsViewHolder) holder);
                itemsViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
                itemsViewHolder.tv_num.setTypeface(Applicationtest.typeface);
                itemsViewHolder.tv_tt.setText(data.getTitle());
                // The category count is placed inside fixed text, so a count_mix of 3 shows as
                // 全3类目.
                itemsViewHolder.tv_num.setText("全"+data.getCount_mix()+"类目");
                // A yanzheng of "0" hides the save icon and any other value shows it; both
                // branches set visibility because recycled holders keep the last state.
                // getYanzheng must not return null here.
                if (data.getYanzheng().equals("0")){//没验证
                    itemsViewHolder.ivsave.setVisibility(View.GONE);
                }else {
                    itemsViewHolder.ivsave.setVisibility(View.VISIBLE);
                }
                // Only a strip of exactly two sub-items gets 52dp left and right insets. All other
                // sizes start flush, and the padding is reset each bind because holders are recycled.
                if (datalist.size() == 2) {
                    itemsViewHolder.hscll.setPadding(UIUtils.dip2Px(mContext, 52), 0, UIUtils.dip2Px(mContext, 52), 0);
                } else {
                    itemsViewHolder.hscll.setPadding(UIUtils.dip2Px(mContext, 0), 0, 0, 0);
                }
                // The position passed here is the bind-time position, which every strip item
                // reports as its row.
                initScollesye(itemsViewHolder.mLinearLayout,position, datalist,mOnItemClickListenerpar);
                break;
            default:
                break;
        }
    }
    /**
     * The container is cleared first, otherwise a recycled holder would keep the previous row's
     * sub-views and add new ones after them. One item_hsview is then inflated and appended for
     * each sub-item in list order, so an empty list leaves the strip blank. Each sub-view shows
     * that sub-item's image, title and supply price, and reports the row position, its own index
     * and check type 1 when tapped.
     */
    private void initScollesye(LinearLayout layout,final int position, List<ProductBean.DataBean> data,final OnItemClickListenerbuy onItemClickListenerbuy) {
        layout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            View view = mInflater.inflate(R.layout.item_hsview, layout, false);
            LinearLayout ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
            ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
            TextView tv_tt = (TextView) view.findViewById(R.id.tv_tt);
            TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
            GlideUtils.loadImageViewThumbnail(mContext,"https://img.shop.example" + data.get(i).getImage(),iv_img);
            tv_tt.setTypeface(Applicationtest.typeface);
            tv_num.setTypeface(Applicationtest.typeface);
            tv_tt.setText(data.get(i).getTitle());
            tv_num.setText(data.get(i).getSupply_price());
            // A final copy of the loop index lets the click listener use it; for example, the
            // third sub-item always reports 2.
            final int p = i;
            ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListenerbuy.onItemClicked(view, position,p,1);
                }
            });
            layout.addView(view);
        }
    }
    /**
     * An is_mix of exactly "0" selects the single card, and every other string selects the mixed
     * card; is_mix must be non-null for equals to run.
     */
    @Override
    public int getItemViewType(int position) {
        ProductBean entity = mDataList.get(position);
        if (entity.getIs_mix().equals("0")) {
            return TYPE_ITEM_ONE;
        } else {
            return TYPE_ITEM_TWO;
        }
    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    //推荐
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tt;
        TextView tv_num;
        TextView tv_content;
        RelativeLayout rlitemone;
        ImageView ivsave;
        ImageView iv_img;

        /**
         * Views are looked up once and the click handlers are attached here rather than in
         * onBindViewHolder. Each handler reads getAdapterPosition at tap time, so it reports the
         * row's current position even after items move.
         */
        public ItemViewHolder(View itemView, final OnItemClickListenerbuy onItemClickListener) {
            super(itemView);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            rlitemone = (RelativeLayout) itemView.findViewById(R.id.rl_itemone);
            ivsave = (ImageView) itemView.findViewById(R.id.iv_save);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);

            // A whole-card tap is forwarded only when a listener exists and the holder still has
            // an adapter position, and it sends 0 for both the sub-item index and the check type.
            rlitemone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && getAdapterPosition()
                            != RecyclerView.NO_POSITION)
                        onItemClickListener.onItemClicked(v, getAdapterPosition(),0,0);
                }
            });
            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onSaveClicked(v, getAdapterPosition());
                }
            });
        }
    }

    /**
     * mLinearLayout is the container that initScollesye fills with sub-item views, and hscll is
     * the scroll view around it whose padding onBindViewHolder sets.
     */
    private class ItemsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayout;
        ImageView ivsave;
        Button btbuyall;
        TextView tv_tt;
        TextView tv_num;
        CusHorizontalScrollView hscll;

        public ItemsViewHolder(View itemView, final OnItemClickListenerbuy onItemClickListener) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.hsview);
            ivsave = (ImageView) itemView.findViewById(R.id.iv_save);
            btbuyall = (Button) itemView.findViewById(R.id.bt_buyall);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            hscll = (CusHorizontalScrollView) itemView.findViewById(R.id.hscll);
            // The buy-all button, like the card tap, is forwarded only with a listener present and
            // a position other than NO_POSITION.
            btbuyall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null && getAdapterPosition()
                            != RecyclerView.NO_POSITION)
                        onItemClickListener.onButtonClicked(view, getAdapterPosition());
                }
            });
            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onSaveClicked(v, getAdapterPosition());
                }
            });
        }
    }
}
