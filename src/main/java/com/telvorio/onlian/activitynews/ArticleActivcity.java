/*
 * Shows one news article whose id comes from the "id" intent extra: it renders the article HTML in
 * a WebView, fills the title, byline and read-count views, and prepares an app-wide MediaPlayer
 * with the article's audio. It also loads four related articles and a paged comment list, and lets
 * the user post comments or replies, toggle a favourite, share through the Umeng share board, and
 * jump between article body and comments. initData builds the lists, adapters and listeners, and
 * onResume triggers the details load. Apiserver callbacks update the views and the state fields i,
 * j, status, page and pid.
 */
package com.telvorio.onlian.activitynews;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.adapternews.HomeNewsAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.beannews.ArtcleNoteBean;
import com.telvorio.onlian.beannews.HomeNewsBean;
import com.telvorio.onlian.beannews.NoteBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.CustomShareListener;
import com.telvorio.onlian.util.MJavascriptInterfaceone;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.SoftKeyBoardListener;
import com.telvorio.onlian.util.SoftKeyHideShow;
import com.telvorio.onlian.util.StringUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.videoabout.CommitAdapter;
import com.telvorio.onlian.videoabout.DetailVedioActivity;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for two adapters: the related-news adapter calls onItemClicked, and
 * the comment adapter calls onItemClick, onItemchileClick and onItemchileClickitem.
 */
public class ArticleActivcity extends XActivity implements HomeNewsAdapter.OnItemClickListener, CommitAdapter.OnItemClickListener {
    private static final String TAG = "ArticleActivcity";
    @BindView(R.id.other)
    ImageView other;
    @BindView(R.id.phone)
    ImageView phone;
    @BindView(R.id.rl_wechatfri)
    RelativeLayout rlWechatfri;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.rl_webo)
    RelativeLayout rlWebo;
    @BindView(R.id.css_ls_foot)
    ClassicsFooter csslsFoot;
    @BindView(R.id.bt_reshow)
    Button btReshow;
    @BindView(R.id.rl_bgshow)
    RelativeLayout rlBgshow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_faceone)
    ImageView ivFaceone;
    @BindView(R.id.tv_tittlesma)
    TextView tvTittlesma;
    @BindView(R.id.iv_noteone)
    ImageView ivNoteone;
    @BindView(R.id.iv_starone)
    ImageView ivStarone;
    @BindView(R.id.iv_facet)
    ImageView ivFacet;
    @BindView(R.id.wb_content)
    WebView wbContent;
    @BindView(R.id.tv_tittlebig)
    TextView tvTittlebig;
    @BindView(R.id.tv_creatdate)
    TextView tvCreatdate;
    @BindView(R.id.tv_readnum)
    TextView tvReadnum;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_copyright)
    TextView tvCopyright;
    @BindView(R.id.tv_noteall)
    TextView tvNoteall;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.recyclerViewcommit)
    RecyclerView recyclerViewCommit;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_tt)
    RelativeLayout rlTt;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_notebottall)
    TextView tvNotebottall;
    @BindView(R.id.tv_textbottall)
    TextView tvTextbottall;
    @BindView(R.id.iv_backhome)
    ImageView ivBackhome;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    HomeNewsAdapter mHomeNewsAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_art)
    RelativeLayout rlArt;
    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;
    @BindView(R.id.rl_titlenote)
    RelativeLayout rlTitlenote;
    @BindView(R.id.nsll)
    NestedScrollView nsll;
    @BindView(R.id.jz_video)
    JzvdStd jzVideo;
    private SoftKeyBoardListener softKeyBoardListener;
    /**
     * True while the small header title is expanded to several lines. Tapping tvTittlesma flips
     * it.
     */
    boolean titleck=false;
    /**
     * i is 0 while the jump controls show the comment icon and count, and 1 while they show the
     * text icon. The scroll listener sets it, and the click handler reads it to choose which way
     * to scroll.
     */
    private int i = 0;
    /**
     * j mirrors the favourite state (1 = starred), and status always holds the opposite value to
     * send next to the collect endpoint. A starred article has j=1 and sends status 0; an
     * unstarred one has j=0 and sends status 1.
     */
    private int j = 0;
    /**
     * Comment page number, starting at 1. Load-more raises it, a failed load lowers it again, and
     * a fresh reload sets it back to 1.
     */
    private int page = 1;
    private int pagesize;
    /**
     * Id of the comment being replied to. 0 posts a top-level comment on the article.
     */
    private int pid = 0;
    private int status = 1;
    /**
     * Article id read from the intent and placed in every request URL.
     */
    String id;
    /**
     * listtest backs the related-news adapter and list backs the comment adapter. Each adapter is
     * built with these same instances, so they are cleared and refilled in place and never
     * reassigned.
     */
    List<HomeNewsBean> listtest;
    HomeNewsBean mHomeNewsBean;
    NoteBean mNoteBean;
    List<ArtcleNoteBean> list;
    private CommitAdapter commitAdapter;
    protected Context context;
    private ShareAction mShareAction;
    private UMShareListener mShareListener;
    /**
     * Counter added to each comment request URL, so two comment requests never carry the same URL.
     */
    int bug = 0;
    /**
     * True while the shared player is treated as playing. It picks the play/pause icon on phone
     * and decides whether onResume keeps the current player.
     */
    private Boolean type=false;
    MediaPlayer mediaPlayer;
    /**
     * Minimum gap in milliseconds between accepted clicks. lastClickTime is shared by
     * onViewClicked and onItemClicked, so an accepted tap in either blocks both for one second.
     */
    private  int MIN_CLICK_DELAY_TIME = 1000;
    private  long lastClickTime = 0;
    @Override
    public void initData(Bundle savedInstanceState) {
        context=this;
        listtest=new ArrayList<>();
        list=new ArrayList<>();
        id=getIntent().getStringExtra("id");
        // Top padding equal to the status-bar height makes the layout start below the status bar.
        rlArt.setPadding(0, Applicationtest.statusbarheight,0,0);
        donewmain(false);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setSoftKeyBoardListener();
        scllchangeListener();
        doshare();
        wbContent.getSettings();
        // Related articles and the first comment page are requested here. The article body itself
        // waits for onResume.
        getlist();
        dogetokhttpnotes();
        mHomeNewsAdapter=new HomeNewsAdapter(context,listtest);
        mHomeNewsAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager= new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mHomeNewsAdapter);
        commitAdapter=new CommitAdapter(this,list);
        commitAdapter.setmOnItemClickListerer(this);
        recyclerViewCommit.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCommit.setAdapter(commitAdapter);
        // Pull-down refresh is off, so only pull-up load-more is used. Each pull-up fetches the
        // next comment page and appends it to list.
        mPullToRefreshLayout.setEnableRefresh(false);
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                dogetokhttpnotes();
                // The footer is closed right away rather than in the request callback, so it hides
                // before the new page arrives.
                mPullToRefreshLayout.finishLoadMore();
            }
        });

        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayout.setHeaderMaxDragRate(2f);
    }
    /**
     * Builds the share board once. For each platform picked, the board callback creates a new
     * ShareAction carrying a web link to the article. Until the details load, mHomeNewsBean is
     * null and tapping a platform does nothing.
     */
    private void doshare() {
        mShareListener = new CustomShareListener(ArticleActivcity.this);
        mShareAction = new ShareAction(ArticleActivcity.this).setDisplayList(
                SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
                )
               .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        if (mHomeNewsBean == null) {
                            return;
                        }
                        UMWeb web = new UMWeb(mHomeNewsBean.getFullurl());
                        // Html.fromHtml strips markup from the title and description, and the "" +
                        // turns the Spanned result into a plain String.
                        web.setTitle(""+Html.fromHtml(mHomeNewsBean.getTitle()));
                        web.setDescription(""+Html.fromHtml(mHomeNewsBean.getDescription()));
                        web.setThumb(new UMImage(ArticleActivcity.this,R.mipmap.ic_sdzxapp));
                        new ShareAction(ArticleActivcity.this).withMedia(web)
                                    .setPlatform(share_media).setCallback(mShareListener).share();
                    }
                });
    }

    // Makes every image in the page call the "imagelistener" interface when tapped
    private void addImageClickListener(WebView webView) {
        // The script is run from onPageFinished, after the images exist in the DOM. The
        // "imagelistener" name must match the name under which getdetails registers
        // MJavascriptInterfaceone.
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "    objs[i].onclick=function()  " + "      {  "
                + "          window.imagelistener.openImage(this.src);  "
                + "      }  " + "}" + "})()");
    }
    /**
     * Requests the article JSON and renders it. It is called from onResume and from the reload
     * button. On success it also resets the favourite state and prepares the audio.
     */
    private void getdetails() {
        Apiserver.OkhttpListener dataListener =new Apiserver.OkhttpListener(){
            @Override
            public void onFailed(String message) {
                // All UI work in both callbacks is skipped while mPullToRefreshLayout is null.
                if (mPullToRefreshLayout!=null){
                    mPullToRefreshLayout.setVisibility(View.GONE);
                    // On failure the content is hidden and the reload panel appears. Its bt_reshow
                    // button reruns every load.
                    rlBgshow.setVisibility(View.VISIBLE);
                    btReshow.setVisibility(View.VISIBLE);
                    ToastUtils.showshortToast(message);
                }
            }
            @Override
            public void onsuccessful(JSONObject jsonArray, String message) {
                if (mPullToRefreshLayout!=null){
                    mPullToRefreshLayout.setVisibility(View.VISIBLE);
                    rlBgshow.setVisibility(View.GONE);
                    mHomeNewsBean=null;
                    mHomeNewsBean=new HomeNewsBean();
                    mHomeNewsBean= JSON.parseObject(jsonArray.toString(), HomeNewsBean.class);
                    // Inline styles are injected into each tag so media fit the WebView width. For
                    // example, "<img src=a>" becomes "<img style= max-width:100%;height:auto
                    // src=a>", and the same happens to "<video".
                    String contenttest=mHomeNewsBean.getContent().replace("<video","<video style= max-width:100%;height:auto").replace("<img","<img style= max-width:100%;height:auto");
                    // Image URLs are taken from the same modified HTML and handed to the
                    // JavaScript interface, so a tapped image can be opened together with the rest
                    // of the article's images.
                    String[] imageTest = StringUtils.returnImageUrlsFromHtmlnormal(contenttest);
                    wbContent.loadDataWithBaseURL(null, contenttest, "text/html", "utf-8", null);
                    // The interface is registered after the load call. JavaScript itself is only
                    // turned on in MyWebViewClient.onPageStarted.
                    wbContent.addJavascriptInterface(new MJavascriptInterfaceone(ArticleActivcity.this, imageTest), "imagelistener");
                    wbContent.setWebViewClient(new MyWebViewClient());
                    wbContent.setWebChromeClient(new BaseWebChromeClient(new VideoImpl(ArticleActivcity.this,wbContent)));
                    Log.e(TAG,"onsuccessful222: "+contenttest,null);
                    // A shou of 0 means not favourited: outline star, j=0, and status=1 for the
                    // next collect request. Any other value gives the filled star, j=1 and
                    // status=0.
                    if (mHomeNewsBean.getShou()==0){
                        ivStarone.setImageResource(R.mipmap.ic_stratw);
                        j=0;
                        status = 1;
                    }else{
                        ivStarone.setImageResource(R.mipmap.ic_starty);
                        j=1;
                        status = 0;
                    }
                    if (mHomeNewsBean.getSource().equals("")){
                        tvZz.setVisibility(View.GONE);
                        tvAuthor.setVisibility(View.GONE);
                    }else{
                        if (mHomeNewsBean.getSource().contains("示例新闻")){
                            tvZz.setText("原创 ·");
                            tvAuthor.setText(mHomeNewsBean.getSource());
                            tvCopyright.setText(getResources().getString(R.string.articlenotes));
                        }else{
                            tvAuthor.setText(mHomeNewsBean.getSource());
                            tvCopyright.setText(getResources().getString(R.string.articlenotes2));
                        }
                    }
                    // Builds the read count as two colored font spans, a grey label followed by
                    // the number in blue.
                    tvReadnum.setText(Html.fromHtml("<font color='#999999'>阅读量  </font><font color='#7db6ed'>"+mHomeNewsBean.getViews()+"</font>"));
                    tvCreatdate.setPadding(10,0,0,0);
                    tvCreatdate.setText(mHomeNewsBean.getCreate_date());
                    tvTittlesma.setText(""+Html.fromHtml(mHomeNewsBean.getTitle()));
                    tvTittlesma.setPadding(0,(int)UIUtils.dp2px(10),0,0);

                    tvTittlebig.setText(Html.fromHtml(mHomeNewsBean.getTitle()));

                    // Only element 0 of the app-wide list is used. It is reset, pointed at the
                    // audio URL and prepared asynchronously, and playback starts only when phone
                    // is tapped. If the list is empty, no audio is prepared.
                    try {
                        mHomeNewsBean.getAudio();
                        if (Applicationtest.mediaPlayerList.size()>0){
                            Applicationtest.mediaPlayerList.get(0).reset();
                            Applicationtest.mediaPlayerList.get(0).setDataSource(mHomeNewsBean.getAudio());
                            Applicationtest.mediaPlayerList.get(0).setScreenOnWhilePlaying(true);
                            Applicationtest.mediaPlayerList.get(0).setLooping(false);
                            Applicationtest.mediaPlayerList.get(0).prepareAsync();
                        }
                        rlBgshow.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
            // The app-wide debug counter is raised before every details request and added to its
            // URL, so each request URL differs from the previous one.
            Applicationtest.debug=Applicationtest.debug+1;
            Apiserver.dopost(this,new Request.Builder()
                            .url("https://api.example/adios/archives?id="+id+"&debug="+Applicationtest.debug)
                            .build(), dataListener,
                    true,mMessageDialog);

    }
    /**
     * Requests page 1 of related articles with a page size of 4. On success listtest is emptied
     * and refilled, so repeated calls replace the list instead of growing it.
     */
    private void getlist() {
        Apiserver.OkhttpListenerArray arrayListener2 = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
            }
            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String message) throws JSONException {
                // A null array is reported with the server message, and the current list is left
                // as it is.
                if (jsonArray==null){
                    ToastUtils.showshortToast(message);
                }else{
                    listtest.clear();
                    HomeNewsBean mercyOkhttpBean = null;
                    Gson gson=new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is parsed separately with Gson into a HomeNewsBean.
                        mercyOkhttpBean =  gson.fromJson(jsonArray.getJSONObject(i).toString(), HomeNewsBean.class);
                        listtest.add(mercyOkhttpBean);
                    }
                    mHomeNewsAdapter.notifyDataSetChanged();
                }
            }
        };
        Apiserver.dopostArray(this,new okhttp3.Request.Builder()
                        .url("https://api.example/adios/channel/related?id="+id+"&pagesize=" + 4 + "&page=" + 1)
                        .build(),
                arrayListener2, false,mMessageDialog);
    }
    /**
     * Requests comment page number page, with 10 per page, and appends the results to list. To
     * start over, callers set page to 1 and clear list before calling, as the reload button and
     * the send callback do.
     */
    private void dogetokhttpnotes() {
        Apiserver.OkhttpListener dataListener =new Apiserver.OkhttpListener(){
            @Override
            public void onFailed(String message) {
                // Undoes the load-more increment so the next pull retries the same page; page
                // never drops below 1 here. For example, a failed request for page 3 resets page
                // to 2.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showshortToast(message);
            }
            @Override
            public void onsuccessful(JSONObject jsonArray, String message) {
                    mNoteBean=null;
                    mNoteBean=new NoteBean();
                    mNoteBean= JSON.parseObject(jsonArray.toString(), NoteBean.class);
                    ArrayList<ArtcleNoteBean> arrayList=new ArrayList<>();
                    // An empty page adds nothing and leaves both count labels unchanged, as when
                    // load-more goes past the last comment.
                    if (mNoteBean.getList().size() > 0) {
                        List<ArtcleNoteBean> list1 = mNoteBean.getList();
                        list.addAll(list1);
                        // Returning here skips the empty-state update below when the views are not
                        // bound.
                        if (tvNoteall==null){
                            return;
                        }
                        tvNoteall.setText("最新评论(" +mNoteBean.getCount_nodes()+ ")");
                        tvNotebottall.setText(""+mNoteBean.getCount_nodes());
                        commitAdapter.notifyDataSetChanged();
                    }

                // With no comments, llNoData is shown while tvNodata and the comment list are
                // hidden. With comments, the reverse applies, so tvNodata is visible only when
                // comments exist.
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
        // Raised before every comment request so the bug value in the URL changes each time.
        bug++;
        Apiserver.dopost(this,new okhttp3.Request.Builder()
                        .url("https://api.example/adios/comment?aid="+id+"&pagesize=" + 10 + "&page=" + page+"&bug="+bug)
                        .build(),
                dataListener, false,mMessageDialog);
    }
    /**
     * The reply bar rlBottom exists only while the keyboard is up, padded by the keyboard height
     * so it sits just above it. The tvShape overlay appears with it, and tapping the overlay hides
     * the keyboard. On hide, the EditText loses focusability so it cannot hold focus off screen.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layoutParams = rlBottom.getLayoutParams();
                rlBottom.setPadding(0, 0, 0, height);
                rlBottom.setLayoutParams(layoutParams);
                rlBottom.setVisibility(View.VISIBLE);
                tvShape.setVisibility(View.VISIBLE);
                etContext.setFocusable(true);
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
        // Counts touch events on the input and turns focus back on at every second one; a tap
        // gives ACTION_DOWN then ACTION_UP, so the count reaches 2 on the UP. Returning false lets
        // the EditText still handle the touch itself.
        etContext.setOnTouchListener(new View.OnTouchListener() {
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
     * Runs on every scroll of the outer NestedScrollView and syncs the header and the comment-jump
     * controls with what is on screen.
     */
    private void scllchangeListener() {
        nsll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View child = scrollView.getChildAt(0);
                final int childHeight = child.getMeasuredHeight();
                final int scrollViewMeasuredHeight = scrollView.getMeasuredHeight();
                Rect scrollBounds = new Rect();
                nsll.getHitRect(scrollBounds);
                // getLocalVisibleRect is true when any part of the view is on screen. While the
                // big title shows, the small header title and the home button are hidden; once it
                // scrolls away, they appear.
                if (tvTittlebig.getLocalVisibleRect(scrollBounds)) {
                    tvTittlesma.setVisibility(View.GONE);
                    ivBackhome.setVisibility(View.GONE);
                } else {
                    tvTittlesma.setVisibility(View.VISIBLE);
                    ivBackhome.setVisibility(View.VISIBLE);
                }
                // While the article body is on screen, a visible comment header sets i=1 with the
                // text icon, and otherwise i=0 with the comment icon. Once the body is off screen,
                // i=1 always.
                if (wbContent.getLocalVisibleRect(scrollBounds)) {
                    if (tvNoteall.getLocalVisibleRect(scrollBounds)) {
                        ivNoteone.setImageResource(R.mipmap.ic_texts);
                        tvNotebottall.setVisibility(View.GONE);
                        tvTextbottall.setVisibility(View.VISIBLE);
                        i = 1;
                    } else {
                        ivNoteone.setImageResource(R.mipmap.ic_notes);
                        tvNotebottall.setVisibility(View.VISIBLE);
                        tvTextbottall.setVisibility(View.GONE);
                        i = 0;
                    }

                } else {
                    ivNoteone.setImageResource(R.mipmap.ic_texts);
                    tvNotebottall.setVisibility(View.GONE);
                    tvTextbottall.setVisibility(View.VISIBLE);
                    i = 1;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }
    @Override
    public void onResume() {
        super.onResume();
        if (wbContent!=null){
            wbContent.onResume();
        }
        if (Applicationtest.mediaPlayerList.size()==1){
            if (!type){
                Applicationtest.mediaPlayerList.get(0).release();
                Applicationtest.mediaPlayerList.clear();
                mediaPlayer  = new MediaPlayer();
                Applicationtest.mediaPlayerList.add(mediaPlayer);
                // When playback ends, isPlaying is false, so type resets to false and the icon
                // returns to play.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (!mediaPlayer.isPlaying()){
                            type=false;
                            phone.setImageResource(R.mipmap.ic_newsttcp);
                        }else{
                            phone.setImageResource(R.mipmap.ic_newsttcpclo);
                            type=true;
                        }                   }
                });
                type=false;
                phone.setImageResource(R.mipmap.ic_newsttcp);
                // The details load here, after the new player is in the list, so getdetails can
                // prepare it with the audio URL.
                getdetails();
            }
            Log.e(TAG,"onResume:1111111 ",null);
        }else{
            mediaPlayer  = new MediaPlayer();
            Applicationtest.mediaPlayerList.add(mediaPlayer);
            Log.e(TAG,"onResume:2222222",null);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (!mediaPlayer.isPlaying()){
                        type=false;
                        phone.setImageResource(R.mipmap.ic_newsttcp);
                    }else{
                        phone.setImageResource(R.mipmap.ic_newsttcpclo);
                        type=true;
                    }                }
            });
            type=false;
            phone.setImageResource(R.mipmap.ic_newsttcp);
            getdetails();
        }
    }
    @Override
    public void onBackPressed() {
        if (Applicationtest.mediaPlayerList.size()>0){
            Applicationtest.mediaPlayerList.get(0).release();
            Applicationtest.mediaPlayerList.clear();
        }
        super.onBackPressed();
    }
    @Override
    public void onPause() {
        super.onPause();
        if (wbContent!=null){
            wbContent.onPause();
        }
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    protected void onDestroy() {
        new Thread(new Runnable(){
            @Override
            public void run() {
                Glide.get(ArticleActivcity.this).clearDiskCache();
            }
        }).start();
        Glide.get(this).clearMemory();
        super.onDestroy();
        if (Applicationtest.mediaPlayerList.size()>0){
            Applicationtest.mediaPlayerList.get(0).release();
            Applicationtest.mediaPlayerList.clear();
        }
        if (wbContent!=null){
            wbContent.destroy();
        }
        UMShareAPI.get(this).release();
    }
    @OnClick({R.id.bt_reshow,R.id.iv_back,R.id.tv_back, R.id.iv_backhome, R.id.tv_tittlesma,R.id.iv_noteone,R.id.iv_starone, R.id.iv_facet,R.id.tv_context, R.id.tv_send, R.id.tv_shape, R.id.tv_notebottall, R.id.tv_textbottall,R.id.other,R.id.phone})
    public void onViewClicked(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime-lastClickTime>MIN_CLICK_DELAY_TIME){
            lastClickTime=currentTime;
        switch (view.getId()) {
            // Reload reruns all three loads. Comments restart from page 1 on a cleared list, and
            // the play icon is reset before the details prepare new audio.
            case R.id.bt_reshow:
                getlist();
                page=1;
                list.clear();
                commitAdapter.notifyDataSetChanged();
                dogetokhttpnotes();
                type=false;
                phone.setImageResource(R.mipmap.ic_newsttcp);
                getdetails();
                break;
            case R.id.iv_back:
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_backhome:
                BusFactory.getBus().post(new EventImpl.MainNewsActivityEvent("homerec", 0,0));
                startActivity(MainActivityNew.class);
                break;
            case R.id.iv_facet:
                // The wachat flag is set to false before the share board opens; the same happens
                // for other below.
                Applicationtest.wachat=false;
                mShareAction.open();
                break;
            case R.id.tv_tittlesma:
               // Expanding switches the title to multi-line at 15 with no padding. Collapsing
               // restores single line, size 12 and the 10 dp top padding that getdetails also
               // sets.
               if (!titleck){
                   tvTittlesma.setSingleLine(false);
                   tvTittlesma.setTextSize(15);
                   tvTittlesma.setPadding(0,0,0,0);
                   titleck=true;
               }else{
                   tvTittlesma.setSingleLine(true);
                   tvTittlesma.setTextSize(12);
                   tvTittlesma.setPadding(0,(int)UIUtils.dp2px(10),0,0);
                   titleck=false;
               }
                break;
            case R.id.phone:
                // Starts or pauses player 0, the one getdetails prepared, and flips type and the
                // icon to match.
                if (!type) {
                    Applicationtest.mediaPlayerList.get(0).start();
                    type=true;

                    phone.setImageResource(R.mipmap.ic_newsttcpclo);
                }else{
                    Applicationtest.mediaPlayerList.get(0).pause();
                    type=false;
                    phone.setImageResource(R.mipmap.ic_newsttcp);
                }
                break;
            case R.id.other:
                Applicationtest.wachat=false;
                mShareAction.open();
                break;
            case R.id.iv_noteone:
            case R.id.tv_notebottall:
            case R.id.tv_textbottall:
                // With i == 0 the view scrolls to the comment header rlTitlenote; otherwise it
                // scrolls back to the big title. Icons switch at once, and the scroll listener
                // recomputes them as the scroll runs.
                if (i == 0) {
                    ivNoteone.setImageResource(R.mipmap.ic_texts);
                    tvNotebottall.setVisibility(View.GONE);
                    tvTextbottall.setVisibility(View.VISIBLE);
                    i = 1;
                    nsll.smoothScrollTo(0, rlTitlenote.getTop());
                } else {
                    ivNoteone.setImageResource(R.mipmap.ic_notes);
                    tvNotebottall.setVisibility(View.VISIBLE);
                    tvTextbottall.setVisibility(View.GONE);
                    i = 0;
                    nsll.smoothScrollTo(0, tvTittlebig.getTop());
                }
                break;
            case R.id.iv_starone:
                getstart();
                break;
            case R.id.tv_context:
                // Without a saved token the user is sent to login. Otherwise the keyboard is
                // toggled and pid reset to 0, so the next send posts a top-level comment.
                String token = (String) SharedPreferencesUtils.get(this,"token","");
                if (token.equals("")){
                    ToastUtils.showshortToast("请先登录");
                    startActivity(LoginActivity.class);
                }else{
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    pid = 0;
                    etContext.setHint("你就是在这里评论的哟~");
                }
                break;
            case R.id.tv_send:
                // The keyboard is hidden before posting. getsendokhttpnote returns early, with a
                // dialog, when the input is empty.
                SoftKeyHideShow.HideShowSoftKey(this);
                getsendokhttpnote();
                break;
            case R.id.tv_shape:
                SoftKeyHideShow.HideShowSoftKey(this);
                break;
            default:
                break;
        }
        }
    }
    /**
     * Sends the current status to the collect endpoint. Only a success callback flips j, status
     * and the star, so a failed request leaves the state as it was.
     */
    private void getstart() {
        Apiserver.OkhttpListenerArray arrayListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
            }
            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String message) throws JSONException {
                ToastUtils.showshortToast(message);
                if (j == 0) {
                    ivStarone.setImageResource(R.mipmap.ic_starty);
                    j = 1;
                    status =0;
                } else {
                    ivStarone.setImageResource(R.mipmap.ic_stratw);
                    j = 0;
                    status =1;
                }
            }
        };
        Apiserver.dopostArray(this,new okhttp3.Request.Builder()
                        .url("https://api.example/adios/index/collect?id="+id+"&status="+status)
                        .build(),
                arrayListener,  false,mMessageDialog);
    }
    /**
     * Posts the input as a comment with parent pid, where 0 means top level. On success the input
     * is cleared, comments reload from page 1 into a cleared list, and the view scrolls to the
     * comment header.
     */
    private void getsendokhttpnote() {
        String ed = ViewValueUtils.value(etContext);
        if (TextUtils.isEmpty(ed)) {
            mMessageDialog.show(false,"请输入评论内容");
            return;
        }
        Apiserver.OkhttpListenerArray arrayListener = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String message) {
                ToastUtils.showshortToast(message);
            }
            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String message) {
                ToastUtils.showshortToast(message);
                etContext.setText("");
                page=1;
                list.clear();
                commitAdapter.notifyDataSetChanged();
                dogetokhttpnotes();
                nsll.smoothScrollTo(0,rlTitlenote.getTop());
            }
        };
        // The comment text is encoded so characters like '&' or '#' stay part of the content
        Apiserver.dopostArray(this,new okhttp3.Request.Builder()
                .url("https://api.example/adios/comment/reply?aid="+id+"&pid="+pid+"&content="+Uri.encode(ed))
                .build(),
                arrayListener,
                false,mMessageDialog);
    }



    @Override
    public void onItemClick(View view, int position, String isgejia) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pid = list.get(position).getId();
        etContext.setHint("回复 "+list.get(position).getNickname()+":");
    }

    @Override
    public void onItemchileClick(View view, int position) {
        Intent intent = new Intent(this, NotechildActivity.class);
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
    public void onItemchileClickitem(View view, int position, int yposition) {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        pid = list.get(position).getReplyList().get(yposition).getId();
        etContext.setHint("回复 "+list.get(position).getReplyList().get(yposition).getNickname()+":");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mShareAction.close();
    }
    @Override
    public void onItemClicked(View view, int position) {
        long currentTime = System.currentTimeMillis();
        if (currentTime-lastClickTime>MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            if (listtest.get(position).getVideo().equals("")){
                Intent intent = new Intent(this, ArticleActivcity.class);
                intent.putExtra("id", "" + listtest.get(position).getId());
                intent.putExtra("title", listtest.get(position).getTitle());
                startActivity(intent);
            }else{
                Intent intent = new Intent(this, DetailVedioActivity.class);
                intent.putExtra("id", "" + listtest.get(position).getId());
                intent.putExtra("title", listtest.get(position).getTitle());
                startActivity(intent);
            }
        }
    }
    /**
     * Handles WebView callbacks for the article body: turns on JavaScript, adds image taps after
     * load, and sends link taps to other screens.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Both specs are UNSPECIFIED with size 0, so measure lets the WebView report its full
            // content size. The image tap script is then added to the finished page.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            Log.e(TAG,"onPageFinished: w="+w+"--: h="+h,null);
            view.measure(w, h);
            super.onPageFinished(view, url);
            addImageClickListener(view);

        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // JavaScript is turned on as loading begins, before onPageFinished runs the image tap
            // script.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urlParam) {
            // One fixed profile link only shows a toast asking to open it in WeChat. Every other
            // link opens in WebViewActivity. Returning true keeps this WebView on the article.
            if (urlParam.equals("https://mp.weixin.qq.com/mp/profile_ext?action=home&__biz=BIZ_ID_PLACEHOLDER&scene=110#wechat_redirect")){
                ToastUtils.showshortToast("请在微信客户端打开此链接");
            }else{
                Intent intent=new Intent(ArticleActivcity.this, WebViewActivity.class);
                intent.putExtra("url",urlParam);
                startActivity(intent);
            }
            return true;
        }

    }
}
