/*
 * Shows one video article: it plays the main video, lists related videos with paged loading, and
 * keeps a comment panel where comments load page by page and can be answered or posted. initData
 * starts a network-speed timer whose Handler writes readings into the players. It then fires the
 * related-list, comment and detail requests and wires callbacks from the main player, the row
 * adapter and the soft keyboard. Shared fields tie these together: id names the article whose
 * comments are shown and sent, pid the comment being answered, and the shareurlnote* fields what
 * the panel's share button sends. The static Applicationtest flags decide whether onPause releases
 * playback.
 */
package com.telvorio.onlian.videoabout;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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
import com.telvorio.onlian.activitynews.NotechildActivity;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.beannews.ArtcleNoteBean;
import com.telvorio.onlian.beannews.ChildNoteBean;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.beannews.NoteBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CustomShareListener;
import com.telvorio.onlian.util.NetSpeed;
import com.telvorio.onlian.util.NetSpeedTimer;
import com.telvorio.onlian.util.SoftKeyBoardListener;
import com.telvorio.onlian.util.SoftKeyHideShow;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.Utiles;
import com.telvorio.onlian.util.ViewValueUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comment rows call back into onItemClick, onItemchileClick and onItemchileClickitem through
 * CommitAdapter.OnItemClickListener, which setmOnItemClickListerer registers in showCommitDialog.
 */
public class DetailListViewAboutActivity extends XActivity implements CommitAdapter.OnItemClickListener {

    private static final String TAG = "DetailListViewAboutActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.videoplayerjz)
    JzvdStd jzvdStd;
    @BindView(R.id.tv_tittlerec)
    TextView tvTittlerec;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.nsll)
    NestedScrollView nsll;
    @BindView(R.id.ll_vedio)
    LinearLayout llVedio;
    @BindView(R.id.classicsFootnote)
    ClassicsFooter csslsFootnote;
    @BindView(R.id.ll_tittvedio)
    LinearLayout llTtvedio;
    @BindView(R.id.ll_recadd)
    LinearLayout llRecadd;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    @BindView(R.id.classicsFoot)
    ClassicsFooter csslsFoot;
    @BindView(R.id.rl_tittle)
    RelativeLayout rlTittle;
    @BindView(R.id.pull_to_refresh_layoutnote)
    SmartRefreshLayout mPullToRefreshLayoutnote;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.iv_faceone)
    ImageView ivFaceone;
    @BindView(R.id.iv_facetwo)
    ImageView ivFacetwo;
    @BindView(R.id.rl_tittlewhite)
    RelativeLayout rlTittlewhite;
    @BindView(R.id.tv_context)
    TextView tvContext;
    /**
     * Root of the comment panel: showCommitDialog makes it and the tvShape overlay visible, and
     * the ll_cancel and tv_shape clicks animate it out and hide both again.
     */
    View commit;
    RecyclerView recyclerViewCommit;
    EditText etContext;
    TextView tvSend;
    TextView tvShape;
    TextView tvShape2;
    Button tvNoDataMessage;
    TextView tvNotetitle;
    LinearLayout llCancel;
    LinearLayout llNoData;
    private Animation downAction;
    private Animation showAction;
    private CommitAdapter commitAdapter;
    /**
     * Comments backing commitAdapter; getnote only appends to it, so callers that set pagenote to
     * 1 clear it first, and the three row callbacks index into it by adapter position.
     */
    List<ArtcleNoteBean> list;
    private SoftKeyBoardListener softKeyBoardListener;
    RelativeLayout rlBottom;
    NetSpeedTimer mNetSpeedTimer;
    //速度定义
    Handler mHandler;
    //动画效果时间
    public final long DURATION = 300;
    View mView;
    JzvdStd mjzvdStd;
    RecyclerViewAdapter adapterVideoList;
    private int vedio;
    View childAt;
    List<TextView> listtv;
    private String mess = "";
    private String title = "";
    /**
     * Article whose comments getnote loads and getsendokhttpnote posts to; it starts as the
     * intent's id and is switched to a related row's id when that row opens the comment panel,
     * while getlist keeps reading the intent extra directly.
     */
    private String id = "";
    private String shareurl = "";
    private String discruiption = "";


    //分享链接
    private String shareurlnoteline = "";
    private String shareurlnotelineTitle = "";
    private String shareurlnotediscruiption = "";
    /**
     * Page numbers for the related list and the comment list, both starting at 1; each load-more
     * handler raises its counter before requesting, and the matching failure handler lowers it
     * again when above 1, so the next load asks for the same page.
     */
    private int page = 1;
    private int pagenote = 1;
    private int pagesize = 10;
    //初始化分享
    private ShareAction mShareAction;
    private UMShareListener mShareListener;

    /**
     * Related-video rows shared with adapterVideoList, which is built around this same list, so
     * getlist refreshes the rows by mutating it and calling notifyDataSetChanged.
     */
    List<HomeNewsBean> listtest;
    /**
     * Incremented on every getnote call and sent as a query parameter, so consecutive comment
     * requests never share a URL, e.g. the first call sends 1 and the second 2.
     */
    int bug = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detailvedioabout;
    }

    @Override
    public void onBackPressed() {
        // Both branches set videock, which makes onPause skip its own release, and both end in
        // backAnimation, which releases all players and finishes; when state is not 5 the players
        // are also released before that.
        if (jzvdStd != null && jzvdStd.state == 5) {
            Applicationtest.videock = true;
            backAnimation();
        } else {
            Jzvd.releaseAllVideos();
            Applicationtest.videock = true;
            backAnimation();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the speed timer so it no longer posts readings into this Handler once the activity
        // is destroyed.
        if (mNetSpeedTimer != null) {
            mNetSpeedTimer.stopSpeedTimer();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Clears the flag that onItemchileClick and doshare set, so a later onPause releases
        // playback again unless videock is set.
        Applicationtest.videocktonote = false;
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases all videos only when a JzvdStdRv player is current and neither flag is set:
        // videock is set by every exit path, which already releases through backAnimation, and
        // videocktonote by onItemchileClick and doshare, so those cases skip this release.
        if (JzvdStdRv.CURRENT_JZVD != null && !Applicationtest.videock && !Applicationtest.videocktonote) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Order matters here: the Handler must exist before the NetSpeedTimer that posts to it, and
     * the lists before their adapters; getnote's success handler calls commitAdapter, which only
     * showCommitDialog at the end creates.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        //设置沉浸式
        flRoot.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        mHandler = new Handler() {  //创建handler类变量
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // 101010 is the only what value handled; msg.obj carries the reading as a decimal
                // string, and the same formatted text goes to the main player's tv_netsp and to
                // every TextView the row adapter returns from getListtv.
                switch (msg.what) {//这个what就是那个我们区分变量
                    case 101010:
                        String s = (String) msg.obj;
                        // Values under 1000 are shown as they are with kb/s; larger ones are
                        // integer-divided by 1000, so "850" becomes "850kb/s" and "2600" becomes
                        // "2mb/s", dropping the remainder.
                        if (Integer.parseInt(s) < 1000) {
                            s = s + "kb/s";
                            jzvdStd.tv_netsp.setText(s);
                            listtv = adapterVideoList.getListtv();
                            if (listtv.size() > 0) {
                                for (int i = 0; i < listtv.size(); i++) {
                                    listtv.get(i).setText(s);
                                }
                            }
                        } else {
                            s = Integer.parseInt(s) / 1000 + "mb/s";
                            jzvdStd.tv_netsp.setText(s);
                            listtv = adapterVideoList.getListtv();
                            if (listtv.size() > 0) {
                                for (int i = 0; i < listtv.size(); i++) {
                                    listtv.get(i).setText(s);
                                }
                            }
                        }
                        break;
                }
            }
        };
        // The timer is given delay 1000 and period 2000 and posts into mHandler; onDestroy stops
        // it.
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
        list = new ArrayList();
        listtv = new ArrayList();
        listtest = new ArrayList();
        mPullToRefreshLayout.setEnableRefresh(false);

        //上下移动
        downAction = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        showAction = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_out);

        // Cleared on entry so onPause releases playback until an exit path sets it again.
        Applicationtest.videock = false;
        //获取传递过来的数据,发起查询请求
        title = getIntent().getStringExtra("title");
        shareurl = getIntent().getStringExtra("shareurl");
        id = getIntent().getStringExtra("id");
        tvTitle.setText(Html.fromHtml(title));
        //首次进入当前activity进行的初始化布局发送okhttp请求
        getlist();
        // All three requests go out on entry: getlist for page 1 of related videos, getnote for
        // page 1 of comments on the intent's id, and getdetails for the main video and its share
        // data.
        getnote(id);
        getdetails();

        LinearLayout.LayoutParams lpi = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Utiles.dp2px(this, 210), 1);
        lpi.setMargins(0, -Applicationtest.statusbarheight, 0, Applicationtest.statusbarheight);
        // Each of the main player's four callbacks first clicks its fullscreen button when its
        // screen value is 1, then either rebuilds and opens the share board for the main article
        // or reopens the comment panel for it.
        jzvdStd.setClickaboutself(new JzvdStd.Clickabout() {
            @Override
            public void clickaboutshare() {
                if (jzvdStd.screen == 1) {
                    jzvdStd.fullscreenButton.performClick();
                }
                dosharenew();
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void clickaboutbottnote() {
                if (jzvdStd.screen == 1) {
                    jzvdStd.fullscreenButton.performClick();
                }
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                //获取传递过来的数据,发起查询请求
                id = getIntent().getStringExtra("id");
                // Reopening the panel for the main article: text cleared, pagenote back to 1 and
                // list emptied before getnote, because getnote appends its page to list and treats
                // page 1 as a fresh start; the share fields then point back at the main article.
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                // These feed the iv_facetwo share button in the comment panel.
                // shareurlnotediscruiption takes the main article's description here.
                shareurlnoteline = shareurl;
                shareurlnotelineTitle = title;
                shareurlnotediscruiption = discruiption;
            }

            @Override
            public void clickaboutbottshare() {
                if (jzvdStd.screen == 1) {
                    jzvdStd.fullscreenButton.performClick();
                }
                dosharenew();
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void clickaboutbottnoteleft() {
                if (jzvdStd.screen == 1) {
                    jzvdStd.fullscreenButton.performClick();
                }
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                //获取传递过来的数据,发起查询请求
                id = getIntent().getStringExtra("id");
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = shareurl;
                shareurlnotelineTitle = title;
                shareurlnotediscruiption = discruiption;
            }

            @Override
            public void clickaboutbottshareright() {
                if (jzvdStd.screen == 1) {
                    jzvdStd.fullscreenButton.performClick();
                }
                dosharenew();
                Applicationtest.wachat = false;
                mShareAction.open();
            }
        });
        jzvdStd.setClickstart(new Jzvd.Clickstart() {
            @Override
            public void clickstar() {

            }
        });
        jzvdStd.titleTextView.setVisibility(View.GONE);

        mPullToRefreshLayout.setEnableRefresh(false);
        // Only load-more is enabled; each pull raises page and requests the next related page, and
        // finishLoadMore is called right after the request is handed off rather than when it
        // returns.
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getlist();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2f);

        mPullToRefreshLayoutnote.setEnableRefresh(false);
        mPullToRefreshLayoutnote.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pagenote++;
                getnote(id);
                mPullToRefreshLayoutnote.finishLoadMore();
            }
        });
        mPullToRefreshLayoutnote.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutnote.setHeaderMaxDragRate(2f);

        // Besides logging direction and the ends of the scroll, this toggles the floating
        // tvTittle: it is hidden while any part of tvTittlerec lies within the scroll view's hit
        // rectangle and shown once it has scrolled fully out.
        nsll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    Log.i("DetailListViewAboutActivity", "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    Log.i("DetailListViewAboutActivity", "Scroll UP");
                }
                if (scrollY == 0) {
                    Log.i("DetailListViewAboutActivity", "TOP SCROLL");
                }
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    Log.i("DetailListViewAboutActivity", "BOTTOM SCROLL");
                }
                Rect scrollBounds = new Rect();
                nsll.getHitRect(scrollBounds);
                if (tvTittlerec.getLocalVisibleRect(scrollBounds)) {
                    // Any portion of the title view, even a single pixel, is within the visible window
                    tvTittle.setVisibility(View.GONE);

                } else {
                    // NONE of the title view is within the visible window
                    tvTittle.setVisibility(View.VISIBLE);
                }
            }
        });
        // Kept final because the row note callbacks below use it to find which row is the first
        // visible one.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapterVideoList = new RecyclerViewAdapter(this, listtest);
        mRecyclerView.setAdapter(adapterVideoList);

        // Row callbacks receive the row's adapter position and its own player; like the main
        // player's callbacks, each first clicks that player's fullscreen button when its screen
        // value is 1.
        adapterVideoList.setOnIntercept(new RecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(View mView, int position, JzvdStd mJzvdStd) {
                if (mJzvdStd.screen == 1) {
                    mJzvdStd.fullscreenButton.performClick();
                }
                // The share board is rebuilt from this row's fullurl, title and description, so
                // sharing from a row sends that row's article rather than the main one.
                dosharenewlist(listtest.get(position).getFullurl(), listtest.get(position).getTitle(), listtest.get(position).getDescription());
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void onInterceptshareright(View mView, int position, JzvdStd mJzvdStd) {
                if (mJzvdStd.screen == 1) {
                    mJzvdStd.fullscreenButton.performClick();
                }
                dosharenewlist(listtest.get(position).getFullurl(), listtest.get(position).getTitle(), listtest.get(position).getDescription());
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void onInterceptnoteleft(View mView, int position, JzvdStd mJzvdStd) {
                if (mJzvdStd.screen == 1) {
                    mJzvdStd.fullscreenButton.performClick();
                }
                // Scrolls so the row after the tapped one sits below tvTittlerec: with 6 rows,
                // position 3 and first visible 1, firstItem is 2, which is below 5, so child 3 of
                // the RecyclerView is taken and the scroll view moves to tvTittlerec's bottom plus
                // that child's top. Negative offsets are clamped to 0, and no scroll happens once
                // firstItem reaches the last index.
                int firstItem = position - linearLayoutManager.findFirstVisibleItemPosition();
                if (firstItem < 0) {
                    firstItem = 0;
                }
                if (firstItem < (listtest.size() - 1)) {
                    childAt = mRecyclerView.getChildAt(firstItem + 1);
                    nsll.smoothScrollTo(0, tvTittlerec.getBottom() + childAt.getTop());
                }
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                //获取传递过来的数据,发起查询请求
                id = "" + listtest.get(position).getId();
                // From here id names this row's article, so the comment page, later load-more
                // pages and any comment sent all go to it until iv_note or a main-player note
                // callback resets id from the intent.
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = listtest.get(position).getFullurl();
                shareurlnotelineTitle = listtest.get(position).getTitle();
                shareurlnotediscruiption = listtest.get(position).getDescription();
            }

            @Override
            public void onInterceptbottshareright(View mView, int position, JzvdStd mJzvdStd) {
                if (mJzvdStd.screen == 1) {
                    mJzvdStd.fullscreenButton.performClick();
                }
                int firstItem = position - linearLayoutManager.findFirstVisibleItemPosition();
                if (firstItem < 0) {
                    firstItem = 0;
                }
                if (firstItem < (listtest.size() - 1)) {
                    childAt = mRecyclerView.getChildAt(firstItem + 1);
                    nsll.smoothScrollTo(0, tvTittlerec.getBottom() + childAt.getTop());
                }
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                dosharenewlist(listtest.get(position).getFullurl(), listtest.get(position).getTitle(), listtest.get(position).getDescription());
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void onInterceptbottnoteleft(View mView, int position, JzvdStd mJzvdStd) {
                if (mJzvdStd.screen == 1) {
                    mJzvdStd.fullscreenButton.performClick();
                }
                int firstItem = position - linearLayoutManager.findFirstVisibleItemPosition();
                if (firstItem < 0) {
                    firstItem = 0;
                }
                if (firstItem < (listtest.size() - 1)) {
                    childAt = mRecyclerView.getChildAt(firstItem + 1);
                    nsll.smoothScrollTo(0, tvTittlerec.getBottom() + childAt.getTop());
                }
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                //获取传递过来的数据,发起查询请求
                id = "" + listtest.get(position).getId();
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = listtest.get(position).getFullurl();
                shareurlnotelineTitle = listtest.get(position).getTitle();
                shareurlnotediscruiption = listtest.get(position).getDescription();
            }
        });

        // Records the position, row view and row player of the most recently started row.
        adapterVideoList.setOnStart(new RecyclerViewAdapter.OnStart() {

            @Override
            public void onstartCk(View mView, int position) {

                vedio = position;
                DetailListViewAboutActivity.this.mView = mView;
                mjzvdStd = (JzvdStd) mView.findViewById(R.id.videoplayer);
            }
        });

        // Installs the keyboard listener and the comment box's click and touch handlers.
        setSoftKeyBoardListener();

        // The activity opens with the white title bar and the comment panel already shown, and
        // with the share board set up for the main article.
        rlTittle.setVisibility(View.GONE);
        rlTittlewhite.setVisibility(View.VISIBLE);
        //配置自己分享的内容
        dosharenew();

        showCommitDialog();
    }

    /**
     * Builds a fresh ShareAction with four platforms and a fresh CustomShareListener, replacing
     * the ones used by earlier opens; callers call mShareAction.open() afterwards.
     */
    private void dosharenew() {

        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // shareurl, title and discruiption are read when a platform is tapped, not
                        // when the board is built, so values that getdetails writes later still
                        // reach the shared link.
                        UMWeb web = new UMWeb(shareurl);
                        web.setTitle("" + Html.fromHtml(title));//标题
                        web.setDescription("" + Html.fromHtml(discruiption));//描述
                        UMImage thumb = new UMImage(DetailListViewAboutActivity.this, R.mipmap.ic_sdzxapp);
                        web.setThumb(thumb);
                        new ShareAction(DetailListViewAboutActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
    }

    /**
     * Same board as dosharenew, but the link, title and description are the captured arguments,
     * fixed at build time.
     */
    private void dosharenewlist(String url, String titlelist, String discruiption) {

        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(url);
                        web.setTitle("" + Html.fromHtml(titlelist));//标题
                        web.setDescription("" + Html.fromHtml(discruiption));//描述
                        UMImage thumb = new UMImage(DetailListViewAboutActivity.this, R.mipmap.ic_sdzxapp);
                        web.setThumb(thumb);
                        new ShareAction(DetailListViewAboutActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                });
    }

    /**
     * Loads the main article by id and, once it arrives, updates the share fields, sets up the top
     * player with the video, its title and JZMediaIjk, loads the poster with Glide, shows the
     * duration and starts playback.
     */
    private void getdetails() {
        Apiserver.OkhttpListener mOkhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                mHomeNewsBean = null;
                mHomeNewsBean = new HomeNewsBean();
                mHomeNewsBean = JSON.parseObject(jsonObject.toString(), HomeNewsBean.class);
                // Returns after parsing when the bound player is null, so no field or view is
                // touched.
                if (jzvdStd == null) {
                    return;
                }
                //获取的成功之后对数据进行渲染
                shareurl = mHomeNewsBean.getFullurl();
                // Copies the article's fullurl, title and description into both the main share
                // fields and the comment panel's share fields, replacing the shareurl taken from
                // the intent.
                shareurlnoteline = shareurl;
                shareurlnotelineTitle = mHomeNewsBean.getTitle();
                discruiption = mHomeNewsBean.getDescription();
                shareurlnotediscruiption = discruiption;
                jzvdStd.setUp(mHomeNewsBean.getVideo(), mHomeNewsBean.getTitle(), 0, JZMediaIjk.class);
                Glide.with(DetailListViewAboutActivity.this).load(mHomeNewsBean.getImage())
                        .into(jzvdStd.posterImageView);
                jzvdStd.tvtotalsize.setText(mHomeNewsBean.getDuration());
                // Performs a click on the start button so playback begins without user input.
                jzvdStd.startButton.performClick();
            }
        };
        Request request = new Request.Builder()
                .url("https://news-app.example/adios/archives?id=" + id)
                .build();
        Apiserver.dopost(DetailListViewAboutActivity.this, request, mOkhttpListener, true, mMessageDialog);
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND; boolearfrist goes into videocktonote
     * first, so when it is true onPause skips releasing playback while the chooser is up.
     */
    private void doshare(String text, Boolean boolearfrist) {
        Applicationtest.videocktonote = boolearfrist;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * The keyboard callbacks drive the comment input bar: rlBottom and tvShape2 are shown only
     * while the keyboard is up, and the EditText is focusable only then.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Bottom padding equal to the keyboard height lifts the input bar above the
                // keyboard; the params are set back unchanged.
                ViewGroup.LayoutParams lp = rlBottom.getLayoutParams();
                rlBottom.setPadding(0, 0, 0, height);
                rlBottom.setLayoutParams(lp);
                rlBottom.setVisibility(View.VISIBLE);
                tvShape2.setVisibility(View.VISIBLE);
                etContext.setFocusable(true);
                etContext.setFocusableInTouchMode(true);
                etContext.setCursorVisible(true);
                etContext.requestFocus();
            }

            @Override
            public void keyBoardHide(int height) {
                rlBottom.setVisibility(View.GONE);
                tvShape2.setVisibility(View.GONE);
                etContext.setFocusable(false);
                etContext.setFocusableInTouchMode(false);
                etContext.setCursorVisible(false);
            }
        });
        //每次键盘弹出，都能获取光标
        etContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the comment box toggles the soft keyboard, which in turn fires
                // keyBoardShow or keyBoardHide above.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        etContext.setOnTouchListener(new View.OnTouchListener() {
            // Counts touch events on the comment box; on each second event it resets to 0 and
            // makes the box focusable again, e.g. a tap that delivers down then up reaches 2 on
            // the up. Returning false lets the EditText handle the event as usual.
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                flag++;
                if (flag == 2) {
                    flag = 0;
                    etContext.setFocusable(true);
                    etContext.setFocusableInTouchMode(true);
                    etContext.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    /**
     * On the first call the adapter is created over list and attached with this activity as its
     * row listener; later calls only refresh it. Either way the panel and its overlay are shown.
     */
    private void showCommitDialog() {
        if (commitAdapter == null) {
            commitAdapter = new CommitAdapter(this, list);
            commitAdapter.setmOnItemClickListerer(this);
            recyclerViewCommit.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewCommit.setAdapter(commitAdapter);
        } else {
            commitAdapter.notifyDataSetChanged();
        }
        commit.setVisibility(View.VISIBLE);
        tvShape.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the current page of related videos for the id in the intent, 10 per page; the
     * response either replaces the rows on page 1 or is appended.
     */
    private void getlist() {   //okhttp调取服务器数据
        Apiserver.OkhttpListenerArray mOkhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                // Undoes the increment made by load-more, so a retry asks for the same page; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonObject, String msg) throws JSONException {
                //获取的成功之后对数据进行渲染
                if (page == 1) {
                    // Clearing happens before the null checks, so a page-1 response always drops
                    // the old rows.
                    listtest.clear();
                }

                // A null refresh layout ends handling before any view is touched.
                if (mPullToRefreshLayout == null) {
                    return;
                }

                // A null array marks the end: the footer switches to no-more-data, and on page 1
                // the adapter is refreshed to show the cleared list.
                if (jsonObject == null) {
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                    if (page == 1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                } else {
                    Gson mgson = new Gson();
                    // Each element is converted to a HomeNewsBean with Gson and appended in server
                    // order; the adapter is notified once after the loop.
                    for (int i = 0; i < jsonObject.length(); i++) {
                        HomeNewsBean mHomeNewsBean = mgson.fromJson(jsonObject.getJSONObject(i).toString(), HomeNewsBean.class);
                        Log.e("DetailListViewAboutActivity", "onsuccessfulArray: " + mHomeNewsBean.getDuration(), null);
                        listtest.add(mHomeNewsBean);
                    }
                    adapterVideoList.notifyDataSetChanged();

                }
            }
        };

        Request request = new Request.Builder()
                .url("https://news-app.example/adios/channel/related?id=" + getIntent().getStringExtra("id") + "&pagesize=10&page=" + page)
                .build();
        Apiserver.dopostArray(DetailListViewAboutActivity.this, request, mOkhttpListener, false, mMessageDialog);
    }


    NoteBean mNoteBean;
    HomeNewsBean mHomeNewsBean;

    /**
     * Loads one page of comments for aid, 10 per page, appending them to list; pagenote must be
     * set, and list cleared when it is 1, before calling.
     */
    private void getnote(String aid) {
        Apiserver.OkhttpListener mOkhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                // Same rollback as getlist: the failed page is asked for again on the next
                // load-more.
                if (pagenote > 1) {
                    pagenote--;
                }
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                mNoteBean = null;
                mNoteBean = new NoteBean();
                //获取的成功之后对数据进行渲染
                if (mPullToRefreshLayout == null) {
                    return;
                }
                // fastjson parses the whole response into NoteBean; the title line shows
                // count_nodes whether or not this page had entries.
                mNoteBean = JSON.parseObject(jsonObject.toString(), NoteBean.class);
                List<ArtcleNoteBean> listNote = new ArrayList<>();
                // A non-empty page is appended and the panel refreshed; an empty one marks no more
                // data and shows llNoData only when it is page 1, e.g. an article with no comments
                // at all.
                if (mNoteBean.getList().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    listNote = mNoteBean.getList();
                    list.addAll(listNote);
                    tvNotetitle.setText("最新评论(" + mNoteBean.getCount_nodes() + ")");
                    commitAdapter.notifyDataSetChanged();
                } else {
                    tvNotetitle.setText("最新评论(" + mNoteBean.getCount_nodes() + ")");
                    mPullToRefreshLayoutnote.finishLoadMoreWithNoMoreData();
                    if (pagenote == 1) {
                        llNoData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    }
                }

            }
        };
        // Page 1 means a fresh view: the footer may load more again, any pending reply target is
        // dropped and the input hint goes back to a plain comment.
        if (pagenote == 1) {
            mPullToRefreshLayoutnote.setNoMoreData(false);
            pid = 0;
            etContext.setHint("写评论...");
        }
        bug++;
        Request request = new Request.Builder()
                .url("https://news-app.example/adios/comment?aid=" + aid + "&pagesize=10&page=" + pagenote + "&bug=" + bug)
                .build();
        Apiserver.dopost(DetailListViewAboutActivity.this, request, mOkhttpListener, false, mMessageDialog);
    }

    /**
     * Every exit path ends here: all players are released and the activity finishes.
     */
    private void backAnimation() {
        Jzvd.releaseAllVideos();
        finish();
    }

    /**
     * Single ButterKnife click handler for the title bars, share buttons, comment panel controls
     * and input bar.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_note, R.id.ll_cancel, R.id.tv_shape, R.id.tv_send, R.id.tv_context, R.id.tv_shape2, R.id.rl_tittlewhite, R.id.iv_facetwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Same exit logic as onBackPressed.
                if (jzvdStd != null && jzvdStd.state == 5) {
                    Applicationtest.videock = true;
                    backAnimation();
                } else {
                    Jzvd.releaseAllVideos();
                    Applicationtest.videock = true;
                    backAnimation();
                }
                break;
            case R.id.iv_share:
                dosharenew();
                Applicationtest.wachat = false;
                mShareAction.open();
                break;
            case R.id.iv_facetwo:
                // Shares whatever the comment panel was last opened for: the main article, or a
                // related row after a row note callback set the shareurlnote* fields.
                dosharenewlist(shareurlnoteline, shareurlnotelineTitle, shareurlnotediscruiption);
                Applicationtest.wachat = false;
                mShareAction.open();
                break;
            case R.id.rl_tittlewhite:
                if (jzvdStd != null && jzvdStd.state == 5) {
                    Applicationtest.videock = true;
                    backAnimation();
                } else {
                    Jzvd.releaseAllVideos();
                    Applicationtest.videock = true;
                    backAnimation();
                }
                break;
            case R.id.iv_note:
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                //获取传递过来的数据,发起查询请求
                id = getIntent().getStringExtra("id");
                // Same reset as the main player's note callbacks, reopening the panel on the
                // intent's article.
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = shareurl;
                shareurlnotelineTitle = title;
                shareurlnotediscruiption = discruiption;
                break;
            case R.id.ll_cancel:
                // Closing the panel restores the normal title bar; the animation is started before
                // the view is hidden.
                rlTittlewhite.setVisibility(View.GONE);
                rlTittle.setVisibility(View.VISIBLE);
                commit.startAnimation(downAction);
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                break;
            case R.id.tv_shape:
                rlTittlewhite.setVisibility(View.GONE);
                rlTittle.setVisibility(View.VISIBLE);
                commit.startAnimation(downAction);
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                break;
            case R.id.tv_shape2:
                SoftKeyHideShow.HideShowSoftKey(this);
                break;
            case R.id.tv_send:
                // getsendokhttpnote reads the box itself and stops with a message dialog when it
                // is empty.
                SoftKeyHideShow.HideShowSoftKey(this);
                getsendokhttpnote();
                //给服务器发送评论数据数据刷新界面
                break;
            case R.id.tv_context:
                SoftKeyHideShow.HideShowSoftKey(this);
                break;
        }
    }

    /**
     * pid stays at the last comment chosen for a reply until getnote reloads the first page, which
     * resets it to 0.
     */
    private int pid = 0;

    /**
     * Posts the box's text to id with pid as set by the last reply tap, or 0; the content is
     * passed through Uri.encode so spaces and non-ASCII text survive in the query.
     */
    private void getsendokhttpnote() {
        String context = ViewValueUtils.value(etContext);
        // Empty text stops here with a message dialog and no request.
        if (TextUtils.isEmpty(context)) {
            mMessageDialog.show(false, "请输入评论内容");
            return;
        }
        Apiserver.OkhttpListenerArray mOkhttpListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String msg) {
                ToastUtils.showshortToast(msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonObject, String msg) {
                //获取的成功之后对数据进行渲染
                ToastUtils.showshortToast(msg);
                // A successful send clears the box and reloads comments from page 1, which also
                // resets pid to 0 and the hint, so the next send carries pid 0 unless a comment is
                // tapped again.
                etContext.setText("");
                pagenote = 1;
                list.clear();
                commitAdapter.notifyDataSetChanged();
                getnote(id);
            }
        };
        Request request = new Request.Builder()
                .url("https://news-app.example/adios/comment/reply?aid=" + id + "&pid=" + pid + "&content=" + Uri.encode(context))
                .build();
        Apiserver.dopostArray(DetailListViewAboutActivity.this, request, mOkhttpListener, false, mMessageDialog);
    }

    @Override
    public void onItemClick(View view, int position, String address) {
        // Tapping a comment toggles the keyboard, makes that comment the reply target and shows
        // its author in the hint; e.g. tapping a comment with id 37 makes the next send carry
        // pid=37.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pid = list.get(position).getId();
        etContext.setHint("回复 " + list.get(position).getNickname() + ":");
    }

    @Override
    public void onItemchileClick(View view, int position) {
        // Setting videocktonote before leaving makes onPause skip releasing playback while the
        // reply screen is open; onResume clears it on return. The comment's id, author id, aid,
        // content, date, name and count_nodes travel as string extras.
        Applicationtest.videocktonote = true;
        Intent intent = new Intent(DetailListViewAboutActivity.this, NotechildActivity.class);
        intent.putExtra("id", "" + list.get(position).getId());
        intent.putExtra("userid", "" + list.get(position).getUser_id());
        intent.putExtra("aid", "" + list.get(position).getAid());
        intent.putExtra("content", list.get(position).getContent());
        intent.putExtra("createdate", list.get(position).getCreatedate());
        intent.putExtra("name", list.get(position).getNickname());
        intent.putExtra("countnodes", "" + list.get(position).getCount_nodes());
        startActivity(intent);
    }

    @Override
    public void onItemchileClickitem(View view, int position, int poschilid) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // A tap on a nested reply targets that reply's id rather than the parent comment's,
        // picking it from the parent's replyList by poschilid.
        pid = list.get(position).getReplyList().get(poschilid).getId();
        etContext.setHint("回复 " + list.get(position).getReplyList().get(poschilid).getNickname() + ":");
    }

    public void onViewClicked() {
    }
}
