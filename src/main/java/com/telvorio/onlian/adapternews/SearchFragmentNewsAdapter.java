/*
 * Lists ListsearchallBean search results in the home type-one row layout and colours every
 * non-overlapping occurrence of the search text in each title. onBindViewHolder strips HTML from
 * the title and passes the plain text and the current key to matcherSearchText. It then puts the
 * resulting spans on the title view. setText changes the key only for later binds, so visible rows
 * are recoloured only once the caller notifies the adapter.
 */
package com.telvorio.onlian.adapternews;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.ListsearchallBean;
import com.telvorio.onlian.util.GlideUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchFragmentNewsAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    List<ListsearchallBean> list_search_all;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Used as a literal search key by matcherSearchText, so it must be non-null whenever rows
     * bind.
     */
    private String text;


    public SearchFragmentNewsAdapter(Context mContext,List<ListsearchallBean> list_search_all,String text) {
        this.mContext = mContext;
        this.list_search_all = list_search_all;
        this.text = text;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Does not notify the adapter; rows already bound keep their old highlighting until rebound.
     */
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the home type-one layout but looks up only the five views this adapter sets.
            View view2 = LayoutInflater.from(mContext).inflate(R.layout.adapter_homenewsitemtypeone, parent, false);
            ItemViewHolder holderone = new ItemViewHolder(view2, mOnItemClickListener);
            return holderone;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListsearchallBean listsearchallBean = list_search_all.get(position);
        ItemViewHolder holderone = (ItemViewHolder) holder;
        // toString drops the markup so matching runs on the displayed text: title "<b>Rain</b>
        // today" with key "Rain" becomes "Rain today" with characters 0 to 4 coloured.
        // Color.rgb(125, 182, 237) is the same #7db6ed used for the view count.
        SpannableString spannableString = matcherSearchText(Color.rgb(125, 182, 237), Html.fromHtml(listsearchallBean.getTitle()).toString(), text);

        // The title is parsed as HTML, and its text is shown with the search key coloured.
        holderone.tv_tt.setText(spannableString);
        // A null source, an empty one or the literal text "null" all show only the date; any other
        // source is shown before the date.
        if (listsearchallBean.getSource()==null){
            holderone.tv_timego.setText(listsearchallBean.getCreate_date());
        }else{
            if(listsearchallBean.getSource().equals("")){
                holderone.tv_timego.setText(listsearchallBean.getCreate_date());
            }else if( listsearchallBean.getSource().equals("null")){
                holderone.tv_timego.setText(listsearchallBean.getCreate_date());
            }else{
                // Source "Daily" with date d renders as "Daily · d".
                holderone.tv_timego.setText(listsearchallBean.getSource() + " · " + listsearchallBean.getCreate_date());
            }
        }
        holderone.tvReadnum.setText(
                Html.fromHtml("<font color='#999999'>阅读量  </font>"
                        + "<font color='#7db6ed'>" +listsearchallBean.getViews()+ "</font>")
        );
        // Only details type 3 shows the icon, and both branches set it because holders are
        // recycled.
        if (listsearchallBean.getDetails_type()==3){
            holderone.iv_stop.setVisibility(View.VISIBLE);
        }else{
            holderone.iv_stop.setVisibility(View.GONE);

        }

        // The image path is joined straight onto the host prefix with no separator inserted.
        GlideUtils.loadImageViewThumbnail(mContext,"https://www.news-host.example"+listsearchallBean.getImage(),holderone.iv_bg);


    }

    /**
     * 当搜搜内容中出现相同的文字.变换颜色
     *
     * @param color   变换的颜色
     * @param message 变换文字
     * @param key     字片段
     */
    private SpannableString matcherSearchText(int color, String message, String key) {
        SpannableString s = new SpannableString(message);
        // Quoting makes the key match literally, so "a.b" finds only "a.b" and never "axb".
        Pattern p = Pattern.compile(Pattern.quote(key));
        Matcher m = p.matcher(s);
        // find resumes after the previous match, so matches never overlap: key "aa" in "aaa"
        // colours only indexes 0 to 2. A new span object is made for each match because setting
        // the same span again would move it rather than add a second range.
        while (m.find()) {
            int start = m.start();
            int end = m.end();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly.
        return list_search_all.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tt;
        TextView tv_timego;
        ImageView iv_stop;
        ImageView iv_bg;
        TextView tvReadnum;

        public ItemViewHolder(final View view, final OnItemClickListener onClickListener) {
            super(view);
            tv_tt = (TextView) view.findViewById(R.id.tv_titte);
            tv_timego = (TextView) view.findViewById(R.id.tv_anctorandtime);
            iv_stop = (ImageView) view.findViewById(R.id.iv_stop);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tvReadnum = (TextView) view.findViewById(R.id.tv_readnum);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onClickListener != null) {
                        // The position is read when the tap happens; NO_POSITION, given during
                        // removal or before layout, is skipped.
                        final int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            onClickListener.onItemClicked(view, position);
                        }
                    }
                }
            });


        }
    }

    /**
     * The position passed is an index into list_search_all at the moment of the tap.
     */
    public interface OnItemClickListener {
        void onItemClicked(View view, int position);

    }
}
