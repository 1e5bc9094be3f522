/*
 * Adapter for search suggestions. Each string in the list becomes one row, rebuilt as a
 * SpannableString on every bind so that each match of the current search text is coloured. Rows
 * pass taps to the listener with their current position.
 */
package com.telvorio.onlian.adapternews;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvorio.onlian.R;

import java.util.List;

/**
 * Search suggestions: one text row per string, with every occurrence of the typed text (setText)
 * coloured. The list is held by reference.
 */
public class RcNewsAdapterWholeChange extends RecyclerView.Adapter<RcNewsAdapterWholeChange.MyViewHolder> {
    private Context mContext;
    private List<String> datalist;
    /**
     * The search text to highlight, read again on each bind.
     */
    private String text;
    private onItemClickListener mOnItemClickListener;

    public RcNewsAdapterWholeChange(Context context, List<String> list) {
        this.mContext = context;
        this.datalist = list;
    }

    /** The text to colour in the rows; null or empty colours nothing. Applies from the next bind. */
    public void setText(String text) {
        this.text = text;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_searchhis, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String item = datalist.get(position);
        SpannableString s = new SpannableString(item);
        if (!TextUtils.isEmpty(text)) {
            // The scan resumes after the end of each match, so matches never overlap: "abab" with
            // "ab" colours 0–2 and 2–4, while "aaa" with "aa" colours only 0–2.
            for (int i = item.indexOf(text); i >= 0; i = item.indexOf(text, i + text.length())) {
                // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
                // edge of the match.
                s.setSpan(new ForegroundColorSpan(Color.rgb(125, 182, 237)), i, i + text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.mTvText.setText(s);
    }

    @Override
    public int getItemCount() {
        // The count follows the list held by reference, so whoever changes that list must notify
        // the adapter.
        return datalist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvText;

        MyViewHolder(View itemView) {
            super(itemView);
            mTvText = (TextView) itemView.findViewById(R.id.tv_text);
            itemView.findViewById(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is NO_POSITION while the row is being removed or before layout,
                    // and taps at those times are dropped.
                    int position = getAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onClick(view, position);
                    }
                }
            });
        }
    }

    public interface onItemClickListener {
        void onClick(View view, int position);
    }
}
