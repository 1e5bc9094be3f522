/*
 * Shows ProductBean rows in one of two layouts chosen by is_mix. A single product card shows
 * title, capacity, spec and number. A mixed group shows its products in a nested RecyclerView
 * driven by a ProductchildAdapter built on each bind. Taps reach one OnItemClickListener as view,
 * outer position and child position, with child position 0 for single cards. Both layouts show a
 * badge when yanzheng is not "0", and tapping it starts SafeActivity from the adapter's context. A
 * group's nested list starts hidden on every bind, and its checkbox shows or hides it.
 */
package com.telvorio.onlian.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.SafeActivity;
import com.telvorio.onlian.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter
{
    List<ProductBean> mDataList;

    /**
     * Read when holders are created and again inside each nested child click, so it must be set
     * before the list is shown.
     */
    private OnItemClickListener mOnItemClickListenerpar;

    /**
     * Returned by getItemViewType and compared in both onCreateViewHolder and onBindViewHolder.
     */
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;

    private Context mContext;

    public ProductAdapter(Context context, List<ProductBean> dataList)
    {
        mContext = context;
        mDataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listenerpar)
    {
        mOnItemClickListenerpar = listenerpar;
    }

    public interface OnItemClickListener
    {
        void onItemClicked(View view, int position, int childposithon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        if (viewType == TYPE_ITEM_ONE)
        {
            View view1 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitemcopy, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view1, mOnItemClickListenerpar);
            return itemViewHolder;
        } else
        {
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitems, parent, false);
            ItemsViewHolder itemsViewHolder = new ItemsViewHolder(view2, mOnItemClickListenerpar);
            return itemsViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {

        ProductBean productBean = mDataList.get(position);
        // Recomputed from is_mix, so it matches the holder class chosen in onCreateViewHolder as
        // long as the bean's is_mix has not changed since.
        int type = getItemViewType(position);
        switch (type)
        {
            case TYPE_ITEM_ONE:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.tv_capacity.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_spec.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_num.setTypeface(Applicationtest.typeface);
                itemViewHolder.tv_tt.setText(productBean.getTitle());
                itemViewHolder.tv_capacity.setText(productBean.getCapacity());
                itemViewHolder.tv_spec.setText(productBean.getSpec());
                itemViewHolder.tv_num.setText(productBean.getNumber());
                // Parsed as an integer, so "0" and "00" both hide the badge, while a non-numeric
                // value throws NumberFormatException.
                if (Integer.parseInt(productBean.getYanzheng()) == 0) {
                    itemViewHolder.iv_save.setVisibility(View.GONE);
                } else {
                    itemViewHolder.iv_save.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_ITEM_TWO:
                List<String> list1 = new ArrayList<>();
                List list_mix = productBean.getList_mix();
                // A new child adapter is built on every bind, so child rows always follow the
                // current list_mix and nothing carries over from the previous child adapter.
                ProductchildAdapter productchildAdapter = new ProductchildAdapter(mContext, list_mix);
                final ItemsViewHolder itemsViewHolder = (ItemsViewHolder) holder;

                productchildAdapter.setOnItemClickListener(new ProductchildAdapter.OnItemClickListener()
                {
                    @Override
                    public void onItemClicked(View view, int childPosition)
                    {
                        // position is the value captured when this row was bound, so it can differ
                        // from the row's index if items move without a rebind.
                        mOnItemClickListenerpar.onItemClicked(view, position, childPosition);
                    }
                });
                itemsViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
                itemsViewHolder.tv_itemnum.setTypeface(Applicationtest.typeface);
                itemsViewHolder.tv_tt.setText(productBean.getTitle());
                // The count is list_mix.size(): a group with 4 products shows 4 inside the fixed
                // text.
                itemsViewHolder.tv_itemnum.setText("全"+list_mix.size()+"类目");
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置RecyclerView 布局
                itemsViewHolder.rcl.setLayoutManager(layoutManager);
                itemsViewHolder.rcl.setAdapter(productchildAdapter);
                itemsViewHolder.ck.setTypeface(Applicationtest.typeface);
                itemsViewHolder.ck.setText(productBean.getTitle());
                // Unchecking a recycled checked box fires the listener set in the holder
                // constructor, which hides the list. The next line hides it anyway for a box that
                // was already unchecked.
                itemsViewHolder.ck.setChecked(false);
                itemsViewHolder.rcl.setVisibility(View.GONE);
                // Unlike the single-card branch this compares strings, so "00" shows the badge
                // here but hides it there.
                if (productBean.getYanzheng().equals("0")) {
                    itemsViewHolder.iv_item.setVisibility(View.GONE);
                } else {
                    itemsViewHolder.iv_item.setVisibility(View.VISIBLE);
                }
                animator = AnimatorInflater.loadAnimator(mContext, R.animator.anim_set);
                animator.setTarget(itemsViewHolder.mLlItem);
                break;
        }
    }
    /**
     * Holds only the animator loaded during the most recent group bind; each group bind replaces
     * it.
     */
    private Animator animator;


    @Override
    public int getItemViewType(int position)
    {
        String is_mix = mDataList.get(position).getIs_mix();
        // Exactly "0" gives a single card; any other value gives a group row.
        if (is_mix.equals("0"))
        {
            return TYPE_ITEM_ONE;
        } else
        {
            return TYPE_ITEM_TWO;
        }
    }

    @Override
    public int getItemCount()
    {
        return mDataList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder
    {

        TextView tv_tt, tv_capacity, tv_spec, tv_num;
        ImageView iv_save;
        LinearLayout mLlItem;

        public ItemViewHolder(View itemView, final OnItemClickListener onClickListener)
        {
            super(itemView);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);

            tv_capacity = (TextView) itemView.findViewById(R.id.tv_capacity);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_save = (ImageView) itemView.findViewById(R.id.iv_save);

            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (onClickListener != null)
                    {
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION)
                        {
                            // Single cards have no children, so 0 is passed as the child position.
                            onClickListener.onItemClicked(v, position, 0);
                        }
                    }
                }
            });

            iv_save.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The intent carries no extras, so SafeActivity opens the same way whichever
                    // product's badge was tapped.
                    Intent intent = new Intent(mContext, SafeActivity.class);

                    mContext.startActivity(intent);
                }
            });

        }
    }

    private class ItemsViewHolder extends RecyclerView.ViewHolder
    {

        TextView tv_tt, tv_itemnum;
        CheckBox ck;
        RecyclerView rcl;
        ImageView iv_item;
        LinearLayout mLlItem;

        public ItemsViewHolder(View itemView, final OnItemClickListener listenerpar)
        {
            super(itemView);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            ck = (CheckBox) itemView.findViewById(R.id.ck_show);
            rcl = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            tv_itemnum = (TextView) itemView.findViewById(R.id.tv_itemnum);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_items);
            // Set once per holder, so an expanded list stays open only until the holder is
            // rebound, and onBindViewHolder then collapses it.
            ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                {
                    if (b)
                    {
                        rcl.setVisibility(View.VISIBLE);
                    } else
                    {
                        rcl.setVisibility(View.GONE);
                    }
                }
            });
            iv_item.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(mContext, SafeActivity.class);

                    mContext.startActivity(intent);
                }
            });
        }
    }
}
