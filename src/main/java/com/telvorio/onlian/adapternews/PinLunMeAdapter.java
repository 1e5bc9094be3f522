/*
 * Shows PinLunMyBean comment entries in the adapter_pingluntypetwo layout, with the same binding
 * steps and tap wiring as MyPinLunAdapter. The difference is that the reply marker depends on
 * whether the nickname is empty rather than on a parent id. Binding reads the list by position,
 * parses content and title as HTML, builds the thumbnail URL from a fixed host prefix and sets the
 * type icon. Holders capture the listener when they are created, so setOnItemClickListener must be
 * called before rows are made.
 */
package com.telvorio.onlian.adapternews;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.PinLunMyBean;
import com.telvorio.onlian.util.GlideUtils;

import java.util.List;

public class PinLunMeAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; the caller must notify the adapter after changing it.
     */
    List<PinLunMyBean> mDataList;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;


    public PinLunMeAdapter(Context mContext, List<PinLunMyBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout is used for every row, whatever viewType is.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pingluntypetwo, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view, mOnItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PinLunMyBean pinLunMyBean = mDataList.get(position);
        ItemViewHolder holderone = (ItemViewHolder) holder;

        // getNickname must not be null, since equals is called on it. An empty nickname hides both
        // reply views; otherwise both are shown and the nickname goes into tv_you, while
        // tv_otherone keeps whatever text it already had.
        if(pinLunMyBean.getNickname().equals("")){
            holderone.tv_huifu.setVisibility(View.GONE);
            holderone.tv_otherone.setVisibility(View.GONE);
        }else{
            holderone.tv_huifu.setVisibility(View.VISIBLE);
            holderone.tv_otherone.setVisibility(View.VISIBLE);
            holderone.tv_you.setText(pinLunMyBean.getNickname());
        }
        // HTML parsing turns markup in content and title into spans and decodes entities, so &lt;
        // shows as <.
        holderone.tv_content.setText(Html.fromHtml(pinLunMyBean.getContent()));
        holderone.tv_time.setText(pinLunMyBean.getCreatedate());
        holderone.tv_titte.setText(Html.fromHtml(pinLunMyBean.getTitle()));
        // The path is concatenated directly after the host prefix, so it needs its own leading
        // slash to form a normal URL.
        GlideUtils.loadImageViewThumbnail(mContext,"https://www.news-host.example"+pinLunMyBean.getImage(),holderone.iv_bg);
        // Type 1 hides the icon and types 2 and 3 show it; other values leave the recycled
        // holder's previous visibility in place.
        if(pinLunMyBean.getDetails_type()==1){
            holderone.iv_stop.setVisibility(View.GONE);
        }else if(pinLunMyBean.getDetails_type()==2){
            holderone.iv_stop.setVisibility(View.VISIBLE);
        }else if(pinLunMyBean.getDetails_type()==3){
            holderone.iv_stop.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // Counts the shared list as it is now, so the list and this count change together.
        return mDataList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_you;
        TextView tv_huifu;
        TextView tv_otherone;
        TextView tv_content;
        TextView tv_time;
        TextView tv_huifubt;
        TextView tv_titte;
        ImageView iv_bg;
        ImageView iv_pinglun;
        ImageView iv_stop;



        /**
         * Row taps are checked for a null listener and NO_POSITION, reply and delete taps only for
         * NO_POSITION. They pass the row view and the current adapter position to onItemAnswer and
         * onItemDelete.
         */
        public ItemViewHolder(final View view, final OnItemClickListener onClickListener) {
            super(view);
            tv_you = (TextView) view.findViewById(R.id.tv_you);
            tv_huifu = (TextView) view.findViewById(R.id.tv_huifu);
            tv_otherone = (TextView) view.findViewById(R.id.tv_otherone);
            tv_content= (TextView) view.findViewById(R.id.tv_content);
            tv_time= (TextView) view.findViewById(R.id.tv_time);
            tv_huifubt= (TextView) view.findViewById(R.id.tv_huifubt);
            tv_titte= (TextView) view.findViewById(R.id.tv_titte);
            iv_bg= (ImageView) view.findViewById(R.id.iv_bg);
            // The delete trigger is looked up by R.id.iv_image, which differs from the field's
            // name.
            iv_pinglun= (ImageView) view.findViewById(R.id.iv_image);
            iv_stop= (ImageView) view.findViewById(R.id.iv_stop);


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
            // The reply handler reads the position when the tap happens, so a row that has moved
            // since binding reports its new index.
            tv_huifubt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onClickListener.onItemAnswer(view, position);
                    }
                }
            });
            // The delete handler, like the reply handler, passes the outer row view captured by
            // the constructor rather than view1.
            iv_pinglun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    final int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onClickListener.onItemDelete(view, position);
                    }

                }
            });
        }
    }

    /**
     * All three callbacks receive adapter positions that index mDataList at tap time.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);

        void onItemAnswer(View view, int position);
        void onItemDelete(View view, int position);
    }
}
