/*
 * Shows a paged, pull-to-refresh list of video news items for one channel, whose id comes from the
 * fragment's "id" argument. initData wires everything together. A refresh resets the page to 1 and
 * bumps a generation counter, a load-more advances the page, and both then call
 * dogetokhttplistnews, whose callback fills the shared listtest list behind
 * SmoothRecyclerViewAdapter. A NetSpeedTimer posts speed readings to mHandler, which writes them
 * into the adapter's TextViews. Row-button callbacks either post a share event on the bus or open
 * DetailListViewActivity, and onDestroyView stops the timer, unbinds the views and resets static
 * player state.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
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

public class VideoPlayOtherfourFragment extends LazyFragment {

    @BindView(R.id.mRecyclerViewvideoplayotherfour)
    RecyclerView mRecyclerViewvideoplayother;
    @BindView(R.id.mPullToRefreshLayoutvideoplayotherfour)
    SmartRefreshLayout mPullToRefreshLayoutvideoplayother;
    SmoothRecyclerViewAdapter adapterVideoList;
    /**
     * Static handle to the live instance, set in initData and set back to null in onDestroyView.
     */
    public static VideoPlayOtherfourFragment mVideoPlayOtherFragment;
    protected Context context;
    Unbinder unbinder;
    List<HomeNewsBean> listtest;
    @BindView(R.id.cssls_foototherfour)
    ClassicsFooter csslsFoototherfour;
    List<TextView> listtv;
    /**
     * Channel id from the "id" argument, used in the request URL, the cache key "news"+mess and
     * the detail intent; it stays empty when the fragment has no arguments.
     */
    String mess ="";
    /**
     * Page the next request asks for: a refresh resets it to 1, a load-more adds one, and a failed
     * load-more takes it back.
     */
    private int page = 1;
    /**
     * Bumped by each refresh so that callbacks from requests started earlier see a mismatch and
     * leave the list and page alone.
     */
    private int listGeneration;
    private int pagesize = 10;
    Handler mHandler;
    NetSpeedTimer mNetSpeedTimer;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoplayotherfour;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages with what 101010 carry a speed; the value arrives as a String and
                // must parse as an int.
                if(msg.what==101010){
                    int unit;
                    String  speedbet = (String) msg.obj;
                    int maxUseMemory=Integer.parseInt(speedbet);
                    String speedtest = "";
                    // Below 1000 the raw number is shown with kb/s, so "850" gives "850kb/s";
                    // otherwise integer division by 1000 gives mb/s, so "2500" shows "2mb/s".
                    if(maxUseMemory<1000){
                        speedtest = speedbet+"kb/s";
                        // Every TextView the adapter hands back gets the same speed text.
                        listtv = adapterVideoList.getListtv();
                        if(listtv.size()>0){
                            for(int ds=0;ds<listtv.size();ds++){
                                listtv.get(ds).setText(speedtest);
                            }
                        }
                    }else {
                        unit=Integer.parseInt(speedbet)/1000;
                        speedtest = unit+"mb/s";
                        listtv = adapterVideoList.getListtv();
                        if(listtv.size()>0){
                            for(int ds=0;ds<listtv.size();ds++){
                                listtv.get(ds).setText(speedtest);
                            }
                        }
                    }
                }
            }
        };
        // The first reading comes after 1000 ms and then one every 2000 ms, each delivered to
        // mHandler above, until onDestroyView stops the timer.
        mNetSpeedTimer = new NetSpeedTimer(getActivity(), new NetSpeed(), mHandler)
                .setDelayTime(1000)//设置延迟时间
                .setPeriodTime(2000);//设置间隔时间
        mNetSpeedTimer.startSpeedTimer();
        context = getActivity();
        listtv = new ArrayList<>();
        listtest = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mess = bundle.getString("id");
        }
        Jzvd.TOOL_BAR_EXIST = false;//隐藏顶部标题全屏栏
        mPullToRefreshLayoutvideoplayother.autoRefresh(); //第一次进入触发自动刷新
        mPullToRefreshLayoutvideoplayother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//下拉刷新
                // Starting over from page 1 with a new generation makes any in-flight response
                // ignore itself, and the page-1 success then clears the list before refilling it.
                page=1;
                listGeneration++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishRefresh();
            }
        });
        mPullToRefreshLayoutvideoplayother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//上拉加载更多
                // The page is advanced before the request so the URL picks it up; onFailedArray
                // steps it back if this load fails.
                page+=1;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutvideoplayother.setHeaderTriggerRate(0.6f);//触发刷新距离 与 HeaderHeight 的比率 1.0表示 触发移动 = HeaderHeight,此处 设置后 满足条件 松开就刷新
        mPullToRefreshLayoutvideoplayother.setHeaderMaxDragRate(2);// 最大下拉高度/Header标准高度
        csslsFoototherfour.REFRESH_FOOTER_NOTHING="已显示全部内容";
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewvideoplayother.setLayoutManager(mLayoutManager);
        mVideoPlayOtherFragment = this;
        // The adapter is given listtest itself, so the request callbacks change that list in place
        // and then only need to notify.
        adapterVideoList = new SmoothRecyclerViewAdapter(context, listtest);
        mRecyclerViewvideoplayother.setAdapter(adapterVideoList);

        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup parent, ViewAttr attr, int position) {
            }
        });
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup parent, ViewAttr attr, int position) {
            }
        });
        adapterVideoList.setOnIntercept(new SmoothRecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(ViewAttr attr, int position, JzvdStdRv mjz) {
                // When the player's screen value is 1, its fullscreen button is clicked before the
                // share or detail action runs; the same check opens each callback here.
                if(mjz.screen==1){
                    mjz.fullscreenButton.performClick();
                }
                // Posts the item's full URL, title and description on the bus for a share screen
                // to handle.
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptshareright(ViewAttr attr, int position, JzvdStdRv mjz) {
                if(mjz.screen==1){
                    mjz.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptnoteleft(ViewAttr attr, int position, JzvdStdRv mjz) {
                if(mjz.screen==1){
                    mjz.fullscreenButton.performClick();
                }
                // Opens the detail list with button value 4; the bottom-left variant below passes
                // 1.
                gettodeaillist(attr,position,4);
            }

            @Override
            public void onInterceptbottshareright(ViewAttr attr, int position, JzvdStdRv mjz) {
                if(mjz.screen==1){
                    mjz.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptbottnoteleft(ViewAttr attr, int position, JzvdStdRv mjz) {
                if(mjz.screen==1){
                    mjz.fullscreenButton.performClick();
                }
                gettodeaillist(attr,position,1);
            }
        });
        mRecyclerViewvideoplayother.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //大于0表示，正在向上滚动  小于等于0 表示停止或向下滚动
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Only actual vertical scrolling releases videos; AutoPlayUtils gets the visible
                // range and a 0.05 fraction.
                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(firstVisibleItem, lastVisibleItem, .05f);
                }
            }
        });
    }
    // 分享
    private void doshare(String text,boolean videockalive){
        // Stores the caller's flag globally before the chooser opens; the text is sent as plain
        // text.
        Applicationtest.videock=videockalive;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }
    /**
     * Launches DetailListViewActivity for the item at position, so position must be a valid index
     * into listtest.
     */
    private void gettodeaillist(ViewAttr attr, int position, int button){
        // Both static flags are set true before leaving; onResume sets Applicationtest.videock
        // back to false on return.
        Jzvd.videockalive=true;
        Applicationtest.videock=true;
        Intent intent = new Intent(context, DetailListViewActivity.class);
        intent.putExtra("attr", attr);
        intent.putExtra("type", 4);
        intent.putExtra("button", button);
        intent.putExtra("mess", mess);
        intent.putExtra("title", listtest.get(position).getTitle());
        intent.putExtra("discruiption", listtest.get(position).getDescription());
        // Concatenating with "" turns the id and URL into strings, so a null URL arrives as
        // "null".
        intent.putExtra("id", listtest.get(position).getId()+"");
        intent.putExtra("shareurl", listtest.get(position).getFullurl()+"");
        intent.putExtra("intercept", Jzvd.isintercept);
        startActivity(intent);
    }
    @Override
    public void onLazyLoad() {

    }

    public void animateFinish() {
        adapterVideoList.notifyDataSetChanged();
    }

    private void dogetokhttplistnews(){
        // Generation and page are captured at send time, and the callbacks compare against these
        // copies rather than against the live fields.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray mOkhttpListenerArray = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String error) {
                // The toast shows even for a stale request; the generation check below only guards
                // the list and the page.
                ToastUtils.showshortToast(error);
                if (generation != listGeneration) {
                    return;
                }
                // Example: after a refresh, a load-more to page 3 fails, page goes back to 2, and
                // the next load-more asks for page 3 again.
                if (requestPage > 1) {
                    // A failed load-more keeps the list and steps the page back.
                    page--;
                    return;
                }
                // When a first-page request fails, the whole list is replaced by the cached first
                // page. An empty cache leaves the list cleared.
                List<String> listinfo = CacheUtils.readJson(getActivity(),"news"+mess);
                listtest.clear();
                adapterVideoList.notifyDataSetChanged();
                if(listinfo.size()>0){
                    for (String js:listinfo){
                        try {
                            Gson gson=new Gson();
                            // Each cached string is read as a JSON array of items; a string that
                            // fails to parse is skipped and the rest still load.
                            for(int index=0;index<new JSONArray(js).length();index++){
                                HomeNewsBean homeNewsBean= gson.fromJson(new JSONArray(js).getJSONObject(index).toString(), HomeNewsBean.class);
                                listtest.add(homeNewsBean);
                            }
                            adapterVideoList.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onsuccessfulArray(JSONArray json, String message) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                // Page 1 replaces the list, while later pages append to it.
                if(requestPage==1){
                    listtest.clear();
                }
                // A null array means no more data: the footer stops offering load-more, and on
                // page 1 the cleared list is redrawn empty.
                if(json==null){
                    mPullToRefreshLayoutvideoplayother.finishLoadMoreWithNoMoreData();
                    if(requestPage==1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                }else{
                    Gson gson=new Gson();
                    for(int index=0;index<json.length();index++){
                        HomeNewsBean homeNewsBean= gson.fromJson(json.getJSONObject(index).toString(), HomeNewsBean.class);
                        listtest.add(homeNewsBean);
                    }
                    if(requestPage==1){
                        // Only a successful first page is written here, and onFailedArray reads
                        // this same "news"+mess key back as its fallback.
                        CacheUtils.writeJson(getActivity(),json.toString(),"news"+mess,false);
                    }
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        };
        // Here page still equals requestPage, since both are read in the same call.
        Request request= new Request.Builder()
                .url("https://www.app.example/adios/channel?id="+mess+"&pagesize="+pagesize+"&page="+page)
                .build();
        Apiserver.dopostArray(getActivity(), request, mOkhttpListenerArray,false,mMessageDialog);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields that initData reads; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the global flag set by gettodeaillist or doshare once this fragment is shown
        // again.
        Applicationtest.videock=false;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped before unbinding so no further speed messages reach views that are
        // going away.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        unbinder.unbind();
        // Restores the toolbar flag that initData turned off and resets the shared player position
        // and videos, so the next list starts with none remembered.
        Jzvd.TOOL_BAR_EXIST = true;
        mVideoPlayOtherFragment = null;
        AutoPlayUtils.positionInList = -1;
        Jzvd.releaseAllVideos();
    }
}
