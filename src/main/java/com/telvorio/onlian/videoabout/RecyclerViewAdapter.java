/*
 * Adapter that binds HomeNewsBean items to JzvdStd players inflated from item_videoview. Each bind
 * sets the video URL and title with the JZMediaIjk engine, loads the poster with Glide, shows or
 * hides the duration label and writes the net text into tv_netsp. Every holder created adds its
 * tv_netsp to a list that callers get from getListtv, so they can update the speed text directly.
 * Taps on the player's share and note buttons, and its start action, are relayed to OnIntercept
 * and OnStart together with the row view and adapter position.
 */
package com.telvorio.onlian.videoabout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.HomeNewsBean;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder> {
    public static final String TAG = "AdapterRecyclerView";
    private Context context;
    List<HomeNewsBean> listtest;
    /**
     * Grows by one TextView per holder created, not per bind, and keeps each one for the adapter's
     * lifetime.
     */
    List<TextView> list;
    int[] videoIndexs = {0,1,2, 3,4,5, 6,7,8, 9};
    /**
     * Written into tv_netsp on every bind. setNet therefore only affects rows bound after the
     * call, unless callers also update the TextViews from getListtv.
     */
    String net="0kb/s";


    public RecyclerViewAdapter(Context context, List<HomeNewsBean> dataListcontrol) {
        this.context = context;
        this.listtest = dataListcontrol;
        list=new ArrayList<>();
    }

    private OnIntercept mOnIntercept;

    public void setOnIntercept(OnIntercept mOnIntercept) {
        this.mOnIntercept = mOnIntercept;
    }
    public void setNet(String net) {
        this.net = net;
    }
    public List getListtv(){
        return list;
    }

    private OnStart mOnStart;

    public void setOnStart(OnStart mOnStart) {
        this.mOnStart = mOnStart;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Passes 0 as the screen mode argument and JZMediaIjk as the media engine.
        holder.jzvdStd.setUp(listtest.get(position).getVideo(), listtest.get(position).getTitle(),
                0, JZMediaIjk.class);
        Glide.with(holder.jzvdStd.getContext()).load(listtest.get(position).getImage()).into(holder.jzvdStd.posterImageView);
        // An empty duration hides the label. Any other value is shown as is, with visibility reset
        // so recycled holders stay correct.
        if (listtest.get(position).getDuration().equals("")){
            holder.jzvdStd.tvtotalsize.setVisibility(View.GONE);
        }else {
            holder.jzvdStd.tvtotalsize.setVisibility(View.VISIBLE);
            holder.jzvdStd.tvtotalsize.setText(listtest.get(position).getDuration());
        }

        holder.jzvdStd.tv_netsp.setText(net);
    }




    @Override
    public int getItemCount() {
        return listtest.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStd jzvdStd;

        public MyViewHolder(View itemView) {
            super(itemView);
            jzvdStd = (JzvdStd) itemView.findViewById(R.id.videoplayer);

            // The five callbacks call mOnIntercept without a null check, so setOnIntercept must be
            // called before a player button can be tapped.
            jzvdStd.setClickaboutself(new JzvdStd.Clickabout() {
                @Override
                public void clickaboutshare() {
                    mOnIntercept.onInterceptshare(itemView, getAdapterPosition(),jzvdStd);
                }



                @Override
                public void clickaboutbottnote() {
                    mOnIntercept.onInterceptnoteleft(itemView,getAdapterPosition(),jzvdStd);
                }

                @Override
                public void clickaboutbottshare() {
                    mOnIntercept.onInterceptshareright(itemView,getAdapterPosition(),jzvdStd);
                }

                @Override
                public void clickaboutbottnoteleft() {
                    mOnIntercept.onInterceptbottnoteleft(itemView,getAdapterPosition(),jzvdStd);

                }

                @Override
                public void clickaboutbottshareright() {
                    mOnIntercept.onInterceptbottshareright(itemView,getAdapterPosition(),jzvdStd);

                }
            });
            // mOnStart is also called without a null check and needs setOnStart first.
            jzvdStd.setClickstart(new Jzvd.Clickstart() {
                @Override
                public void clickstar() {
                    mOnStart.onstartCk(itemView,getAdapterPosition());
                }
            });

            list.add(jzvdStd.tv_netsp);
        }
    }

    public interface OnStart {
        void onstartCk(View itemView, int position);
    }

    public interface OnIntercept {
        void onInterceptnoteleft(View itemView, int position, JzvdStd jzvdStdbts);
        void onInterceptshareright(View itemView, int position, JzvdStd jzvdStdbts);
        void onInterceptshare(View itemView, int position, JzvdStd jzvdStdbts);
        void onInterceptbottnoteleft(View itemView, int position, JzvdStd jzvdStdbts);

        void onInterceptbottshareright(View itemView, int position, JzvdStd jzvdStdbts);
    }

}
