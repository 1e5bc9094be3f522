/*
 * Shows account log entries in a RecyclerView, one row per AccountBean.ItemBean with its type
 * text, date and text. onCreateViewHolder inflates a row, onBindViewHolder fills it by position,
 * and row taps go to an optional OnItemClickListener. The listener is handed to each holder when
 * the holder is created, so setOnItemClickListener must be called before the list lays out rows.
 * Holders built earlier keep whatever listener was set then, possibly null.
 */
package com.telvorio.onlian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.AccountBean;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list is assigned, not copied, so the row count and contents follow changes the
     * caller makes to it once the adapter is notified.
     */
    private List<AccountBean.ItemBean> list;

    public AccountAdapter(Context context, List<AccountBean.ItemBean> list) {
        this.context = context;
        this.list = list;
    }
    public void setOnItemClickListener(AccountAdapter.OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }
    private AccountAdapter.OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onItemClicked(View view, int position);
    }
    @Override
    public AccountAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_itemaccount, parent, false);
        AccountAdapter.MyViewHolder myViewHolder = new AccountAdapter.MyViewHolder(view,mOnItemClickListener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountBean.ItemBean itemBean = list.get(position);
        ((MyViewHolder) holder).tv_tt.setText(itemBean.getLog_type_text());
        ((MyViewHolder) holder).tv_time.setText(itemBean.getDate());
        ((MyViewHolder) holder).tv_centent.setText(itemBean.getText());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tt;
        TextView tv_time;
        TextView tv_centent;

        public MyViewHolder(View view, final AccountAdapter.OnItemClickListener onClickListener) {
            super(view);
            tv_tt = (TextView) view.findViewById(R.id.tv_tt);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_centent = (TextView) view.findViewById(R.id.tv_center);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // getAdapterPosition gives the row's current index rather than the one it
                        // was bound with. It returns NO_POSITION while the row is not in the
                        // adapter, and such taps are dropped.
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
