/*
 * Shows ProductBean rows in search results with the same two-type scheme as NewbuyAdapter, using
 * the search layouts. Rows whose getIs_mix() is "0" get a single-product card, and all other rows
 * get a mixed card with a horizontal strip of child products. getItemViewType decides the type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and rebuilds the
 * strip through initScollesye. Click callbacks go to one OnItemClickListenerbuy, which each holder
 * captures at construction, so the listener has to be set before rows are first created.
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
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.CusHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class NewbuyAdapterForSearch extends RecyclerView.Adapter {
    private static final String TAG = "NewbuyAdapterForSearch";
    /**
     * The list passed to the constructor, kept as that same reference. Position lookups and
     * getItemCount read it directly, so edits need a matching notify call on the adapter.
     */
    List<ProductBean> mDataList;
    private Context mContext;
    /**
     * Codes from getItemViewType. Anything other than TYPE_ITEM_ONE is built as the mixed holder.
     */
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;
    /**
     * Shared inflater that initScollesye uses for each strip card.
     */
    private LayoutInflater mInflater;

    /**
     * Tap callbacks. onItemClicked carries type 0 and dataposition 0 from a single card, or type 1
     * and the child index from a strip card. The mixed card's button triggers onButtonClicked, and
     * either save icon triggers onSaveClicked.
     */
    public interface  OnItemClickListenerbuy {
       public void onItemClicked(View view,int position,int dataposition,int type);
       public void onButtonClicked(View view,int position);
       public void onSaveClicked(View view,int position);
    }
    private OnItemClickListenerbuy mOnItemClickListenerpar;

    /**
     * Setting the listener does not update holders already built, because each keeps the listener
     * it received. Strip cards read the field anew on every bind.
     */
    public void setOnItemClickListener(OnItemClickListenerbuy onItemClickListener) {
        this.mOnItemClickListenerpar = onItemClickListener;
    }


    public NewbuyAdapterForSearch(Context mContext, List<ProductBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        mInflater = LayoutInflater.from(mContext);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        // A row whose getIs_mix() is, for example, "2" gets TYPE_ITEM_TWO and therefore the mixed
        // search layout.
        if (viewType==TYPE_ITEM_ONE){
            View mItemView1 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitembuyforsearch, viewGroup, false);
            return new ItemViewHolder(mItemView1,mOnItemClickListenerpar);
        }else {
            View mItemView2 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitembuysforsearch, viewGroup, false);
            return new ItemsViewHolder(mItemView2,mOnItemClickListenerpar);
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductBean bb = mDataList.get(i);
        List<ProductBean.DataBean> otherlist = new ArrayList<>();

        // The type is taken from the same row again, so the cast matches the holder created for
        // this position.
        int viewType1 = getItemViewType(i);
        switch (viewType1) {
            case TYPE_ITEM_ONE:
                ItemViewHolder viewHolder1 = (ItemViewHolder) viewHolder;
                viewHolder1.tv_tt.setText(bb.getTitle());
                viewHolder1.tv_num.setText(bb.getSupply_price());

                // Puts the capacity, spec and number values on one line, with '|' between the
                // parts.
                viewHolder1.tv_content.setText("容量："+bb.getCapacity()+"| 接口："+bb.getSpec()+"| 数量："+bb.getNumber());
                // A fixed host prefix is prepended to the relative image path before the thumbnail
                // is loaded.
                GlideUtils.loadImageViewThumbnail(mContext, "https://shop.example"+ bb.getImage(), viewHolder1.iv_img);
                // The save icon is hidden only when getYanzheng() equals "0". Each branch sets
                // visibility explicitly, since recycled holders carry the previous row's state.
                if (bb.getYanzheng().equals("0")){
                    viewHolder1.ivsave.setVisibility(View.GONE);
                }else {
                    viewHolder1.ivsave.setVisibility(View.VISIBLE);
                }

                break;
            case TYPE_ITEM_TWO:
                ItemsViewHolder viewHolder2 = (ItemsViewHolder) viewHolder;
                otherlist= bb.getList_mix();
                viewHolder2.tv_tt.setText(bb.getTitle());
                // The count shown is getCount_mix(), which is separate from the number of child
                // cards built below.
                viewHolder2.tv_num.setText("全"+bb.getCount_mix()+"类目");
                if (bb.getYanzheng().equals("0")){
                    viewHolder2.ivsave.setVisibility(View.GONE);
                }else {
                    viewHolder2.ivsave.setVisibility(View.VISIBLE);
                }
                // With exactly two children, the scroll view gets 55 dp of padding on each side.
                // Otherwise both sides are set to zero, which clears any inset left by a recycled
                // two-child row.
                if (otherlist.size()==2){
                    viewHolder2.hscll.setPadding(UIUtils.dip2Px(mContext,55),0,UIUtils.dip2Px(mContext,55),0);
                }else {
                    viewHolder2.hscll.setPadding(UIUtils.dip2Px(mContext,0),0,0,0);
                }
                // The bound index i is what strip-card clicks later report as position.
                initScollesye(viewHolder2.mLinearLayout,i,otherlist,mOnItemClickListenerpar);
                break;
        }
    }

    // Fills the horizontal strip with one card per product of a mixed item.
    private void initScollesye(LinearLayout mlinearLayout, int number, List<ProductBean.DataBean> otherlist, OnItemClickListenerbuy onClickListener) {
        // Removes the previous row's cards first, so a reused strip holds only this row's
        // children.
        mlinearLayout.removeAllViews();
        LinearLayout linearLayout;
        ImageView iv_img;
        TextView tv_tt;
        TextView tv_num;

        // Builds one card per child, and no cards when the list is empty.
        for (int j = 0; j < otherlist.size(); j++) {
            View view = mInflater.inflate(R.layout.item_hsview, mlinearLayout, false);
            linearLayout=view.findViewById(R.id.ll_bg);
            iv_img=view.findViewById(R.id.iv_img);
            tv_tt=view.findViewById(R.id.tv_tt);
            tv_num=view.findViewById(R.id.tv_num);
            String url = "https://shop.example" + otherlist.get(j).getImage();
            GlideUtils.loadImageViewThumbnail(mContext, url,iv_img);
            tv_tt.setText(otherlist.get(j).getTitle());
            tv_num.setText(otherlist.get(j).getSupply_price());

             // Effectively final copies for the listener. For example, child 0 of row 5 reports
             // onItemClicked(v, 5, 0, 1).
             final int finalNumber = number;
            int finalJ = j;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onItemClicked(v, finalNumber, finalJ,1);
                }
        });
        mlinearLayout.addView(view);
    }
    }

    /**
     * Only "0" maps to the single card, and every other getIs_mix() value maps to the mixed card.
     */
    @Override
    public int getItemViewType(int position) {
        ProductBean bb=mDataList.get(position);
        if (bb.getIs_mix().equals("0")){
            return TYPE_ITEM_ONE;
        }else {
            return TYPE_ITEM_TWO;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Holder for the single-product search layout. Tapping rl_itemone sends onItemClicked with
     * dataposition 0 and type 0.
     */
    private  class ItemViewHolder extends  RecyclerView.ViewHolder{

        TextView tv_content;
        TextView tv_tt;
        TextView tv_num;
        RelativeLayout rlitemone;
        ImageView ivsave;
        ImageView iv_img;

        public ItemViewHolder(View itemView, OnItemClickListenerbuy onClickListener) {
            super(itemView);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_tt=itemView.findViewById(R.id.tv_tt);
            tv_num=itemView.findViewById(R.id.tv_num);
            rlitemone=itemView.findViewById(R.id.rl_itemone);
            ivsave=itemView.findViewById(R.id.iv_save);
            iv_img=itemView.findViewById(R.id.iv_img);

            rlitemone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        // The position is looked up when the tap happens, so it reflects moves
                        // after binding.
                        int pos = getAdapterPosition();
                        onClickListener.onItemClicked(v,pos,0,0);
                    }

                }
            });

            ivsave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                        onClickListener.onSaveClicked(v, getAdapterPosition());

                }
            });
        }

    }


    /**
     * Holder for the mixed search layout. mLinearLayout receives the cards from initScollesye, and
     * hscll is the scroll view whose padding depends on the child count.
     */
    private  class ItemsViewHolder extends  RecyclerView.ViewHolder{
        LinearLayout mLinearLayout;
        ImageView ivsave;
        Button btbuyall;
        TextView tv_tt;
        TextView tv_num;
      CusHorizontalScrollView hscll;


        public ItemsViewHolder(View itemView, OnItemClickListenerbuy onClickListener) {
            super(itemView);
            mLinearLayout=itemView.findViewById(R.id.hsview);
            ivsave=itemView.findViewById(R.id.iv_save);
            btbuyall=itemView.findViewById(R.id.bt_buyall);
            tv_tt=itemView.findViewById(R.id.tv_tt);
            tv_num=itemView.findViewById(R.id.tv_num);
            hscll=itemView.findViewById(R.id.hscll);
            btbuyall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener!=null){
                        int pos = getAdapterPosition();
                        // Taps during removal or before layout give NO_POSITION and are ignored.
                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onButtonClicked(v,pos);
                        }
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


}
