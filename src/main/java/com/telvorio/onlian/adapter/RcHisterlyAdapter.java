/*
 * Shows search-history strings, one text per row. Each row plays an animator when it is bound and
 * reports taps to a listener together with the position it was bound at.
 */
package com.telvorio.onlian.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvorio.onlian.R;

import java.util.ArrayList;
import java.util.List;

public class RcHisterlyAdapter extends RecyclerView.Adapter<RcHisterlyAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Only the most recently loaded animator is held here, because each bind overwrites the field.
     */
    private Animator mAnimator;
    private onItemClickListener mOnItemClickListener;
    /**
     * The empty list is replaced by the constructor's argument.
     */
    private List<String> datalist = new ArrayList<>();

    public RcHisterlyAdapter(Context context,List<String> list) {
        this.mContext = context;
        this.datalist = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_searchhis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.mTvText.setText(datalist.get(position));
        //item动画效果
        mAnimator = AnimatorInflater.loadAnimator(mContext, R.animator.anim_set);
        mAnimator.setTarget(holder.mLlItem);
        mAnimator.start();

        holder.mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position reported is the one captured when this row was last bound, and the
                // listener has to be set before the first tap.
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLlItem;
        private TextView mTvText;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLlItem = (LinearLayout) itemView.findViewById(R.id.ll_item);
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
        }
    }

    /**
     * 监听
     */
    public interface onItemClickListener{
        void onClick(View view, int position);
    }

    //设置点击监听
    public void setOnItemClickListener(RcHisterlyAdapter.onItemClickListener listener){
        // Replaces the listener used by every row's tap handler, since those handlers read the
        // field when tapped.
        this.mOnItemClickListener = listener;
    }
}
