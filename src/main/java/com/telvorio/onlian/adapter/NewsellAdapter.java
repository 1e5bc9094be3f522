/*
 * Shows purchase-request rows in one layout. The title is rendered as HTML through Html.fromHtml,
 * with up to two badge images in front of it chosen by the is_hot and yanzheng flags. Each bind
 * builds a URLImageGetter and a URLTagHandlerText for the row and registers the adapter with the
 * tag handler. As a result, taps on images in the title come back through onImgClicked and are
 * forwarded as onItemClickedtvimg. Card and button taps go through listeners that the holder
 * attaches once, using the listener set when the holder was created.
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
import com.telvorio.onlian.html.URLTagHandlerText;
import com.telvorio.onlian.util.MJavascriptInterfaceNewTran;

import java.util.List;

public class NewsellAdapter extends RecyclerView.Adapter implements MJavascriptInterfaceNewTran.OnImgClickListener,URLTagHandlerText.OnImgClickListener{

    /**
     * This field is read when holders are created and again on each title-image tap, so a listener
     * set later reaches image taps but not the card or button taps of holders that already exist.
     */
    private OnItemClickListenersell mOnItemClickListenerpar;
    private Context mContext;
    /**
     * The caller's list is held as given, and getItemCount follows its size.
     */
    List<ProductBean> mDataList;

    public NewsellAdapter(Context context, List<ProductBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    /**
     * onItemClicked comes from a card tap, always with check type 0; onItemClickedbt comes from
     * the button; and onItemClickedtvimg comes from an image tap inside a title and carries no
     * position.
     */
    public interface OnItemClickListenersell {
        void onItemClickedtvimg();
        void onItemClicked(View view, int position,int checktype);
        void onItemClickedbt(View view, int position);

    }

    /**
     * Called back by the tag handler registered in onBindViewHolder, and it reaches the listener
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
        // Every row uses the same layout whatever the view type, which is why onBindViewHolder can
        // cast without checking.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_homeitemsell, parent, false);
        return new ItemViewHolder(view, mOnItemClickListenerpar);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductBean data = mDataList.get(position);
        getItemViewType(position);
        ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
        // A new image getter and tag handler are made on every bind, tied to this holder's title
        // view and, for the tag handler, to this row's title text.
        URLImageGetter urlImageGetter = new URLImageGetter(itemViewHolder.tvtt, mContext);
        URLTagHandlerText urlTagHandlerText = new URLTagHandlerText(mContext,itemViewHolder.tvtt,data.getTitle());
        urlTagHandlerText.setOnImgClickListener(NewsellAdapter.this);
        // There are four cases. Not hot and not verified gives the bare title. Not hot and
        // verified puts the verified badge in front. Hot and not verified puts the hot badge and
        // four spaces in front. Hot and verified puts the hot badge, twelve spaces and the
        // verified badge in front. Both flags must be non-null.
        if (data.getIs_hot().equals("0")) {//不是hot
            if (data.getYanzheng().equals("0")) {//没验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString4(data), urlImageGetter, urlTagHandlerText));
            } else {//验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString2(data), urlImageGetter, urlTagHandlerText));
            }
        } else {//是hot
            if (data.getYanzheng().equals("0")) {//没验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString3(data), urlImageGetter, urlTagHandlerText));
            }else {//验证
                itemViewHolder.tvtt.setText(Html.fromHtml(descString(data), urlImageGetter, urlTagHandlerText));
            }

        }
        itemViewHolder.tvtt.setMovementMethod(LinkMovementMethod.getInstance());//这个很重要，要不根本就不执行点击事件
        itemViewHolder.tv_capacity.setText("硬盘容量："+data.getCapacity());
        // Count and price come from the new_number and new_price fields, not the number and
        // supply_price fields that the search adapter's cards show.
        itemViewHolder.tv_num.setText("收购数量："+data.getNew_number());
        itemViewHolder.tv_spec.setText("接口类型："+data.getSpec());
        itemViewHolder.tv_supply_price.setText("意向价格："+data.getNew_price()+"/块");
    }

    /**
     * The title is inserted into the markup unescaped, so any tags it contains are parsed by
     * Html.fromHtml along with the badge img tags, whose sources are resolved by the image getter.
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
     * Four spaces separate the hot badge from the title, against twelve in descString where a
     * second badge follows.
     */
    private String descString3(ProductBean data) {
        String startUrl = "<img src='" + Constants.ishot + "'/>";
        String end = data.getTitle();
        String desc = startUrl + "    " + end;
        return desc;
    }
    /**
     * For a row that is neither hot nor verified, the title alone goes to Html.fromHtml, so it is
     * still parsed as HTML.
     */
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
         * Views are looked up once, and both click handlers are attached in this constructor with
         * the listener given at creation. Each handler reads getAdapterPosition at the moment of
         * the tap.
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


            // A tap anywhere on the card background reports the row with check type 0, and only
            // when a listener was present at creation.
            rrbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClicked(v, getAdapterPosition(),0);
                }
            });

            // The button tap goes to onItemClickedbt with the current row position and has its own
            // null check on the listener.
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
