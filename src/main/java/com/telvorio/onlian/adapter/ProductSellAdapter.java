/*
 * Shows a vertical product list with two row kinds: a plain row with title, capacity, spec and
 * number, and a group row holding a nested RecyclerView of child products filled by
 * ProductchildAdapter. getItemViewType picks the kind from each bean's is_mix flag.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back to that kind and fills it. Holders capture the click listener when they are built,
 * so it must be set before rows are created. In both kinds a yanzheng value other than zero shows
 * an icon that opens SafeActivity.
 */
package com.telvorio.onlian.adapter;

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
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.SafeActivity;
import com.telvorio.onlian.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class ProductSellAdapter extends RecyclerView.Adapter {
    /**
     * View type of a plain product row, returned by getItemViewType when is_mix is "0".
     */
    public static final int TYPE_ITEM_ONE = 1;
    /**
     * View type of a group row with a nested list, returned for any is_mix value other than "0".
     */
    public static final int TYPE_ITEM_TWO = 2;
    /**
     * The caller's list is stored as given, so later changes to it by the caller are what the
     * adapter reads.
     */
    List<ProductBean> mDataList;
    private Context mContext;
    /**
     * Passed into each holder's constructor, so replacing it later does not reach holders that
     * already exist.
     */
    private ProductSellAdapter.OnItemClickListener mOnItemClickListener;

    public ProductSellAdapter(Context context,List<ProductBean> datas) {
        mContext=context;
        mDataList = datas;
    }
    /**
     * Call this before the RecyclerView creates its first rows, because each holder keeps the
     * listener it was constructed with.
     */
    public void setOnItemClickListener(ProductSellAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //先填充布局 再传递进去new ItemViewHolder
        if(viewType==TYPE_ITEM_ONE){
            // Plain rows use the same layout as the child rows that ProductchildAdapter shows
            // inside a group.
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitemcopy, parent, false);

            return new ItemViewHolder(view, mOnItemClickListener);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitems, parent, false);
        return new ItemsViewHolder(view, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the same bean, so the cast in each case matches the
        // holder that onCreateViewHolder built for this type.
        ProductBean mBean = mDataList.get(position);
        int type=getItemViewType(position);
        switch (type){
            case TYPE_ITEM_TWO:

                List<ProductBean.DataBean> mlist_items=new ArrayList<>();
                // The empty list made on the line above is replaced at once by the bean's own
                // child list.
                mlist_items=mBean.getList_mix();

                // A new child adapter is built on every bind, so a recycled group row never keeps
                // the previous bean's children.
                final ProductchildAdapter adapters = new ProductchildAdapter(mContext, mlist_items);
                final ItemsViewHolder mViewHolders=(ItemsViewHolder)holder;
                // A tap on any child row is turned into a tap on the group title, so the outer
                // listener receives the group's adapter position, not the child's.
                adapters.setOnItemClickListener(new ProductchildAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked(View view, int position) {

                        mViewHolders.tv_tt.performClick();
                    }
                });

                mViewHolders.tv_tt.setTypeface(Applicationtest.typeface);
                mViewHolders.tv_itemnum.setTypeface(Applicationtest.typeface);
                mViewHolders.tv_tt.setText(mBean.getTitle());
                // For example, a group with three children shows "全3类目".
                mViewHolders.tv_itemnum.setText("全"+mlist_items.size()+"类目");
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewHolders.rcl.setLayoutManager(mLayoutManager);
                mViewHolders.rcl.setAdapter(adapters);
                // Unchecking fires the checkbox listener, which hides the nested list when the box
                // was checked; the next line hides it as well when the box was already unchecked.
                mViewHolders.ck.setChecked(false);
                mViewHolders.rcl.setVisibility(View.GONE);
                // A string comparison: only exactly "0" hides the icon, and any other value shows
                // it.
                if (mBean.getYanzheng().equals("0")){
                    mViewHolders.iv_item.setVisibility(View.GONE);
                }else {
                    mViewHolders.iv_item.setVisibility(View.VISIBLE);
                }

                break;
            case TYPE_ITEM_ONE:
                //设置textview的值

                ItemViewHolder mViewHolder=(ItemViewHolder)holder;
                mViewHolder.tv_capacity.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_tt.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_spec.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_num.setTypeface(Applicationtest.typeface);
                mViewHolder.tv_tt.setText(mBean.getTitle());
                mViewHolder.tv_capacity.setText(mBean.getCapacity());
                mViewHolder.tv_spec.setText(mBean.getSpec());
                mViewHolder.tv_num.setText(mBean.getNumber());

                    // Here yanzheng is parsed as an integer, so "00" also hides the icon, while a
                    // value that is not a number throws NumberFormatException.
                    if (Integer.parseInt(mBean.getYanzheng())==0){
                        mViewHolder.iv_save.setVisibility(View.GONE);
                    }else {
                        mViewHolder.iv_save.setVisibility(View.VISIBLE);
                    }


                break;
        }

    }
    @Override
    public int getItemViewType(int position) {
        // 1：单项；2：含子列表的组合项
        if (mDataList.get(position).getIs_mix().equals("0")) {
            return 1;
        }
        return 2;
    }
    /**
     * Holder for group rows: the title, the expand checkbox, the nested list, the child count and
     * the icon.
     */
    private class ItemsViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        CheckBox ck;
        RecyclerView rcl;
        TextView tv_itemnum;
        ImageView iv_item;
        public ItemsViewHolder(View itemView,final OnItemClickListener onClickListener) {
            super(itemView);
            tv_tt=(TextView)itemView.findViewById(R.id.tv_tt);
            ck=(CheckBox)itemView.findViewById(R.id.ck_show);
            rcl=(RecyclerView)itemView.findViewById(R.id.mRecyclerView);
            tv_itemnum=(TextView)itemView.findViewById(R.id.tv_itemnum);

            iv_item=(ImageView) itemView.findViewById(R.id.iv_items);

                // A tap on the whole row reports this holder's current adapter position.
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (onClickListener != null) {
                            // getAdapterPosition gives NO_POSITION while the row is being removed
                            // or laid out again, and such taps are dropped.
                            int pos = getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                onClickListener.onItemClicked(view, pos);
                            }
                        }

                    }
                });

                // The title has its own listener because child taps are forwarded here through
                // performClick.
                tv_tt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        if (onClickListener != null) {
                            int pos = getAdapterPosition();
                            if (pos != RecyclerView.NO_POSITION) {
                                onClickListener.onItemClicked(view, pos);
                            }
                        }

                    }
                });
                // Opens SafeActivity from the adapter's context with no extras.
                iv_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent=new Intent(mContext,SafeActivity.class);
                        mContext.startActivity(mIntent);
                    }
                });
                // Only this checkbox shows or hides the nested list. Each bind resets it to
                // unchecked with the list hidden.
                ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if(isChecked) {

                            rcl.setVisibility(View.VISIBLE);
                        }else{
                            rcl.setVisibility(View.GONE);
                        }
                    }
                });
        }
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    /**
     * Holder for plain product rows.
     */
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

            // A tap on the row reports its adapter position, and taps with NO_POSITION are
            // skipped.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (onClickListener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(view, pos);
                        }
                    }

                }
            });
            // The icon opens SafeActivity whatever row it belongs to; it does not call the item
            // listener.
            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent=new Intent(mContext,SafeActivity.class);
                    mContext.startActivity(mIntent);
                }
            });
        }
    }
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);
    }
}
