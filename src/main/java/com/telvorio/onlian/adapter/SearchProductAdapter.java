/*
 * Lists search results in two row kinds, plain products and groups whose children are shown by
 * SearchProductchildAdapter. Taps carry two indexes: the outer row position and a child position,
 * with plain rows always passing 0 as the child index. getItemViewType treats only is_mix "1" as a
 * group. Holders capture the listener when they are built, so it must be set first. In both row
 * kinds a yanzheng value other than zero shows an icon that opens SafeActivity.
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

public class SearchProductAdapter extends RecyclerView.Adapter {
    /**
     * View type of a plain search row, used for every is_mix value except "1".
     */
    public static final int TYPE_ITEM_ONE = 1;
    /**
     * View type of a group row, used only when is_mix is exactly "1".
     */
    public static final int TYPE_ITEM_TWO = 2;
    List<ProductBean> mDataList;
    private Context mContext;
    /**
     * Passed into holders at construction, and read when a child row is tapped.
     */
    private SearchProductAdapter.OnItemClickListener mOnItemClickListenerpar;

    public SearchProductAdapter(Context context,List<ProductBean> datas) {
        mContext=context;
        mDataList = datas;
    }
    /**
     * Call this before rows are created; holders built earlier keep the previous listener.
     */
    public void setOnItemClickListener(SearchProductAdapter.OnItemClickListener listener) {
        this.mOnItemClickListenerpar = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //先填充布局 再传递进去new ItemViewHolder
        if(viewType==TYPE_ITEM_ONE){
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_searchitem, parent, false);

            return new ItemViewHolder(view, mOnItemClickListenerpar);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_searchitems, parent, false);
        return new ItemsViewHolder(view, mOnItemClickListenerpar);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ProductBean mBean = mDataList.get(position);
        int type=getItemViewType(position);
        switch (type){
            case TYPE_ITEM_TWO:

                List<ProductBean.DataBean> mlist_items=new ArrayList<>();
                // The bean's child list replaces the empty list above, and it may be null.
                mlist_items=mBean.getList_mix();

                // A null child list becomes an empty list, so the nested adapter always gets a
                // list and reports zero rows.
                final SearchProductchildAdapter adapters = new SearchProductchildAdapter(mContext,
                        mlist_items != null ? mlist_items : new ArrayList<ProductBean.DataBean>());
                final ItemsViewHolder mViewHolders=(ItemsViewHolder)holder;
                // A child tap reports the outer position fixed at bind time together with the
                // child's own position inside the group.
                adapters.setOnItemClickListener(new SearchProductchildAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClicked(View view, int positions) {
                        mOnItemClickListenerpar.onItemClicked(view,position,positions);
                    }
                });

                mViewHolders.tv_tt.setTypeface(Applicationtest.typeface);
                mViewHolders.tv_itemnum.setTypeface(Applicationtest.typeface);
                mViewHolders.tv_tt.setText(mBean.getTitle());
                // The count text is set only when a child list exists; for example two children
                // give "全2类目".
                if (mlist_items!=null){
                    mViewHolders.tv_itemnum.setText("全"+mlist_items.size()+"类目");
                }

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mViewHolders.rcl.setLayoutManager(mLayoutManager);
                mViewHolders.rcl.setAdapter(adapters);


                // The group title is also written on the checkbox, so the row's toggle carries the
                // title text.
                mViewHolders.ck.setTypeface(Applicationtest.typeface);
                mViewHolders.ck.setText(mBean.getTitle());
                // Unchecking fires the checkbox listener, which hides the list if it was open, and
                // the next line hides it when the box was already unchecked.
                mViewHolders.ck.setChecked(false);
                mViewHolders.rcl.setVisibility(View.GONE);
                // Only the exact string "0" hides the icon; any other value shows it.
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

                    // This row kind parses yanzheng as an integer, so "00" also hides the icon and
                    // a value that is not a number throws NumberFormatException.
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
        if (mDataList.get(position).getIs_mix().equals("1")) {
            return 2;
        }
        return 1;
    }
    /**
     * Holder for group rows; it handles the icon and the checkbox, and taps on child rows reach
     * the listener through the nested adapter.
     */
    private class ItemsViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        CheckBox ck;
        RecyclerView rcl;
        TextView tv_itemnum;
        ImageView iv_item;
        public ItemsViewHolder(View itemView, final OnItemClickListener onClickListener) {
            super(itemView);
            tv_tt=(TextView)itemView.findViewById(R.id.tv_tt);
            ck=(CheckBox)itemView.findViewById(R.id.ck_show);
            rcl=(RecyclerView)itemView.findViewById(R.id.mRecyclerView);
            tv_itemnum=(TextView)itemView.findViewById(R.id.tv_itemnum);

            iv_item=(ImageView) itemView.findViewById(R.id.iv_items);
            // Opens SafeActivity from the adapter's context with no extras.
            iv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent mIntent=new Intent(mContext,SafeActivity.class);
                    mContext.startActivity(mIntent);
                }
            });
            // Only this checkbox shows or hides the nested list. Each bind starts it unchecked
            // and hidden.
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
     * Holder for plain search rows.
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
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    if (onClickListener != null) {
                        int pos = getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            // Plain rows have no children, so 0 is passed as the child index.
                            onClickListener.onItemClicked(view, pos,0);
                        }
                    }

                }
            });
            // The icon opens SafeActivity and does not call the item listener.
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
        /**
         * position is the outer row; positions is the child row inside a group, or 0 for a plain
         * row.
         */
        void onItemClicked(View view, int position,int positions);
    }
}
