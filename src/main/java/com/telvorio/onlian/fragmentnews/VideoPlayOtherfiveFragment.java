/*
 * Shows a paged list of video news for the channel id passed in the arguments, loaded over HTTP
 * into listtest and shown by SmoothRecyclerViewAdapter. Pull-to-refresh resets page to 1 and bumps
 * listGeneration, and load-more increments page; each request captures both values so its callback
 * can ignore responses that a later refresh has made outdated. Successful first pages are cached
 * under "news" plus the channel id and read back when a first-page request fails. A repeating
 * NetSpeedTimer posts speed readings to mHandler, which writes them into the adapter's text views.
 * onDestroyView stops the timer, unbinds the views and resets the static player state set during
 * initData.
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

public class VideoPlayOtherfiveFragment extends LazyFragment {

    /**
     * Points at the live instance from initData until onDestroyView, and is null otherwise.
     */
    public static VideoPlayOtherfiveFragment mVideoPlayOtherFragment = null;
    SmoothRecyclerViewAdapter adapterVideoList;
    protected Context context;
    ClassicsFooter csslsFoototherfive;

    Handler mHandler;
    NetSpeedTimer mNetSpeedTimer;
    SmartRefreshLayout mPullToRefreshLayoutvideoplayother;
    RecyclerView mRecyclerViewvideoplayother;
    Unbinder unbinder;

    List<TextView> listtv;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and then
     * announced with notifyDataSetChanged.
     */
    List<HomeNewsBean>   listtest;
    /**
     * Channel id from the "id" argument, or empty when there are no arguments; used in the request
     * URL, in the cache key and in the detail intent.
     */
    String mess = "";
    /**
     * One-based page of the next request: refresh sets it to 1, load-more adds 1, and a failed
     * load-more takes 1 back.
     */
    private int page = 1;
    /**
     * Raised on every refresh; a callback whose captured value no longer matches drops its
     * response.
     */
    private int listGeneration;
    private int pagesize = 10;


    @Override
    public void initData(Bundle savedInstanceState) {


        // 定时器处理
        mHandler = new Handler() {// 处理更新实时View的数据
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages tagged 101010 are handled; their obj carries the speed as a
                // decimal string.
                if (msg.what == 101010) {
                    final String result = (String) msg.obj;
                    // Readings under 1000 show as "kb/s"; larger ones use integer division, so
                    // "2500" shows as "2mb/s". A non-numeric string makes parseInt throw.
                    if (Integer.parseInt(result) < 1000) {
                        String speedresult = result + "kb/s";
                         // Replaces the list made in initData with the adapter's own list of speed
                         // labels, and every label gets the same text.
                         listtv = adapterVideoList.getListtv();
                        if(listtv.size()>0){
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(speedresult);
                            }
                        }

                    }else{
                        String speedresult = Integer.parseInt(result)/1000 + "mb/s";
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(speedresult);
                            }
                        }
                    }

                }
            }
        };

        mNetSpeedTimer = new NetSpeedTimer(getActivity(), new NetSpeed(),mHandler)
                .setDelayTime(1000)//多久后启动定时器
                .setPeriodTime(2000);//每隔多久执行一次
        mNetSpeedTimer.startSpeedTimer();


        context = getActivity();
         listtv = new ArrayList<>();
         listtest = new ArrayList<>();


        Bundle bundle = getArguments();
        if (bundle != null) {
            mess = bundle.getString("id");
        }
        // Turned off while this fragment is alive and set back to true in onDestroyView.
        Jzvd.TOOL_BAR_EXIST = false;
        mPullToRefreshLayoutvideoplayother.autoRefresh();
        mPullToRefreshLayoutvideoplayother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The generation bump makes any response still in flight for the old list get
                // ignored. finishRefresh runs right away and does not wait for the response.
                page = 1;
                listGeneration++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishRefresh();

            }
        });
        mPullToRefreshLayoutvideoplayother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request because dogetokhttplistnews reads the
                // field when it builds the URL.
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishLoadMore();

            }
        });
        mPullToRefreshLayoutvideoplayother.setHeaderTriggerRate(0.6f);

        mPullToRefreshLayoutvideoplayother.setHeaderMaxDragRate(2.0f);
        // This is a static field, so the text reaches ClassicsFooter instances beyond this
        // fragment's footer.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewvideoplayother.setLayoutManager(linearLayoutManager);
        mVideoPlayOtherFragment = this;

        adapterVideoList = new SmoothRecyclerViewAdapter(context, listtest);
        mRecyclerViewvideoplayother.setAdapter(adapterVideoList);
        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup viewGroup, ViewAttr viewAttr, int index) {

            }
        });

        adapterVideoList.setOnVideoClick(new SmoothRecyclerViewAdapter.OnVideoClick() {
            @Override
            public void videoClick(ViewGroup viewGroup, ViewAttr viewAttr, int index) {

            }
        });
        // Each callback first clicks the player's fullscreen button when its screen is 1. The
        // share callbacks then post a HomeShareActivity event for the item at index, and the note
        // callbacks open the detail list with button code 4 (left) or 1 (bottom left).
        adapterVideoList.setOnIntercept(new SmoothRecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(ViewAttr viewAttr, int index, JzvdStdRv jzvdStdRv) {

                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity( listtest.get(index).getFullurl(),  listtest.get(index).getTitle(),  listtest.get(index).getDescription(),0));


            }

            @Override
            public void onInterceptshareright(ViewAttr viewAttr, int index, final JzvdStdRv jzvdStdRv) {


                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }

                BusFactory.getBus().post(new EventImpl.HomeShareActivity( listtest.get(index).getFullurl(),  listtest.get(index).getTitle(),  listtest.get(index).getDescription(),0));


            }

            @Override
            public void onInterceptnoteleft(ViewAttr viewAttr, int index, JzvdStdRv jzvdStdRv) {


                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }

                gettodeaillist(viewAttr, index, 4);
            }

            @Override
            public void onInterceptbottshareright(ViewAttr viewAttr, int index, final JzvdStdRv jzvdStdRv) {


                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }

                BusFactory.getBus().post(new EventImpl.HomeShareActivity( listtest.get(index).getFullurl(),  listtest.get(index).getTitle(),  listtest.get(index).getDescription(),0));


            }

            @Override
            public void onInterceptbottnoteleft(ViewAttr viewAttr, int index, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                gettodeaillist(viewAttr, index, 1);
            }
        });
        mRecyclerViewvideoplayother.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }


    /**
     * Sets the global videock flag and opens the system chooser with the URL as a plain-text
     * ACTION_SEND.
     */
    private void doshare(String shareurl, boolean videock) {

        Applicationtest.videock = videock;
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, shareurl);
        share_intent.setType("text/plain");
        startActivity(Intent.createChooser(share_intent, "分享到"));

    }

    /**
     * Opens DetailListViewActivity for the item at index with the fixed type 5 and the given
     * button code. The index must be valid in listtest. Both global flags are set to true first;
     * onResume clears videock again.
     */
    private void gettodeaillist(ViewAttr viewAttr, int index, int videocockthree) {
        Jzvd.videockalive = true;
        Applicationtest.videock = true;
        Intent intentdecerroom = new Intent(context, DetailListViewActivity.class);
        intentdecerroom.putExtra("attr", viewAttr);
        intentdecerroom.putExtra("type", 5);
        intentdecerroom.putExtra("button", videocockthree);
        intentdecerroom.putExtra("mess", mess);
        intentdecerroom.putExtra("title", listtest.get(index).getTitle() );
        intentdecerroom.putExtra("discruiption", listtest.get(index).getDescription() );
        intentdecerroom.putExtra("id", "" + listtest.get(index).getId());
        intentdecerroom.putExtra("shareurl", "" + listtest.get(index).getFullurl());
        intentdecerroom.putExtra("intercept", Jzvd.isintercept);
        startActivity(intentdecerroom);


    }

    public void animateFinish() {

        adapterVideoList.notifyDataSetChanged();
    }


    private void dogetokhttplistnews() {
        // Both values are captured now, so the callbacks judge the request by its own page and
        // generation, not by the later field values.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray ifun = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                // The toast appears even when the response is stale.
                ToastUtils.showshortToast(msg);
                if (generation != listGeneration) {
                    return;
                }
                // Stepping the page back makes the next load-more ask for the same page again: if
                // page 3 fails, page becomes 2 and the next load-more asks for 3.
                if (requestPage > 1) {
                    // A failed load-more keeps the list and steps the page back.
                    page--;
                    return;
                }
                // When a first-page request fails, the list is rebuilt from the cached first
                // page. Each cached string is one JSON array.
                List<String> listjson = CacheUtils.readJson(getActivity(), "news" + mess);
                 // The list is emptied before the cache is read, so it stays empty if nothing is
                 // cached.
                 listtest.clear();
                adapterVideoList.notifyDataSetChanged();
                if (listjson.size() > 0) {
                    for (String jdata : listjson) {
                        try {
                            Gson gson = new Gson();
                            HomeNewsBean detailNewsbean;
                            // A JSONException ends the parse of that cached string, but items
                            // already added from it stay in the list.
                            for(int i = 0; i < new JSONArray(jdata).length(); i++){
                                detailNewsbean = gson.fromJson(new JSONArray(jdata).getJSONObject(i).toString(), HomeNewsBean.class);
                                 listtest.add(detailNewsbean);
                            }
                            adapterVideoList.notifyDataSetChanged();
                        } catch (JSONException e ) {
                            e.printStackTrace();
                        }

                    }

                }


            }

            @Override
            public void onsuccessfulArray(final JSONArray jsonArray, String msg) throws JSONException {
                // For example, a load-more for page 3 that answers after a refresh raised the
                // generation is dropped here.
                if (generation != listGeneration) {
                    return;
                }


                // A first page replaces the list, and later pages are appended.
                if (requestPage == 1) {
                     listtest.clear();
                }


                // A null array ends paging in the footer; on the first page the now-empty list is
                // also redrawn.
                if (jsonArray == null) {
                    mPullToRefreshLayoutvideoplayother.finishLoadMoreWithNoMoreData();
                    if (requestPage == 1) {

                        adapterVideoList.notifyDataSetChanged();

                    }
                } else {

                    HomeNewsBean   detailNewsbean;
                    Gson gson = new Gson();
                    for(int i = 0; i < jsonArray.length(); i++){
                       detailNewsbean  = gson.fromJson(jsonArray.getJSONObject(i).toString(),HomeNewsBean.class);
                         listtest.add(detailNewsbean);
                    }




                    // Only first pages are cached, which is what the failure path reads back.
                    if (requestPage == 1) {
                        CacheUtils.writeJson(getActivity(), jsonArray.toString(), "news" + mess, false);
                    }

                    adapterVideoList.notifyDataSetChanged();
                }

            }


        };


        // Uses the page field, which still equals requestPage because nothing runs between the
        // capture and this line.
        Request request = new Request.Builder().url("https://www.news-api.example/adios/channel?id=" + mess +
                "&pagesize="+pagesize+"&page="+page).build();
        Apiserver.dopostArray(getActivity(), request, ifun, false, mMessageDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the view fields through the generated binding; initData relies on them, and
        // onDestroyView releases them with unbinder.
        unbinder = ButterKnife.bind(this, v);

        return v;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoplayotherfive;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the flag that gettodeaillist and doshare set before leaving this screen.
        Applicationtest.videock = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        unbinder.unbind();

        Jzvd.TOOL_BAR_EXIST = true;
        mVideoPlayOtherFragment = null;
        // Resets the shared autoplay position and releases every player, so nothing keeps playing
        // after the view is gone.
        AutoPlayUtils.positionInList = -1;
        Jzvd.releaseAllVideos();//防止出应用，视频还在播放
    }
}
