/*
 * Shows a list of ProductBean entries in a RecyclerView with two row layouts: single products and
 * mixed bundles, whose entries fill a horizontal strip. As in the other adapter, the is_mix value
 * picks the layout, onCreateViewHolder creates the matching holder, and onBindViewHolder fills it,
 * calling initScollesye to rebuild the strip for bundles. Rows here show the cang price and an id
 * number, and a copy icon hands the number view to CopyButtonLibrary. There is no background
 * overlay. Click events go to one OnItemClickListenerbuy, which holders capture when they are
 * created. The save control calls onImgClicked without a position.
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
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.util.CopyButtonLibrary;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.CusHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class NewHouseAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Holds the caller's list itself rather than a copy; count, type lookup and binding all read
     * it directly.
     */
    List<ProductBean> mDataList;
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;


    public NewHouseAdapter(Context context, List<ProductBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * Holders copy this value when they are created, while strip children read the field when
     * clicked. It should therefore be set before the first layout.
     */
    private OnItemClickListenerbuy mOnItemClickListenerpar;

    public void setOnItemClickListener(OnItemClickListenerbuy onItemClickListener) {
        this.mOnItemClickListenerpar = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_ITEM_ONE falls through to the bundle layout.
        if (viewType == TYPE_ITEM_ONE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_houseone, parent, false);
            return new ItemViewHolder(view, mOnItemClickListenerpar);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_houseones, parent, false);
            return new ItemsViewHolder(view, mOnItemClickListenerpar);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ProductBean bean = mDataList.get(position);
        // The type is recomputed from the position, so the holder cast below matches the layout
        // created for it.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_ITEM_ONE:
                final ItemViewHolder mViewHolder = (ItemViewHolder) holder;
                mViewHolder.tv_tt.setText(bean.getTitle());
                mViewHolder.tv_num.setText(bean.getCang_price());
                // Capacity, spec and number are each shown after their own label, separated by "|
                // ".
                mViewHolder.tv_content.setText("容量：" + bean.getCapacity() + "| 接口：" + bean.getSpec() + "| 数量：" + bean.getNumber());
                // The image value is appended to a fixed host prefix, so it is treated as a path
                // on that host.
                GlideUtils.loadImageViewThumbnail(mContext, "https://shop.example" + bean.getImage(), mViewHolder.iv_img);
                // tv_no gets the prefixed id number. The copy handler below passes this same view
                // to CopyButtonLibrary.
                mViewHolder.tv_no.setText("编号：" + bean.getId_number());

                // A yanzheng of exactly "0" hides the save text, and any other value shows it. The
                // value must be non-null because equals is called on it.
                if (bean.getYanzheng().equals("0")) {
                    mViewHolder.tv_save.setVisibility(View.GONE);
                } else {
                    mViewHolder.tv_save.setVisibility(View.VISIBLE);
                }
                // A new handler is set on every bind, replacing the one from the row this holder
                // showed before. Each click builds a fresh CopyButtonLibrary around the current
                // tv_no.
                mViewHolder.iv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CopyButtonLibrary(mContext, mViewHolder.tv_no).init();
                    }
                });
                break;
            case TYPE_ITEM_TWO:
                List<ProductBean.DataBean> mixlist = new ArrayList<>();
                final ItemsViewHolder mViewHolders = (ItemsViewHolder) holder;
                if (bean.getYanzheng().equals("0")) {
                    mViewHolders.iv_save.setVisibility(View.GONE);
                } else {
                    mViewHolders.iv_save.setVisibility(View.VISIBLE);
                }
                // The button label is set on every bind, so recycled bundle holders all show the
                // same text.
                mViewHolders.bt_buyall.setText("发布供应");
                mixlist = bean.getMix_list();
                mViewHolders.tv_ttall.setText(bean.getTitle());

                mViewHolders.iv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CopyButtonLibrary(mContext, mViewHolders.tv_no).init();
                    }
                });
                mViewHolders.tv_no.setText("编号：" + bean.getId_number());
                // Here the inset goes on the inner strip, not the scroll view. For exactly two
                // entries both the left and right sides are 55dp converted. Other
                // counts reset padding to zero for recycled holders.
                if (mixlist.size() == 2) {
                    mViewHolders.mLinearLayout.setPadding(UIUtils.dip2Px(mContext, 55), 0, UIUtils.dip2Px(mContext, 55), 0);
                } else {
                    mViewHolders.mLinearLayout.setPadding(UIUtils.dip2Px(mContext, 0), 0, 0, 0);
                }
                // The strip's children are rebuilt from this bundle's mix list each time the row
                // is bound.
                initScollesye(mViewHolders.mLinearLayout, position, mixlist);

                break;
        }
    }

    /**
     * Empties the strip before refilling it, so recycled holders do not keep another bundle's
     * children. It inflates one item_hsview per entry, showing its image, title and cang price.
     * Clicks pass the position captured at bind time, the child's index and 1; for example, the
     * second entry of row 0 gives onItemClicked(view, 0, 1, 1).
     */
    private void initScollesye(LinearLayout ll, final int position, List<ProductBean.DataBean> mixlist) {
        ll.removeAllViews();
        for (int i = 0; i < mixlist.size(); i++) {
            View v = mInflater.inflate(R.layout.item_hsview, ll, false);
            LinearLayout llbg = (LinearLayout) v.findViewById(R.id.ll_bg);
            ImageView iv_img = (ImageView) v.findViewById(R.id.iv_img);
            TextView tv_tt = (TextView) v.findViewById(R.id.tv_tt);
            TextView tv_number = (TextView) v.findViewById(R.id.tv_num);
            GlideUtils.loadImageViewThumbnail(mContext, "https://shop.example" + mixlist.get(i).getImage(), iv_img);
            tv_tt.setText(mixlist.get(i).getTitle());
            tv_number.setText(mixlist.get(i).getCang_price());
            // Copies the loop index into a final local so the anonymous click handler can capture
            // it.
            final int s = i;
            llbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the listener field when the click happens rather than using a holder's
                    // captured copy.
                    mOnItemClickListenerpar.onItemClicked(view, position, s, 1);
                }
            });

            ll.addView(v);
        }


    }

    @Override
    public int getItemViewType(int position) {
        // An is_mix of exactly "0" selects the single layout. Any other value selects the bundle
        // layout.
        if (mDataList.get(position).getIs_mix().equals("0")) {
            return TYPE_ITEM_ONE;
        } else {
            return TYPE_ITEM_TWO;
        }
    }

    // =============================ItemView相关===================================

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_itemone;
        ImageView iv_img, iv_copy;
        TextView tv_content, tv_tt, tv_num, tv_save, tv_no;
        Button bt_buyall;

        /**
         * Binds the views once per holder and wires the save text, buy button and row clicks.
         * Clicks on the save text call onImgClicked, which carries no position or view.
         */
        public ItemViewHolder(final View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            tv_save = (TextView) itemView.findViewById(R.id.tv_save);
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onImgClicked();
                }
            });
            iv_copy = (ImageView) itemView.findViewById(R.id.iv_copy);
            tv_no = (TextView) itemView.findViewById(R.id.tv_no);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            rl_itemone = (RelativeLayout) itemView.findViewById(R.id.rl_itemone);
            bt_buyall = (Button) itemView.findViewById(R.id.bt_buyall);
            // the whole item view is passed, not the clicked button
            bt_buyall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onButtonClicked(itemView, getAdapterPosition());
                }
            });
            rl_itemone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 0 and 0 mark a whole-row click, while strip children send their index and 1.
                    onClickListener.onItemClicked(view, getAdapterPosition(), 0, 0);
                }
            });
        }
    }

    // =============================ItemsView相关===================================

    private class ItemsViewHolder extends RecyclerView.ViewHolder {
        Button bt_buyall;
        LinearLayout mLinearLayout;
        CusHorizontalScrollView hscll;
        ImageView iv_save, iv_copy;
        TextView tv_no, tv_ttall;

        /**
         * Unlike the single-row holder, this one has no handler on the row itself. Item clicks
         * come from the strip children, and the save icon calls onImgClicked.
         */
        public ItemsViewHolder(final View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.hsview);
            hscll = (CusHorizontalScrollView) itemView.findViewById(R.id.hscll);
            iv_save = (ImageView) itemView.findViewById(R.id.iv_save);
            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onImgClicked();
                }
            });
            iv_copy = (ImageView) itemView.findViewById(R.id.iv_copy);
            tv_no = (TextView) itemView.findViewById(R.id.tv_no);
            bt_buyall = (Button) itemView.findViewById(R.id.bt_buyall);
            tv_ttall = (TextView) itemView.findViewById(R.id.tv_ttall);

            // the whole item view is passed, not the clicked button
            bt_buyall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onButtonClicked(itemView, getAdapterPosition());
                }
            });
        }
    }

    //数据加载点击事件接口回调
    public interface OnItemClickListenerbuy {
        void onButtonClicked(View view, int position);

        /**
         * integer carries the strip child's index (0 for a row click); tt is 1 for strip clicks
         * and 0 for row clicks.
         */
        void onItemClicked(View view, int position, int integer, int tt);

        void onImgClicked();
    }
}
