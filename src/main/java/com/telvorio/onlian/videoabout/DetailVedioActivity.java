/*
 * Shows one video article by the "id" extra: initData starts three requests that fill the header,
 * HTML body and video player (getdetails), a short related list (getlist) and a paged comment list
 * (dogetokhttpnotes). State shared between these parts keeps the screen consistent: id keys every
 * request URL, mHomeNewsBean from getdetails feeds the share board, page and list drive comment
 * paging, pid decides whether a posted comment is a reply, and j/status carry the favourite state
 * from getdetails into getstart. Clicks on views, the player's own buttons and both adapters route
 * through onViewClicked and the listener methods. Applicationtest.videocktonote is set before
 * leaving for sharing or sub-comments, and onPause reads it to decide whether playing video is
 * released.
 */
package com.telvorio.onlian.videoabout;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.activitynews.NotechildActivity;
import com.telvorio.onlian.activitynews.WebViewActivity;
import com.telvorio.onlian.adapternews.HomeNewsAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.beannews.ArtcleNoteBean;
import com.telvorio.onlian.beannews.ChildNoteBean;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.beannews.NoteBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CustomShareListener;
import com.telvorio.onlian.util.MJavascriptInterfaceone;
import com.telvorio.onlian.util.NetSpeed;
import com.telvorio.onlian.util.NetSpeedTimer;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.SoftKeyBoardListener;
import com.telvorio.onlian.util.SoftKeyHideShow;
import com.telvorio.onlian.util.StringUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.webviewvideo.BaseWebChromeClient;
import com.telvorio.onlian.webviewvideo.VideoImpl;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailVedioActivity extends XActivity implements HomeNewsAdapter.OnItemClickListener, CommitAdapter.OnItemClickListener {

    private static final String TAG = "DetailVedioActivity";
    NestedScrollView nsll;
    private ShareAction mShareAction; //声明mShareAction
    /**
     * Comment page sent by dogetokhttpnotes; starts at 1, grows on load-more, is rolled back on
     * failure only while above 1, and is reset to 1 after a comment is posted.
     */
    private int page = 1;
    private int pagesize;
    /**
     * Most recent comment page parsed from the server; replaced on every successful response.
     */
    NoteBean mNoteBean;
    private CommitAdapter commitAdapter;
    /**
     * Comments accumulated across all loaded pages, backing commitAdapter; cleared only after a
     * comment is posted successfully.
     */
    List<ArtcleNoteBean> list;
    RecyclerView recyclerViewCommit;
    protected Context context;
    RelativeLayout flRoot;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    JzvdStd videoplayer;
    /**
     * Comment id a new comment replies to; 0 means a top-level comment. The comment input resets
     * it to 0, and the adapter callbacks set it to a comment or reply id.
     */
    private int pid = 0;
    /**
     * Article id read from the intent's "id" extra and appended to every request URL.
     */
    String id;
    @BindView(R.id.wb_content)
    WebView wbContent;
    @BindView(R.id.tv_source)
    TextView tvAuthor;
    @BindView(R.id.tv_creattime)
    TextView tvCreattime;
    @BindView(R.id.tv_focus)
    TextView tvZz;
    TextView tvNoteall, tvNotebottall, tvTextbottall;
    TextView tvContext;
    ImageView ivNoteone, ivBack;

    ImageView ivStarone ;
    @BindView(R.id.tv_tittlesma)
    TextView tvTittlesma;
    @BindView(R.id.tv_readnum)
    TextView tvReadnum;
    @BindView(R.id.tv_tittlebig)
    TextView tvTittlebig;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.sll_video)
    LinearLayout llVedio;
    @BindView(R.id.iv_backw)
    ImageView ivBackw;
    @BindView(R.id.rl_black)
    RelativeLayout rlTt;
    @BindView(R.id.rl_white)
    RelativeLayout rlTittlewhite;
    ImageView ivFaceone, ivFacet, other, phone;
    /**
     * Value sent as the status parameter by getstart; kept opposite to j, so 1 while not
     * favourited and 0 while favourited.
     */
    private int status = 1;
    ClassicsFooter csslsFoot;
    /**
     * Incremented before each comment request and appended to its URL, so no two comment request
     * URLs are the same.
     */
    int bug = 0;
    @BindView(R.id.rl_wechatf)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_wechatfri)
    RelativeLayout rlWechatfri;
    @BindView(R.id.rl_webo)
    RelativeLayout rlWebo;
    @BindView(R.id.rl_titlenote)
    RelativeLayout rlTitlenote;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    @BindView(R.id.tv_context)
    EditText etContext;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * Details of the current article; null until getdetails succeeds, and the share board callback
     * returns early while it is null.
     */
    HomeNewsBean mHomeNewsBean;
    NetSpeedTimer mNetSpeedTimer;
    Handler mHandler;
    RecyclerView mRecyclerView;
    /**
     * Related articles backing mHomeNewsAdapter; getlist clears and refills it on each success.
     */
    List<HomeNewsBean> listtest;
    HomeNewsAdapter mHomeNewsAdapter;
    /**
     * i is 1 after the view scrolled down to the comments and 0 after it scrolled back to the
     * title; j is 1 while the article is favourited.
     */
    private int i = 0, j = 0;
    SmartRefreshLayout mPullToRefreshLayout;
    /**
     * Click debounce shared by onViewClicked and onItemClicked: a click is handled only if more
     * than 1000 ms have passed since the last handled click, so a double tap 300 ms apart runs
     * once.
     */
    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public int getLayoutId() {

        return R.layout.activity_detailvedio;
    }

    /**
     * Wires the views and listeners, then fires the three initial requests last. The lists are
     * created before the adapters that wrap them, and both adapters are attached before getlist
     * and dogetokhttpnotes run, so the notifyDataSetChanged calls in their callbacks reach
     * attached adapters.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        context = this;


        // Top padding equal to the status bar height keeps the content from drawing under the
        // status bar.
        flRoot.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // Receives network speed readings; message 101010 carries the speed as a string of whole
        // kb/s. Values below 1000 are shown as "kb/s", larger ones are integer-divided by 1000, so
        // "2500" is shown as "2Mb/s".
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 101010) {
                    String spped = (String) msg.obj;
                    if (Integer.parseInt(spped) < 1000) {
                        spped = spped + "kb/s";
                        if (videoplayer.tv_netsp == null) return;
                        videoplayer.tv_netsp.setText("" + spped);
                    } else {
                        spped = (Integer.parseInt(spped) / 1000) + "Mb/s";
                        videoplayer.tv_netsp.setText(spped);
                    }


                }
            }
        };
        // The timer posts readings to mHandler, configured with a 1000 ms delay and a 2000 ms
        // period; onDestroy stops it.
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
        donewmain(false);
        setSoftKeyBoardListener();
        scllchangeListener();


        listtest = new ArrayList<>();
        list = new ArrayList<>();
        // When the application-wide player list holds exactly one player, that player is released
        // and the list emptied before this screen's player is set up.
        if (Applicationtest.mediaPlayerList.size() == 1) {
            Applicationtest.mediaPlayerList.get(0).release();
            Applicationtest.mediaPlayerList.clear();
        }
        id = getIntent().getStringExtra("id");
        // The same client is installed again in getdetails after the body is loaded.
        wbContent.setWebViewClient(new MyWebViewClient());
        WebSettings webSettings = wbContent.getSettings();
        webSettings.setJavaScriptEnabled(true);// 设置WebView属性，能够执行Javascript脚本
        dosharenew();
        // Pull-to-refresh is off; only load-more at the bottom is used, for comment pages.
        mPullToRefreshLayout.setEnableRefresh(false);


        videoplayer.titleTextView.setVisibility(View.GONE);
        // Every player callback first leaves fullscreen by clicking the fullscreen button, then
        // shares or scrolls. The argument to doshare sets Applicationtest.videocktonote, which
        // decides whether onPause releases the video while the share board has focus.
        videoplayer.setClickaboutself(new JzvdStd.Clickabout() {
            @Override
            public void clickaboutshare() {
                if (videoplayer.screen == JzvdStd.SCREEN_FULLSCREEN) {
                    videoplayer.fullscreenButton.performClick();

                }
                doshare(false);
                Log.e(TAG, "clickaboutshare: 1", null);
            }

            @Override
            public void clickaboutbottnote() {

                if (videoplayer.screen == JzvdStd.SCREEN_FULLSCREEN) {
                    videoplayer.fullscreenButton.performClick();

                }
                // Same state change as the i == 0 branch of onViewClicked: switches the icons and
                // sets i to 1, so the next tap on the notes button scrolls back up to the title.
                ivNoteone.setImageResource(R.mipmap.ic_video);

                tvNotebottall.setVisibility(View.GONE);
                tvTextbottall.setVisibility(View.VISIBLE);
                i = 1;
                nsll.smoothScrollTo(0, rlTitlenote.getTop());//滚动到指定的座标

            }

            @Override
            public void clickaboutbottshare() {
                if (videoplayer.screen == JzvdStd.SCREEN_FULLSCREEN) {
                    videoplayer.fullscreenButton.performClick();

                }
                doshare(false);
                Log.e(TAG, "clickaboutbottshare: 1", null);
            }

            @Override
            public void clickaboutbottnoteleft() {

                if (videoplayer.screen == JzvdStd.SCREEN_FULLSCREEN) {
                    videoplayer.fullscreenButton.performClick();

                }
                ivNoteone.setImageResource(R.mipmap.ic_video);

                tvNotebottall.setVisibility(View.GONE);
                tvTextbottall.setVisibility(View.VISIBLE);
                i = 1;
                nsll.smoothScrollTo(0, rlTitlenote.getTop());//滚动到指定的座标
            }

            @Override
            public void clickaboutbottshareright() {

                if (videoplayer.screen == JzvdStd.SCREEN_FULLSCREEN) {
                    videoplayer.fullscreenButton.performClick();
                }
                // Passing true keeps the video from being released in onPause while sharing from
                // this button.
                doshare(true);
                Log.e(TAG, "clickaboutbottshareright: 1", null);
            }
        });

        videoplayer.setClickstart(new Jzvd.Clickstart() {
            @Override
            public void clickstar() {
            }
        });

        videoplayer.titleTextView.setVisibility(View.GONE);
        //新闻列表适配器
        mHomeNewsAdapter = new HomeNewsAdapter(context, listtest);
        mHomeNewsAdapter.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mHomeNewsAdapter);

        //评论列表适配器
        commitAdapter = new CommitAdapter(this, list);
        commitAdapter.setmOnItemClickListerer(this);
        recyclerViewCommit.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCommit.setAdapter(commitAdapter);

        mPullToRefreshLayout.setEnableRefresh(false);
        // Each load-more asks for the next comment page. finishLoadMore is called right away, not
        // when the response arrives; if the request fails, onFailed steps page back.
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                dogetokhttpnotes();

                mPullToRefreshLayout.finishLoadMore();
            }
        });


        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2);
        // The three requests run independently, and their callbacks may arrive in any order.
        getdetails();
        getlist();

        dogetokhttpnotes();

    }

    /**
     * Builds the share board once, listing four platforms; doshare opens it and
     * onConfigurationChanged closes it. Each platform tap builds a new ShareAction for that
     * platform with the article URL, title, description and the app icon as thumbnail, and reports
     * results to mShareListener.
     */
    private void dosharenew() {
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Sharing reads mHomeNewsBean, so nothing is shared until getdetails has
                        // succeeded. Html.fromHtml(...) + "" turns the title and description into
                        // plain text without markup.
                        if (mHomeNewsBean == null) {
                            return;
                        }
                        UMWeb web = new UMWeb(mHomeNewsBean.getFullurl());
                        web.setTitle(Html.fromHtml(mHomeNewsBean.getTitle()) + "");//标题
                        web.setDescription(Html.fromHtml(mHomeNewsBean.getDescription()) + "");//描述
                        web.setThumb(new UMImage(DetailVedioActivity.this, R.mipmap.ic_sdzxapp));
                        new ShareAction(DetailVedioActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });

    }

    /**
     * Must run after each page finishes loading, because only then do the img nodes exist. The
     * script calls the object registered as "imagelistener" in getdetails, so that name must
     * match, and JavaScript must stay enabled.
     */
    private void addImageClickListener(WebView webView) {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "    objs[i].onclick=function()  "
                + "    {  "
                + "        window.imagelistener.openImage(this.src);  "
                + "    }  "
                + "}"
                + "})()");
    }

    /**
     * Fetches the article and fills the header, body, favourite star and video player. On failure
     * the whole refresh layout is hidden and the message is toasted. Both callbacks skip their
     * work when mPullToRefreshLayout is null.
     */
    private void getdetails() {
        Apiserver.OkhttpListener mOkhttpListener = new Apiserver.OkhttpListener() {

            @Override
            public void onFailed(String msg) {

                if (mPullToRefreshLayout != null) {
                    mPullToRefreshLayout.setVisibility(View.GONE);
                    ToastUtils.showshortToast(msg);
                }
            }

            @Override
            public void onsuccessful(JSONObject json, String msg) {

                if (mPullToRefreshLayout != null) {
                    mPullToRefreshLayout.setVisibility(View.VISIBLE);

                    mHomeNewsBean = null;
                    mHomeNewsBean = new HomeNewsBean();
                    mHomeNewsBean = JSON.parseObject(json.toString(), HomeNewsBean.class);

                    if (mHomeNewsBean.getSource().equals("")) {
                        tvZz.setVisibility(View.GONE);
                        tvAuthor.setVisibility(View.GONE);
                    } else if (mHomeNewsBean.getSource().contains("闪德资讯")) {
                        tvZz.setText("原创 ·");
                        tvAuthor.setText(mHomeNewsBean.getSource());
                        tvCopyright.setText(getResources().getString(R.string.articlenotes));
                    } else {
                        tvZz.setText("转载 ·");
                        tvAuthor.setText(mHomeNewsBean.getSource());
                        tvCopyright.setText(getResources().getString(R.string.articlenotes2));
                    }

                    // Adds an inline style to every <video and <img tag so media fit the WebView
                    // width; for example "<img src=a>" becomes "<img style=
                    // max-width:100%;height:auto src=a>". Image URLs are then taken from this
                    // styled HTML and passed to the script interface.
                    String news_content = mHomeNewsBean.getContent().replace("<video", "<video style= max-width:100%;height:auto").replace("<img", "<img" + " style= max-width:100%;height:auto");
                    String imgurl[] = StringUtils.returnImageUrlsFromHtmlnormal(news_content);

                    wbContent.loadDataWithBaseURL(null, news_content, "text/html", "utf-8", null);
                    // Registers the object that the script injected by addImageClickListener calls
                    // when an image is tapped, along with every image URL in the body.
                    wbContent.addJavascriptInterface(new MJavascriptInterfaceone(DetailVedioActivity.this, imgurl), "imagelistener");
                    wbContent.setWebViewClient(new MyWebViewClient());
                    wbContent.setWebChromeClient(new BaseWebChromeClient(new VideoImpl(DetailVedioActivity.this, wbContent)));
                    tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量 </font><font color='#7db6ed'>" + mHomeNewsBean.getViews() + "</font>"));
                    // A shou value of 0 means not favourited, so j becomes 0 and status becomes 1,
                    // which is the value getstart sends next; any other value sets the reverse.
                    if (mHomeNewsBean.getShou() == 0) {
                        ivStarone.setImageResource(R.mipmap.ic_stratw);
                        j = 0;
                        status = 1;
                    } else {
                        ivStarone.setImageResource(R.mipmap.ic_starty);
                        j = 1;
                        status = 0;
                    }
                    tvCreattime.setPadding(10, 0, 0, 0);
                    tvCreattime.setText(mHomeNewsBean.getCreate_date());
                    // Sets up the player with the article video and the Ijk media class, loads the
                    // poster with Glide and shows the duration. The click on the start button then
                    // begins playback without waiting for the user.
                    videoplayer.setUp(mHomeNewsBean.getVideo(), mHomeNewsBean.getTitle(), JzvdStd.SCREEN_NORMAL, JZMediaIjk.class);
                    Glide.with(DetailVedioActivity.this).load(mHomeNewsBean.getImage()).into(videoplayer.posterImageView);
                    videoplayer.tvtotalsize.setText(mHomeNewsBean.getDuration());
                    videoplayer.startButton.performClick();
                    tvTittlesma.setText("  " + Html.fromHtml(mHomeNewsBean.getTitle()));
                    tvTittlebig.setText(Html.fromHtml(mHomeNewsBean.getTitle()));

                }
            }
        };
        // Application-wide counter appended to the details URL, so each details request URL is
        // distinct.
        Applicationtest.debug++;
        Apiserver.dopost(this, new Request.Builder()
                .url("https://www.onlian.example/adios/archives?id=" + id + "&debug=" + Applicationtest.debug).build(), mOkhttpListener, true, mMessageDialog);
    }


    /**
     * Fetches at most 4 related items (pagesize=4, page=1) for this id and replaces listtest with
     * them; a null array shows the message instead.
     */
    private void getlist() {
        Apiserver.OkhttpListenerArray mOkhttpListenerArray = new Apiserver.OkhttpListenerArray() {

            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray json, String msg) throws JSONException {
                if (json == null) {
                    ToastUtils.showshortToast(msg);

                } else {
                    listtest.clear();
                    Gson mGson = new Gson();
                    for (int m = 0; m < json.length(); m++) {
                        // This local variable hides the field of the same name, so the article
                        // details used for sharing are not overwritten.
                        HomeNewsBean mHomeNewsBean = mGson.fromJson(json.getJSONObject(m).toString(), HomeNewsBean.class);
                        listtest.add(mHomeNewsBean);
                    }
                    mHomeNewsAdapter.notifyDataSetChanged();

                }


            }
        };
        Apiserver.dopostArray(this, new Request.Builder().
                url("https://www.onlian.example/adios/channel/related?id=" + id + "&pagesize=4&page=1").build(), mOkhttpListenerArray, false, mMessageDialog);
    }

    /**
     * Requests one page of 10 comments and appends it to list. Earlier pages are never reloaded
     * here, so the caller must empty list and reset page before asking again from the start.
     */
    private void dogetokhttpnotes() {
        Apiserver.OkhttpListener mOkhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                // Undoes the increment made by load-more, so the same page is requested again next
                // time.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject json, String msg) {
                mNoteBean = null;
                mNoteBean = new NoteBean();
                mNoteBean = JSON.parseObject(json.toString(), NoteBean.class);
                List<ArtcleNoteBean> chileNoteBean = new ArrayList<>();

                // Only a non-empty page is appended and updates the counts; an empty page still
                // falls through to the empty-state check below.
                if (mNoteBean.getList().size() > 0) {

                    List<ArtcleNoteBean> list1 = mNoteBean.getList();
                    list.addAll(list1);
                    if (tvNoteall == null) return;
                    tvNoteall.setText("最新评论(" + mNoteBean.getCount_nodes() + ")");
                    tvNotebottall.setText(mNoteBean.getCount_nodes() + "");
                    commitAdapter.notifyDataSetChanged();

                }
                if (tvNodata == null) return;
                // The empty state depends on all accumulated comments, not on this page: llNoData
                // is shown only when list holds nothing.
                if (list.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    tvNodata.setVisibility(View.GONE);
                    recyclerViewCommit.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    tvNodata.setVisibility(View.VISIBLE);
                    recyclerViewCommit.setVisibility(View.VISIBLE);
                }
            }
        };
        bug++;
        Apiserver.dopost(this, new Request.Builder()
                .url("https://www.onlian.example/adios/comment?aid=" + id + "&pagesize=10&page=" + page + "&bug=" + bug).build(), mOkhttpListener, false, mMessageDialog);
    }


    /**
     * While the keyboard is up, the input bar is padded by the keyboard height so it sits above
     * it, and the tvShape overlay is shown. On hide, both go away and the EditText loses
     * focusability, so it cannot hold focus while its bar is hidden.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {


                // Setting the same layout params back requests a new layout pass, which applies
                // the new bottom padding.
                ViewGroup.LayoutParams a = rlBottom.getLayoutParams();
                rlBottom.setPadding(0, 0, 0, height);
                rlBottom.setLayoutParams(a);
                rlBottom.setVisibility(View.VISIBLE);
                tvShape.setVisibility(View.VISIBLE);
                etContext.setFocusable(true);//获取焦点。光标出现
                etContext.setFocusableInTouchMode(true);
                etContext.setCursorVisible(true);
                etContext.requestFocus();

            }

            @Override
            public void keyBoardHide(int height) {
                rlBottom.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                etContext.setFocusable(false);
                etContext.setFocusableInTouchMode(false);
                etContext.setCursorVisible(false);

            }
        });

        // Counts touch events on the input and restores focusability on every second one; a single
        // tap delivers a down and an up, so the up event resets the count. Returning false lets
        // the EditText handle the touch as usual.
        etContext.setOnTouchListener(new View.OnTouchListener() {
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flag++;
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);//获取焦点
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }

                return false;
            }
        });


    }

    /**
     * Logs scroll direction and the top and bottom edges. The bottom is reached when scrollY
     * equals the child height minus the viewport height; for example a 3000 px child in an 1800 px
     * view is at the bottom when scrollY is 1200.
     */
    private void scllchangeListener() {

        nsll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.e(TAG, "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.e(TAG, "Scroll UP");
                }
                if (scrollY == 0) {
                    Log.e(TAG, "TOP SCROLL");
                }
                if (scrollY == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                    Log.e(TAG, "BOTTOM SCROLL");
                }
                Rect bounds = new Rect();
                nsll.getHitRect(bounds);

                tvTittlebig.getLocalVisibleRect(bounds);


            }


        });
    }

    /**
     * Stops the speed timer, then clears Glide's disk cache on a new thread, because Glide
     * requires that call to run off the main thread; the memory cache is cleared on the main
     * thread. The WebView, share API and all video players are released after super.onDestroy.
     */
    @Override
    protected void onDestroy() {

        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(DetailVedioActivity.this).clearDiskCache();
            }
        }).start();

        Glide.get(this).clearMemory();
        super.onDestroy();
        if (wbContent != null) {
            wbContent.destroy();
        }
        UMShareAPI.get(this).release();
        Jzvd.releaseAllVideos();

    }

    /**
     * Resets videocktonote on every return to this screen, so a flag set before sharing or opening
     * sub-comments covers only one trip away.
     */
    @Override
    public void onResume() {
        Applicationtest.videocktonote = false;

        if (wbContent != null) {
            wbContent.onResume();
        }
        super.onResume();


    }

    /**
     * All videos are released on pause only when a current player exists and videocktonote is
     * false; after doshare(true) or opening sub-comments the video keeps going.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (wbContent != null) {
            wbContent.onPause();
        }

        if (JzvdStdRv.CURRENT_JZVD != null && !Applicationtest.videocktonote)
            Jzvd.releaseAllVideos();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles clicks from all the bound views, behind the shared 1000 ms debounce.
     */
    @OnClick({R.id.iv_backw, R.id.iv_facet, R.id.tv_context, R.id.iv_noteone, R.id.iv_starone, R.id.tv_send, R.
            id.tv_shape, R.id.tv_notebottall, R.id.tv_textbottall, R.id.iv_back})
    public void onViewClicked(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;

            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_backw:
                    finish();
                    break;
                case R.id.iv_facet:
                    doshare(true);

                    break;
                case R.id.iv_noteone:
                case R.id.tv_notebottall:
                case R.id.tv_textbottall:
                    // i switches between two scroll targets: the comments header when 0, the big
                    // title when 1, with the icons swapped to match.
                    if (i == 0) {
                        ivNoteone.setImageResource(R.mipmap.ic_video);
                        tvNotebottall.setVisibility(View.GONE);
                        tvTextbottall.setVisibility(View.VISIBLE);
                        i = 1;
                        nsll.smoothScrollTo(0, rlTitlenote.getTop());//滚动到指定的座标
                    } else {
                        ivNoteone.setImageResource(R.mipmap.ic_notes);
                        tvNotebottall.setVisibility(View.VISIBLE);
                        tvTextbottall.setVisibility(View.GONE);
                        i = 0;
                        nsll.smoothScrollTo(0, tvTittlebig.getTop());//滚动到指定的座标
                    }

                    break;
                case R.id.iv_starone:


                    getstart();
                    break;

                case R.id.tv_context:


                    // Without a stored token the user is sent to login; otherwise the keyboard is
                    // toggled and pid reset to 0, so the next comment is top-level rather than a
                    // reply.
                    if (((String) SharedPreferencesUtils.get(this, "token", "")).equals("")) {
                        ToastUtils.showshortToast("请先登录");
                        startActivity(LoginActivity.class);

                    } else {
                        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        pid = 0;
                        etContext.setHint("你就是在这里评论的哟~");


                    }
                    break;

                case R.id.tv_send:
                    SoftKeyHideShow.HideShowSoftKey(this);
                    getsendokhttpnote();

                    break;

                case R.id.tv_shape:

                    SoftKeyHideShow.HideShowSoftKey(this);
                    break;
            }
        }
    }

    /**
     * The parameter hides the field named status and only sets videocktonote for onPause; the
     * wachat flag is cleared before the board opens.
     */
    private void doshare(Boolean status) {
        Applicationtest.videocktonote = status;
        Applicationtest.wachat = false;
        mShareAction.open();  //打开分享面板

    }


    /**
     * Posts the typed comment, as a reply to pid when pid is non-zero. Empty text shows a dialog
     * and sends nothing. On success the input is cleared and comments reload from page 1 into an
     * emptied list, then the view scrolls to the comments header.
     */
    private void getsendokhttpnote() {


        String context = ViewValueUtils.value(etContext);

        if (TextUtils.isEmpty(context)) {
            mMessageDialog.show(false, "请输入评论内容");
        } else {

            Apiserver.OkhttpListenerArray mOkhttpListener = new Apiserver.OkhttpListenerArray() {
                @Override
                public void onFailedArray(String msg) {
                    ToastUtils.showshortToast(msg);
                }

                @Override
                public void onsuccessfulArray(JSONArray json, String msg) {

                    ToastUtils.showshortToast(msg);
                    etContext.setText("");
                    page = 1;
                    list.clear();
                    commitAdapter.notifyDataSetChanged();
                    dogetokhttpnotes();
                    nsll.smoothScrollTo(0, rlTitlenote.getTop());//滚动到指定的座标

                }

            };
            // 评论内容作为查询参数需要编码
            String content;
            // Encodes the text so characters such as & or spaces do not break the query string;
            // UTF-8 is always supported in Java, so the fallback keeps the raw text only in
            // theory.
            try {
                content = URLEncoder.encode(context, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                content = context;
            }
            Apiserver.dopostArray(this, new Request.Builder()
                    .url("https://www.onlian.example/adios/comment/reply?aid=" + id + "&pid=" + pid + "&content=" + content).build(), mOkhttpListener, false, mMessageDialog);


        }


    }

    /**
     * Sends the current status and flips the local state only on success; on failure the star and
     * status stay as they were. Example: not favourited gives j=0 and status=1, so status=1 is
     * sent; on success j becomes 1, status becomes 0 and the star is filled.
     */
    private void getstart() {

        Apiserver.OkhttpListenerArray mOkhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray json, String msg) throws JSONException {

                ToastUtils.showshortToast(msg);

                if (j == 0) {
                    ivStarone.setImageResource(R.mipmap.ic_starty);
                    j = 1;
                    status = 0;
                } else {
                    ivStarone.setImageResource(R.mipmap.ic_stratw);
                    j = 0;
                    status = 1;
                }


            }

        };
        Apiserver.dopostArray(this, new Request.Builder()
                .url("https://www.onlian.example/adios/index/collect?id=" + id + "&status=" + status).build(), mOkhttpListener, false, mMessageDialog);

    }

    /**
     * A related item without a video opens the article screen; an item with a video opens a new
     * instance of this activity for that id.
     */
    @Override
    public void onItemClicked(View view, int postion) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (listtest.get(postion).getVideo().equals("")) {
                Intent intent = new Intent(this, ArticleActivcity.class);
                intent.putExtra("id", "" + listtest.get(postion).getId());
                intent.putExtra("title", listtest.get(postion).getTitle());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, DetailVedioActivity.class);
                intent.putExtra("id", "" + listtest.get(postion).getId());
                intent.putExtra("title", listtest.get(postion).getTitle());
                startActivity(intent);
            }
        }
    }

    /**
     * Reply to a top-level comment: the keyboard is toggled, pid becomes that comment's id and the
     * hint names its author.
     */
    @Override
    public void onItemClick(View view, int position, String user_id) {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pid = list.get(position).getId();
        etContext.setHint("回复" + list.get(position).getNickname() + ":");

    }

    /**
     * Opens the sub-comment screen with the comment's fields as string extras. videocktonote is
     * set first so onPause keeps the video playing.
     */
    @Override
    public void onItemchileClick(View view, int position) {
        Applicationtest.videocktonote = true;
        Intent intent = new Intent(this, NotechildActivity.class);
        intent.putExtra("id", "" + list.get(position).getId());
        intent.putExtra("userid", "" + list.get(position).getUser_id());
        intent.putExtra("aid", "" + list.get(position).getAid());
        Log.e(TAG, "onItemchileClick: " + list.get(position).getUser_id(), null);
        intent.putExtra("content", list.get(position).getContent());
        intent.putExtra("createdate", list.get(position).getCreatedate());
        intent.putExtra("name", list.get(position).getNickname());
        intent.putExtra("countnodes", "" + list.get(position).getCount_nodes());
        startActivity(intent);
    }

    /**
     * Reply to a nested reply: pid is the reply's own id, not the id of its parent comment.
     */
    @Override
    public void onItemchileClickitem(View view, int parentPosition, int childPopsition) {
        InputMethodManager m = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pid = list.get(parentPosition).getReplyList().get(childPopsition).getId();
        etContext.setHint("回复 " + list.get(parentPosition).getReplyList().get(childPopsition).getNickname() + ":");
    }


    /**
     * Set in dosharenew; receives the result of every share started from the board.
     */
    private UMShareListener mShareListener = null;

    /**
     * Forwards activity results to the share API, which needs them to finish a share that went
     * through another app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles page events for the article WebView. After each page finishes it measures the view
     * with unspecified width and height, then injects the image click script. Every link tap is
     * routed out of the WebView.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);

            Log.e(TAG, "onPageFinished: w=" + w + "--: h=" + h, null);
            view.measure(w, h);

            super.onPageFinished(view, url);
            addImageClickListener(view);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is enabled again before each page load, because the image click script
            // needs it.
            view.getSettings().setJavaScriptEnabled(true);

            super.onPageStarted(view, url, favicon);
        }

        //设置加载前的函数
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Every link returns true, so the article WebView never navigates itself: one specific
            // profile URL only gets a toast, and any other URL opens in WebViewActivity.
            if (url.equals("https://mp.weixin.qq.com/mp/profile_ext?action=home&__biz=YOUR_BIZ_ID&scene=110#wechat_redirect")) {
                ToastUtils.showshortToast("请在微信客户端打开此链接");
                return true;
            }

            Intent intent = new Intent(DetailVedioActivity.this, WebViewActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
            return true;
        }

    }


    /**
     * Closes the share board on configuration changes such as rotation; it can be opened again
     * through doshare.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mShareAction != null) {
            mShareAction.close();
        }

    }


}
