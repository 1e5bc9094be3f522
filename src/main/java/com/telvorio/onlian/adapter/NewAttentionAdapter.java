/*
 * Shows a list of ProductBeanAtten entries in a RecyclerView using two row layouts: one for single
 * products and one for mixed bundles whose entries sit in a horizontal strip. getItemViewType
 * chooses the layout from each entry's is_mix value, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it; for bundles, initScollesye rebuilds the strip's child
 * views on every bind. The typebg value set through setType is shared by all rows and decides
 * whether each row's overlay view is shown. Clicks go to the single OnItemClickListenerbuy.
 * Holders capture that listener when they are created, so it should be set before the list is
 * first laid out.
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

public class NewAttentionAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list is kept, not copied. getItemCount, getItemViewType and binding all read it
     * live, so changes to it appear once the adapter is notified.
     */
    List<ProductBeanAtten> mDataList;
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;
    /**
     * A value of 0 hides the overlay view in every row, and any other value shows it. setType only
     * stores the value, so rows already on screen change only when they are next bound.
     */
    int typebg = 0;


    public NewAttentionAdapter(Context context, List<ProductBeanAtten> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);

    }

    public void setType(int type) {
        typebg = type;

    }

    /**
     * Holders receive this field's value when they are created. Strip children instead read the
     * field when they are clicked, so replacing the listener later only reaches those children.
     */
    private OnItemClickListenerbuy mOnItemClickListenerpar;

    public void setOnItemClickListener(OnItemClickListenerbuy onItemClickListener) {
        this.mOnItemClickListenerpar = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. Any value other than TYPE_ITEM_ONE gets the bundle
        // layout and its holder.
        if (viewType == TYPE_ITEM_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_newattention, parent, false);
            return new ItemViewHolder(view, mOnItemClickListenerpar);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_newattentions, parent, false);
            return new ItemsViewHolder(view, mOnItemClickListenerpar);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ProductBeanAtten bean = mDataList.get(position);
        // The type is worked out again from the same position, so the cast below matches the
        // holder that onCreateViewHolder built for that type.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ITEM_ONE:
                final ItemViewHolder mViewHolder = (ItemViewHolder) holder;
                // Both branches set visibility explicitly, so a recycled holder does not keep the
                // overlay state of the row it showed before.
                if (typebg == 0) {
                    mViewHolder.viewbg.setVisibility(View.GONE);
                } else {
                    mViewHolder.viewbg.setVisibility(View.VISIBLE);
                }
                // The background is chosen from getBoock whether or not the overlay is visible, so
                // it is already correct if typebg later turns the overlay on.
                if (bean.getBoock()) {
                    mViewHolder.viewbg.setBackgroundResource(R.drawable.shape_itembg);
                } else {
                    mViewHolder.viewbg.setBackgroundResource(R.drawable.shape_itembgtan);
                }
                mViewHolder.tv_tt.setText(bean.getTitle());
                mViewHolder.tv_num.setText(bean.getSupply_price());
                // Joins capacity, spec and number into one line, each after its own label, with "|
                // " between them.
                mViewHolder.tv_content.setText("容量：" + bean.getCapacity() + "| 接口：" + bean.getSpec() + "| 数量：" + bean.getNumber());
                // The bean's image value is appended to a fixed host prefix, so it is expected to
                // be a path on that host rather than a full URL.
                GlideUtils.loadImageViewThumbnail(mContext, "https://shop.example" + bean.getImage(), mViewHolder.iv_img);
                // A yanzheng value of exactly "0" hides the save icon, and any other string shows
                // it. The value must not be null, because equals is called on it.
                if (bean.getYanzheng().equals("0")) {
                    mViewHolder.ivsave.setVisibility(View.GONE);
                } else {
                    mViewHolder.ivsave.setVisibility(View.VISIBLE);
                }

                break;
            case TYPE_ITEM_TWO:
                List<ProductBeanAtten.DataBean> mixlist = new ArrayList<>();
                mixlist = bean.getMix_list();
                final ItemsViewHolder mViewHolders = (ItemsViewHolder) holder;
                if (typebg == 0) {
                    mViewHolders.viewbg.setVisibility(View.GONE);
                } else {
                    mViewHolders.viewbg.setVisibility(View.VISIBLE);
                }
                if (bean.getBoock()) {
                    mViewHolders.viewbg.setBackgroundResource(R.drawable.shape_itembg);
                } else {
                    mViewHolders.viewbg.setBackgroundResource(R.drawable.shape_itembgtan);
                }
                mViewHolders.tv_tt.setText(bean.getTitle());
                // The count label uses the bundle's size; for example, a mix list of 3 entries
                // reads "共3类目".
                mViewHolders.tv_num.setText("共" + mixlist.size() + "类目");
                // Only exactly two entries get an inset. Both the left and right sides are 53dp
                // converted by dip2Px. Any other count resets all
                // padding to zero, so a recycled holder does not keep a previous inset.
                if (mixlist.size() == 2) {
                    mViewHolders.hscll.setPadding(UIUtils.dip2Px(mContext, 53), 0, UIUtils.dip2Px(mContext, 53), 0);
                } else {
                    mViewHolders.hscll.setPadding(UIUtils.dip2Px(mContext, 0), 0, 0, 0);
                }
                if (bean.getYanzheng().equals("0")) {
                    mViewHolders.ivsave.setVisibility(View.GONE);
                } else {
                    mViewHolders.ivsave.setVisibility(View.VISIBLE);
                }

                // The strip is rebuilt on each bind, so its children always match this position's
                // mix list.
                initScollesye(mViewHolders.mLinearLayout, position, mixlist);

                break;
        }
    }

    /**
     * Clears the strip first, so a recycled holder does not keep the children of a previous
     * bundle. It then inflates one item_hsview per entry and fills in its image, title and supply
     * price. Each child's click reports the row position captured at bind time, the child's index
     * and the flag 1. For example, tapping the third entry of row 4 calls onItemClicked(view, 4,
     * 2, 1).
     */
    private void initScollesye(LinearLayout ll, final int position, List<ProductBeanAtten.DataBean> mixlist) {
        ll.removeAllViews();
        for (int i = 0; i < mixlist.size(); i++) {
            View v = mInflater.inflate(R.layout.item_hsview, ll, false);
            LinearLayout llbg = (LinearLayout) v.findViewById(R.id.ll_bg);
            ImageView iv_img = (ImageView) v.findViewById(R.id.iv_img);
            TextView tv_tt = (TextView) v.findViewById(R.id.tv_tt);
            TextView tv_number = (TextView) v.findViewById(R.id.tv_num);
            GlideUtils.loadImageViewThumbnail(mContext, "https://shop.example" + mixlist.get(i).getImage(), iv_img);
            tv_tt.setText(mixlist.get(i).getTitle());
            tv_number.setText(mixlist.get(i).getSupply_price());
            // The loop index is copied into a final local because the anonymous listener can only
            // capture effectively final values.
            final int s = i;
            llbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The listener field is read when the click happens, not when the child is
                    // built.
                    mOnItemClickListenerpar.onItemClicked(view, position, s, 1);
                }
            });

            ll.addView(v);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // An is_mix of exactly "0" means a single product. Every other value, including an empty
        // string, gives the bundle layout.
        if (mDataList.get(position).getIs_mix().equals("0")) {
            return TYPE_ITEM_ONE;
        } else {
            return TYPE_ITEM_TWO;
        }
    }

    // =============================ItemView相关===================================

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlitemone;
        ImageView iv_img;
        TextView tv_content, tv_tt, tv_num;
        ImageView ivsave;
        View viewbg;

        /**
         * Looks up the row's views and attaches the click handlers once per holder. Each handler
         * asks for getAdapterPosition when the click happens, so it reports the row's current
         * position even after items move.
         */
        public ItemViewHolder(View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            rlitemone = (RelativeLayout) itemView.findViewById(R.id.rl_itemone);
            ivsave = (ImageView) itemView.findViewById(R.id.iv_save);
            viewbg = itemView.findViewById(R.id.view_bg);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            rlitemone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // Passing 0 and 0 marks a click on the whole row, unlike strip children,
                        // which pass their index and 1.
                        onClickListener.onItemClicked(view, getAdapterPosition(), 0, 0);
                    }
                }
            });
            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onSaveClicked(view, getAdapterPosition());
                }
            });
            viewbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onviewbgClicked(view, getAdapterPosition());
                }
            });
        }
    }

    // =============================ItemsView相关===================================

    private class ItemsViewHolder extends RecyclerView.ViewHolder {
        Button btbuyall;
        LinearLayout mLinearLayout;
        CusHorizontalScrollView hscll;
        View viewbg;
        ImageView ivsave;
        TextView tv_tt, tv_num;

        /**
         * Looks up the bundle row's views and attaches its handlers once per holder. The row
         * itself gets no click handler; item clicks come only from the strip children added in
         * initScollesye.
         */
        public ItemsViewHolder(View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.hsview);
            ivsave = (ImageView) itemView.findViewById(R.id.iv_save);
            btbuyall = (Button) itemView.findViewById(R.id.bt_buyall);
            viewbg = itemView.findViewById(R.id.view_bg);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            hscll = (CusHorizontalScrollView) itemView.findViewById(R.id.hscll);
            btbuyall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The buy-all click is forwarded only while a listener is set and the holder
                    // still maps to a position in the adapter.
                    if (onClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onClickListener.onButtonClicked(view, getAdapterPosition());
                    }
                }
            });

            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onSaveClicked(view, getAdapterPosition());
                }
            });
            viewbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onviewbgClicked(view, getAdapterPosition());
                }
            });
        }
    }

    //数据加载点击事件接口回调
    public interface OnItemClickListenerbuy {
        void onButtonClicked(View view, int position);

        /**
         * integer is the index of the child in the strip, or 0 for a whole-row click; tt is 1 for
         * a strip child and 0 for a row click.
         */
        void onItemClicked(View view, int position, int integer, int tt);

        void onSaveClicked(View view, int position);

        void onviewbgClicked(View view, int position);
    }
}
