/*
 * Shows a paged, pull-to-refresh list of video news items for one channel and routes each item's
 * share and comment taps. The channel id comes from the "id" argument. initData wires things up in
 * order: a handler that writes network speed into the adapter's text views, the speed timer, the
 * refresh and load-more listeners, then the adapter and its tap callbacks. initData uses the bound
 * views, so they must be bound before it runs. dogetokhttplistnews fetches one page; first-page
 * results are cached per channel so a failed first-page fetch can fall back to them. onDestroyView
 * stops the timer, unbinds the views and resets static player state.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.NetSpeed;
import com.telvorio.onlian.util.NetSpeedTimer;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.videoabout.AutoPlayUtils;
import com.telvorio.onlian.videoabout.DetailListViewActivity;
import com.telvorio.onlian.videoabout.JzvdStdRv;
import com.telvorio.onlian.videoabout.SmoothRecyclerViewAdapter;
import com.telvorio.onlian.videoabout.ViewAttr;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

//视频播放
public class VideoPlayOtherFragment extends LazyFragment {
    private static final String TAG = "VideoPlayOtherFragment";
    RecyclerView mRecyclerViewvideoplayother;
    SmartRefreshLayout mPullToRefreshLayoutvideoplayother;
    SmoothRecyclerViewAdapter adapterVideoList;
    /**
     * Channel id from the "id" argument, or empty if there are no arguments; used in the request
     * URL, in the cache key "news"+mess and as the "mess" extra for the detail screen.
     */
    String mess = "";
    protected Context context;
    ClassicsFooter csslsFootother;
    List<HomeNewsBean> listtest;
    /**
     * Static self-reference, set in initData and set back to null in onDestroyView.
     */
    public static VideoPlayOtherFragment mVideoPlayOtherFragment;
    /**
     * Set to false in initData and never changed in this class; passed as the last argument of
     * CacheUtils.writeJson.
     */
    private boolean refresh;

    /**
     * Page number sent in the request, starting at 1: reset to 1 on refresh, raised before each
     * load-more and lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * Raised on each pull refresh; every request captures it, and a reply whose captured value no
     * longer matches is ignored, so a late reply from before a refresh cannot mix into the new
     * list.
     */
    private int listGeneration;
    private int pagesize = 10;
    List<TextView> listtv;//检测集合

    Handler mHandler;
    @Override
    public void initData(Bundle savedInstanceState) {

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Messages with what 101010 carry the speed as a String in obj; all other messages
                // are ignored.
                if (msg.what == 101010) {
                    String speed = (String) msg.obj;
                    // Below 1000 the number is shown as is with "kb/s"; otherwise it is
                    // integer-divided, e.g. "2500" gives 2500/1000 = 2, shown as "2mb/s". A
                    // non-integer string makes parseInt throw NumberFormatException.
                    if (Integer.parseInt(speed) < 1000) {
                        speed += "kb/s";
                        // listtv is replaced by the adapter's list on each message, so the empty
                        // list created in initData is overwritten here.
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(speed);
                            }
                        }
                    } else {
                        speed = Integer.parseInt(speed) / 1000 + "mb/s";
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(speed);
                            }
                        }
                    }
                }
            }
        };


        // 检测网速
         mNetSpeedTimer = new NetSpeedTimer(getActivity(), new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);
         //开启
        mNetSpeedTimer.startSpeedTimer();

        context = getActivity();
        listtv = new ArrayList<>();
        listtest = new ArrayList<>();
        refresh = false;
        Bundle arguments = getArguments();
        if (arguments != null) {
            mess = arguments.getString("id");
        }
        // Kept false while this view exists; onDestroyView sets it back to true.
        Jzvd.TOOL_BAR_EXIST = false;

        // 设置刷新加载的属性值
        mPullToRefreshLayoutvideoplayother.autoRefresh();
        // This assigns a static field, so the text is shared process-wide and is not limited to
        // this fragment's footer.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";
        // A refresh resets the page to 1 and raises the generation before fetching, so replies to
        // older requests are dropped. finishRefresh runs at once and does not wait for the reply.
        mPullToRefreshLayoutvideoplayother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                listGeneration++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishRefresh();
            }
        });
        // page is raised before the fetch, so the request asks for the next page; onFailedArray
        // steps it back if that request fails.
        mPullToRefreshLayoutvideoplayother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutvideoplayother.setHeaderTriggerRate(0.6f); // 触发之前的比率   0.5 触发前准备就是下拉一半  1的话就是一直把头部全部将出来再刷新
        mPullToRefreshLayoutvideoplayother.setHeaderMaxDragRate(2f); // 最大的下拉的比率  如果是 2 达到刷新的话就是可以重新处理的刷新view 是正常情况的两倍
        //视频列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());//创建线性布局
        mRecyclerViewvideoplayother.setLayoutManager(linearLayoutManager);//设置布局管理器



        mVideoPlayOtherFragment = this;

        // The adapter gets listtest itself, so every later update changes this same list and then
        // calls notifyDataSetChanged.
        adapterVideoList = new SmoothRecyclerViewAdapter(context, listtest);
        mRecyclerViewvideoplayother.setAdapter(adapterVideoList);
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup container, ViewAttr viewAttr, int position) {

            }
        });
        // Each handler first clicks the player's fullscreen button when its screen is 1, as the
        // comments note. Share taps then post a HomeShareActivity event with the item's url, title
        // and description. Comment taps open the detail screen instead.
        adapterVideoList.setOnIntercept(new SmoothRecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(ViewAttr attr, int position, JzvdStdRv jz) {//分享
                //改变当前的交互逻辑为竖屏
                if (jz.screen == 1){
                    jz.fullscreenButton.performClick();
                }
                //分享
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));

            }
            @Override
            public void onInterceptshareright(ViewAttr attr, int position, JzvdStdRv jz) {//分享
                //改变当前的交互逻辑为竖屏
                if (jz.screen == 1){
                    jz.fullscreenButton.performClick();
                }
                //分享
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));

            }
            @Override
            public void onInterceptnoteleft(ViewAttr attr, int position, JzvdStdRv jz) {//评论
                //改变当前的交互逻辑为竖屏
                if (jz.screen == 1){
                    jz.fullscreenButton.performClick();
                }
                // The top comment button passes 4 as the "button" extra; the bottom one passes 1.
                gettodeaillist(attr, position,4);
            }
            @Override
            public void onInterceptbottshareright(ViewAttr attr, int position, JzvdStdRv jz) {//分享
                //改变当前的交互逻辑为竖屏
                if (jz.screen == 1){
                    jz.fullscreenButton.performClick();
                }
                //分享
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));

            }
            @Override
            public void onInterceptbottnoteleft(ViewAttr attr, int position, JzvdStdRv jz) {//评论
                //改变当前的交互逻辑为竖屏
                if (jz.screen == 1){
                    jz.fullscreenButton.performClick();
                }
                gettodeaillist(attr, position,1);
            }
        });



        //列表的滚动操作
        mRecyclerViewvideoplayother.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Only calls super, so scrolling does nothing extra here.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });




    }


    /**
     * Sets Applicationtest.videock, then opens the system chooser with a plain-text ACTION_SEND
     * carrying the url.
     */
    private void doshare(String shareurl, boolean is) {
        Applicationtest.videock = is;
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        share_intent.putExtra(Intent.EXTRA_TEXT, shareurl);
        share_intent.setType("text/plain");//设置分享内容的类型
        startActivity(Intent.createChooser(share_intent, "分享到"));
    }

    NetSpeedTimer mNetSpeedTimer ;
    @Override
    public void onDestroy() {
        // stopSpeedTimer is also called in onDestroyView; both calls are null-checked because the
        // timer is created only in initData.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        super.onDestroy();
    }

    //点击评论跳转到详情界面
    private void gettodeaillist(ViewAttr attr, int position,int type) {
        // Sets the player flags, then starts DetailListViewActivity with the item's fields as
        // extras. position must be a valid index in listtest, or get throws
        // IndexOutOfBoundsException.
        Jzvd.videockalive = true;
        Applicationtest.videock = true;
        Intent intent = new Intent(context, DetailListViewActivity.class);
        intent.putExtra("attr", attr);//共享元素的动画
        intent.putExtra("type", 1);//出现评论图层
        intent.putExtra("button", type);
        intent.putExtra("mess", mess);
        intent.putExtra("title", listtest.get(position).getTitle());
        intent.putExtra("discruiption", listtest.get(position).getDescription());
        // Appending "" turns the id into a String extra.
        intent.putExtra("id", listtest.get(position).getId()+"");
        intent.putExtra("shareurl", listtest.get(position).getFullurl()+"");
        intent.putExtra("intercept", Jzvd.isintercept);
        startActivity(intent);
    }

    private void dogetokhttplistnews() {
        // Captures the generation and page at call time, because refresh and load-more can change
        // both fields before the reply arrives.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray mOkhttpListenerArray = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                // The toast is shown even for a stale reply, since it comes before the generation
                // check.
                ToastUtils.showshortToast(msg);
                if (generation != listGeneration) {
                    return;
                }
                if (requestPage > 1) {
                    // A failed load-more keeps the list and steps the page back.
                    page--;
                    return;
                }
                // When a first-page request fails, the list is rebuilt from the cached first page
                // of this channel. If there is no cache the list is left as it is.
                List<String> zhihuanews = CacheUtils.readJson(getActivity(), "news" + mess);
                // Each cached string is parsed as a JSON array and each element becomes a
                // HomeNewsBean. A string that fails to parse is skipped by the catch, and the rest
                // still load.
                if (zhihuanews.size() > 0) {
                    // The list is cleared and the adapter notified before the cached items are
                    // added, so old rows are not kept beside them.
                    listtest.clear();
                    adapterVideoList.notifyDataSetChanged();
                    for (String json : zhihuanews) {
                        try {
                            Gson gson = new Gson();
                            for (int i = 0; i < new JSONArray(json).length(); i++) {
                                HomeNewsBean zhihunewsbean = gson.fromJson(new JSONArray(json).getJSONObject(i).toString(), HomeNewsBean.class);
                                listtest.add(zhihunewsbean);
                            }
                            adapterVideoList.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onsuccessfulArray(JSONArray addSuccessData, String str) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                // A first-page reply replaces the list; later pages append to it.
                if (requestPage == 1) {
                    listtest.clear();
                }
                // Null data means there is nothing more to load: the footer switches to
                // no-more-data, and on page 1 the cleared list is shown empty.
                if (addSuccessData == null) {
                    // 通知UI界面状态
                    mPullToRefreshLayoutvideoplayother.finishLoadMoreWithNoMoreData();
                    if (requestPage == 1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                } else {
                    Gson gson = new Gson();
                    for (int i = 0; i < addSuccessData.length(); i++) {
                        HomeNewsBean zhihunewsbean = gson.fromJson(addSuccessData.getJSONObject(i).toString(), HomeNewsBean.class);
                        listtest.add(zhihunewsbean);
                    }
                    // Only page 1 is written, under the same "news"+mess key that onFailedArray
                    // reads back.
                    if (requestPage == 1) {
                        CacheUtils.writeJson(getActivity(), addSuccessData.toString(), "news" + mess, refresh);
                        Log.e(TAG, "onsuccessfulArray: " + addSuccessData.toString());
                    }
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        };
        // Reads page directly; it still equals requestPage, since nothing runs between the capture
        // and here.
        Request request = new Request.Builder().url("https://api.example/adios/channel?id=" + mess + "&pagesize=" + pagesize + "&page=" + page).build();
        Apiserver.dopostArray(getActivity(), request, mOkhttpListenerArray, false, mMessageDialog);
    }


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fills the view fields through the binding class; the Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag that doshare and gettodeaillist set to true before leaving this screen.
        Applicationtest.videock = false;
    }

    @Override
    public void onDestroyView() {
        // Stops the timer, then nulls the bound views via unbind. It also restores the toolbar
        // flag, drops the static reference, resets the auto-play position to -1 and releases all
        // players.
        super.onDestroyView();
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        // A second unbind throws IllegalStateException, because the binding's target is already
        // null.
        unbinder.unbind();
        Jzvd.TOOL_BAR_EXIST = true;
        mVideoPlayOtherFragment = null;//销毁静态变量
        AutoPlayUtils.positionInList = -1;
        Jzvd.releaseAllVideos();

    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Redraws every row from listtest.
     */
    public void animateFinish() {
        adapterVideoList.notifyDataSetChanged();
    }
    /**
     * The layout returned here must contain the three view ids the binding class looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoplayother;
    }
}
