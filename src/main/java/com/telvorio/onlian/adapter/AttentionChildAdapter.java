/*
 * Drives a swipeable list of followed products in which each ProductBeanAtten becomes either a
 * single product row or a mixed row whose checkbox expands a nested strip of child product rows.
 * getItemViewType picks the kind from is_mix, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it, using initScollesye for the nested strip. Taps on rows, children and
 * save icons go to OnItemClickListener2, and the swipe delete button goes to the IDeleteClick
 * passed to the constructor.
 */
package com.telvorio.onlian.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.Color;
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
import com.telvorio.onlian.bean.ProductBeanAtten;
import com.yanxuwen.MyRecyclerview.MyBaseAdapter;
import com.yanxuwen.swipelibrary.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class AttentionChildAdapter extends MyBaseAdapter {
    public IDeleteClick mIDeleteClick;
    private Context mContext;
    /**
     * This is the same list handed to the base class, and it is indexed by adapter position in
     * binding, view-type lookup and delete handling, so its order defines the row order.
     */
    List<ProductBeanAtten> dataBeans;
    /**
     * Every row and child handler reads this field at tap time rather than capturing it, so
     * setting it after rows exist still takes effect.
     */
    private OnItemClickListener2 mOnItemClickListener2;
    private LayoutInflater mInflater;
    public AttentionChildAdapter(Context context, List<ProductBeanAtten> dataBeans, IDeleteClick pIDeleteClick) {
        super(context, dataBeans);
        mIDeleteClick = pIDeleteClick;
        this.dataBeans = dataBeans;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        mOnItemClickListener2 = onItemClickListener2;
    }

    /**
     * These are the values getItemViewType returns: 1 for a plain product row, 2 for a mixed row
     * with nested children.
     */
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;

    public interface IDeleteClick {
        void onDeleteClick(String message, int pos);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches register the same swipe and expand layouts before setLayout builds the
        // row; only the row layout and the holder class differ.
        if (viewType == TYPE_ITEM_ONE) {
            addSwipe(R.layout.swipe_default2, SwipeLayout.ShowMode.LayDown, SwipeLayout.DragEdge.Right, true);//添加一个Swipe布局，系统会自动管理Swipe事件（左滑右滑等）
            addExpand(R.layout.expand_default);
            return new ViewHolder1(setLayout(R.layout.adapter_homeitemrepeal,parent), mOnItemClickListener2);
        }else {
            addSwipe(R.layout.swipe_default2, SwipeLayout.ShowMode.LayDown, SwipeLayout.DragEdge.Right, true);//添加一个Swipe布局，系统会自动管理Swipe事件（左滑右滑等）
            addExpand(R.layout.expand_default);
            return new ViewHolders(setLayout(R.layout.adapter_attentionchildtypttwo,parent), mOnItemClickListener2);

        }

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ProductBeanAtten dataBean = dataBeans.get(position);
        int type = getItemViewType(position);
        if (type == TYPE_ITEM_ONE) {
            ((ViewHolder1) holder).tv_capacity.setTypeface(Applicationtest.typeface);
            ((ViewHolder1) holder).tv_tt.setTypeface(Applicationtest.typeface);
            ((ViewHolder1) holder).tv_spec.setTypeface(Applicationtest.typeface);
            ((ViewHolder1) holder).tv_num.setTypeface(Applicationtest.typeface);
            ((ViewHolder1) holder).tv_tt.setText(dataBean.getTitle());
            ((ViewHolder1) holder).tv_capacity.setText(dataBean.getCapacity());
            ((ViewHolder1) holder).tv_spec.setText(dataBean.getSpec());
            ((ViewHolder1) holder).tv_num.setText(dataBean.getNumber());
            // Integer.parseInt throws if yanzheng is null or not a whole number. A value that
            // parses to 0 hides the save icon, and any other value shows it.
            if (Integer.parseInt(dataBean.getYanzheng()) == 0) {
                ((ViewHolder1) holder).iv_save.setVisibility(View.GONE);
            } else {
                ((ViewHolder1) holder).iv_save.setVisibility(View.VISIBLE);
            }
        } else if (type == TYPE_ITEM_TWO) {
            ((ViewHolders) holder).tv_tt.setTypeface(Applicationtest.typeface);
            ((ViewHolders) holder).tv_itemnum.setTypeface(Applicationtest.typeface);
            ((ViewHolders) holder).tv_tt.setText(dataBean.getTitle());
            ((ViewHolders) holder).tv_itemnum.setText("全"+dataBean.getCount_mix()+"类目");
            ((ViewHolders) holder).ck.setTypeface(Applicationtest.typeface);
            ((ViewHolders) holder).ck.setText(dataBean.getTitle());
            ((ViewHolders) holder).ck.setChecked(false);
            ((ViewHolders) holder).mGallery.setVisibility(View.GONE);
            // Mixed rows compare yanzheng as text, so only the exact string "0" hides the item
            // icon.
            if (dataBean.getYanzheng().equals("0")) {
                ((ViewHolders) holder).iv_item.setVisibility(View.GONE);
            } else {
                ((ViewHolders) holder).iv_item.setVisibility(View.VISIBLE);
            }
            // Each bind restarts anim_set on the row's item layout. The row is rebound collapsed,
            // because the checkbox is cleared and the strip is hidden just above.
            animator = AnimatorInflater.loadAnimator(mContext, R.animator.anim_set);
            animator.setTarget(((ViewHolders) holder).mLlItem);
            animator.start();
            // The child strip is rebuilt from getMix_list on every bind; the empty list created
            // here is replaced by that call's result.
            List<ProductBeanAtten.DataBean> list = new ArrayList<>();
            list = dataBean.getMix_list();
            initScollesye(((ViewHolders) holder).mGallery, position, list);
        }
        super.onBindViewHolder(holder, position);
    }
 private Animator animator;
    /**
     * Holder for a single product row; it wires the item tap, the save icon and the swipe delete
     * button.
     */
    class ViewHolder1 extends BaseViewHolder implements View.OnClickListener {
        TextView tv_tt;
        TextView tv_capacity, tv_spec, tv_num;
        ImageView iv_save;
        LinearLayout llitem;
        View swipeDelete;
        private ViewHolder1 mViewHolder;
        public ViewHolder1(View view, OnItemClickListener2 onItemClickListener2) {
            super(view);
            mViewHolder = this;
            llitem = (LinearLayout)view.findViewById(R.id.ll_item);
            tv_tt = (TextView) view.findViewById(R.id.tv_tt);
            tv_capacity = (TextView) view.findViewById(R.id.tv_capacity);
            tv_spec = (TextView) view.findViewById(R.id.tv_spec);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            iv_save = (ImageView) view.findViewById(R.id.iv_save);
            swipeDelete = view.findViewById(R.id.swipe_delete);

            llitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the row from getCurPosition with child position 0, the same child
                    // value that the first child of a mixed row sends.
                    mOnItemClickListener2.onItemClicked(v, getCurPosition(), 0);
                }
            });
            swipeDelete.setOnClickListener(this);
            iv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener2.onItemSaveClicked();
                }
            });
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.swipe_delete:
                    if (mIDeleteClick != null) {
                        // The title is joined to an empty string, so a null getTittle arrives as
                        // the text "null".
                        mIDeleteClick.onDeleteClick(""+dataBeans.get(mViewHolder.getCurPosition()).getTittle(), mViewHolder.getCurPosition());
                    }
                    break;
            }

        }
    }

    class ViewHolders extends BaseViewHolder implements View.OnClickListener {
        TextView tv_tt;
        TextView tv_itemnum;
        ImageView iv_item;
        CheckBox ck;
        LinearLayout mLlItem;
        LinearLayout mGallery;
        View swipeDelete;
        private ViewHolders mViewHolder;
        public ViewHolders(View view, OnItemClickListener2 onItemClickListener2) {
            super(view);
            mViewHolder = this;
            mLlItem = (LinearLayout)view.findViewById(R.id.ll_item);
            tv_tt = (TextView) view.findViewById(R.id.tv_tt);
            ck = (CheckBox)view.findViewById(R.id.ck_show);
            tv_itemnum = (TextView) view.findViewById(R.id.tv_itemnum);
            iv_item = (ImageView) view.findViewById(R.id.iv_items);
            // The listener reads mGallery only when the box changes, and that happens after the
            // constructor has assigned mGallery below.
            ck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        mGallery.setVisibility(View.VISIBLE);
                    }else {
                        mGallery.setVisibility(View.GONE);

                    }
                }
            });

            mGallery = (LinearLayout) view.findViewById(R.id.ll_bottom);
            swipeDelete = view.findViewById(R.id.swipe_delete);
            swipeDelete.setOnClickListener(this);

        }
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.swipe_delete:
                    if (mIDeleteClick != null) {
                        // Same delete path as the plain row: the item's getTittle text and its
                        // position go to IDeleteClick when one was supplied.
                        mIDeleteClick.onDeleteClick(""+dataBeans.get(mViewHolder.getCurPosition()).getTittle(), mViewHolder.getCurPosition());
                    }
                    break;
            }

        }
    }

    /**
     * Clears the strip, then inflates one plain-product row per DataBean, fills it the way a type
     * 1 row is filled, and appends it; an empty list leaves the strip empty. The outer position is
     * fixed into each click handler at bind time.
     */
    private void initScollesye(LinearLayout linearScroll, final int position, List<ProductBeanAtten.DataBean> dataBeans) {
        linearScroll.removeAllViews();
        for (int i = 0; i < dataBeans.size(); i++) {
            // The index is copied to a final local so each child's handler keeps its own value. A
            // tap on the second child of row 3 sends onItemClicked(v, 3, 1).
            final int j = i;
            View view = mInflater.inflate(R.layout.adapter_homeitemrepeal, linearScroll, false);
            ProductBeanAtten.DataBean recentDocsEntity = dataBeans.get(i);
            view.setBackgroundColor(Color.parseColor("#fef6f5"));
            LinearLayout mMLLItem = (LinearLayout) view.findViewById(R.id.ll_item);
            TextView tv_tts = (TextView) view.findViewById(R.id.tv_tt);
            TextView tv_capacitys = (TextView) view.findViewById(R.id.tv_capacity);
            TextView tv_specs = (TextView) view.findViewById(R.id.tv_spec);
            TextView tv_nums = (TextView) view.findViewById(R.id.tv_num);
            ImageView iv_saves = (ImageView) view.findViewById(R.id.iv_save);
            tv_capacitys.setTypeface(Applicationtest.typeface);
            tv_tts.setTypeface(Applicationtest.typeface);
            tv_specs.setTypeface(Applicationtest.typeface);
            tv_nums.setTypeface(Applicationtest.typeface);
            tv_tts.setText(recentDocsEntity.getTitle());
            tv_capacitys.setText(recentDocsEntity.getCapacity());
            tv_specs.setText(recentDocsEntity.getSpec());
            tv_nums.setText(recentDocsEntity.getNumber());
            // Same rule as the plain row: a yanzheng that parses to 0 hides the save icon, and
            // non-numeric input throws.
            if (Integer.parseInt(recentDocsEntity.getYanzheng()) == 0) {
                iv_saves.setVisibility(View.GONE);
            } else {
                iv_saves.setVisibility(View.VISIBLE);
            }
            mMLLItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickListener2.onItemClicked(v, position,j);
                }
            });
            iv_saves.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickListener2.onItemSaveClicked();
                }
            });
            linearScroll.addView(view);
        }
    }

    /**
     * onItemClicked gets the parent row position plus a child index. onItemSaveClicked fires for
     * any save icon without saying which item was tapped.
     */
    public interface OnItemClickListener2 {
        void onItemClicked(View view, int position,int childPosition);
        void onItemSaveClicked();

    }
    @Override
    public int getItemViewType(int position) {
        // Only an is_mix of exactly "1" makes a mixed row; any other string gives type 1, and a
        // null is_mix throws.
        if (dataBeans.get(position).getIs_mix().equals("1")) {
            return TYPE_ITEM_TWO;
        } else {
            return TYPE_ITEM_ONE;
        }
    }
}
