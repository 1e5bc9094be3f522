/*
 * Adapter for the collection list, built on MyBaseAdapter. Each row shows the bean's title and a
 * play icon, and the icon is hidden only for details_type 1. Each row also carries a delete button
 * from swipe_default2, revealed by dragging from the right edge. The delete button reports the
 * row's title and position to IDeleteClick, which decides what to remove.
 */
package com.telvorio.onlian.adapternews;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.SoucangBean;
import com.yanxuwen.MyRecyclerview.MyBaseAdapter;
import com.yanxuwen.swipelibrary.SwipeLayout;

import java.util.List;

/**
 * The user's collections: the title per row, with the play icon for anything but an article
 * (details_type 1). A row swipes left to reveal a delete button, which reports the row's title and
 * position to IDeleteClick; a tap on the row reports to MyBaseAdapter's OnItemClickListener.
 */
public class ShoucangAdapter extends MyBaseAdapter {
    /**
     * The same list object is also passed to the superclass constructor.
     */
    private List<SoucangBean> dataBeans;
    private IDeleteClick mIDeleteClick;

    public ShoucangAdapter(Context context, List<SoucangBean> dataBeans, IDeleteClick pIDeleteClick) {
        super(context, dataBeans);
        this.dataBeans = dataBeans;
        mIDeleteClick = pIDeleteClick;
    }

    public interface IDeleteClick {
        void onDeleteClick(String message, int pos);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sets up the swipe menu each time a holder is created, before setLayout is given the row
        // layout.
        addSwipe(R.layout.swipe_default2, SwipeLayout.ShowMode.LayDown, SwipeLayout.DragEdge.Right, true);
        return new ViewHolder(setLayout(R.layout.adapter_shoucangitem, parent));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        SoucangBean bean = dataBeans.get(position);
        ((ViewHolder) holder).tv_titte.setText(bean.getTitle());
        ((ViewHolder) holder).iv_stop.setVisibility(bean.getDetails_type() == 1 ? View.GONE : View.VISIBLE);
        // The superclass bind runs last, after the row's own fields are set.
        super.onBindViewHolder(holder, position);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tv_titte;
        ImageView iv_stop;

        ViewHolder(View view) {
            super(view);
            tv_titte = (TextView) view.findViewById(R.id.tv_titte);
            iv_stop = (ImageView) view.findViewById(R.id.iv_stop);
            view.findViewById(R.id.swipe_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getCurPosition();
                    // A position below zero means there is no current row, so the tap is dropped.
                    if (mIDeleteClick != null && position >= 0) {
                        mIDeleteClick.onDeleteClick(dataBeans.get(position).getTitle(), position);
                    }
                }
            });
        }
    }
}
