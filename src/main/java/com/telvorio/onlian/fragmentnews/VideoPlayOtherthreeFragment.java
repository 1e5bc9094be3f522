/*
 * Shows a channel's video news as a pull-to-refresh, paged list. The channel id from the fragment
 * arguments is used in the request URL, the offline cache key and the detail-screen intent.
 * Refresh and load-more both go through dogetokhttplistnews, which appends each page to listtest
 * (the adapter's list) and caches page one. When the network fails, page one is filled from that
 * cache instead. A NetSpeedTimer sends speed readings to a Handler that writes them into the
 * adapter's TextViews. onDestroyView undoes the global player flags and static state that initData
 * set.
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

public class VideoPlayOtherthreeFragment extends LazyFragment {
    SmartRefreshLayout mPullToRefreshLayoutvideoplayother;
    RecyclerView mRecyclerViewvideoplayother;
    Unbinder unbinder;
    /**
     * Channel id read from the "id" argument, or empty if there are no arguments; it goes into the
     * request query, the cache key "news"+mess and the detail intent.
     */
    String mess="";
    protected Context context;
    /**
     * This same list instance is handed to the adapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    List<HomeNewsBean>listtest;//显示的数据
    List<TextView>listtv;
    SmoothRecyclerViewAdapter adapterVideoList;//显示数据的适配器
    /**
     * Static handle to the live instance: set in initData and cleared in onDestroyView.
     */
    public static VideoPlayOtherthreeFragment mVideoPlayOtherFragment;
    private int page = 1;//页数
    /**
     * Bumped on every refresh so that callbacks from requests issued before the refresh can tell
     * they are stale and drop their result.
     */
    private int listGeneration;
    private int pagesize = 10;//一页显示多少条数据
ClassicsFooter csslsFoototherthree;
    Handler mHandler;
    NetSpeedTimer mNetSpeedTimer;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoplayotherthree;
    }
    @Override
    public void onLazyLoad() {

    }
    @Override
    public void initData(Bundle savedInstanceState) {
        /**
         * 获取网速
         */
        mHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what==101010){
                    String netSpeed = (String) msg.obj;
                    // Readings below 1000 are shown as kb/s unchanged. Larger ones are
                    // integer-divided into mb/s, so "2500" shows as "2mb/s".
                    if (Integer.parseInt(netSpeed)<1000){//kb
                        String mes=""+netSpeed+"kb/s";
                        listtv=adapterVideoList.getListtv();
                        if (listtv.size()>0){
                            for (int i=0;i<listtv.size();i++){
                                listtv.get(i).setText(mes);
                            }
                        }
                    }else{//mb
                        String mess=""+Integer.parseInt(netSpeed)/1000+"mb/s";
                        listtv=adapterVideoList.getListtv();
                        if (listtv.size()>0){
                            for (int i=0;i<listtv.size();i++){
                                listtv.get(i).setText(mess);
                            }
                        }
                    }
                }
            }
        };
        // The handler refers to adapterVideoList, which is only created further down in this
        // method.
        mNetSpeedTimer = new NetSpeedTimer(getActivity(),new NetSpeed(),mHandler)
                .setDelayTime(1000)
                .setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
        context = getActivity();
        listtv=new ArrayList<>();
        listtest=new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle!=null){
            mess=bundle.getString("id");
        }
        // Turned back to true in onDestroyView.
        Jzvd.TOOL_BAR_EXIST = false;
        /**
         * 刷新、加载
         */
        mPullToRefreshLayoutvideoplayother.autoRefresh();
        mPullToRefreshLayoutvideoplayother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新
                // A refresh restarts at page one and starts a new generation, so that late
                // responses to earlier pages are ignored.
                page = 1;
                listGeneration++;
                dogetokhttplistnews();
                // The header closes as soon as the request is sent, not when the response arrives.
                mPullToRefreshLayoutvideoplayother.finishRefresh();
            }
        });
        mPullToRefreshLayoutvideoplayother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request. onFailedArray steps it back if this page fails.
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutvideoplayother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutvideoplayother.setHeaderMaxDragRate(2.0f);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerViewvideoplayother.setLayoutManager(llm);
        mVideoPlayOtherFragment = this;
        adapterVideoList = new SmoothRecyclerViewAdapter(context, listtest);
        mRecyclerViewvideoplayother.setAdapter(adapterVideoList);

        /**
         * 视频播放点击事件1
         */
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup spaceLinearlayout, ViewAttr attr, final int postion) {
            }
        });
        /**
         * 视频播放点击事件2
         */
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup spaceLinearlayout, ViewAttr attr, final int postion) {
            }
        });
        /**
         * 悬浮窗事件拦截-----分享，请记者点评
         */
        adapterVideoList.setOnIntercept(new SmoothRecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(ViewAttr attr, final int position,final JzvdStdRv videoView) {
                // When the player's screen value is 1, its fullscreen button is clicked before the
                // share event is posted or the detail screen opens. All five callbacks below do
                // this first.
                if (videoView.screen==1){
                    videoView.fullscreenButton.performClick();
                }
                // Share requests are posted on the app event bus with the row's URL, title and
                // description, rather than calling doshare here.
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl()
                        ,listtest.get(position).getTitle()
                        ,listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptshareright(ViewAttr attr, final int position,final JzvdStdRv videoView) {
                if (videoView.screen==1){
                    videoView.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl()
                        ,listtest.get(position).getTitle()
                        ,listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptnoteleft(ViewAttr attr,final int position,final JzvdStdRv videoView) {
                if (videoView.screen==1){
                    videoView.fullscreenButton.performClick();
                }
                // The last argument is the button id passed to the detail screen: 4 here and 1 in
                // onInterceptbottnoteleft.
                gettodeaillist(attr,position,4);
            }

            @Override
            public void onInterceptbottshareright(ViewAttr attr, final int position,final JzvdStdRv videoView) {
                if (videoView.screen==1){
                    videoView.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl()
                        ,listtest.get(position).getTitle()
                        ,listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptbottnoteleft(ViewAttr attr,final int position,final JzvdStdRv videoView) {
                if (videoView.screen==1){
                    videoView.fullscreenButton.performClick();
                }
                gettodeaillist(attr,position,1);
            }
        });

        mRecyclerViewvideoplayother.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        // unbinder comes from onCreateView, so this depends on onCreateView having run.
        unbinder.unbind();
        Jzvd.TOOL_BAR_EXIST = true;
        mVideoPlayOtherFragment = null;
        // Resets the shared auto-play position and then releases every player, so no video keeps
        // playing after the view is gone.
        AutoPlayUtils.positionInList=-1;
        Jzvd.releaseAllVideos();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the base class. ButterKnife binds it through the generated
        // _ViewBinding, which fills the view fields that initData uses.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    /**
     * Public hook that redraws the list without changing its data.
     */
    public void animateFinish() {
        adapterVideoList.notifyDataSetChanged();
    }
    /**
     * 查詢所有的新闻
     */
    private void dogetokhttplistnews() {
        // The generation and page are captured when the request is made. The callbacks compare
        // them with the current fields, so a refresh that starts in between makes this response a
        // no-op.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray okhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                // The toast is shown even for stale responses, before the generation check.
                ToastUtils.showshortToast(message);
                if (generation != listGeneration) {
                    return;
                }
                if (requestPage > 1) {
                    // A failed load-more keeps the list and steps the page back.
                    page--;
                    return;
                }
                // A failed first page replaces the whole list with the cached entries. An empty
                // cache leaves the list empty.
                List<String> listbeans = CacheUtils.readJson(getActivity(),"news"+mess);//离线缓存文件
                listtest.clear();
                adapterVideoList.notifyDataSetChanged();
                if (listbeans.size() > 0) {
                    for (String bean : listbeans) {//把获取到的离线数据遍历出来装到集合
                        try {
                            Gson gsonn = new Gson();
                            // Each cached string is parsed as a JSON array, and each element
                            // becomes a HomeNewsBean. A string that fails to parse is skipped, and
                            // the strings before and after it still load.
                            for (int i = 0; i < new JSONArray(bean).length(); i++) {
                                HomeNewsBean information = gsonn.fromJson(new JSONArray(bean).getJSONObject(i).toString(), HomeNewsBean.class);
                                listtest.add(information);
                            }
                            adapterVideoList.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String message) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                // Page one replaces the list; later pages append to it.
                if (requestPage == 1) {
                    listtest.clear();
                }
                if (jsonArray == null) {
                    // A null array counts as the end of the data: the footer switches to its
                    // no-more-data text.
                    mPullToRefreshLayoutvideoplayother.finishLoadMoreWithNoMoreData();
                    if (requestPage == 1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                } else {
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        HomeNewsBean bean = gson.fromJson(jsonArray.getJSONObject(i).toString(), HomeNewsBean.class);
                        listtest.add(bean);
                    }
                    if (requestPage == 1) {
                        // Only page one is cached, so the offline list never holds more than the
                        // first page.
                        CacheUtils.writeJson(getActivity(), jsonArray.toString(), "news"+mess, false);//存入离线缓存json
                    }
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        };
        Request request = new Request.Builder()
                .url("https://api.example/adios/channel?id="+mess+"&pagesize="+10+"&page="+page)
                .build();
        Apiserver.dopostArray(getActivity(), request, okhttpListener, false,mMessageDialog);
    }

    /**
     * 分享
     */
    private void doshare(String mess,boolean videock) {
        // Sets the global video flag, which onResume clears when the fragment comes back to the
        // foreground.
        Applicationtest.videock=videock;
        //获取要分享的视频地址分享
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, mess);
        intent.setType("text/plain");
        // Opens the system chooser for a plain-text ACTION_SEND. The parameter mess hides the
        // channel-id field of the same name.
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * 跳到详情页面
     *  @param attr
     */
    private void gettodeaillist(ViewAttr attr, int position, int buttonid){

        // Both global flags are raised before the detail activity starts; onResume lowers
        // Applicationtest.videock again.
        Jzvd.videockalive=true;
        Applicationtest.videock=true;
        Intent intent = new Intent(context, DetailListViewActivity.class);
        intent.putExtra("attr", attr);
        intent.putExtra("type", 3);
        intent.putExtra("button", buttonid);
        intent.putExtra("mess", mess);
        // position must be a valid index into listtest, the list the adapter is showing.
        intent.putExtra("title", listtest.get(position).getTitle());
        intent.putExtra("discruiption", listtest.get(position).getDescription());
        intent.putExtra("id", "" + listtest.get(position).getId());
        intent.putExtra("shareurl", "" + listtest.get(position).getFullurl());
        intent.putExtra("intercept", Jzvd.isintercept);
        startActivity(intent);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag that doshare and gettodeaillist set before leaving this screen.
        Applicationtest.videock=false;
    }
}
