/*
 * RecyclerView adapter that shows a list of ChildNoteBean replies: the content, the author's
 * nickname and the nickname of the user replied to. The "reply to" pair is hidden when the reply
 * targets currentUserId. Tapping a row calls mOnItemClickListerer.onItemClick with the row's
 * current adapter position and the fixed string "0". The listener is called without a null check,
 * so setmOnItemClickListerer must run before any row can be tapped.
 */
package com.telvorio.onlian.videoabout;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.ChildNoteBean;

import java.util.List;

public class NoteDeailAdapter extends RecyclerView.Adapter<NoteDeailAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    List<ChildNoteBean> list;
    /**
     * Compared with each note's to_user_id when binding.
     */
    private int currentUserId;

    public NoteDeailAdapter(Context context, List<ChildNoteBean> list, int currentUserId) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.currentUserId=currentUserId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.itemnotechild, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Visibility is set in both branches below so that a recycled holder never keeps the
        // previous row's state.
        ChildNoteBean note = list.get(position);
        holder.tvcontent.setText(note.getContent());
        holder.tvhuifu.setText(note.getNickname());
        holder.tvhuifutwo.setText(note.getTo_nickname());
        // For example, with currentUserId 12 and a note whose to_user_id is 12, tvhuifuone and
        // tvhuifutwo are both hidden and only the author and content show.
        if (note.getTo_user_id() == currentUserId) {
            holder.tvhuifuone.setVisibility(View.GONE);
            holder.tvhuifutwo.setVisibility(View.GONE);
        } else {
            holder.tvhuifuone.setVisibility(View.VISIBLE);
            holder.tvhuifutwo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mRelativeLayout;
        TextView tvcontent;
        TextView tvhuifu;
        TextView tvhuifuone;
        TextView tvhuifutwo;
        View view;


        public MyViewHolder(View view) {
            super(view);
            mRelativeLayout = (LinearLayout) view.findViewById(R.id.ll_item);
            this.view = view.findViewById(R.id.view_bottline);
            // The bottom divider is made visible once when the holder is created, for every row.
            this.view.setVisibility(View.VISIBLE);
            tvcontent = (TextView) view.findViewById(R.id.tv_content);
            tvhuifu = view.findViewById(R.id.tv_huifu);
            tvhuifuone = view.findViewById(R.id.tv_huifuone);
            tvhuifutwo = view.findViewById(R.id.tv_huifutwo);


            mRelativeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position at tap time rather than the
                    // position captured when the row was bound.
                    mOnItemClickListerer.onItemClick(v, getAdapterPosition(), "0");
                }
            });

        }
    }

    public OnItemClickListener mOnItemClickListerer;

    //item上的回复
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position, String dataChild);

        /**
         * Part of the interface, but this adapter only ever calls onItemClick.
         */
        void onItemchileClick(View itemView, int position);

    }

    // 设置回调接口
    public void setmOnItemClickListerer(OnItemClickListener onItemClickListerer) {
        this.mOnItemClickListerer = onItemClickListerer;
    }
}
