/*
 * Runs a news search screen that calls one search endpoint with the current keyword, type and
 * page. On start it sends the request with an empty keyword, which fills the history tags, the
 * recommendation list and the featured item. Submitting a keyword from the keyboard or tapping a
 * history tag stores it and sends the same request again. The success handler then switches
 * between the history area and a three-tab result pager. When results exist, it posts a bus event
 * with the keyword for the tab fragments. Taps on recommendations or the featured item open an
 * article page or a video page, chosen by whether the item has a video string.
 */
package com.telvorio.onlian.activitynews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.CommonWithTitleFragmentPagerAdapter;
import com.telvorio.onlian.adapternews.RcNewsAdapterWholeChange;
import com.telvorio.onlian.adapternews.SearchNewsAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.beannews.SearchNewsBean;
import com.telvorio.onlian.beannews.SearchrecommendBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragmentnews.SearchAllFragment;
import com.telvorio.onlian.fragmentnews.SearchTextFragment;
import com.telvorio.onlian.fragmentnews.SearchVideoFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.ResoursesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.telvorio.onlian.videoabout.DetailVedioActivity;
import com.telvorio.onlian.view.MaterialTabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class SearchNewActivity extends XActivity implements SearchNewsAdapter.OnItemClickListener {

    private static final String TAG = "SearchNewActivity";
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_gohome)
    TextView tvGohome;
    @BindView(R.id.imgv_delete)
    ImageView mImgvDelete;
    @BindView(R.id.tv_his)
    TextView tvHis;
    @BindView(R.id.re_searhome)
    RecyclerView reSearhome;
    @BindView(R.id.ll_hisbg)
    LinearLayout llHisbg;
    @BindView(R.id.rc_search)
    RecyclerView rcSearch;
    @BindView(R.id.ll_bg)
    RelativeLayout llBg;
    @BindView(R.id.tv_searchnull)
    TextView tvSearchnull;
    @BindView(R.id.tl_content_title)
    MaterialTabLayout materialTab;
    @BindView(R.id.vp_home_content)
    ViewPager pager;
    @BindView(R.id.ll_searchtt)
    LinearLayout llSearchtt;
    @BindView(R.id.rl_searchnews)
    RelativeLayout rlSearchnews;
    @BindView(R.id.flBg)
    FrameLayout flBg;
    @BindView(R.id.rl_searchtt)
    RelativeLayout rlSearchtt;
    @BindView(R.id.tv_hottitle)
    TextView tvHottitle;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_getmore)
    TextView tvGetmore;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.bt_reshow)
    Button btReshow;
    @BindView(R.id.rl_Bg)
    RelativeLayout rlBg;
    @BindView(R.id.nessll)
    NestedScrollView nessll;
    @BindView(R.id.idFlowlayout)
    TagFlowLayout idFlowlayout;
    /**
     * Used by the tag adapter to inflate one chip per history keyword; it is set in initData
     * before gethis sends the first request.
     */
    private LayoutInflater mInflater;

    /**
     * Holds the history keywords in display order, so a tag click's position indexes straight into
     * this list.
     */
    private List<String> listhis;
    protected Context context;
    /**
     * Holds the keyword sent as the search parameter; it starts empty, so the first request
     * returns only history, recommendations and the featured item.
     */
    private String edwords = "";
    /**
     * Sent as the type parameter and never reassigned in this class, so every request carries it
     * empty.
     */
    private String type = "";
    /**
     * Sent as the page parameter; nothing here changes it, so each request asks for page 1 with a
     * page size of 10.
     */
    private int page = 1;
    SearchNewsAdapter mHomeNewsAdapterother;
    /**
     * Holds the most recently parsed response; gethis replaces it on each success, and the click
     * handlers read the featured and recommended items from it.
     */
    SearchNewsBean mSearchNewsBean;
    private List<LazyFragment> mHomeFragments; // ViewPager的数据源
    /**
     * Backing list of the recommendation adapter; gethis clears and refills it in place so the
     * adapter keeps the same list reference.
     */
    private List<SearchrecommendBean> listtestother;
    EditText mEdtSearch;
    /**
     * Tab titles; index i must match the fragment at index i in mHomeFragments, because the pager
     * adapter receives both lists.
     */
    private List<String> tittys;
    private boolean boock;

    /**
     * Title TextViews of the tabs, stored so that list index equals tab position; updateTabView
     * depends on this.
     */
    List<TextView> mlist;


    /**
     * Order matters here: every list is created before any listener or request uses it. refreshUI
     * must run before setListener, because it creates the adapter that setListener registers a
     * listener on.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        // Pads the top by the status bar height so the header starts below the status bar.
        rlSearchnews.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        mInflater = LayoutInflater.from(this);


        // Sets the no-results text with a fixed placeholder word; gethis replaces it with the
        // real, HTML-escaped keyword when a search returns nothing.
        tvSearchnull.setText(Html.fromHtml("<font color='#999999'>暂无关于“ </font><font color='#E44544'>品牌</font><font color='#999999'>“搜索结果 </font>"));


        listhis = new ArrayList<>();
        wholeList = new ArrayList<>();
        serlist = new ArrayList<>();
        tittys = new ArrayList<>();
        mHomeFragments = new ArrayList<>();
        mlist = new ArrayList<>();

        listtestother = new ArrayList<>();

        // The adapter receives listtestother itself, so later clear/addAll calls followed by
        // notifyDataSetChanged are enough to refresh it.
        mHomeNewsAdapterother = new SearchNewsAdapter(SearchNewActivity.this, listtestother);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        reSearhome.setLayoutManager(manager);
        reSearhome.setAdapter(mHomeNewsAdapterother);

        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcSearch.setLayoutManager(manager1);


        refreshUI();


        setListener();
        initFragment();
        gethis();

    }

    /**
     * Builds the request from edwords, type and page, ordered by title descending, and hands it to
     * Apiserver.dopost together with a listener. The failure branch shows the retry button. The
     * success branch rebuilds the history, recommendations and featured views from the parsed
     * response, then decides which area to show.
     */
    private void gethis() {
        Apiserver.OkhttpListener listener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String info) {
                // The retry button routes back to gethis through onViewClicked, so it resends the
                // request with the same edwords.
                rlBg.setVisibility(View.VISIBLE);
                btReshow.setVisibility(View.VISIBLE);
                ToastUtils.showshortToast(info);

            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String info) {
                rlBg.setVisibility(View.GONE);
                btReshow.setVisibility(View.GONE);

                // The edit box is read when the response arrives, not when the request is sent, so
                // the no-results decision uses the text showing at that moment.
                String value = ViewValueUtils.value(mEdtSearch);
                mSearchNewsBean = JSON.parseObject(jsonObject.toString(), SearchNewsBean.class);

                // History is replaced only when the response has at least one log; with zero logs,
                // the previous keywords stay in listhis and are shown again.
                if (mSearchNewsBean.getSearch_logs().size() > 0) {
                    listhis.clear();
                    for (int i = 0; i < mSearchNewsBean.getSearch_logs().size(); i++) {
                        listhis.add(mSearchNewsBean.getSearch_logs().get(i).getKeyword());
                    }

                }

                if (listhis.size() == 0) {
                    tvHis.setVisibility(View.GONE);
                } else {
                    tvHis.setVisibility(View.VISIBLE);
                }

                // A new TagAdapter is set on each success, which rebuilds every chip from the
                // current listhis.
                idFlowlayout.setAdapter(new TagAdapter<String>(listhis) {


                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_searchnewshis,
                                idFlowlayout, false);
                        tv.setText(o);
                        return tv;

                    }

                });

                tvHis.setText(mSearchNewsBean.getSearch_logs_title());

                listtestother.clear();
                listtestother.addAll(mSearchNewsBean.getSearch_recommend());
                mHomeNewsAdapterother.notifyDataSetChanged();


                // With an empty edit box, the result and no-results views are left as they are, so
                // the initial load only refreshes history and recommendations.
                if(!value.equals("")){
                    // A count of zero shows the no-results text and hides the history. INVISIBLE
                    // keeps the pager's space in the layout, while GONE would release it.
                    if (mSearchNewsBean.getList_search_count() == 0) {
                        // htmlEncode keeps markup typed by the user from being interpreted; for
                        // example, a keyword of <b> is shown as the literal text instead of bold
                        // formatting.
                        tvSearchnull.setText(Html.fromHtml("<font color='#999999'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(value) + "</font><font color='#999999'>“搜索结果 </font>"));
                        tvSearchnull.setVisibility(View.VISIBLE);
                        idFlowlayout.setVisibility(View.GONE);
                        tvHis.setVisibility(View.GONE);
                        llBg.setVisibility(View.INVISIBLE);
                        nessll.setVisibility(View.VISIBLE);

                    } else {
                        // A non-zero count shows the result pager and posts the keyword on the
                        // bus, presumably so the tab fragments can run their own searches.
                        llBg.setVisibility(View.VISIBLE);
                        nessll.setVisibility(View.GONE);
                        tvSearchnull.setVisibility(View.GONE);
                        idFlowlayout.setVisibility(View.VISIBLE);
                        tvHis.setVisibility(View.VISIBLE);
                        BusFactory.getBus().post(new EventImpl.SearchNewschildpagefragment(ViewValueUtils.value(mEdtSearch), 0, 0));

                    }


                }



                // Without a featured item, the method returns early and leaves the featured title
                // and images as they were.
                if (mSearchNewsBean.getSearch_tui() == null || mSearchNewsBean.getSearch_tui().isEmpty()) {
                    return;
                }
                tvHottitle.setText(mSearchNewsBean.getSearch_tui().get(0).getTitle());


                // One image hides the second and third views, two hides the third, and any other
                // count of three or more loads the first three.
                if (mSearchNewsBean.getSearch_tui().get(0).getMultiple().size() == 1) {
                    // Each image path from the response is appended to a fixed host prefix before
                    // Glide loads it as a thumbnail.
                    GlideUtils.loadImageViewThumbnail(SearchNewActivity.this, "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);

                    ivTwo.setVisibility(View.GONE);
                    ivThree.setVisibility(View.GONE);

                } else if (mSearchNewsBean.getSearch_tui().get(0).getMultiple().size() == 2) {
                    GlideUtils.loadImageViewThumbnail(SearchNewActivity.this, "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    GlideUtils.loadImageViewThumbnail(SearchNewActivity.this, "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(1), ivTwo);
                    ivTwo.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.GONE);

                } else if (mSearchNewsBean.getSearch_tui().get(0).getMultiple().size() >= 3) {
                    ivTwo.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageViewThumbnail(SearchNewActivity.this, "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    GlideUtils.loadImageViewThumbnail(SearchNewActivity.this, "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(1), ivTwo);
                    GlideUtils.loadImageViewThumbnail(SearchNewActivity.this, "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(2), ivThree);

                }


            }
        };
        // Uri.encode keeps special characters in the keyword from breaking the query string; for
        // example, a&b is sent as a%26b instead of starting a new parameter.
        Apiserver.dopost(this, new Request.Builder().url("https://www.news-app.example/adios/search?search="
                + Uri.encode(edwords) + "&type=" + type + "&order=title&orderway=desc&page=" + page + "&pagesize=10")
                .build(), listener, true, mMessageDialog);

    }

    /**
     * Builds the three-tab pager. Titles and fragments are added in the same order so that index 0
     * is the combined tab, index 1 articles and index 2 videos.
     */
    private void initFragment() {
        tittys.add("综合");
        tittys.add("文章");
        tittys.add("视频");

        mHomeFragments.add(new SearchAllFragment());
        mHomeFragments.add(new SearchTextFragment());
        mHomeFragments.add(new SearchVideoFragment());


        CommonWithTitleFragmentPagerAdapter homeFragmentPagerAdapter = new CommonWithTitleFragmentPagerAdapter(getSupportFragmentManager(), mHomeFragments, tittys);
        pager.setAdapter(homeFragmentPagerAdapter);

        materialTab.setupWithViewPager(pager);
        materialTab.setBottomLineColor(Color.TRANSPARENT);
        materialTab.setTabMargin(25);
        materialTab.setSelectedTabIndicatorHeight(4);


        // Tabs are created from the adapter before the loop, and the loop assumes getTabAt(i)
        // returns a tab for each fragment index.
        materialTab.setTabsFromPagerAdapter(pager.getAdapter()); //给Tabs加入适配器
        for (int i = 0; i < mHomeFragments.size(); i++) {
            MaterialTabLayout.Tab tab = materialTab.getTabAt(i);
            tab.setCustomView(R.layout.tablayout_item); //给每个Tab设置View

            // The first tab starts in the selected style at 18dp with dark text, matching
            // setCurrentItem(0) below.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tv_tab).setSelected(true);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_18));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(Color.parseColor("#333333"));
            }
            TextView tab_item = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
            tab_item.setText(tittys.get(i));
            mlist.add(tab_item);

        }

        materialTab.setOnMaterialTabSelectedListener(new MaterialTabLayout.MaterialTabSelectedListener() {
            /**
             * Called when one of the tabs is selected.
             *
             * @param tab   The {@link MaterialTabLayout.Tab} that was selected
             * @param fromUser True if the tab was selected by the user, false
             *                 otherwise.
             */
            @Override
            public void onTabSelected(MaterialTabLayout.Tab tab, boolean fromUser) {
                // Passing false switches pages without the smooth scroll animation.
                pager.setCurrentItem(tab.getPosition(), false); //切换ViewPager页面
                updateTabView(tab, fromUser);

            }
        });

        // The limit equals the fragment count, so all three fragments stay alive when the user
        // switches tabs.
        pager.setOffscreenPageLimit(mHomeFragments.size());
        pager.setCurrentItem(0); //默认显示首页
    }

    /**
     * Restyles every tab title. The tab at the selected position becomes 18dp, dark and selected;
     * every other tab becomes 14dp, grey and unselected. For example, selecting position 2 shrinks
     * titles 0 and 1.
     */
    private void updateTabView(MaterialTabLayout.Tab tab, boolean isClick) {


        for (int i = 0; i < mlist.size(); i++) {
            if (i == tab.getPosition()) {
                mlist.get(tab.getPosition()).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_18));
                ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setTextColor(Color.parseColor("#333333"));
                mlist.get(tab.getPosition()).setSelected(true);

            } else {
                mlist.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, ResoursesUtils.getResource().getDimensionPixelSize(R.dimen.dp_14));
                mlist.get(i).setTextColor(Color.parseColor("#999999"));
                mlist.get(i).setSelected(false);

            }
        }


    }

    private void setListener() {
        // The text watcher returns the screen to the history view on any edit; gethis switches to
        // results again after a search.
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides a stale no-results message as soon as the user changes the text.
                tvSearchnull.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches restore the history area and hide the result pager; they differ
                // only in the delete icon, which shows only while text is present.
                if (s.length() == 0) {
                    mImgvDelete.setVisibility(View.GONE);
                    rcSearch.setVisibility(View.GONE);
                    idFlowlayout.setVisibility(View.VISIBLE);
                    tvHis.setVisibility(View.VISIBLE);
                    llBg.setVisibility(View.GONE);
                    nessll.setVisibility(View.VISIBLE);


                } else {
                    mImgvDelete.setVisibility(View.VISIBLE);
                    rcSearch.setVisibility(View.GONE);
                    idFlowlayout.setVisibility(View.VISIBLE);
                    tvHis.setVisibility(View.VISIBLE);
                    llBg.setVisibility(View.GONE);
                    nessll.setVisibility(View.VISIBLE);

                }

            }
        });

        adapter.setOnItemClickListener(new RcNewsAdapterWholeChange.onItemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }

        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and it is consumed by returning
                // true. Other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    String value = ViewValueUtils.value(mEdtSearch);

                    // Empty input shows a toast and sends no request, so edwords keeps its
                    // previous value.
                    if (value.equals("")) {
                        ToastUtils.showshortToast("请输入搜索关键字");
                        return true;
                    }

                    edwords = value;
                    gethis();

                    return true;
                }

                return false;

            }
        });

        // A tapped chip fills the edit box with the cursor at the end and searches for that
        // keyword. Setting the text fires afterTextChanged first, so the history view shows until
        // the response arrives.
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mEdtSearch.setText(listhis.get(position));
                mEdtSearch.setSelection(mEdtSearch.length());

                edwords=listhis.get(position);

                gethis();

                return false;
            }
        });

    }


    private void gethttpssearchlist(String words) {

    }


    private RcNewsAdapterWholeChange adapter;
    private List<String> wholeList;
    private List<String> serlist;

    private void doChangeColor(String str) {
        serlist.clear();
        if (str.equals("")) {
            serlist.addAll(wholeList);
            adapter.setText(null);
            refreshUI();
        } else {
            for (String info : wholeList) {
                if (info.contains(str)) {
                    serlist.add(info);
                }
            }
            adapter.setText(str);
            refreshUI();
        }

    }

    /**
     * Creates the adapter for rcSearch on the first call and binds it to serlist; later calls only
     * notify it that the data changed.
     */
    private void refreshUI() {
        if (adapter == null) {
            adapter = new RcNewsAdapterWholeChange(this, serlist);
            rcSearch.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * tv_getmore, tv_hottitle and ll_img fall through to one branch, so tapping the title, the
     * images or the more link all open the same featured item.
     */
    @OnClick({R.id.tv_finish, R.id.tv_gohome, R.id.imgv_delete, R.id.tv_getmore, R.id.tv_hottitle, R.id.ll_img,R.id.bt_reshow})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_finish:
                finish();
                break;
            case R.id.bt_reshow:
                gethis();
                break;
            case R.id.tv_gohome:
                // Posts a bus event for the main news screen before closing this one.
                BusFactory.getBus().post(new EventImpl.MainNewsActivityEvent("mainnewsactivity", 0, 0));
                finish();
                break;
            case R.id.imgv_delete:
                // Clearing the text triggers afterTextChanged with length 0, which hides the
                // delete icon and shows the history.
                mEdtSearch.setText("");
                break;
            case R.id.tv_getmore:
            case R.id.tv_hottitle:

            case R.id.ll_img:
                // An empty video string opens the article page; anything else opens the video
                // page. The id is passed as a String. Without a featured item nothing opens.
                if (mSearchNewsBean.getSearch_tui() == null || mSearchNewsBean.getSearch_tui().isEmpty()) {
                    break;
                }
                if (mSearchNewsBean.getSearch_tui().get(0).getVideo().equals("")) {
                    intent = new Intent(SearchNewActivity.this, ArticleActivcity.class);
                    intent.putExtra("id", mSearchNewsBean.getSearch_tui().get(0).getId() + "");
                    intent.putExtra("title", mSearchNewsBean.getSearch_tui().get(0).getTitle());
                    startActivity(intent);
                } else {
                    intent = new Intent(SearchNewActivity.this, DetailVedioActivity.class);
                    intent.putExtra("id", mSearchNewsBean.getSearch_tui().get(0).getId() + "");
                    intent.putExtra("title", mSearchNewsBean.getSearch_tui().get(0).getTitle());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The position indexes the recommendation list in the latest parsed response, which holds the
     * same items that gethis copied into listtestother. An empty video string opens the article
     * page; any other value opens the video page.
     */
    @Override
    public void onItemClicked(View view, int position) {
        Intent intent;
        if (mSearchNewsBean.getSearch_recommend().get(position).getVideo().equals("")) {
            intent = new Intent(SearchNewActivity.this, ArticleActivcity.class);
            intent.putExtra("id", mSearchNewsBean.getSearch_recommend().get(position).getId() + "");
            intent.putExtra("title", mSearchNewsBean.getSearch_recommend().get(position).getTitle());
            startActivity(intent);
        } else {
            intent = new Intent(SearchNewActivity.this, DetailVedioActivity.class);
            intent.putExtra("id", mSearchNewsBean.getSearch_recommend().get(position).getId() + "");
            intent.putExtra("title", mSearchNewsBean.getSearch_recommend().get(position).getTitle());
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchnew;
    }
}
