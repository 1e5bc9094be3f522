/*
 * Adapter whose rows hold a FrameLayout container into which a JzvdStdRv player is added in code.
 * The player is not inflated. When the global current player belongs to the row being bound, that
 * same player is moved into the new holder's container without calling setUp again. Otherwise the
 * container's existing player is reused, or a new one is created, and set up with the row's video.
 * After either branch, taps are routed with a ViewAttr describing the container's window position
 * and measured size. Surface toggles go to OnVideoClick and record AutoPlayUtils.positionInList.
 * Share and note buttons go to OnIntercept.
 */
package com.telvorio.onlian.videoabout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.telvorio.onlian.R;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.MyJzvdStd;

import java.util.ArrayList;
import java.util.List;

public class SmoothRecyclerViewAdapter extends RecyclerView.Adapter<SmoothRecyclerViewAdapter.MyViewHolder> {
    public static final String TAG = "AdapterSmoothRecyclerView";
    private Context context;
    List<HomeNewsBean> listtest;
    /**
     * Filled in onBindViewHolder on every bind that does not reuse the current player. A recycled
     * player's tv_netsp can therefore appear in it more than once.
     */
    List<TextView> list;
    String net = "0kb/s";

    private OnVideoClick onVideoClick;

    public SmoothRecyclerViewAdapter(Context context, List<HomeNewsBean> data) {
        this.context = context;
        this.listtest = data;
        list = new ArrayList<>();
    }

    public List getListtv() {
        return list;
    }


    public void setOnVideoClick(OnVideoClick onVideoClick) {
        this.onVideoClick = onVideoClick;
    }

    private OnIntercept mOnIntercept;

    public void setOnIntercept(OnIntercept mOnIntercept) {
        this.mOnIntercept = mOnIntercept;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_smooth_videoview, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //列表时内容显示和点击操作
        final JzvdStdRv jzvdStdRv;

        // A match means this row owns the player that is already playing. It is reparented here
        // instead of being set up again, so its state carries across the rebind.
        if (JzvdStdRv.CURRENT_JZVD != null && AutoPlayUtils.positionInList == position) {
            ViewParent parent = JzvdStdRv.CURRENT_JZVD.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(MyJzvdStd.CURRENT_JZVD);
            }
            // Clears any leftover player from the recycled holder before adding the current one,
            // leaving one child in the container.
            holder.container.removeAllViews();
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    );
            holder.container.addView(JzvdStdRv.CURRENT_JZVD, layoutParams);

            // Assumes the current player is a JzvdStdRv; any other Jzvd subclass would fail this
            // cast.
            jzvdStdRv = (JzvdStdRv) JzvdStdRv.CURRENT_JZVD;

        } else {
            // A recycled holder keeps the player it created earlier as child 0, so a new one is
            // built only for a fresh holder.
            if (holder.container.getChildCount() == 0) {

                jzvdStdRv = new JzvdStdRv(holder.container.getContext());
                FrameLayout.LayoutParams layoutParams =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                        );
                holder.container.addView(jzvdStdRv, layoutParams);
            } else {

                jzvdStdRv = (JzvdStdRv) holder.container.getChildAt(0);
            }

            //内容设置
            jzvdStdRv.setUp(
                    listtest.get(position).getVideo(),
                    listtest.get(position).getTitle(),
                    0,

                    JZMediaIjk.class);
            // Sizes the poster to 210 dp tall (converted by UIUtils.dip2Px) and the full screen
            // width. The same limits are applied as maximum sizes.
            ViewGroup.LayoutParams layoutParams = jzvdStdRv.posterImageView.getLayoutParams();
            layoutParams.height = UIUtils.dip2Px(context, 210);
            layoutParams.width = UIUtils.getScreenWidth();
            jzvdStdRv.posterImageView.setLayoutParams(layoutParams);
            jzvdStdRv.posterImageView.setMaxHeight(UIUtils.dip2Px(context, 210));
            jzvdStdRv.posterImageView.setMaxWidth(UIUtils.getScreenWidth());
            Glide.with(holder.container.getContext()).load(listtest.get(position).getImage()).into(jzvdStdRv.posterImageView);
            // Same duration rule as RecyclerViewAdapter: an empty string hides the label; any
            // other value is shown.
            if (listtest.get(position).getDuration().equals("")) {
                jzvdStdRv.tvtotalsize.setVisibility(View.GONE);
            } else {
                jzvdStdRv.tvtotalsize.setVisibility(View.VISIBLE);
                jzvdStdRv.tvtotalsize.setText(listtest.get(position).getDuration());
            }
            list.add(jzvdStdRv.tv_netsp);
        }
        // Every player in the list gets the same view id, jzvdplayer.
        jzvdStdRv.setId(R.id.jzvdplayer);
        // Installed on every bind, so it always captures this bind's position and holder. This
        // replaces the listener cleared by an earlier toggle.
        jzvdStdRv.setClickUi(new JzvdStdRv.ClickUi() {
            @Override
            public void onClickUiToggle() {
                // Records which row opened the full view. This is the value the check at the top
                // of onBindViewHolder compares with.
                AutoPlayUtils.positionInList = position;
                jzvdStdRv.setAtList(false);

                //全屏效果二（自定义跳转）

                ViewAttr viewAttr = new ViewAttr();
                // getLocationInWindow fills location with x at index 0 and y at index 1. Together
                // with the measured size, this tells the receiver where the player sat in the
                // window.
                int[] location = new int[2];
                holder.container.getLocationInWindow(location);
                viewAttr.setX(location[0]);
                viewAttr.setY(location[1]);
                viewAttr.setWidth(holder.container.getMeasuredWidth());
                viewAttr.setHeight(holder.container.getMeasuredHeight());

                if (onVideoClick != null) {
                    onVideoClick.videoClick(holder.container, viewAttr, position);
                }
                // Removes the listener after the first toggle, so later surface taps reach only
                // the base class until the row is bound again.
                jzvdStdRv.setClickUi(null);
            }

            @Override
            public void onClickStart() {
                AutoPlayUtils.positionInList = position;
            }
        });
        jzvdStdRv.setClickabout(new JzvdStd.Clickabout() {
            @Override
            public void clickaboutshare() {
                ViewAttr viewAttr = new ViewAttr();
                int[] location = new int[2];
                holder.container.getLocationInWindow(location);
                viewAttr.setX(location[0]);
                viewAttr.setY(location[1]);
                viewAttr.setWidth(holder.container.getMeasuredWidth());
                viewAttr.setHeight(holder.container.getMeasuredHeight());
                // Each Clickabout callback builds the same container ViewAttr. mOnIntercept is
                // called without a null check, so setOnIntercept must come first.
                mOnIntercept.onInterceptshare(viewAttr, position,jzvdStdRv);
            }

            @Override
            public void clickaboutbottnote() {
                ViewAttr viewAttr = new ViewAttr();
                int[] location = new int[2];
                holder.container.getLocationInWindow(location);
                viewAttr.setX(location[0]);
                viewAttr.setY(location[1]);
                viewAttr.setWidth(holder.container.getMeasuredWidth());
                viewAttr.setHeight(holder.container.getMeasuredHeight());
                mOnIntercept.onInterceptnoteleft(viewAttr,position,jzvdStdRv);
            }

            @Override
            public void clickaboutbottshare() {
                ViewAttr viewAttr = new ViewAttr();
                int[] location = new int[2];
                holder.container.getLocationInWindow(location);
                viewAttr.setX(location[0]);
                viewAttr.setY(location[1]);
                viewAttr.setWidth(holder.container.getMeasuredWidth());
                viewAttr.setHeight(holder.container.getMeasuredHeight());
                mOnIntercept.onInterceptshareright(viewAttr,position,jzvdStdRv);
            }

            @Override
            public void clickaboutbottnoteleft() {
                ViewAttr viewAttr = new ViewAttr();
                int[] location = new int[2];
                holder.container.getLocationInWindow(location);
                viewAttr.setX(location[0]);
                viewAttr.setY(location[1]);
                viewAttr.setWidth(holder.container.getMeasuredWidth());
                viewAttr.setHeight(holder.container.getMeasuredHeight());
                mOnIntercept.onInterceptbottnoteleft(viewAttr,position,jzvdStdRv);

            }

            @Override
            public void clickaboutbottshareright() {
                ViewAttr viewAttr = new ViewAttr();
                int[] location = new int[2];
                holder.container.getLocationInWindow(location);
                viewAttr.setX(location[0]);
                viewAttr.setY(location[1]);
                viewAttr.setWidth(holder.container.getMeasuredWidth());
                viewAttr.setHeight(holder.container.getMeasuredHeight());
                mOnIntercept.onInterceptbottshareright(viewAttr,position,jzvdStdRv);

            }
        });
        // Replaces any earlier start listener with one that does nothing. Start events still reach
        // ClickUi.onClickStart through JzvdStdRv.startVideo.
        jzvdStdRv.setClickstart(new Jzvd.Clickstart() {
            @Override
            public void clickstar() {

            }
        });
    }


    @Override
    public int getItemCount() {
        return listtest.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The player container is the surface_container view of item_smooth_videoview.
            container = (FrameLayout) itemView.findViewById(R.id.surface_container);


        }
    }

    public interface OnVideoClick {
        /**
         * currentPosition is the adapter position captured at bind time, not at tap time.
         */
        void videoClick(ViewGroup container, ViewAttr viewAttr, int currentPosition);
    }

    public interface OnIntercept {
        void onInterceptnoteleft(ViewAttr viewAttr, int position,JzvdStdRv jzvdStdbts);

        void onInterceptshareright(ViewAttr viewAttr, int position,JzvdStdRv jzvdStdbts);

        void onInterceptshare(ViewAttr viewAttr, int position,JzvdStdRv jzvdStdbts);

        void onInterceptbottnoteleft(ViewAttr viewAttr, int position,JzvdStdRv jzvdStdbts);

        void onInterceptbottshareright(ViewAttr viewAttr, int position,JzvdStdRv jzvdStdbts);
    }
}
