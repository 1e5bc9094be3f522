/*
 * Lists strings in a RecyclerView, highlights at most one row, and reports taps together with a
 * type fixed at construction. postion marks the highlighted index and starts at -1, so no row
 * matches. setPostion only stores the value, and rows show the new highlight once they are
 * rebound. The click listener is handed to holders when they are created, so set it before rows
 * are laid out.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorio.onlian.R;

import java.util.List;

public class MainpopAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> list;
    /**
     * Passed back unchanged as the third argument of every onItemClicked call.
     */
    int type;
    public void setPostion(int postion) {
        this.postion = postion;
    }

    private int postion = -1;
    public MainpopAdapter(Context context, List<String> list,int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    public void setOnItemClickListener(MainpopAdapter.OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClicked(View view, int position, int type);
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_mainpopwin, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view,mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String author = list.get(position);
        ((MyViewHolder) holder).tv_string.setText(author);
        // Every row is rebound with one of the two backgrounds, so a recycled row does not keep an
        // old highlight. With postion 3, only row 3 gets selector_e2cb9d.
        if (position == postion){
            ((MyViewHolder) holder).tv_string.setBackgroundResource(R.drawable.selector_e2cb9d);
        }else {
            ((MyViewHolder) holder).tv_string.setBackgroundResource(R.drawable.selector_f9f9f9);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_string;

        public MyViewHolder(View view, final MainpopAdapter.OnItemClickListener onClickListener) {
            super(view);
            tv_string = (TextView) view.findViewById(R.id.tv_string);
            tv_string.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // A tap on a row that has left the adapter gets NO_POSITION and is
                        // ignored.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(
                                    v, position,type);
                        }
                    }
                }
            });
        }
    }

}
