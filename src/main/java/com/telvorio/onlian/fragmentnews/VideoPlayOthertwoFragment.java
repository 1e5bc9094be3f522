/*
 * Shows a paged, pull-to-refresh list of video news items for one channel, whose id comes from the
 * "id" argument. initData wires the refresh and load-more listeners to dogetokhttplistnews. Its
 * callback replaces or appends items in listtest and notifies the adapter, and when the first page
 * fails it falls back to the cached first page. A handler fed by a net-speed timer writes the
 * current speed into every speed label the adapter reports. Player callbacks either post a share
 * event on the bus or open DetailListViewActivity, and onDestroyView stops the timer, clears the
 * bindings and resets the static player state set during setup.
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

public class VideoPlayOthertwoFragment extends LazyFragment {

    protected Context context;



    RecyclerView mRecyclerViewvideoplayother;
    SmartRefreshLayout mPullToRefreshLayoutvideoplayother;
    ClassicsFooter csslsFootothertwo;

    /**
     * Channel id from the arguments, empty when there are none; it goes into the request query,
     * the cache key "news"+mess and the detail intent.
     */
    String mess = "";


    SmoothRecyclerViewAdapter adapterVideoList;

    Unbinder unbinder;

    /**
     * Static reference to the live instance, set in initData and cleared in onDestroyView, so
     * outside code can reach methods such as animateFinish only while the view exists.
     */
    public static VideoPlayOthertwoFragment mVideoPlayOtherFragment;



    /**
     * Page to request next: refresh resets it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int page = 1;
    /**
     * Bumped on each refresh. Each request captures it, and a callback whose captured value no
     * longer matches is stale and leaves the list alone, so a late page-2 response cannot append
     * onto a newer page 1.
     */
    private int listGeneration;

    private int pagesize = 10;

    /**
     * Item list handed to the adapter; each change to it here is followed by notifyDataSetChanged,
     * and the player callbacks index it by adapter position.
     */
    List<HomeNewsBean> listtest;


    NetSpeedTimer mNetSpeedTimer;
    Handler mHandler;

    List<TextView> listtv;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoplayothertwo;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the three view fields and returns the unbinder that onDestroyView later
        // calls.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // net speed update: show it on every speed label of the list
                if (msg.what == 101010) {
                    String meg = (String) msg.obj;
                    // A non-numeric string makes parseInt throw NumberFormatException.
                    int otherspeed = Integer.parseInt(meg);
                    // Speeds below 1000 are shown as given with kb/s; larger ones use integer
                    // division, so "2500" becomes "2mb/s".
                    if (otherspeed < 1000) {
                        String sppeeded = meg + "kb/s";
                        // The label list is fetched from the adapter again on each message rather
                        // than kept from setup.
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(sppeeded);
                            }
                        }
                    } else {
                        String sppeeded = (Integer.parseInt(meg) / 1000) + "mb/s";
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(sppeeded);
                            }
                        }
                    }
                }
            }
        };


        // The timer posts its first reading after 1000 ms and then one every 2000 ms to mHandler,
        // until onDestroyView stops it.
        mNetSpeedTimer = new NetSpeedTimer(getActivity(), new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();

        context = getActivity();
        listtv = new ArrayList<>();
        listtest = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mess = bundle.getString("id");
        }
        // Set back to true in onDestroyView.
        Jzvd.TOOL_BAR_EXIST = false;
        mPullToRefreshLayoutvideoplayother.autoRefresh();
        mPullToRefreshLayoutvideoplayother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 and bumping the generation makes any request still in
                // flight be ignored when it returns.
                page=1;
                listGeneration++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishRefresh();
            }
        });
        mPullToRefreshLayoutvideoplayother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // dogetokhttplistnews captures this incremented page number, so a failed request
                // can undo the increment.
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutvideoplayother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutvideoplayother.setHeaderMaxDragRate(2);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewvideoplayother.setLayoutManager(layoutManager);
        mVideoPlayOtherFragment = this;
        adapterVideoList = new SmoothRecyclerViewAdapter(context, listtest);
        mRecyclerViewvideoplayother.setAdapter(adapterVideoList);
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup videoContainer, final ViewAttr viewAttr, final int position) {

            }
        });
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup videoContainer, ViewAttr viewAttr, int position) {

            }
        });

        adapterVideoList.setOnIntercept(new SmoothRecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(ViewAttr viewAttr, int position, JzvdStdRv jzvdStdRv) {
                // When the player's screen field is 1, its fullscreen button is clicked before the
                // share event is posted; position must be a valid index into listtest.
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                // Shares go through the bus as a HomeShareActivity event carrying the item's full
                // url, title, description and 0; the two other share callbacks post the same
                // event.
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptshareright(ViewAttr viewAttr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));
            }

            @Override
            public void onInterceptnoteleft(ViewAttr viewAttr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                // The left note button opens the detail screen with button code 4, while the
                // bottom variant passes 1.
                gettodeaillist(viewAttr,position,4);
            }

            @Override
            public void onInterceptbottshareright(ViewAttr viewAttr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(),listtest.get(position).getTitle(),listtest.get(position).getDescription(),0));
            }
            @Override
            public void onInterceptbottnoteleft(ViewAttr viewAttr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                gettodeaillist(viewAttr,position,1);
            }
        });

        mRecyclerViewvideoplayother.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void doshare(String shareurl,boolean b){
        Applicationtest.videock=b;
            Intent it= new Intent();
            it.setAction(Intent.ACTION_SEND);
            it.putExtra(Intent.EXTRA_TEXT,shareurl);
            it.setType("text/plain");
            startActivity(Intent.createChooser(it, "分享到"));

    }

    private void gettodeaillist(final ViewAttr viewAttr, final int position, int aarnew) {
        // Both static flags are set before the detail activity starts; onResume sets
        // Applicationtest.videock back to false on return.
        Jzvd.videockalive=true;
        Applicationtest.videock=true;
        Intent intent = new Intent(context, DetailListViewActivity.class);
        // The detail screen receives the view attributes, type 2, the button code, the channel id,
        // the item's title, description, id and share url as strings, and the current intercept
        // flag.
        intent.putExtra("attr", viewAttr);
        intent.putExtra("type", 2);
        intent.putExtra("button", aarnew);
        intent.putExtra("mess", mess);
        intent.putExtra("title", listtest.get(position).getTitle());
        intent.putExtra("discruiption", listtest.get(position).getDescription());
        intent.putExtra("id", "" + listtest.get(position).getId());
        intent.putExtra("shareurl", "" + listtest.get(position).getFullurl());
        intent.putExtra("intercept", Jzvd.isintercept);
        startActivity(intent);
    }

    /**
     * Full adapter refresh, reachable from outside through mVideoPlayOtherFragment.
     */
    public void animateFinish() {
        adapterVideoList.notifyDataSetChanged();
    }
    private void dogetokhttplistnews(){
        // Generation and page are copied now because the callback runs later, after refresh or
        // load-more may have changed the fields.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray okhttpListener=new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                // The toast appears even for a stale request, because it comes before the
                // generation check.
                ToastUtils.showshortToast(msg);
                if (generation != listGeneration) {
                    return;
                }
                if (requestPage > 1) {
                    // A failed load-more keeps the list and steps the page back.
                    page--;
                    return;
                }
                // When a first-page request fails, the list is replaced by the cached page-1
                // data. Each cached string must be a JSON array of items. If one fails to
                // parse, that is logged, and the items already added from it stay.
                List<String> arraylist= CacheUtils.readJson(getActivity(),"news"+mess);
                // The list is cleared and the adapter notified before parsing, so an empty cache
                // leaves an empty list.
                listtest.clear();
                adapterVideoList.notifyDataSetChanged();
                if(arraylist.size()>0){
                    for(String meg:arraylist) {
                        try {
                            for (int i = 0; i < new JSONArray(meg).length(); i++) {
                                Gson gson = new Gson();
                                HomeNewsBean base = gson.fromJson(new JSONArray(meg).getJSONObject(i).toString(), HomeNewsBean.class);
                                listtest.add(base);
                            }
                            adapterVideoList.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            @Override
            public void onsuccessfulArray(JSONArray meg, String choninf) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                // Page 1 replaces the list; any other page appends to it.
                if(requestPage==1){
                    listtest.clear();
                }
                // A null array means no more data, so load-more is disabled. The adapter is
                // refreshed only on page 1, since only then was the list cleared.
                if(meg==null){
                    mPullToRefreshLayoutvideoplayother.finishLoadMoreWithNoMoreData();
                    if(requestPage==1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                }else {
                    Gson gson = new Gson();
                    for (int i = 0; i < meg.length(); i++) {
                        HomeNewsBean base = gson.fromJson(meg.getJSONObject(i).toString(), HomeNewsBean.class);
                        listtest.add(base);
                    }
                    // Only first-page results are cached, under the same key that the failure path
                    // reads.
                    if (requestPage == 1) {
                        CacheUtils.writeJson(getActivity(), meg.toString(), "news" + mess, false);
                    }
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        };
        // The query uses the page field, which still equals requestPage here; the page size is
        // fixed at 10 in the query.
        Request request = new Request.Builder()
                .url("https://www.newsfeed.example/adios/channel?id="+mess+"&pagesize=10&page="+page)
                .build();
        Apiserver.dopostArray(getActivity(), request, okhttpListener, false,mMessageDialog);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag that gettodeaillist sets before opening the detail screen.
        Applicationtest.videock=false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer ends the speed messages that write into the adapter's labels.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        // unbind sets the three view fields to null, and calling it a second time throws.
        unbinder.unbind();
        Jzvd.TOOL_BAR_EXIST = true;
        // Player state is reset here: the static instance is cleared, the auto-play position is
        // set to -1 and all videos are released.
        mVideoPlayOtherFragment = null;
        AutoPlayUtils.positionInList = -1;
        Jzvd.releaseAllVideos();
    }
}
