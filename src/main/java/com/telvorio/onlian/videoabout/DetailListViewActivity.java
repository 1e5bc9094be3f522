/*
 * Shows a video detail screen that takes over the player held in JzvdStdRv.CURRENT_JZVD, animates
 * it into place, lists related videos below it with paged loading, and offers a slide-up comment
 * panel for posting comments and replies. initData reads the intent extras and starts a net-speed
 * timer whose handler writes speed text into the main player and the list rows. It then requests
 * the first page of related videos and comments, and moves the player into the container on the
 * first pre-draw. The id field selects whose comments are shown and where new ones go, and pid
 * picks the parent comment. The shareurlnote* fields follow the same item so the panel's share
 * button shares it. Leaving always runs through backAnimation, which animates the container back,
 * notifies one of six fragments chosen by type, then finishes.
 */
package com.telvorio.onlian.videoabout;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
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
import com.telvorio.onlian.fragmentnews.VideoPlayOtherFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayOtherfiveFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayOtherfourFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayOthersixFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayOtherthreeFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayOthertwoFragment;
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
import com.umeng.socialize.UMShareAPI;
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
 * Receives three callbacks from CommitAdapter: a tap on a comment (reply to it), a tap that opens
 * its reply screen, and a tap on a nested reply (reply to that reply).
 */
public class DetailListViewActivity extends XActivity implements CommitAdapter.OnItemClickListener {

    private static final String TAG = "DetailListViewActivity";


    /**
     * Holds the moved-in player and is the view that ViewMoveHelper animates between attr and
     * currentAttr, both on entry and in backAnimation.
     */
    @BindView(R.id.jzvdplayer)
    FrameLayout container;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nsll)
    NestedScrollView nsll;
    @BindView(R.id.tvTittlerec)
    TextView tvTittlerec;
    @BindView(R.id.ll_tt)
    LinearLayout llTtvedio;
    @BindView(R.id.rl_tittle)
    RelativeLayout rlTittle;
    RelativeLayout rlTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.rl_tittlewhite)
    RelativeLayout rlTittlewhite;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shape2)
    TextView tvShape2;
    @BindView(R.id.iv_faceone)
    ImageView ivFaceone;
    @BindView(R.id.iv_facetwo)
    ImageView ivFacetwo;
    @BindView(R.id.commit)
    View commit;
    @BindView(R.id.recyclerViewCommit)
    RecyclerView recyclerViewCommit;
    @BindView(R.id.tvNote)
    TextView tvNotetitle;
    @BindView(R.id.tv_context)
    EditText etContext;
    TextView tvContext;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.mPullToRefreshLayoutnote)
    SmartRefreshLayout mPullToRefreshLayoutnote;
    @BindView(R.id.csslsFoot0)
    ClassicsFooter csslsFoot;
    @BindView(R.id.csslsFoot)
    ClassicsFooter csslsFootnote;
    /**
     * From the "intercept" extra, defaulting to true; copied into the static JzvdStdRv.isintercept
     * once the player is attached.
     */
    private boolean boo;
    @BindView(R.id.fl_root)
    RelativeLayout flRoot;
    @BindView(R.id.no_dataview)
    LinearLayout llNoData;
    @BindView(R.id.tvNoDataMessage)
    Button tvNoDataMessage;
    @BindView(R.id.llRecadd)
    LinearLayout llRecadd;
    @BindView(R.id.llCancel)
    LinearLayout llCancel;
    /**
     * From the "button" extra: 0 releases and resets the player after it is attached, and 1 or 4
     * open the comment panel at the end of initData.
     */
    private int button;
    /**
     * Built over listtest, the accumulated related-video pages; it also hands out the per-row
     * speed TextViews that listtv receives.
     */
    RecyclerViewAdapter adapterVideoList;
    List<HomeNewsBean> listtest;
    List<TextView> listtv;

    /**
     * Adapter position reported by the most recent onstartCk call, stored together with that row's
     * view and player in mView and mjzvdStd.
     */
    private int vedio;
    private String mess = "";
    private String title = "";
    private String id = "";
    private String shareurl = "";
    private String discruiption = "";
    private String shareurlnoteline = "";
    private String shareurlnotelineTitle = "";
    private String shareurlnotediscruiption = "";
    /**
     * page drives getlist and pagenote drives getnote; both start at 1 and are stepped back on a
     * failed request so the next load-more asks for the same page again.
     */
    private int page = 1;
    private int pagenote = 1;
    private int pagesize = 10;
    /**
     * Milliseconds used for both move animations and for the delay before the activity finishes,
     * so finishing waits for the return animation.
     */
    public final long DURATION = 300;
    /**
     * 评论的内容
     */

    NoteBean mNoteBean;

    /**
     * 分享的监听
     */
    private UMShareListener mShareListener;
    /**
     * Rebuilt by dosharenew or dosharenewlist right before every open, so the board always shares
     * the item that was just tapped.
     */
    private ShareAction mShareAction;
    private SoftKeyBoardListener softKeyBoardListener;
    private CommitAdapter commitAdapter;
    private Animation downAction;

    /**
     * From the "type" extra; values 1 to 6 pick which VideoPlayOther*Fragment gets animateFinish
     * in backAnimation, and any other value skips that call.
     */
    private int type;
    /**
     * attr is the start geometry passed in the intent; currentAttr is measured here after layout.
     * The two are swapped as start and end for the return animation.
     */
    private ViewAttr attr;
    private ViewAttr currentAttr;
    /**
     * Comments shown in the panel. It is created once in initData and then only cleared and
     * appended to, with commitAdapter notified after changes.
     */
    List<ArtcleNoteBean> list;
    private Animation showAction;


    /*返回上级界面*/
    @Override
    public void onBackPressed() {
        // Both branches set videock and animate back. The branches differ only in that all videos
        // are released unless the player exists and its state equals 5. super is not called;
        // backAnimation finishes the activity after DURATION.
        if (jzvdStdRv != null && jzvdStdRv.state == 5) {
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

        // Stops the speed timer started in initData before the activity is torn down.
        if (mNetSpeedTimer != null)
            mNetSpeedTimer.stopSpeedTimer();

        super.onDestroy();
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();

    }


    @Override
    public void onResume() {
        // Cleared on return because it is set to true before opening the reply screen or the share
        // chooser, and onPause checks it.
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
        // Playback survives onPause only when leaving back (videock) or opening the reply screen
        // or chooser (videocktonote); otherwise all videos are released.
        if (JzvdStdRv.CURRENT_JZVD != null) {
            if (!Applicationtest.videock && !Applicationtest.videocktonote) {
                Jzvd.releaseAllVideos();
            }
        }
    }

    Handler mHandler;
    NetSpeedTimer mNetSpeedTimer;

    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        // Pushes content below the status bar; the container's negative top margin set later pulls
        // the player back up by the same height.
        flRoot.setPadding(0, Applicationtest.statusbarheight, 0, 0);

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages with what equal to 101010 are handled. They carry the speed as a
                // decimal string in obj, and all other messages fall through unused.
                if (msg.what == 101010) {

                    String netSpeed = (String) msg.obj;

                    //扩展：网络速度变化时，在此处更改ui即可
                    Log.e(TAG, "current net speed  = " + netSpeed + "kb/s");

                    // Integer.parseInt throws on a non-numeric string. Below 1000 the value is
                    // shown as kb/s; otherwise integer division gives whole mb/s, e.g. "2500"
                    // becomes "2mb/s" and "999" stays "999kb/s".
                    if (Integer.parseInt(netSpeed) < 1000) {
                        String aa = netSpeed + "kb/s";
                        // When the main player has no speed view, the whole update is skipped, so
                        // the list rows are not updated either.
                        if (jzvdStdRv.tv_netsp == null) {
                            return;
                        }

                        jzvdStdRv.tv_netsp.setText(aa);
                        // listtv is re-read from the adapter on every message, and each returned
                        // TextView gets the same text.
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(aa);
                            }
                        }
                    } else {
                        String aa = (Integer.parseInt(netSpeed) / 1000) + "mb/s";

                        jzvdStdRv.tv_netsp.setText(aa);
                        listtv = adapterVideoList.getListtv();
                        if (listtv.size() > 0) {
                            for (int i = 0; i < listtv.size(); i++) {
                                listtv.get(i).setText(aa);
                            }
                        }
                    }
                }
            }
        };

        // The first tick comes after the 1000 ms delay and then repeats every 2000 ms, each
        // delivered through mHandler.
        mNetSpeedTimer = new NetSpeedTimer(this, new NetSpeed(), mHandler).setDelayTime(1000).setPeriodTime(2000);//设置循环时间为2s
        mNetSpeedTimer.startSpeedTimer();


        // Created here, before any request is made or adapter is built, because the network
        // callbacks and adapters write into these lists.
        list = new ArrayList<>();
        listtv = new ArrayList<>();
        listtest = new ArrayList<>();
        mPullToRefreshLayout.setEnableRefresh(false);
        /*下落和上升取消的动画*/
        downAction = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_in);
        showAction = AnimationUtils.loadAnimation(this, R.anim.actionsheet_dialog_out);

        // Reset on entry so that onPause releases playback unless a back action later sets it
        // again.
        Applicationtest.videock = false;
        attr = getIntent().getParcelableExtra("attr");
        type = getIntent().getIntExtra("type", 0);
        button = getIntent().getIntExtra("button", 0);
        boo = getIntent().getBooleanExtra("intercept", true);
        mess = getIntent().getStringExtra("mess");
        title = getIntent().getStringExtra("title");
        discruiption = getIntent().getStringExtra("discruiption");
        shareurl = getIntent().getStringExtra("shareurl");
        // The comment-panel share fields start out with the main video's link, title and description.
        shareurlnoteline = shareurl;
        shareurlnotelineTitle = title;
        shareurlnotediscruiption = discruiption;
        id = getIntent().getStringExtra("id");
        tvTitle.setText(title);
        // Page 1 of related videos and of comments for the intent's id are requested before the
        // layout is drawn.
        getlist();
        getnote(id);
        // Fixed 210dp player height. The top margin of minus the status bar height cancels
        // flRoot's top padding so the player starts at the window top, and the bottom margin of
        // the same size keeps the content below it in place.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Utiles.dp2px(this, 210), 1);
        params.setMargins(0, -Applicationtest.statusbarheight, 0, Applicationtest.statusbarheight);
        container.setLayoutParams(params);

        // Runs once: the listener removes itself first. Returning false cancels this draw pass, so
        // the first drawn frame already has the player in the container.
        container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                container.getViewTreeObserver().removeOnPreDrawListener(this);
                // CURRENT_JZVD must already be set by the previous screen. A view can only have
                // one parent, so it is detached from its old one before being added here.
                ViewParent vp = JzvdStdRv.CURRENT_JZVD.getParent();
                if (vp != null) {
                    ((ViewGroup) vp).removeView(JzvdStdRv.CURRENT_JZVD);
                }
                container.addView(JzvdStdRv.CURRENT_JZVD, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // From here on jzvdStdRv refers to this player; the speed handler and back
                // handling read it.
                jzvdStdRv = (JzvdStdRv) JzvdStdRv.CURRENT_JZVD;
                jzvdStdRv.setId(R.id.jzvdplayerdetail);
                JzvdStdRv.isintercept = DetailListViewActivity.this.boo;
                // Each share callback and each comment callback first clicks the fullscreen button
                // when screen equals 1. The share callbacks then rebuild the share action for the
                // main video and open the board.
                jzvdStdRv.setClickabout(new JzvdStd.Clickabout() {
                    @Override
                    public void clickaboutshare() {
                        if (jzvdStdRv.screen == 1) {
                            jzvdStdRv.fullscreenButton.performClick();
                        }
                        dosharenew();
                        Applicationtest.wachat = false;
                        mShareAction.open();
                    }

                    @Override
                    public void clickaboutbottnote() {
                        if (jzvdStdRv.screen == 1) {
                            jzvdStdRv.fullscreenButton.performClick();
                        }
                        rlTittle.setVisibility(View.GONE);
                        rlTittlewhite.setVisibility(View.VISIBLE);
                        // The comment callbacks switch the panel back to the main video: intent
                        // id, empty input, page 1, cleared list, fresh request, then the panel is
                        // shown and the share fields are pointed at the main video.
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
                    public void clickaboutbottshare() {
                        if (jzvdStdRv.screen == 1) {
                            jzvdStdRv.fullscreenButton.performClick();
                        }
                        dosharenew();
                        Applicationtest.wachat = false;
                        mShareAction.open();
                    }

                    @Override
                    public void clickaboutbottnoteleft() {
                        if (jzvdStdRv.screen == 1) {
                            jzvdStdRv.fullscreenButton.performClick();
                        }
                        rlTittle.setVisibility(View.GONE);
                        rlTittlewhite.setVisibility(View.VISIBLE);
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
                        if (jzvdStdRv.screen == 1) {
                            jzvdStdRv.fullscreenButton.performClick();
                        }
                        dosharenew();
                        Applicationtest.wachat = false;
                        mShareAction.open();
                    }
                });
                jzvdStdRv.titleTextView.setVisibility(View.GONE);
                // Measured inside pre-draw because location and size are only final after layout.
                // The pair (x, y, width, height) becomes the end point of the entry animation and
                // the start of the return animation.
                currentAttr = new ViewAttr();
                int[] location = new int[2];
                container.getLocationInWindow(location);
                currentAttr.setX(location[0]);
                currentAttr.setY(location[1]);
                currentAttr.setWidth(container.getMeasuredWidth());
                currentAttr.setHeight(container.getMeasuredHeight());
                ViewMoveHelper helper = new ViewMoveHelper(container, attr, currentAttr, DURATION);
                helper.startAnim();
                // With button 0 the player is stopped and reset right after being moved in.
                if (button == 0) {
                    Jzvd.releaseAllVideos();
                    jzvdStdRv.reset();
                    ToastUtils.showshortToast("zzzzzz===" + button);
                }


                return false;
            }
        });
        // Pull-down refresh is disabled, and only load-more is used for paging.
        mPullToRefreshLayout.setEnableRefresh(false);
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2f);
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and the footer is closed at once
                // without waiting for the response; onFailedArray undoes the increment.
                page++;
                getlist();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        mPullToRefreshLayoutnote.setEnableRefresh(false);
        mPullToRefreshLayoutnote.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutnote.setHeaderMaxDragRate(2f);
        mPullToRefreshLayoutnote.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same paging scheme for comments, always using the current id, which may be a
                // related item's id.
                pagenote++;
                getnote(id);
                mPullToRefreshLayoutnote.finishLoadMore();
            }
        });
        nsll.setOnScrollChangeListener(
                new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                        // i1 is the new scroll y and i3 the old one, so a larger i1 means the
                        // content moved down; these branches only log.
                        if (i1 > i3) {
                            Log.i(TAG, "Scroll DOWN");
                        }
                        if (i1 < i3) {
                            Log.i(TAG, "Scroll UP");
                        }

                        if (i1 == 0) {
                            Log.i(TAG, "TOP SCROLL");
                        }

                        // The bottom is reached when the scroll y equals the content height minus
                        // the viewport height.
                        if (i1 == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                            Log.i(TAG, "BOTTOM SCROLL");
                        }

                        // getLocalVisibleRect returns false only when tvTittlerec is fully
                        // scrolled out, and only then is the toolbar title tvTittle shown.
                        Rect scrollBounds = new Rect();
                        nsll.getHitRect(scrollBounds);
                        if (tvTittlerec.getLocalVisibleRect(scrollBounds)) {
                            Log.e(TAG, "onScrollChange:  第4个可见" + tvTittlerec.getTop());
                            tvTittle.setVisibility(View.GONE);
                        } else {
                            Log.e(TAG, "onScrollChange:  第4个不可见" + tvTittlerec.getTop());
                            tvTittle.setVisibility(View.VISIBLE);
                        }

                    }
                });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);

        adapterVideoList = new RecyclerViewAdapter(this, listtest);

        mRecyclerView.setAdapter(adapterVideoList);
        // All six callbacks receive the adapter position i, the row view and that row's player;
        // the share callbacks use listtest.get(i) for the link, title and description.
        adapterVideoList.setOnIntercept(new RecyclerViewAdapter.OnIntercept() {
            @Override
            public void onInterceptshare(View mView, int i, JzvdStd jzvd) {
                if (jzvd.screen == 1) {
                    jzvd.fullscreenButton.performClick();
                }
                dosharenewlist(listtest.get(i).getFullurl(),
                        listtest.get(i).getTitle(), listtest.get(i).getDescription());
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void onInterceptshareright(View mView, int i, JzvdStd jzvd) {
                if (jzvd.screen == 1) {
                    jzvd.fullscreenButton.performClick();
                }
                dosharenewlist(listtest.get(i).getFullurl(),
                        listtest.get(i).getTitle(), listtest.get(i).getDescription());
                Applicationtest.wachat = false;
                mShareAction.open();
            }

            @Override
            public void onInterceptnoteleft(View mView, int i, JzvdStd jzvd) {
                if (jzvd.screen == 1) {
                    jzvd.fullscreenButton.performClick();
                }

                // This converts the adapter position to an index among attached rows, clamped at
                // 0. For example, i = 5 with first visible 3 gives 2, and child 3 (the row after
                // the tapped one) is used as the scroll target.
                int position = i - manager.findFirstVisibleItemPosition();

                if (position < 0) position = 0;


                if (position < listtest.size() - 1) {
                    childAt = mRecyclerView.getChildAt(position + 1);
                    // The scroll target is tvTittlerec's bottom plus that row's top within
                    // mRecyclerView. The scroll only happens while position is below
                    // listtest.size() - 1.
                    nsll.smoothScrollTo(0, tvTittlerec.getBottom() + childAt.getTop());//上第一个的底部+本身的顶部
                }

                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                // Reassigning id switches the comment panel to this item.
                id = listtest.get(i).getId() + "";
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = listtest.get(i).getFullurl();
                shareurlnotelineTitle = listtest.get(i).getTitle();
                shareurlnotediscruiption = listtest.get(i).getDescription();

            }

            @Override
            public void onInterceptbottshareright(View mView, int i, JzvdStd jzvd) {
                if (jzvd.screen == 1) {
                    jzvd.fullscreenButton.performClick();
                }

                // Scrolls the same way as the note callback, then opens the share board for the
                // tapped item without changing id or the comment panel contents.
                int position = i - manager.findFirstVisibleItemPosition();

                if (position < 0) position = 0;

                if (position < listtest.size() - 1) {
                    childAt = mRecyclerView.getChildAt(position + 1);
                    nsll.smoothScrollTo(0, tvTittlerec.getBottom() + childAt.getTop());//上第一个的底部+本身的顶部
                }

                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                dosharenewlist(listtest.get(i).getFullurl(),
                        listtest.get(i).getTitle(), listtest.get(i).getDescription());
                Applicationtest.wachat = false;
                mShareAction.open();

            }

            @Override
            public void onInterceptbottnoteleft(View mView, int i, JzvdStd jzvd) {
                if (jzvd.screen == 1) {
                    jzvd.fullscreenButton.performClick();
                }
                // Same steps as onInterceptnoteleft: switch comments to item i and show the panel;
                // the scroll runs after the request is issued.
                int position = i - manager.findFirstVisibleItemPosition();

                if (position < 0) position = 0;

                childAt = mRecyclerView.getChildAt(position + 1);
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                id = listtest.get(i).getId() + "";
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = listtest.get(i).getFullurl();
                shareurlnotelineTitle = listtest.get(i).getTitle();
                shareurlnotediscruiption = listtest.get(i).getDescription();
                if (position < listtest.size() - 1) {
                    childAt = mRecyclerView.getChildAt(position + 1);
                    nsll.smoothScrollTo(0, tvTittlerec.getBottom() + childAt.getTop());//上第一个的底部+本身的顶部
                }

            }
        });
        adapterVideoList.setOnStart(new RecyclerViewAdapter.OnStart() {
            @Override
            public void onstartCk(View mView, int poi) {
                // Records which row last started playing, keeping its view and its player.
                vedio = poi;
                DetailListViewActivity.this.mView = mView;
                mjzvdStd = mView.findViewById(R.id.videoplayer);

            }
        });

        // Installed before any panel can open, so the input bar follows the keyboard from the
        // first tap.
        setSoftKeyBoardListener();
        rlTittle.setVisibility(View.GONE);
        rlTittlewhite.setVisibility(View.VISIBLE);
        // Builds mShareAction up front, so onConfigurationChanged can close it even if no share
        // button was pressed.
        dosharenew();
        if (button == 1 || button == 4) {
            showCommitDialog();
        }

    }


    /*分享到*/
    private void dosharenew() {
        // A new listener and ShareAction are made on every call, and the board shows four
        // platforms. The UMWeb is built only when a platform is picked, so it reads shareurl,
        // title and discruiption at click time; Html.fromHtml strips markup and "" + turns the
        // Spanned into a String.
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(shareurl);
                        web.setTitle("" + Html.fromHtml(title));//标题
                        web.setDescription("" + Html.fromHtml(discruiption));//描述
                        web.setThumb(new UMImage(DetailListViewActivity.this, R.mipmap.ic_sdzxapp));  //本地缩略图
                        new ShareAction(DetailListViewActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();

                    }
                });


    }

    /*分享到*/
    private void dosharenewlist(String shaeurl, String titlelist, String discruption) {
        // Same as dosharenew, but the link, title and description are captured from the arguments,
        // so later changes to the fields do not affect this board.
        mShareListener = new CustomShareListener(this);
        mShareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        UMWeb web = new UMWeb(shaeurl);
                        web.setTitle("" + Html.fromHtml(titlelist));//标题
                        web.setDescription("" + Html.fromHtml(discruption));//描述
                        web.setThumb(new UMImage(DetailListViewActivity.this, R.mipmap.ic_sdzxapp));  //本地缩略图
                        new ShareAction(DetailListViewActivity.this).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();

                    }

                });


    }

    /*分享*/
    private void doshare(String str, Boolean boo) {
        // Sets videocktonote before the chooser opens so onPause keeps the video, then offers str
        // as plain text.
        Applicationtest.videocktonote = boo;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, str);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }


    /*软键盘显示和隐藏的监听*/
    @SuppressLint("ClickableViewAccessibility")
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {
                        // On show, the bottom input bar is padded by the keyboard height so it
                        // sits above the keyboard, the tvShape2 overlay appears, and the field
                        // regains focus and cursor.
                        ViewGroup.LayoutParams layoutParams = rlBottom.getLayoutParams();
                        rlBottom.setPadding(0, 0, 0, height);
                        rlBottom.setLayoutParams(layoutParams);
                        rlBottom.setVisibility(View.VISIBLE);
                        tvShape2.setVisibility(View.VISIBLE);
                        etContext.setFocusable(true);
                        etContext.setFocusableInTouchMode(true);
                        etContext.setCursorVisible(true);
                        etContext.requestFocus();
                    }

                    @Override
                    public void keyBoardHide(int height) {
                        // On hide, the bar and overlay go away and the field drops focusability,
                        // so a later tap must make it focusable again.
                        rlBottom.setVisibility(View.GONE);
                        tvShape2.setVisibility(View.GONE);
                        /*这里主要是点击空白的时候隐藏软件盘，*/
                        etContext.setFocusable(false);
                        etContext.setFocusableInTouchMode(false);
                        etContext.setCursorVisible(false);
                    }
                });
        etContext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the field toggles the soft keyboard.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        etContext.setOnTouchListener(new View.OnTouchListener() {
            int flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Counts touch events of any kind and restores focusability on every second one,
                // e.g. down gives 1 and up gives 2, which resets the counter and re-enables focus.
                // Returning false lets the normal touch handling continue.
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


    /*评论内容弹出来*/
    private void showCommitDialog() {

        // The adapter is created on the first show over list; later shows only refresh it, because
        // getnote may have filled list while the panel was hidden.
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


    private void getlist() {
        Apiserver.OkhttpListenerArray listener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String mess) {
                // Steps the page back on failure (never below 1), so the next load-more repeats
                // the same page.
                if (page > 1) {
                    page--;
                }

                ToastUtils.showshortToast(mess);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String mess) throws JSONException {

                // Page 1 replaces the list, and later pages append to it.
                if (page == 1) {
                    listtest.clear();
                }
                // Returns without touching the views when the bound layout is null.
                if (mPullToRefreshLayout == null) {
                    return;
                }
                // A null array is treated as the end of data: the footer stops offering more, and
                // page 1 shows the now-empty list.
                if (jsonArray == null) {
                    mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
                    if (page == 1) {
                        adapterVideoList.notifyDataSetChanged();
                    }
                } else {
                    Gson gson = new Gson();

                    for (int i = 0; i < jsonArray.length(); i++) {

                        // Each element is parsed by Gson from its JSON text and appended in server
                        // order.
                        HomeNewsBean newsbean = gson.fromJson(jsonArray.getJSONObject(i).toString(), HomeNewsBean.class);

                        listtest.add(newsbean);
                    }

                    adapterVideoList.notifyDataSetChanged();

                }
            }
        };

        // Uses the intent's id, not the id field, which the comment handlers reassign to a list
        // item's id. page starts at 1 and each page asks for pagesize (10) items.
        Request request = new Request.Builder().url("https://www.newsapp.example/adios/channel/related?id=" + getIntent().getStringExtra("id") + "&pagesize=" + pagesize + "&page=" + page).build();
        Apiserver.dopostArray(this, request, listener, false, mMessageDialog);

    }


    /**
     * Incremented on every getnote call and sent as a parameter, so no two comment requests from
     * this activity use the same URL.
     */
    int bug = 0;

    /*获得评论的list*/
    private void getnote(String id) {
        Apiserver.OkhttpListener listener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String mess) {
                // Steps pagenote back on failure (never below 1), so the next load-more retries
                // the same page.
                if (pagenote > 1) {
                    pagenote--;
                }

                ToastUtils.showshortToast(mess);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String mess) {
                mNoteBean = null;
                mNoteBean = new NoteBean();
                if (mPullToRefreshLayout == null) {
                    return;
                }

                // fastjson parses the whole response object into NoteBean, replacing the empty
                // bean assigned just above.
                mNoteBean = JSON.parseObject(jsonObject.toString(), NoteBean.class);

                List<ArtcleNoteBean> list1 = new ArrayList<>();
                // A non-empty page is appended to list and the title shows the total count. An
                // empty page ends load-more; on page 1 it shows the empty view, and on later pages
                // the existing comments stay.
                if (mNoteBean.getList().size() > 0) {/*有网络数据的时候*/
                    llNoData.setVisibility(View.GONE);
                    list1 = mNoteBean.getList();
                    list.addAll(list1);
                    tvNotetitle.setText("最新评论(" + mNoteBean.getCount_nodes()+")");
                    if (commitAdapter != null) {
                        commitAdapter.notifyDataSetChanged();
                    }
                } else {
                    tvNotetitle.setText("最新评论(" + mNoteBean.getCount_nodes()+")");
                    mPullToRefreshLayoutnote.finishLoadMoreWithNoMoreData();
                    if (pagenote == 1) {
                        /*首页没有网络数据*/
                        llNoData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    } else {/*加载更多跳页*/
                        llNoData.setVisibility(View.GONE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    }
                }
            }
        };

        // On a first page the no-more-data flag is cleared, so load-more works again after
        // switching to another item's comments.
        if (pagenote == 1) {
            mPullToRefreshLayoutnote.setNoMoreData(false);
        }
        bug = bug + 1;
        // The id parameter (not the field) is sent as aid, together with the page size, the
        // comment page and the bug counter.
        Request request = new Request.Builder().url("https://www.newsapp.example/adios/comment?aid=" + id + "&pagesize=" + pagesize + "&page=" + pagenote + "&bug=" + bug).build();
        Apiserver.dopost(this, request, listener, false, mMessageDialog);


    }

    View mView;
    JzvdStdRv jzvdStdRv;
    JzvdStd mjzvdStd;
    View childAt;

    /**
     * 入口方法
     */
    @OnClick({R.id.iv_back, R.id.iv_facetwo, R.id.iv_share, R.id.iv_note, R.id.tv_shape, R.id.ll_cancel, R.id.tv_context
            , R.id.tv_send, R.id.tv_shape2, R.id.rl_tittlewhite})
    public void onViewClicked(View todo) {
        // iv_back and rl_tittlewhite behave exactly like onBackPressed.
        switch (todo.getId()) {
            case R.id.iv_back:
                if (jzvdStdRv != null && jzvdStdRv.state == 5) {
                    Applicationtest.videock = true;
                    backAnimation();
                } else {
                    Jzvd.releaseAllVideos();
                    Applicationtest.videock = true;
                    backAnimation();
                }

                break;
            case R.id.rl_tittlewhite:
                if (jzvdStdRv != null && jzvdStdRv.state == 5) {
                    Applicationtest.videock = true;
                    backAnimation();
                } else {
                    Jzvd.releaseAllVideos();
                    Applicationtest.videock = true;
                    backAnimation();
                }

                break;
            case R.id.iv_facetwo:
                // Shares the item whose comments are open, using the fields set by the last
                // comment callback or by initData.
                dosharenewlist(shareurlnoteline, shareurlnotelineTitle, shareurlnotediscruiption);
                Applicationtest.wachat = false;
                mShareAction.open();
                break;
            case R.id.iv_share:
                dosharenew();
                Applicationtest.wachat = false;
                mShareAction.open();
                break;
            case R.id.iv_note:
                // Resets the panel to the main video, the same as the player's own comment
                // callbacks.
                rlTittle.setVisibility(View.GONE);
                rlTittlewhite.setVisibility(View.VISIBLE);
                id = getIntent().getStringExtra("id");
                etContext.setText("");
                pagenote = 1;
                list.clear();
                getnote(id);
                showCommitDialog();
                shareurlnoteline = shareurl;
                shareurlnotelineTitle = title;
                shareurlnotediscruiption = discruiption;
                break;
            // Tapping outside the panel and tapping cancel both restore the dark title bar and
            // hide the panel, playing downAction first.
            case R.id.tv_shape:/*点击别的区域取消评论*/
                rlTittlewhite.setVisibility(View.GONE);
                rlTittle.setVisibility(View.VISIBLE);
                commit.startAnimation(downAction);/*添加动画*/
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                break;
            case R.id.ll_cancel:
                rlTittlewhite.setVisibility(View.GONE);
                rlTittle.setVisibility(View.VISIBLE);
                commit.startAnimation(downAction);
                commit.setVisibility(View.GONE);
                tvShape.setVisibility(View.GONE);
                break;
            case R.id.tv_context:
                SoftKeyHideShow.HideShowSoftKey(this);

                break;
            case R.id.tv_shape2:/*区域隐藏*/
                SoftKeyHideShow.HideShowSoftKey(this);
                break;
            case R.id.tv_send:
                // The keyboard is toggled away before sending.
                SoftKeyHideShow.HideShowSoftKey(this);
                getsendokhttpnote();
                break;
        }

    }

    /*发送评论*/
    private void getsendokhttpnote() {
        // An empty input shows a message dialog and sends nothing.
        String context = ViewValueUtils.value(etContext);

        if (TextUtils.isEmpty(context)) {
            mMessageDialog.show(false, "请输入评论内容");
            return;
        }

        Apiserver.OkhttpListenerArray listener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String mess) {

                ToastUtils.showshortToast(mess);
            }

            @Override
            public void onsuccessfulArray(JSONArray array, String mess) {

                // On success the input and reply target are reset, and comments reload from page 1
                // for the same id, so the new comment appears.
                ToastUtils.showshortToast(mess);
                etContext.setText("");
                pid = 0;
                etContext.setHint("写评论...");
                pagenote = 1;
                list.clear();
                commitAdapter.notifyDataSetChanged();
                getnote(id);

            }
        };
        // aid is the current item, pid is the parent comment (0 for top level), and the text is
        // percent-encoded with Uri.encode into the query.
        Request request = new Request.Builder().url("https://www.newsapp.example/adios/comment/reply?aid=" + id + "&pid=" + pid + "&content=" + Uri.encode(context)).build();
        Apiserver.dopostArray(this, request, listener, false, mMessageDialog);
    }

    /**
     * The comment being replied to: 0 means a top-level comment. onItemClick and
     * onItemchileClickitem set it, and a successful send resets it to 0.
     */
    int pid = 0;/*默认是0*/


    @Override
    public void onItemClick(View view, int position, String id) {
        // Opens the keyboard and targets the tapped top-level comment; the hint shows that
        // comment's nickname.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pid = list.get(position).getId();
        etContext.setHint("回复 " + list.get(position).getNickname() + ":");
    }

    /*点击进入二级评论界面*/
    @Override
    public void onItemchileClick(View view, int position) {
        // Set so onPause keeps playback while the reply screen is open; onResume clears it again.
        Applicationtest.videocktonote = true;

        Intent mIntent = new Intent(this, NotechildActivity.class);
        // Numeric fields are passed as strings by prefixing "".
        mIntent.putExtra("id", "" + list.get(position).getId());
        mIntent.putExtra("userid", "" + list.get(position).getUser_id());
        mIntent.putExtra("aid", "" + list.get(position).getAid());
        mIntent.putExtra("content", list.get(position).getContent());
        mIntent.putExtra("createdate", list.get(position).getCreatedate());
        mIntent.putExtra("name", list.get(position).getNickname());
        mIntent.putExtra("countnodes", "" + list.get(position).getCount_nodes());
        startActivity(mIntent);

    }

    @Override
    public void onItemchileClickitem(View view, int position, int positionchild) {

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Targets a nested reply: position selects the comment and positionchild the entry in its
        // reply list.
        pid = list.get(position).getReplyList().get(positionchild).getId();
        etContext.setHint("回复 " + list.get(position).getReplyList().get(positionchild).getNickname() + ":");

    }


    /*动画效果*/
    private void backAnimation() {
        // 动画移动回去
        ViewMoveHelper helper1 = new ViewMoveHelper(container, currentAttr, attr, DURATION);
        // Plays the entry move in reverse, from currentAttr back to attr over DURATION.
        helper1.startAnim();
        if (commit.getVisibility() == View.VISIBLE) {
            commit.setVisibility(View.GONE);
            tvShape.setVisibility(View.GONE);
        }

        // Runs after DURATION so the fragment and finish() act only once the return animation has
        // had its full time. The Clickabout is cleared afterwards.
        container.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (type == 1) {
                    VideoPlayOtherFragment.mVideoPlayOtherFragment.animateFinish();
                } else if (type == 2) {
                    VideoPlayOthertwoFragment.mVideoPlayOtherFragment.animateFinish();
                } else if (type == 3) {
                    VideoPlayOtherthreeFragment.mVideoPlayOtherFragment.animateFinish();
                } else if (type == 4) {
                    VideoPlayOtherfourFragment.mVideoPlayOtherFragment.animateFinish();
                } else if (type == 5) {
                    VideoPlayOtherfiveFragment.mVideoPlayOtherFragment.animateFinish();
                } else if (type == 6) {
                    VideoPlayOthersixFragment.mVideoPlayOtherFragment.animateFinish();
                }
                finish();
                jzvdStdRv.setClickabout(null);
            }
        }, DURATION);
    }


    @Override
    public int getLayoutId() {
        // Layout inflated by XActivity for this screen.
        return R.layout.activity_listview_detail;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK receives results from the platform
        // screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes any open share board on rotation; mShareAction is always set, since initData
        // calls dosharenew.
        mShareAction.close();
    }

    public void onViewClicked() {
    }


}
