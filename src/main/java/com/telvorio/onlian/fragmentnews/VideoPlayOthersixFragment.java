/*
 * Shows a pull-to-refresh list of videos for one channel. Pages are fetched ten at a time over
 * HTTP, and cached first-page data is used when the first page fails. initData does the wiring: it
 * starts a net-speed timer whose Handler writes the current rate into the adapter's labels, reads
 * the channel id from the arguments, and sets up refresh and load-more listeners that call
 * dogetokhttplistnews. It also routes the adapter's share and note taps either to bus events or to
 * the detail activity. The page counter and listGeneration are shared with the async callbacks, so
 * stale or failed responses leave the list consistent. onDestroyView stops the timer and restores
 * the global player settings.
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

public class VideoPlayOthersixFragment extends LazyFragment {

    RecyclerView mRecyclerViewvideoplayother;


    //播放器网速检测
    NetSpeedTimer mNetSpeedTimer;
    Handler mHandler;
    /**
     * Channel id from the "id" argument. It stays empty when no arguments are set, and it feeds
     * both the request URL and the cache key "news" + mess.
     */
    String mess = "";

    SmartRefreshLayout mPullToRefreshLayoutvideoplayother;
    ClassicsFooter csslsFootothersix;
    protected Context context;
    private int page = 1;
    /**
     * Bumped on each pull-to-refresh. Every request captures its value, so callbacks from an
     * earlier generation return without touching page or the list.
     */
    private int listGeneration;
    /**
     * Static handle to the live instance, set in initData and cleared in onDestroyView.
     */
    public static VideoPlayOthersixFragment mVideoPlayOtherFragment;
    /**
     * Sent as the pagesize query parameter of every request.
     */
    private int pagesize = 10;
    SmoothRecyclerViewAdapter adapterVideoList;
    List<HomeNewsBean> listtest;
    List<TextView> listtv;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages whose what is 101010 are handled. msg.obj holds the rate as a
                // decimal string, so a non-numeric string makes parseInt throw here.
                if (msg.what == 101010) {
                    String netSpeed = (String) msg.obj;
                    if (Integer.parseInt(netSpeed) < 1000) {
                        String netSpeedr = netSpeed + "kb/s";
                        // Every label the adapter returns gets the same text; an empty list leaves
                        // nothing to update.
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(netSpeedr);
                            }
                        }
                    } else {
                        // Rates of 1000 or more are shown in whole mb/s through integer division,
                        // e.g. "2500" becomes "2mb/s", while "850" shows as "850kb/s".
                        String netSpeedr = Integer.parseInt(netSpeed) / 1000 + "mb/s";
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(netSpeedr);
                            }
                        }
                    }
                }
            }
        };
        // The timer reports to mHandler with a delay of 1000 and a period of 2000, and it keeps
        // running until onDestroyView stops it.
        mNetSpeedTimer = new NetSpeedTimer(getActivity(), new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);
        //开启定时器
        mNetSpeedTimer.startSpeedTimer();
        context = getActivity();
        listtv = new ArrayList<>();
        listtest = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mess = bundle.getString("id");
        }
        // Global player flag turned off for this list and set back to true in onDestroyView.
        Jzvd.TOOL_BAR_EXIST = false;

        mPullToRefreshLayoutvideoplayother.autoRefresh();
        mPullToRefreshLayoutvideoplayother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and opens a new generation, so a load-more still in
                // flight is ignored when it returns.
                page = 1;
                listGeneration++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishRefresh();
            }
        });
        mPullToRefreshLayoutvideoplayother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back if it fails, e.g. a
                // failed request for page 3 leaves page at 2, so the next load-more asks for 3
                // again.
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayoutvideoplayother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutvideoplayother.setHeaderTriggerRate(0.6f);  //触发刷新距离 = 0.6 * headerHeight
        mPullToRefreshLayoutvideoplayother.setHeaderMaxDragRate(2.0f);
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewvideoplayother.setLayoutManager(linearLayoutManager);
        mVideoPlayOtherFragment = this;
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
            public void onInterceptshare(ViewAttr attr, int position, JzvdStdRv jzvdStdRv) {
                // When the player's screen value is 1, its fullscreen button is clicked first.
                // Then the share event is posted with the item's URL, title and description.
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(), listtest.get(position).getTitle(), listtest.get(position).getDescription(), 0));
            }

            @Override
            public void onInterceptshareright(ViewAttr attr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(), listtest.get(position).getTitle(), listtest.get(position).getDescription(), 0));
            }

            @Override
            public void onInterceptnoteleft(ViewAttr attr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                // Note taps open the detail screen: the left tap passes button 4 and the
                // bottom-left tap passes 1.
                gettodeaillist(attr, position, 4);
            }

            @Override
            public void onInterceptbottshareright(ViewAttr attr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                BusFactory.getBus().post(new EventImpl.HomeShareActivity(listtest.get(position).getFullurl(), listtest.get(position).getTitle(), listtest.get(position).getDescription(), 0));
            }

            @Override
            public void onInterceptbottnoteleft(ViewAttr attr, int position, JzvdStdRv jzvdStdRv) {
                if (jzvdStdRv.screen == 1) {
                    jzvdStdRv.fullscreenButton.performClick();
                }
                gettodeaillist(attr, position, 1);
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
     * Stores the flag in Applicationtest.videock and opens the system chooser with the URL as
     * plain text.
     */
    private void doshare(String shareurl, boolean videock) {
        Applicationtest.videock = videock;
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareurl);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "分享到"));
    }

    /**
     * 拦截点击做跳转详情
     *
     * @param attr
     * @param position
     * @param button
     */
    private void gettodeaillist(ViewAttr attr, int position, int button) {
        // Both flags are set before the detail activity starts; onResume clears
        // Applicationtest.videock when this fragment comes back.
        Jzvd.videockalive = true;
        Applicationtest.videock = true;
        Intent intent = new Intent(context, DetailListViewActivity.class);
        intent.putExtra("attr", attr);
        intent.putExtra("type", 6);
        intent.putExtra("button", button);
        intent.putExtra("mess", mess);
        intent.putExtra("title", listtest.get(position).getTitle());
        intent.putExtra("discruiption", listtest.get(position).getDescription());
        intent.putExtra("id", "" + listtest.get(position).getId());
        intent.putExtra("shareurl", "" + listtest.get(position).getFullurl());
        // Jzvd.isintercept is passed as read at this moment, along with the title, description, id
        // and share URL of the item at position.
        intent.putExtra("intercept", Jzvd.isintercept);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_videoplayothersix;
    }

    /**
     * Redraws every row from listtest without changing the data.
     */
    public void animateFinish() {
        adapterVideoList.notifyDataSetChanged();
    }

    private void dogetokhttplistnews() {
        // Generation and page are captured now, so the callbacks judge the response by the request
        // that produced it, not by later changes to the fields.
        final int generation = listGeneration;
        final int requestPage = page;
        final Apiserver.OkhttpListenerArray okhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                // The toast shows even for a stale request; only the list handling below is
                // skipped.
                ToastUtils.showshortToast(msg);
                if (generation != listGeneration) {
                    return;
                }
                if (requestPage > 1) {
                    // A failed load-more keeps the list and steps the page back.
                    page--;
                    return;
                }
                // When a first-page request fails, the list is replaced with cached first-page
                // data. Each cached string is a JSON array. A malformed string is skipped, but
                // items already added from it stay.
                List<String> liststring = CacheUtils.readJson(getActivity(), "news" + mess);
                // The list is cleared and redrawn first, so a missing or empty cache leaves an
                // empty list.
                listtest.clear();
                adapterVideoList.notifyDataSetChanged();
                if (liststring.size() > 0) {
                    for (String jsonnews : liststring) {
                        try {
                            Gson gson = new Gson();
                            for (int i = 0; i < new JSONArray(jsonnews).length(); i++) {
                                HomeNewsBean newslist = gson.fromJson(new JSONArray(jsonnews).getJSONObject(i).toString(), HomeNewsBean.class);
                                listtest.add(newslist);
                            }
                            adapterVideoList.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onsuccessfulArray(JSONArray result, String data) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                // Page 1 replaces the list and later pages append to it.
                if (requestPage == 1) {
                    listtest.clear();
                }
                // A null array puts the footer into its no-more-data state. On page 1 the list,
                // already cleared, is redrawn empty.
                if (result == null) {
                    mPullToRefreshLayoutvideoplayother.finishLoadMoreWithNoMoreData();
                    if (requestPage == 1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                } else {
                    Gson gson = new Gson();
                    for (int i = 0; i < result.length(); i++) {
                        HomeNewsBean newslist = gson.fromJson(result.getJSONObject(i).toString(), HomeNewsBean.class);
                        listtest.add(newslist);
                    }
                    if (requestPage == 1) {
                        // Only first-page results are cached, under the same key the failure path
                        // reads.
                        CacheUtils.writeJson(getActivity(), result.toString(), "news" + mess, false);
                    }
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        };
        // The URL reads page at call time, which still equals requestPage.
        String url = "https://www.newsvideo.example/adios/channel?id=" + mess + "&pagesize=" + pagesize + "&page=" + page;
        Request request = new Request.Builder()
                .url(url)
                .build();
        Apiserver.dopostArray(getActivity(), request, okhttpListener, false, mMessageDialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared whenever the fragment resumes, undoing the value set when a share or detail
        // screen was opened.
        Applicationtest.videock = false;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        // Unbinding nulls the three bound view fields, so nothing may use them after this point.
        unbinder.unbind();
        Jzvd.TOOL_BAR_EXIST = true;
        mVideoPlayOtherFragment = null;
        AutoPlayUtils.positionInList = -1;//重置列表自动播放的位置
        Jzvd.releaseAllVideos();//关闭当前列表在播放的所有视频
    }
}
