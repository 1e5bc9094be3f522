/*
 * Shows MessageList entries in a RecyclerView with title, publish time, content, a type icon and a
 * marker view that getOff shows or hides. Each row is filled by position, and a tap anywhere on
 * the row goes to an optional OnItemClickListener with the row's current adapter position. The
 * listener is handed to holders when they are created, so set it before rows are laid out.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.MessageList;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list is assigned, not copied, so the row count and contents follow changes the
     * caller makes to it once the adapter is notified.
     */
    private List<MessageList> list;

    public MessageAdapter(Context context, List<MessageList> list) {
        this.context = context;
        this.list = list;
    }
    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
    private MessageAdapter.OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClicked(View view, int position);
    }
    @Override
    public MessageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapte_messageitem, parent, false);
        MessageAdapter.MyViewHolder myViewHolder = new MessageAdapter.MyViewHolder(view,mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageList messageList = list.get(position);
        ((MyViewHolder) holder).tv_ttblack.setText(messageList.getTitle());
        ((MyViewHolder) holder).tv_time.setText(messageList.getPublishtime());
        ((MyViewHolder) holder).tv_center.setText(messageList.getContent());
        // getType 0 selects ic_sys and every other value selects ic_entryvalue. Both branches set
        // an image, so a recycled row does not keep its previous icon.
        if (messageList.getType()==0){
            ((MyViewHolder) holder).iv_tt.setImageResource(R.mipmap.ic_sys);

        }else{
            ((MyViewHolder) holder).iv_tt.setImageResource(R.mipmap.ic_entryvalue);
        }
        // tv_messred is visible only when getOff is 0; for example, an off value of 1 hides it.
        // Setting both states keeps recycled rows correct.
        if (messageList.getOff()==0){
            ((MyViewHolder) holder).tv_messred.setVisibility(View.VISIBLE);
        }else{
            ((MyViewHolder) holder).tv_messred.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_tt;
        TextView tv_ttblack;
        TextView tv_time;
        TextView tv_center;
        TextView tv_messred;
        public MyViewHolder(View view, final MessageAdapter.OnItemClickListener onClickListener) {
            super(view);
            iv_tt = (ImageView)view.findViewById(R.id.iv_tt);
            tv_ttblack = (TextView) view.findViewById(R.id.tv_ttblack);
            tv_messred = (TextView) view.findViewById(R.id.tv_messred);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_center = (TextView) view.findViewById(R.id.tv_center);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // NO_POSITION means the row is no longer in the adapter, so the tap is
                        // dropped instead of being used to index the list.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(
                                    v, position);
                        }
                    }
                }
            });
        }
    }

}
