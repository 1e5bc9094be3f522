/*
 * Builds a home news page with four parts: a banner carousel, a rotating ticker of rate entries
 * with up and down buttons, one featured "hot" item, and a paged news list in a RecyclerView
 * inside a pull-to-refresh layout. A pull-to-refresh sends four separate requests through
 * Apiserver for the banner, the news page, the rates and the hot item. On success, each callback
 * parses the JSON with Gson, updates its views and saves first-page results in CacheUtils under a
 * fixed key. On failure it reads that cached JSON and rebuilds the views from it. News paging
 * shares the page counter and a generation counter with its callbacks, so responses from an older
 * refresh are dropped. Banner, list and button clicks share one lastClickTime debounce and open
 * article, video or web activities.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.activitynews.WebViewONEActivity;
import com.telvorio.onlian.adapternews.HomeNewsAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.BannerBean;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.beannews.RateBean;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.SetOKPopWin;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.GlideImageLoaderUtil;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.videoabout.DetailVedioActivity;
import com.telvorio.onlian.view.AutoTextView;
import com.telvorio.onlian.view.AutoTextViewRight;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the news adapter's item-click listener and as the dismiss callback of the
 * SetOKPopWin created in initData.
 */
public class HomeRecommendFragment extends LazyFragment implements HomeNewsAdapter.OnItemClickListener, SetOKPopWin.DissmissClickListener {
    private static final String TAG = "HomeRecommendFragment";
    @BindView(R.id.banner_homepage)
    Banner bannerHomepage;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipetoloadlayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.css_foot)
    ClassicsFooter csslsFoot;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    /**
     * The left and right ticker views are always advanced, rewound and filled together, so row N
     * of the rate list shows its title on the left and its rate on the right.
     */
    @BindView(R.id.homescll_tvleft)
    AutoTextView homescllTvleft;
    @BindView(R.id.homescll_tvright)
    AutoTextViewRight homescllTvright;
    @BindView(R.id.rl_hot)
    RelativeLayout rlHot;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_stop)
    ImageView ivStop;
    @BindView(R.id.tv_anctorandtime)
    TextView tvAnctorandtime;

    @BindView(R.id.tv_hpmerecom)
    TextView tvHpmerecom;
    @BindView(R.id.tv_rata)
    TextView tvRata;
    @BindView(R.id.tv_readnum)
    TextView tvReadnum;
    @BindView(R.id.tv_titte)
    TextView tvTitte;
    /**
     * Scroll container that the event-bus handler scrolls to bring the hot section into view.
     */
    @BindView(R.id.scll)
    NestedScrollView scll;

    Unbinder unbinder;
    protected Context context;
    /**
     * Drives the rate ticker runnable. Each rate callback calls removeCallbacks before posting
     * again, so only one rotation chain runs at a time.
     */
    final Handler handler = new Handler();
    /**
     * Used once, to post tvgone 1500 ms after initData.
     */
    final Handler handlertvgone = new Handler();
    /**
     * Set to 0 in initData and saved under the channel id in onPause; nothing else in this class
     * changes it.
     */
    private long cachedTime;
    /**
     * Five hours in milliseconds: 5 * 3600 * 1000 = 18,000,000.
     */
    private final long CACHETIME = 5 * 3600 * 1000;
    private SetOKPopWin mSetOKPopWin;
    /**
     * Passed as the last argument of every CacheUtils.writeJson call here; this class only ever
     * sets it to false.
     */
    private boolean refresh;
    HomeNewsAdapter mHomeNewsAdapter;
    List<HomeNewsBean> listtest;
    HomeNewsBean mHomeNewsBean;
    /**
     * 1-based page of the news list. A refresh resets it to 1, a load-more increments it, and a
     * failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Incremented on each refresh. News callbacks compare the value captured at request time with
     * this field and ignore their result if it changed, so an older refresh's response cannot mix
     * into the new list.
     */
    private int listGeneration;
    private int pagesize = 10;
    int in = 0;
    int intest = 0;
    /**
     * Ticker index; the entry shown is sCount % noticeList.size(). It starts at size * 2000000, so
     * with 3 entries it is 6,000,000, and 6,000,000 % 3 = 0 shows entry 0, the same one written
     * directly after parsing.
     */
    int sCount;
    /**
     * Channel id taken from the "id" argument. It is used in the news URL, in the cache key "news"
     * + mess and as the shared-preferences key in onPause.
     */
    String mess = "";
    /**
     * Image URLs, built by prefixing each banner bean's image path with the site host.
     */
    private List<String> listBanner;
    /**
     * Banner beans in the same order as listBanner, so the position a banner click reports indexes
     * the matching bean here.
     */
    private List<BannerBean> mbannerList;
    private List<RateBean> noticeList;
    private int ckdeail;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homerecommend;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context = getActivity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mess = arguments.getString("id");
        }
        ckdeail = 0;
        cachedTime = 0;
        refresh = false;
        // The popup is created with this fragment as its dismiss listener; dissmissClick does
        // nothing.
        mSetOKPopWin = new SetOKPopWin(context, null, "");
        mSetOKPopWin.setInterface(this);
        noticeList = new ArrayList<>();
        listtest = new ArrayList<>();
        listBanner = new ArrayList<>();
        mbannerList = new ArrayList<>();
        mHomeNewsBean = new HomeNewsBean();
        bannerHomepage.setBannerStyle(1);//设置指示器
        bannerHomepage.setIndicatorGravity(6);//设置指示位置
        bannerHomepage.isAutoPlay(true);                             //是否自动轮播
        bannerHomepage.setDelayTime(3 * 1000);                     //自动轮播间隔时间
        bannerHomepage.setImageLoader(new GlideImageLoaderUtil());
        // A banner click is debounced and opens the web view only when the bean at that position
        // has a non-empty url.
        bannerHomepage.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                long currentTime = System.currentTimeMillis();
                // lastClickTime is shared with list and button clicks, so any accepted click
                // blocks every other click for the next 1000 ms.
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    String url = mbannerList.get(position).getUrl();
                    if (!url.equals("")) {
                        Intent intent = new Intent(getActivity(), WebViewONEActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }

                }

            }
        });

        // The adapter holds the listtest instance itself. Callbacks change that list in place and
        // call notifyDataSetChanged; they never pass in a new list.
        mHomeNewsAdapter = new HomeNewsAdapter(context, listtest);
        mHomeNewsAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mHomeNewsAdapter);

        // initData sends no request itself; the first data load goes through the refresh listener
        // registered below.
        mPullToRefreshLayout.autoRefresh();
        //下拉刷新和上拉加载的监听
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page is reset and the generation bumped before the requests go out. Any news
                // response still pending from earlier is then stale and is ignored.
                page = 1;
                listGeneration++;
                dogetokhttplistbanner();
                dogetokhttplistnews();
                dogetokhttplistrate();
                dogetokhttplisthot();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is incremented before the request, and dogetokhttplistnews captures it as
                // requestPage. A failure later steps it back.
                page++;
                dogetokhttplistnews();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);//自动刷新触发触摸范围，出现刷新视图范围的百分比
        mPullToRefreshLayout.setHeaderMaxDragRate(2);//设置最大拖动范围
        // REFRESH_FOOTER_NOTHING is a static field, so this text applies to every ClassicsFooter
        // in the app, not only this fragment's.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已显示全部内容";
        // The loading dialog shown here is dismissed by tvgone after 1500 ms, whatever state the
        // requests are in.
        Applicationtest.getInstances().showLoadDialog(getActivity());
        initscll();
        handlertvgone.postDelayed(tvgone, 1500);
    }

    /**
     * Requests one page of the channel's news. The callbacks use the captured generation and page
     * number to decide whether to drop, append, replace or roll back.
     */
    private void dogetokhttplistnews() {
        // Both values are captured when the request is made, because page and listGeneration can
        // change before the callback runs.
        final int generation = listGeneration;
        final int requestPage = page;
        Apiserver.OkhttpListenerArray mResult = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
                // The toast is shown even for a stale failure; only the list handling is skipped.
                if (generation != listGeneration) {
                    return;
                }
                // A failed load-more keeps the loaded pages and steps back, so the same page is asked for again.
                if (requestPage > 1) {
                    page--;
                    return;
                }
                // A first-page failure falls back to the cached JSON under "news" + mess. Each
                // cached string is parsed as an array and all its items are appended.
                List<String> listnews = CacheUtils.readJson(getActivity(), "news" + mess);
                // The list is cleared before the cache is read, so cached items replace the
                // current ones rather than adding to them.
                listtest.clear();
                mHomeNewsAdapter.notifyDataSetChanged();
                if (listnews.size() > 0) {
                    for (final String msg : listnews) {
                        try {
                            final Gson gson = new Gson();
                            // A string that fails to parse is skipped by the catch, and the other
                            // cached strings still load.
                            for (int i = 0; i < new JSONArray(msg).length(); i++) {
                                HomeNewsBean mHomeNewsBeana = gson.fromJson(new JSONArray(msg).getJSONObject(i).toString(), HomeNewsBean.class);
                                listtest.add(mHomeNewsBeana);
                            }
                            mHomeNewsAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onsuccessfulArray(JSONArray message, String msg) throws JSONException {
                if (generation != listGeneration) {
                    return;
                }
                //请求成功
                if (requestPage == 1) {
                    listtest.clear();
                }
                // A null array marks the end of the data. The footer switches to its no-more-data
                // state, and a redraw is needed only on page 1 because only then was the list
                // cleared.
                if (message == null) {
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                    if (requestPage == 1) {
                        mHomeNewsAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                final Gson gson = new Gson();
                for (int i = 0; i < message.length(); i++) {
                    HomeNewsBean mHomeNewsBeana = gson.fromJson(message.getJSONObject(i).toString(), HomeNewsBean.class);
                    listtest.add(mHomeNewsBeana);
                }
                mHomeNewsAdapter.notifyDataSetChanged();
                // Only the first page is cached, so the offline fallback shows the first page
                // alone.
                if (requestPage == 1) {
                    CacheUtils.writeJson(getActivity(), message.toString(), "news" + mess, refresh);
                    Log.e(TAG, "onsuccessfulArray: " + message.toString(), null);
                }
            }
        };
        // At this point page equals the requestPage captured above.
        Request mRequest = new Request.Builder().url("https://www.news-portal.example/adios/channel?id=" + mess + "&pagesize=10&page=" + page)
                .build();
        Apiserver.dopostArray(getActivity(), mRequest, mResult, false, mMessageDialog);
    }

    /**
     * Fetches the rate list into noticeList and restarts the ticker from the first entry.
     */
    private void dogetokhttplistrate() {
        Apiserver.OkhttpListenerArray mResult = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                //请求失败
                ToastUtils.showshortToast(message);
                // ButterKnife sets bound fields back to null in unbind, so the cache fallback is
                // skipped once the view is gone.
                if (homescllTvleft == null) {
                    return;
                }
                List<String> listnews = CacheUtils.readJson(getActivity(), "newsrate");
                noticeList.clear();
                // Pending rotation is stopped before the list is replaced, so the runnable never
                // indexes a list being rebuilt.
                handler.removeCallbacks(runnable);
                if (listnews.size() > 0) {
                    for (final String msg : listnews) {
                        try {
                            final Gson gson = new Gson();
                            for (int i = 0; i < new JSONArray(msg).length(); i++) {
                                RateBean mHomeNewsBeana = gson.fromJson(new JSONArray(msg).getJSONObject(i).toString(), RateBean.class);
                                noticeList.add(mHomeNewsBeana);
                            }
                            sCount = noticeList.size() * 2000000;
                            homescllTvleft.setText(noticeList.get(0).getTitle());
                            homescllTvright.setText(noticeList.get(0).getExchangerate());
                            handler.postDelayed(runnable, 2000);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onsuccessfulArray(JSONArray message, String msg) throws JSONException {
                // Rotation is stopped before the null check, so a null result leaves the list
                // empty and the ticker stopped.
                handler.removeCallbacks(runnable);
                //请求成功
                noticeList.clear();
                if (message == null) {
                    return;
                }
                final Gson gson = new Gson();
                for (int i = 0; i < message.length(); i++) {
                    RateBean mHomeNewsBeana = gson.fromJson(message.getJSONObject(i).toString(), RateBean.class);
                    noticeList.add(mHomeNewsBeana);
                }
                // Entry 0 is shown at once. The runnable fires after 2 s and then reposts itself
                // every 5 s.
                sCount = noticeList.size() * 2000000;
                homescllTvleft.setText(noticeList.get(0).getTitle());
                homescllTvright.setText(noticeList.get(0).getExchangerate());
                handler.postDelayed(runnable, 2000);
                // page is the news-list page. It is 1 after a refresh, so rates are cached unless
                // a load-more has already moved it.
                if (page == 1) {
                    CacheUtils.writeJson(getActivity(), message.toString(), "newsrate", refresh);
                    Log.e(TAG, "onsuccessfulArray: " + message.toString(), null);
                }
            }
        };
        Request mRequest = new Request.Builder().url("https://www.news-portal.example/adios/index/rate")
                .build();
        Apiserver.dopostArray(getActivity(), mRequest, mResult, false, mMessageDialog);
    }


    /**
     * Fetches the banner list, fills the URL and bean lists in parallel and restarts the carousel.
     */
    private void dogetokhttplistbanner() {
        Apiserver.OkhttpListenerArray mResult = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                //请求失败
                ToastUtils.showshortToast(message);
                // Skips the fallback once the view has been unbound.
                if (bannerHomepage == null) {
                    return;
                }
                List<String> listnews = CacheUtils.readJson(getActivity(), "newsbanner");
                listBanner.clear();
                mbannerList.clear();
                if (listnews.size() > 0) {
                    for (final String msg : listnews) {
                        try {
                            final Gson gson = new Gson();
                            for (int i = 0; i < new JSONArray(msg).length(); i++) {
                                final BannerBean bean = gson.fromJson(new JSONArray(msg).getJSONObject(i).toString(), BannerBean.class);
                                listBanner.add("https://www.news-portal.example" + bean.getImage());
                                mbannerList.add(bean);
                            }
                            bannerHomepage.setImages(listBanner);
                            bannerHomepage.start();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onsuccessfulArray(JSONArray message, String msg) throws JSONException {
                //请求成功
                if (message == null) {
                    return;
                }
                listBanner.clear();
                mbannerList.clear();
                final Gson gson = new Gson();
                for (int i = 0; i < message.length(); i++) {
                    final BannerBean bean = gson.fromJson(message.getJSONObject(i).toString(), BannerBean.class);
                    listBanner.add("https://www.news-portal.example" + bean.getImage());
                    mbannerList.add(bean);
                }
                // setImages takes the new URL list and start reloads the carousel from it.
                bannerHomepage.setImages(listBanner);
                bannerHomepage.start();
                if (page == 1) {
                    CacheUtils.writeJson(getActivity(), message.toString(), "newsbanner", refresh);
                    Log.e(TAG, "onsuccessfulArray: " + message.toString(), null);
                }
            }
        };
        Request mRequest = new Request.Builder().url("https://www.news-portal.example/adios/index/banner?name=mobile_lunbo_shou")
                .build();
        Apiserver.dopostArray(getActivity(), mRequest, mResult, false, mMessageDialog);
    }

    /**
     * Fetches the single featured item as a JSON object and fills the hot section.
     */
    private void dogetokhttplisthot() {
        Apiserver.OkhttpListener mResult = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String message) {
                //请求失败
                ToastUtils.showshortToast(message);
                if (tvTitte == null) {
                    return;
                }
                List<String> listnews = CacheUtils.readJson(getActivity(), "newshot");
                // The bean is replaced by an empty one before parsing, so the rl_hot click handler
                // gets an object even when the cache is empty.
                mHomeNewsBean = null;
                mHomeNewsBean = new HomeNewsBean();
                if (listnews.size() > 0) {
                    for (final String msg : listnews) {
                        try {

                            final Gson gson = new Gson();
                            JSONObject jsonObject = new JSONObject(msg);
                            mHomeNewsBean = gson.fromJson(jsonObject.toString(), HomeNewsBean.class);
                            // The title is drawn as HTML: descString puts an inline image tag
                            // before it, and getImage supplies the drawable.
                            tvTitte.setText(Html.fromHtml(descString(), getImage(), null));
                            tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量  </font>" + "<font color='#7db6ed'>" + mHomeNewsBean.getViews() + "</font>"));
                            GlideUtils.loadImageViewThumbnail(getActivity(), mHomeNewsBean.getImage(), ivBg);
                            ivStop.setVisibility(View.GONE);
                            // An empty source shows only the date; otherwise the text is "source ·
                            // date".
                            if (mHomeNewsBean.getSource().equals("")) {
                                tvAnctorandtime.setText(mHomeNewsBean.getCreate_date());
                            } else {
                                tvAnctorandtime.setText(mHomeNewsBean.getSource() + " · " + mHomeNewsBean.getCreate_date());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onsuccessful(JSONObject message, String msg) {
                //请求成功
                mHomeNewsBean = null;
                mHomeNewsBean = new HomeNewsBean();
                // A null response keeps the empty bean, and the hot views keep their earlier text.
                if (message == null) {
                    return;
                }
                final Gson gson = new Gson();
                mHomeNewsBean = gson.fromJson(message.toString(), HomeNewsBean.class);
                tvTitte.setText(Html.fromHtml(descString(), getImage(), null));
                GlideUtils.loadImageViewThumbnail(getActivity(), mHomeNewsBean.getImage(), ivBg);
                tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量  </font>" + "<font color='#7db6ed'>" + mHomeNewsBean.getViews() + "</font>"));
                ivStop.setVisibility(View.GONE);
                if (mHomeNewsBean.getSource().equals("")) {
                    tvAnctorandtime.setText(mHomeNewsBean.getCreate_date());
                } else {
                    tvAnctorandtime.setText(mHomeNewsBean.getSource() + " · " + mHomeNewsBean.getCreate_date());
                }
                // Same as the rate and banner paths: the result is cached only while the news list
                // is on page 1.
                if (page == 1) {
                    CacheUtils.writeJson(getActivity(), message.toString(), "newshot", refresh);
                    Log.e(TAG, "onsuccessfulArray: " + message.toString(), null);
                }
            }
        };
        Request mRequest = new Request.Builder().url("https://www.news-portal.example/adios/archives/search?show_position=1&model_id=4")
                .build();
        Apiserver.dopost(getActivity(), mRequest, mResult, false, mMessageDialog);
    }


    private void dotextupanddown() {


    }


    // Resolves the drawable resource id given in an <img src> and scales it to 20dp
    private Html.ImageGetter getImage() {
        // Html calls getDrawable once for each img tag in the title string.
        return new Html.ImageGetter() {
            public Drawable getDrawable(String source) {
                int id = Integer.parseInt(source);

                Drawable d = getResources().getDrawable(id);
                // Html draws a drawable only within its bounds, so both sides are set to 20dp
                // converted to pixels for this screen.
                d.setBounds(0, 0, UIUtils.dip2px(context, 20), UIUtils.dip2px(context, 20));
                return d;
            }
        };
    }

    /**
     * Returns an img tag, whose src value getImage reads as a resource id, followed by the hot
     * item's title.
     */
    private String descString() {
        String descString = "<img src='2131558474'/> ";
        return descString + mHomeNewsBean.getTitle();
    }


    /**
     * Each run moves both ticker views forward one step, increments sCount and shows entry sCount
     * % size. It reposts itself after 5 s only while there is more than one entry.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            // The runnable can fire after onDestroyView has unbound the views, so it does nothing
            // once they are null.
            if (homescllTvleft != null && homescllTvright != null) {
                homescllTvleft.next();
                homescllTvright.next();
                sCount++;
                if (sCount >= Integer.MAX_VALUE) {
                    // Setting sCount to noticeList.size() gives a remainder of 0, so the ticker
                    // continues from the first entry.
                    sCount = noticeList.size();
                }
                homescllTvleft.setText(noticeList.get(sCount % noticeList.size()).getTitle());
                homescllTvright.setText(noticeList.get(sCount % noticeList.size()).getExchangerate());
                // With a single entry no repost happens, so that one entry stays on screen.
                if (noticeList.size() > 1) {
                    handler.postDelayed(this, 5000);
                }
            }
        }
    };
    /**
     * Dismisses the loading dialog shown in initData and hides the recommend label. Both steps are
     * guarded because the fragment may have detached or unbound by the time it runs.
     */
    Runnable tvgone = new Runnable() {
        public void run() {
            if (getActivity() != null) {
                Applicationtest.getInstances().dismissLoadDialog(getActivity());
            }
            if (tvHpmerecom != null) {
                tvHpmerecom.setVisibility(View.GONE);
            }
        }
    };

    private void initscll() {
        scll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View contentView = v.getChildAt(0);
                int contentViewHeight = contentView.getMeasuredHeight();
                int scrollViewHeight = v.getMeasuredHeight();

                Rect mRect = new Rect();
                scll.getHitRect(mRect);
                rlHot.getLocalVisibleRect(mRect);
            }
        });
    }

    /**
     * Runs on the main thread and scrolls the page until the top of the hot section is at the top
     * of the scroll view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.MainNewsHomeRecommentFragmentEvent event) {
        if (event != null) {
            scll.smoothScrollTo(0, rlHot.getTop());
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Stores cachedTime in shared preferences under the channel id.
        SharedPreferencesUtils.put(getActivity(), mess, cachedTime);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null, which the null checks in the callbacks and
        // runnables depend on.
        unbinder.unbind();
    }


    /**
     * Time of the last accepted click, shared by the banner, list and button handlers.
     */
    private long lastClickTime = 0;
    private int MIN_CLICK_DELAY_TIME = 1000;


    /**
     * After the debounce, an item with an empty video opens the article screen, and any other item
     * opens the video screen.
     */
    @Override
    public void onItemClicked(View v, int position) {


        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (listtest.get(position).getVideo().equals("")) {
                Intent intent = new Intent(getActivity(), ArticleActivcity.class);
                intent.putExtra("id", "" + listtest.get(position).getId());
                intent.putExtra("title", listtest.get(position).getTitle());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
                intent.putExtra("id", "" + listtest.get(position).getId());
                intent.putExtra("title", listtest.get(position).getTitle());
                startActivity(intent);
            }
            // Stores true under the item's id as a string.
            SharedPreferencesUtils.put(getActivity(), listtest.get(position).getId() + "", true);
            if (UIUtils.isNetworkConnected(getActivity())) {
                // The view count shown in the list is raised by one only when a network connection
                // is present.
                listtest.get(position).setViews(listtest.get(position).getViews() + 1);
            }

            mHomeNewsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void dissmissClick(int position) {

    }

    /**
     * Uses the same shared debounce. tv_rata opens a web page, the arrows step the ticker, and
     * rl_hot opens the featured item.
     */
    @OnClick({ R.id.iv_up, R.id.iv_down, R.id.tv_rata, R.id.rl_hot})
    public void onViewClicked(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            switch (view.getId()) {
                case R.id.tv_rata:
                    Intent intent = new Intent(getActivity(), WebViewONEActivity.class);
                    intent.putExtra("url", "https://www.boc.cn/sourcedb/whpj");
                    startActivity(intent);
                    break;

                case R.id.iv_up:
                    // The empty check keeps the modulo below from dividing by zero.
                    if (noticeList.isEmpty()) {
                        break;
                    }
                    homescllTvleft.next();
                    homescllTvright.next();
                    sCount++;

                    homescllTvleft.setText(noticeList.get(sCount % noticeList.size()).getTitle());
                    homescllTvright.setText(noticeList.get(sCount % noticeList.size()).getExchangerate());
                    break;
                case R.id.iv_down:
                    if (noticeList.isEmpty()) {
                        break;
                    }
                    homescllTvleft.previous();
                    homescllTvright.previous();
                    // Because sCount starts in the millions, stepping back keeps the remainder
                    // non-negative. Example: with 3 entries, 6,000,000 - 1 = 5,999,999, and
                    // 5,999,999 % 3 = 2 shows the last entry.
                    sCount--;

                    homescllTvleft.setText(noticeList.get(sCount % noticeList.size()).getTitle());
                    homescllTvright.setText(noticeList.get(sCount % noticeList.size()).getExchangerate());
                    break;
                case R.id.rl_hot:
                    // Same dispatch as the list: an empty video opens the article screen, anything
                    // else opens the video screen.
                    if (mHomeNewsBean.getVideo().equals("")) {
                        Intent intent1 = new Intent(getActivity(), ArticleActivcity.class);
                        intent1.putExtra("id", "" + mHomeNewsBean.getId());
                        intent1.putExtra("title", mHomeNewsBean.getTitle());
                        startActivity(intent1);
                    } else {
                        Intent intent2 = new Intent(getActivity(), DetailVedioActivity.class);
                        intent2.putExtra("id", "" + mHomeNewsBean.getId());
                        intent2.putExtra("title", mHomeNewsBean.getTitle());
                        startActivity(intent2);
                    }
                    // The bean's view count always goes up, but the read-count text is redrawn
                    // only while a network connection is present.
                    mHomeNewsBean.setViews(mHomeNewsBean.getViews() + 1);
                    if (UIUtils.isNetworkConnected(getActivity())) {
                        tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量  </font>" + "<font color='#7db6ed'>" + mHomeNewsBean.getViews() + "</font>"));
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
