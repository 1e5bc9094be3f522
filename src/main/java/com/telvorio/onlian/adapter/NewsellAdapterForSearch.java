/*
 * Shows the same purchase-request rows for search results, using a separate search layout. Each
 * bind renders the title as HTML with up to two badge images in front, chosen by the is_hot and
 * yanzheng flags. The tag handler here is a URLTagHandler built from the context alone, with the
 * adapter registered on it, so taps on images in the title come back through onImgClicked and
 * reach the listener as onItemClickedtvimg. The holder wires card and button taps once, with the
 * listener that was set when it was created.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.html.URLImageGetter;
import com.telvorio.onlian.html.URLTagHandler;

import java.util.List;

public class NewsellAdapterForSearch extends RecyclerView.Adapter implements URLTagHandler.OnImgClickListener{

    /**
     * Read when holders are created and again on each title-image tap, so it should be set before
     * the first rows appear.
     */
    private OnItemClickListenersell mOnItemClickListenerpar;
    private Context mContext;
    /**
     * The list is kept as passed in, and its size is the item count.
     */
    List<ProductBean> mDataList;

    public NewsellAdapterForSearch(Context context, List<ProductBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    /**
     * The same three callbacks as the home-list adapter: a card tap with check type 0, the button,
     * and a title-image tap without a position.
     */
    public interface OnItemClickListenersell {
        void onItemClickedtvimg();
        void onItemClicked(View view, int position,int checktype);
        void onItemClickedbt(View view, int position);

    }

    /**
     * Called back by the URLTagHandler set up in onBindViewHolder, and it forwards to the listener
     * only if one has been set.
     */
    @Override
    public void onImgClicked() {
        mOnItemClickListenerpar.onItemClickedtvimg();
    }

    public void setOnItemClickListener(OnItemClickListenersell onItemClickListener) {
        this.mOnItemClickListenerpar = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, so the cast in onBindViewHolder always matches the
        // holder made here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitemsellforsearch, parent, false);
        return new ItemViewHolder(view, mOnItemClickListenerpar);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductBean data = mDataList.get(position);
        getItemViewType(position);
        ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
        // A new getter and handler are made on every bind; unlike the home-list adapter, the
        // handler receives neither the title view nor the title text.
        URLImageGetter urlImageGetter = new URLImageGetter(itemViewHolder.tvtt, mContext);
        URLTagHandler urlTagHandler = new URLTagHandler(mContext);
        urlTagHandler.setOnImgClickListener(this);
        // The same four-way choice as the home list, based on is_hot and yanzheng: a bare title,
        // the verified badge, the hot badge with four spaces, or both badges with twelve spaces
        // between them. Both flags must be non-null for equals to run.
        if (data.getIs_hot().equals("0")) {//不是hot
            if (data.getYanzheng().equals("0")) {//没验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString4(data), urlImageGetter, urlTagHandler));
            } else {//验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString2(data), urlImageGetter, urlTagHandler));
            }
        } else {//是hot
            if (data.getYanzheng().equals("0")) {//没验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString3(data), urlImageGetter, urlTagHandler));
            }else {//验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString(data), urlImageGetter, urlTagHandler));
            }

        }
        itemViewHolder.tvtt.setMovementMethod(LinkMovementMethod.getInstance());//这个很重要，要不根本就不执行点击事件
        itemViewHolder.tv_capacity.setText("硬盘容量："+data.getCapacity());
        // Count and price use the new_number and new_price fields, and the price is followed by a
        // per-unit suffix.
        itemViewHolder.tv_num.setText("收购数量："+data.getNew_number());
        itemViewHolder.tv_spec.setText("接口类型："+data.getSpec());
        itemViewHolder.tv_supply_price.setText("意向价格："+data.getNew_price()+"/块");
    }

    /**
     * The title is inserted raw after the badge img tags, so any markup inside the title is also
     * parsed when the text is built.
     */
    private String descString(ProductBean data) {
        String startUrl = "<img src='" + Constants.ishot + "'/>";
        String endUrl = "<img src='" + Constants.hasrecksave + "'/>";
        String end = data.getTitle();
        String desc = startUrl + "            " + endUrl + end;
        return desc;
    }
    private String descString2(ProductBean data) {
        String endUrl = "<img src='" + Constants.hasrecksave + "'/>";
        String end = data.getTitle();
        String desc = endUrl + end;
        return desc;
    }
    /**
     * Four spaces sit between the hot badge and the title, against twelve before the verified
     * badge in descString.
     */
    private String descString3(ProductBean data) {
        String startUrl = "<img src='" + Constants.ishot + "'/>";
        String end = data.getTitle();
        String desc = startUrl + "    " + end;
        return desc;
    }
    private String descString4(ProductBean data) {
        String end = data.getTitle();
        String desc =  end;
        return desc;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    //推荐
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tvtt;
        TextView tv_capacity;
        TextView tv_num;
        TextView tv_spec;
        TextView tv_supply_price;
        RelativeLayout rrbg;
        Button btshowgetpro;
        /**
         * View lookups and click wiring happen once per holder, so the listener passed here is the
         * one all later card and button taps use.
         */
        public ItemViewHolder(View itemView, final OnItemClickListenersell onItemClickListener) {
            super(itemView);
            rrbg = (RelativeLayout) itemView.findViewById(R.id.rr_bg);
            tv_capacity = (TextView) itemView.findViewById(R.id.tv_capacity);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_spec = (TextView) itemView.findViewById(R.id.tv_spec);
            tv_supply_price = (TextView) itemView.findViewById(R.id.tv_supply_price);
            tvtt = (TextView) itemView.findViewById(R.id.tv_tt);
            btshowgetpro = (Button) itemView.findViewById(R.id.bt_showgetpro);


            // A card tap is forwarded with check type 0 and the position the holder has at tap
            // time.
            rrbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClicked(v, getAdapterPosition(),0);
                }
            });

            // The button reports only the row position through onItemClickedbt, with its own null
            // check on the listener.
            btshowgetpro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClickedbt(v, getAdapterPosition());
                }
            });
        }
    }
}
