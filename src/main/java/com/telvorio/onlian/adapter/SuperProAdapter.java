/*
 * Renders a list of ProductBean as two row kinds chosen by getIs_mix. "0" gives a single-product
 * row (adapter_superone, ItemViewHolder), and any other value gives a combined row
 * (adapter_superones, ItemsViewHolder) whose child products are rebuilt inside a LinearLayout on
 * each bind. Titles are parsed as HTML through URLImageGetter and URLTagHandler, with an image tag
 * put in front when getYanzheng is not "0". The tag handler reports image taps back to this
 * adapter, which passes them on as onSaveClicked. All events go to one OnItemClickListenerbuy.
 * Button taps arrive as onBtClicked. Single-row taps arrive as onItemClicked with child 0 and type
 * 0, and child-row taps with the child index and type 1.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.html.URLImageGetter;
import com.telvorio.onlian.html.URLTagHandler;
import com.telvorio.onlian.util.CopyButtonLibrary;
import com.telvorio.onlian.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SuperProAdapter extends RecyclerView.Adapter implements URLTagHandler.OnImgClickListener {

    /**
     * Values returned by getItemViewType and tested in onCreateViewHolder and onBindViewHolder;
     * the two places must agree.
     */
    public static final int TYPE_ITEM_ONE = 1;
    public static final int TYPE_ITEM_TWO = 2;


    private Context mContext;
    /**
     * Holders receive this listener when created, while onImgClicked and the child-row clicks read
     * the field at the moment of the tap.
     */
    private OnItemClickListenerbuy mOnItemClickListenerpar;
    /**
     * Kept for inflating child rows in initScollesye, which may run many times per bind.
     */
    private LayoutInflater mInflater;

    public void setOnItemClickListener(OnItemClickListenerbuy listener) {
        mOnItemClickListenerpar = listener;
    }

    List<ProductBean> mDataList;

    public SuperProAdapter(Context context, List<ProductBean> shopInfos) {
        mContext = context;
        mDataList = shopInfos;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any viewType other than TYPE_ITEM_ONE gets the combined layout; getItemViewType only
        // ever returns 1 or 2.
        if (viewType == TYPE_ITEM_ONE) {


            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_superone, viewGroup, false);
            return new ItemViewHolder(view, mOnItemClickListenerpar);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_superones, viewGroup, false);
            return new ItemsViewHolder(view, mOnItemClickListenerpar);
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ProductBean shopInfo = mDataList.get(position);
        // The type is recomputed from the same data that chose the holder in onCreateViewHolder,
        // so each case's cast matches its holder as long as getIs_mix has not changed between
        // create and bind.
        int itemType = getItemViewType(position);

        switch (itemType) {
            case TYPE_ITEM_ONE:
                final ItemViewHolder mViewHolder = (ItemViewHolder) viewHolder;
                // A fresh getter and handler are built per bind so that images loaded for the
                // title go into this row's tv_tt and not into one recycled earlier.
                URLImageGetter imgGetter = new URLImageGetter(mViewHolder.tv_tt,mContext); // 获取ImageGetter实例
                URLTagHandler urlTagHandler = new URLTagHandler(mContext); // 获取URLTagHandler实例
                urlTagHandler.setOnImgClickListener(SuperProAdapter.this); // 设置监听
                // A null getYanzheng throws here. For "0" the title is used as is. Otherwise
                // descStringnor puts an img tag first, so a title "X" becomes "<img src='…'/>X"
                // and the getter loads that image before the text.
                if (shopInfo.getYanzheng().equals("0")){
                    mViewHolder.tv_tt.setText(
                            Html.fromHtml(descString(shopInfo.getTitle()),imgGetter,
                                    urlTagHandler));


                }else {
                    mViewHolder.tv_tt.setText(
                            Html.fromHtml(descStringnor(shopInfo.getTitle()),imgGetter,
                                    urlTagHandler));
                }


                // Without LinkMovementMethod the clickable spans that the tag handler adds would
                // not receive taps, and onImgClicked would never fire.
                mViewHolder.tv_tt.setMovementMethod(LinkMovementMethod.getInstance());
                mViewHolder.tv_no.setText("编号："+shopInfo.getId_number()) ;
                // The image address is a fixed host prefix joined to the path from getImage, so
                // getImage is expected to begin with a slash.
                GlideUtils.loadImageViewThumbnail(mContext,"https://shop.example"+shopInfo.getImage(), mViewHolder.iv_img);
                mViewHolder.tv_state.setText(shopInfo.getTips());
                // The button is hidden when the tips text equals either of the two fixed status
                // strings and shown for anything else. Both branches are needed so a recycled row
                // does not keep the previous visibility.
                if (shopInfo.getTips().equals("已有人求购") ||shopInfo.getTips().equals("完成供应") ){
                    mViewHolder.bt.setVisibility(View.GONE);
                }else {
                    mViewHolder.bt.setVisibility(View.VISIBLE);
                }
                mViewHolder.bt.setText(shopInfo.getButton_title());

                mViewHolder.tv_capacity.setText("硬盘容量："+shopInfo.getCapacity());
                mViewHolder.tv_num.setText("收购数量："+shopInfo.getNumber());
                mViewHolder.tv_spec.setText("接口类型："+shopInfo.getSpec());
                mViewHolder.tv_supply_price.setText("意向价格："+shopInfo.getSupply_price()+"/块");
                // The listener is replaced on every bind and reads tv_no when tapped, so it copies
                // the number of the row currently bound.
                mViewHolder.iv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CopyButtonLibrary(mContext,
                                mViewHolder.tv_no)
                                .init();
                    }
                });

                break;
            case TYPE_ITEM_TWO:

                ArrayList<String> StringArray = new ArrayList<>();
                // initScollesye calls size() on this list, so a combined row whose getList_mix is
                // null throws.
                List<ProductBean.DataBean> list_mix = shopInfo.getList_mix();


                final ItemsViewHolder mViewHolders = (ItemsViewHolder) viewHolder;
                URLImageGetter imgGetters = new URLImageGetter(mViewHolders.tv_tt,mContext); // 获取ImageGetter实例
                URLTagHandler urlTagHandlers = new URLTagHandler(mContext); // 获取URLTagHandler实例
                urlTagHandlers.setOnImgClickListener(SuperProAdapter.this); // 设置监听
                if (shopInfo.getYanzheng().equals("0")){
                    mViewHolders.tv_tt.setText(
                            Html.fromHtml(descString(shopInfo.getTitle()),imgGetters,
                                    urlTagHandlers));

                }else {
                    mViewHolders.tv_tt.setText(
                            Html.fromHtml(descStringnor(shopInfo.getTitle()),imgGetters,
                                    urlTagHandlers));
                }
                mViewHolders.tv_tt.setMovementMethod(LinkMovementMethod.getInstance());
                mViewHolders.tv_no.setText("编号："+shopInfo.getId_number());
                mViewHolders.tv_tips.setText(shopInfo.getTips());
                if (shopInfo.getTips().equals("已有人求购") ||shopInfo.getTips().equals("完成供应") ){
                    mViewHolders.bt.setVisibility(View.GONE);
                }else {
                    mViewHolders.bt.setVisibility(View.VISIBLE);
                }
                mViewHolders.bt.setText(shopInfo.getButton_title());

                mViewHolders.iv_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CopyButtonLibrary(mContext,
                                mViewHolders.tv_no)
                                .init();
                    }
                });


                // Child views are rebuilt on every bind and receive the bind-time position, which
                // is reported later as the row index of a child tap.
                initScollesye(mViewHolders.mLinearLayout, position, list_mix);

                break;
        }


    }

    @Override
    public void onImgClicked() {
        // The listener is called without a null check, so setOnItemClickListener must have been
        // called before any title image can be tapped.
        mOnItemClickListenerpar.onSaveClicked();

    }

    /**
     * In onItemClicked, position is the row, p is the child index inside a combined row, and type
     * is 0 for a single-row tap and 1 for a child tap.
     */
    public interface OnItemClickListenerbuy {
        void onItemClicked(View view, int position, int p, int type);

        void onBtClicked(int position);

        void onSaveClicked();


    }

    @Override
    public int getItemViewType(int position) {
        ProductBean shopInfo = mDataList.get(position);

        int type = 0;
        // A null getIs_mix throws. "0" maps to TYPE_ITEM_ONE, and every other value, including "1"
        // or an empty string, maps to TYPE_ITEM_TWO.
        if (shopInfo.getIs_mix().equals("0")) {

            type = TYPE_ITEM_ONE;
        } else {

            type = TYPE_ITEM_TWO;
        }
        return type;
    }


    /**
     * 动态添加组合
     */
    private void initScollesye(LinearLayout mLinearLayout, final int position, List<ProductBean.DataBean> dataBeanlist) {
        // Clearing first matters because holders are recycled: without it, a row that showed 3
        // children and is bound to data with 2 would show all 5.
        mLinearLayout.removeAllViews();
        for (int i = 0; i < dataBeanlist.size(); i++) {
            // Inflating with attach false and adding at the end of the loop keeps the children in
            // list order.
            View mView = mInflater.inflate(R.layout.item_taocan, mLinearLayout, false);
            final ProductBean.DataBean dataBean = dataBeanlist.get(i);
            View view = mView.findViewById(R.id.view);
            TextView mTitle = (TextView) mView.findViewById(R.id.tv_tt);
            LinearLayout ll_bg = (LinearLayout) mView.findViewById(R.id.ll_bg);
            ImageView mImageView = (ImageView) mView.findViewById(R.id.iv_img);
            TextView tv_capacity = (TextView) mView.findViewById(R.id.tv_capacity);
            TextView tv_num = (TextView) mView.findViewById(R.id.tv_num);
            TextView tv_spec = (TextView) mView.findViewById(R.id.tv_spec);
            TextView tv_supply_price = (TextView) mView.findViewById(R.id.tv_supply_price);

            URLImageGetter imgGetters = new URLImageGetter(mTitle,mContext); // 获取ImageGetter实例
            URLTagHandler urlTagHandlers = new URLTagHandler(mContext); // 获取URLTagHandler实例
            urlTagHandlers.setOnImgClickListener(SuperProAdapter.this); // 设置监听
            // Child titles follow the same getYanzheng rule as row titles and report image taps to
            // this adapter as well.
            if (dataBean.getYanzheng().equals("0")){
                mTitle.setText(
                        Html.fromHtml(descString(dataBean.getTitle()),imgGetters,
                                urlTagHandlers));
            }else {
                mTitle.setText(
                        Html.fromHtml(descStringnor(dataBean.getTitle()),imgGetters,
                                urlTagHandlers));
            }
            mTitle.setMovementMethod(LinkMovementMethod.getInstance());
            GlideUtils.loadImageViewThumbnail(mContext, "https://shop.example" + dataBean.getImage(), mImageView);
            tv_capacity.setText("硬盘容量："+dataBean.getCapacity());
            tv_num.setText("收购数量："+dataBean.getNumber());
            tv_spec.setText("接口类型："+dataBean.getSpec());
            tv_supply_price.setText("意向价格："+dataBean.getSupply_price()+"/块");
            // A final copy of i is needed because the anonymous listener cannot capture the
            // changing loop variable.
            final int childPosition = i;
            ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the holder listeners, this call uses the position captured at bind
                    // time and does not check for a null listener.
                    mOnItemClickListenerpar.onItemClicked(v, position, childPosition, 1);
                }
            });

            // The separator in each child is hidden on the last one only, and INVISIBLE still
            // keeps its space. With 3 children, indices 0 and 1 show it and index 2 does not.
            if (i == dataBeanlist.size() - 1) {
                view.setVisibility(View.INVISIBLE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            mLinearLayout.addView(mView);

        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the title unchanged; used when getYanzheng is "0".
     */
    private String descString(String title) {
        String desc = "";

        desc = title;

        return desc;
    }
    /**
     * Puts an img tag whose source is Constants.hasrecksave in front of the title, so
     * URLImageGetter loads that image and URLTagHandler can report taps on it.
     */
    private String descStringnor(String title) {
        String desc = "";

        desc = "<img src='" +Constants.hasrecksave+ "'/>"+title;
        return desc;
    }

    /**
     * Looks up its views once. The button and ll_bg listeners are set here rather than in
     * onBindViewHolder and read getAdapterPosition at tap time.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        TextView tv_no;
        Button bt;
        ImageView iv_img;
        TextView tv_state;
        TextView tv_capacity;
        TextView tv_spec;
        TextView tv_num;
        TextView tv_supply_price;
        LinearLayout ll_bg;
        ImageView iv_copy;



        public ItemViewHolder(View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            ll_bg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            bt = (Button) itemView.findViewById(R.id.bt_showgetpro);
            tv_no = (TextView) itemView.findViewById(R.id.tv_no);
            iv_copy = (ImageView) itemView.findViewById(R.id.iv_copy);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_capacity = (TextView) itemView.findViewById(R.id.tv_capacity);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_supply_price = (TextView) itemView.findViewById(R.id.tv_supply_price);


            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        int pos = getAdapterPosition();

                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onBtClicked(pos);
                        }
                    }
                }
            });
            ll_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        int pos = getAdapterPosition();

                        if (pos != RecyclerView.NO_POSITION) {
                            // Single rows have no children, so child index and type are both
                            // reported as 0.
                            onClickListener.onItemClicked(v, pos, 0, 0);
                        }
                    }
                }
            });


        }

    }

    /**
     * Only the button gets a listener here; taps on the child rows are handled by the listeners
     * set up in initScollesye.
     */
    private class ItemsViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tt;
        TextView tv_no;
        TextView tv_tips;
        Button bt;
        ImageView iv_copy;
        LinearLayout mLinearLayout;


        public ItemsViewHolder(View itemView, final OnItemClickListenerbuy onClickListener) {
            super(itemView);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.ll_addview);
            tv_tt = (TextView) itemView.findViewById(R.id.tv_tt);
            tv_no = (TextView) itemView.findViewById(R.id.tv_no);
            bt = (Button) itemView.findViewById(R.id.bt_showgetpro);
            iv_copy = (ImageView) itemView.findViewById(R.id.iv_copy);
            tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);




            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onClickListener != null) {
                        int pos = getAdapterPosition();

                        if (pos != RecyclerView.NO_POSITION) {
                            onClickListener.onBtClicked(pos);
                        }
                    }

                }
            });


        }

    }

}
