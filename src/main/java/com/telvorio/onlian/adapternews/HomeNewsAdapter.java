/*
 * Shows a list of HomeNewsBean items as RecyclerView rows in one of two layouts, picked per row by
 * whether the item's video string is empty. getItemViewType decides the type and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder recomputes the type
 * and casts the holder to match, so all three must keep the same rule. Each holder gets the click
 * listener when it is created, so setOnItemClickListener must run before rows are created; holders
 * made earlier keep the listener they got.
 */
package com.telvorio.onlian.adapternews;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import java.util.List;

public class HomeNewsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: getItemCount and binding read it directly, so a caller that
     * changes this list must notify the adapter.
     */
    List<HomeNewsBean> mDataList;
    private Context mContext;

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any value other than
     * TYPE_ITEM_ONE as type two.
     */
    public static final int TYPE_ITEM_ONE = 0;
    public static final int TYPE_ITEM_TWO = 1;
    private OnItemClickListener mOnItemClickListener;


    public HomeNewsAdapter(Context mContext, List<HomeNewsBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM_ONE) {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homenewsitemtypeone, parent, false);
            // Passes the listener as it is at this moment; a later setOnItemClickListener call
            // does not reach this holder.
            ItemViewHolder holder = new ItemViewHolder(view1, mOnItemClickListener);
            return holder;
        } else {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homenewsitemtypetwo, parent, false);
            ItemtwoViewHolder holderone = new ItemtwoViewHolder(view2, mOnItemClickListener);
            return holderone;
        }


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeNewsBean homeNewsBean = mDataList.get(position);
        // read state stored under the news id; read titles are greyed out
        Boolean aBoolean = (Boolean) SharedPreferencesUtils.get(mContext, homeNewsBean.getId() + "", false);
        // Recomputed from the same list element that chose the holder class, which keeps the casts
        // below valid. The read flag above uses the id as a string key, so id 42 is looked up as
        // "42", and a missing key yields the false default.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_ITEM_ONE:
                ItemViewHolder holderone = (ItemViewHolder) holder;

                // Colour is set in both branches because holders are recycled and would otherwise
                // keep the previous row's colour; #999999 is the lighter grey for read items,
                // #333333 the darker one for unread.
                if (aBoolean) {
                    holderone.tv_tt.setTextColor(Color.parseColor("#999999"));
                } else {
                    holderone.tv_tt.setTextColor(Color.parseColor("#333333"));
                }
                holderone.tv_tt.setText(homeNewsBean.getTitle());
                if (homeNewsBean.getSource().equals("")) {
                    holderone.tv_timego.setText(homeNewsBean.getCreate_date());
                } else {
                    holderone.tv_timego.setText(homeNewsBean.getCreate_date());
                }
                // The view count is built as HTML, with a grey label and the number in #7db6ed, so
                // 120 views renders the label followed by a blue 120.
                holderone.tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量  </font>"

                        + "<font color='#7db6ed'>" + homeNewsBean.getViews() + "</font>"));
                // The icon is hidden for every row of both types in this adapter.
                holderone.iv_stop.setVisibility(View.GONE);
                GlideUtils.loadImageViewThumbnail(mContext, homeNewsBean.getImage(), holderone.iv_bg);
                // Reset to visible before the check below, since a recycled holder may still have
                // the divider hidden from position 3.
                holderone.view_bottomline.setVisibility(View.VISIBLE);
                // Only a list of exactly four items hides the last row's divider; with three or
                // five items every row keeps it.
                if(mDataList.size()==4){
                    if(position==3){
                        holderone.view_bottomline.setVisibility(View.GONE);
                    }
                }

                break;
            case TYPE_ITEM_TWO:
                ItemtwoViewHolder holderTwo = (ItemtwoViewHolder) holder;
                if (aBoolean) {
                    holderTwo.tv_tt.setTextColor(Color.parseColor("#999999"));
                } else {
                    holderTwo.tv_tt.setTextColor(Color.parseColor("#333333"));
                }
                holderTwo.tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量  </font>"

                        + "<font color='#7db6ed'>" + homeNewsBean.getViews() + "</font>"));
                holderTwo.tv_tt.setText(homeNewsBean.getTitle());
                holderTwo.tv_timego.setText(homeNewsBean.getCreate_date());
                holderTwo.iv_stop.setVisibility(View.GONE);
                GlideUtils.loadImageViewThumbnail(mContext, homeNewsBean.getImage(), holderTwo.iv_bg);
                // findViewById gives null when the type-two layout has no view with this id, so
                // the divider is changed only when it is present.
                if(holderTwo.view_bottomline!=null){
                    // Same four-item rule as type one, with an explicit else that undoes a hidden
                    // state left over from recycling.
                    if(mDataList.size()==4 && position==3){
                        holderTwo.view_bottomline.setVisibility(View.GONE);
                    }else{
                        holderTwo.view_bottomline.setVisibility(View.VISIBLE);

                    }

                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 复写getItemViewType
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        //根据是否有视频指定布局类型
        if (mDataList.get(position).getVideo().equals("")) {
            // getVideo must not be null here, since equals is called on it; an empty string picks
            // the type-one layout and any other value picks type two.
            return TYPE_ITEM_ONE;
        } else {
            return TYPE_ITEM_TWO;
        }

    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlbg;
        TextView tv_tt;
        TextView tv_timego;
        ImageView iv_stop;
        ImageView iv_bg;
        TextView tvReadnum;
        View view_bottomline;


        public ItemViewHolder(final View view, final OnItemClickListener onClickListener) {
            super(view);
            rlbg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            tv_tt = (TextView) view.findViewById(R.id.tv_titte);
            tv_timego = (TextView) view.findViewById(R.id.tv_anctorandtime);
            iv_stop = (ImageView) view.findViewById(R.id.iv_stop);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tvReadnum = (TextView) view.findViewById(R.id.tv_readnum);
            view_bottomline = view.findViewById(R.id.view_bottomline);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // The position is read at tap time, not at bind time, so rows shifted by
                        // inserts or removals report their current index; NO_POSITION, given while
                        // a row is being removed or awaits layout, is ignored.
                        final int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(view, position);
                        }
                    }
                }
            });


        }
    }

    /**
     * Same fields and click handling as ItemViewHolder, built on the type-two layout.
     */
    private class ItemtwoViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlbg;
        TextView tv_tt;
        TextView tv_timego;
        ImageView iv_stop;
        ImageView iv_bg;
        TextView tvReadnum;
        View view_bottomline;

        public ItemtwoViewHolder(final View view,OnItemClickListener onClickListener) {
            super(view);
            rlbg = (RelativeLayout) view.findViewById(R.id.rl_bg);
            tv_tt = (TextView) view.findViewById(R.id.tv_titte);
            tv_timego = (TextView) view.findViewById(R.id.tv_anctorandtime);
            iv_stop = (ImageView) view.findViewById(R.id.iv_stop);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tvReadnum = (TextView) view.findViewById(R.id.tv_readnum);
            view_bottomline = view.findViewById(R.id.view_bottomline);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        final int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(view, position);
                        }
                    }
                }
            });


        }

    }

    /**
     * The position passed in is the adapter position, an index into mDataList at the moment of the
     * tap.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);

    }
}
