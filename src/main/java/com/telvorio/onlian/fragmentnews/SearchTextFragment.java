/*
 * Shows search results for a keyword in two lists: a paged result list with pull-to-refresh and
 * load-more, and a recommendation list with one featured item that has up to three images. A
 * search event on the main thread sets the keyword, resets to page one and calls getList. getList
 * sends a request carrying the page and a request counter. Its response handler replaces or
 * appends results, refreshes the recommendation list and fills the featured block. Clicks on
 * either list or on the featured block open an article, video or list detail screen, chosen from
 * the item's type or video field.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.adapternews.SearchFragmentNewsAdapter;
import com.telvorio.onlian.adapternews.SearchNewsAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.beannews.ListsearchallBean;
import com.telvorio.onlian.beannews.SearchNewsBean;
import com.telvorio.onlian.beannews.SearchrecommendBean;
import com.telvorio.onlian.beannews.SearchtuiBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.GlideUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.videoabout.DetailListViewAboutActivity;
import com.telvorio.onlian.videoabout.DetailVedioActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Descrip:搜索页面，其他
 */
public class SearchTextFragment extends LazyFragment implements SearchFragmentNewsAdapter.OnItemClickListener, SearchNewsAdapter.OnItemClickListener {
    /**
     * Set to the host activity in initData and used for both layout managers and the
     * recommendation adapter.
     */
    protected Context context;
    @BindView(R.id.mRecyclerViewother)
    RecyclerView mRecyclerViewother;
    @BindView(R.id.cssls_footother)
    ClassicsFooter csslsFootother;
    @BindView(R.id.mPullToRefreshLayoutother)
    SmartRefreshLayout mPullToRefreshLayoutother;
    @BindView(R.id.tv_searchnull)
    TextView tvSearchnull;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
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
    @BindView(R.id.re_searhome)
    RecyclerView reSearhome;
    @BindView(R.id.tv_gohome)
    TextView tvGohome;
    @BindView(R.id.ll_hisbg)
    LinearLayout llHisbg;
    @BindView(R.id.nessll)
    NestedScrollView nessll;

     /**
      * Result rows shared with mHomeNewsAdapterother: cleared on page one and appended on later
      * pages. Whether it is empty decides which list onItemClicked reads the position from.
      */
     List<ListsearchallBean> listtestother;
    private List<SearchrecommendBean> listtestrecommend;
    /**
     * Most recent parsed response, read later by the click handlers for recommendation and
     * featured items, so it stays null until the first successful reply.
     */
    SearchNewsBean mSearchNewsBean;
    SearchFragmentNewsAdapter mHomeNewsAdapterother;
    SearchNewsAdapter mHomeNewsAdapterrecommend;
    /**
     * Page requested next, starting at 1. A new search or a refresh sets it back to 1, load-more
     * increments it, and a failed load-more that is still the newest request moves it back by one.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Incremented before every request and sent with it; each callback compares its captured copy
     * with this field to tell whether it is still the newest request.
     */
    private int bug = 1;
    /**
     * Counter of the latest page-one request; replies numbered below it are dropped. Example: page
     * 2 goes out as bug 3, then a new search sends bug 4 and sets resetBug to 4; when bug 3
     * answers, 3 < 4 and it returns without touching the list.
     */
    private int resetBug = 0;
    private String text = "";//搜索的文字
    private String edwords = "";
    private String type = "";
    Unbinder unbinder;

    public boolean useEventBus() {
        return true;
    }


    //跳转新的详情
    @Override
    public void onItemClicked(View view, int position) {
        // With no search results loaded, the position indexes the recommendation list from the
        // last reply instead, where an empty video string means an article.
        if (listtestother.size() == 0){
            //先判断是文章还是视频
            if (mSearchNewsBean.getSearch_recommend().get(position).getVideo().equals("")) {
                Intent newsintent = new Intent(getActivity(), ArticleActivcity.class);
                newsintent.putExtra("id", "" + mSearchNewsBean.getSearch_recommend().get(position).getId());
                newsintent.putExtra("title", mSearchNewsBean.getSearch_recommend().get(position).getTitle());
                startActivity(newsintent);
            } else {
                //视频
                Intent newsintent = new Intent(getActivity(), DetailVedioActivity.class);
                newsintent.putExtra("id", "" + mSearchNewsBean.getSearch_recommend().get(position).getId());
                newsintent.putExtra("title", mSearchNewsBean.getSearch_recommend().get(position).getTitle());
                startActivity(newsintent);
            }
        }
        else {
            //判断类型
            if (listtestother.get(position).getDetails_type() == 1) {
                //先判断是文章还是视频,1代表文章
                Intent newsintent = new Intent(getActivity(), ArticleActivcity.class);
                newsintent.putExtra("id", "" + listtestother.get(position).getId());
                newsintent.putExtra("title", listtestother.get(position).getTitle());
                startActivity(newsintent);
            } else if (listtestother.get(position).getDetails_type() == 2) {
                //2代表视频详情
                Intent newsintent = new Intent(getActivity(), DetailVedioActivity.class);
                newsintent.putExtra("id", "" + listtestother.get(position).getId());
                newsintent.putExtra("title", listtestother.get(position).getTitle());
                startActivity(newsintent);
            } else {
                // Any details_type other than 1 or 2 lands here and opens the list detail screen.
                Intent newsintent = new Intent(getActivity(), DetailListViewAboutActivity.class);
                newsintent.putExtra("id", "" + listtestother.get(position).getId());
                newsintent.putExtra("title", listtestother.get(position).getTitle());
                startActivity(newsintent);
            }
            //有网络时浏览数加一
            if (UIUtils.isNetworkConnected(getActivity())) {
                // The view count is raised locally so the row shows it at once; the adapter
                // refresh below runs whether or not it was raised.
                listtestother.get(position).setViews(listtestother.get(position).getViews() + 1);
            }
            mHomeNewsAdapterother.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This list object is handed to the adapter, and getList changes this same object with
        // clear and addAll rather than assigning a new list.
        listtestother = new ArrayList<>();
        context = getActivity();
        mHomeNewsAdapterother = new SearchFragmentNewsAdapter(getActivity(), listtestother, text);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(llm);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        //引入adapter后的事件处理
        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page one with the current keyword; the header is closed as
                // soon as the request starts rather than when its reply arrives.
                mHomeNewsAdapterother.setText(text);
                page = 1;
                getList();
                mPullToRefreshLayoutother.finishRefresh();
            }
        });

        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mHomeNewsAdapterother.setText(text);
                // page is advanced before getList reads it; onFailed moves it back if this request
                // is still the newest.
                page++;
                getList();
                mPullToRefreshLayoutother.finishLoadMore();
            }
        });
        // Pulling the header to 0.6 of its height triggers a refresh, and it can be dragged to
        // twice its height.
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2.0f);


        listtestrecommend = new ArrayList<>();
        // The cast holds because the list was just created as an ArrayList.
        mHomeNewsAdapterrecommend = new SearchNewsAdapter(context, (ArrayList<SearchrecommendBean>) listtestrecommend);
        mHomeNewsAdapterrecommend.setOnItemClickListener(this);
        LinearLayoutManager recommendllm = new LinearLayoutManager(context);
        recommendllm.setOrientation(LinearLayoutManager.VERTICAL);
        reSearhome.setLayoutManager(recommendllm);
        reSearhome.setAdapter(mHomeNewsAdapterrecommend);
    }

    //获取数据
    private void getList() {
        // Every call takes a new number; a page-one request also moves resetBug to it, so any
        // reply numbered lower is ignored.
        bug++;
        if (page == 1) resetBug = bug;
        // Final copies let each callback know which request and page it belongs to after bug and
        // page have moved on.
        final int requestBug = bug;
        final int requestPage = page;
        Apiserver.OkhttpListener mOkhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String message) {
                // Only the newest request rolls page back, and only for load-more pages. A failed
                // page 3 leaves page at 2, so the next load-more asks for 3 again.
                if (requestBug == bug && requestPage > 1) {
                    page--;
                }
                ToastUtils.showshortToast(message);
            }

            @Override
            public void onsuccessful(JSONObject response, String description) {
                // Replies older than the last page-one request are dropped before parsing.
                if (requestBug < resetBug) {
                    return;
                }
                mSearchNewsBean = JSON.parseObject(response.toString(), SearchNewsBean.class);
                // Page one replaces the rows and shows the empty-state background when there are
                // none; later pages only append.
                if (requestPage == 1) {
                    listtestother.clear();
                    if (mSearchNewsBean.getList_search_all().size() == 0) {
                        rlBg.setVisibility(View.VISIBLE);
                    } else {
                        rlBg.setVisibility(View.GONE);
                    }
                }
                listtestother.addAll(mSearchNewsBean.getList_search_all());
                mHomeNewsAdapterother.notifyDataSetChanged();
                // An empty page marks the footer as having no more data; a new search clears that
                // with setNoMoreData(false).
                if (mSearchNewsBean.getList_search_all().size() == 0) {
                    mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
                }


                //推荐
                listtestrecommend.clear();
                // Recommendations are replaced on every reply, load-more pages included.
                listtestrecommend.addAll(mSearchNewsBean.getSearch_recommend());
                mHomeNewsAdapterrecommend.notifyDataSetChanged();

                // Reads search_tui[0], so this block is skipped when that list is absent or has no
                // entry.
                if (mSearchNewsBean.getSearch_tui() == null || mSearchNewsBean.getSearch_tui().isEmpty()) {
                    return;
                }
                tvHottitle.setText(mSearchNewsBean.getSearch_tui().get(0).getTitle());
                // No images hides all three slots, one image hides the second and third, and two
                // images hide the third. The last branch reads three entries.
                ivOne.setVisibility(View.VISIBLE);
                if (mSearchNewsBean.getSearch_tui().get(0).getMultiple().size() == 0) {
                    ivOne.setVisibility(View.GONE);
                    ivTwo.setVisibility(View.GONE);
                    ivThree.setVisibility(View.GONE);
                } else if (mSearchNewsBean.getSearch_tui().get(0).getMultiple().size() == 1) {
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    ivTwo.setVisibility(View.GONE);
                    ivThree.setVisibility(View.GONE);
                } else if (mSearchNewsBean.getSearch_tui().get(0).getMultiple().size() == 2) {
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(1), ivTwo);
                    ivTwo.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.GONE);
                } else {
                    ivTwo.setVisibility(View.VISIBLE);
                    ivThree.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(1), ivTwo);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-app.example" + mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(2), ivThree);
                }

            }
        };
        // The keyword passes through Uri.encode so spaces or characters such as & cannot split the
        // query. page and bug are read at send time and match the values captured above, while the
        // page size is written into the query as 10.
        Request request = new Request.Builder().url("https://www.news-app.example/adios/search?search=" + Uri.encode(text) + "&type=article&page=" + page + "&pagesize=10&bug=" + bug).build();
        Apiserver.dopost(getActivity(), request, mOkhttpListener, true, mMessageDialog);

    }

    /**
     * Runs on the main thread because it updates views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.SearchNewschildpagefragment searchNewschildpagefragment) {
        if (searchNewschildpagefragment != null) {
            text = searchNewschildpagefragment.getString();
            mHomeNewsAdapterother.setText(text);
            // The keyword is HTML-escaped before going into the empty-result message, so markup
            // typed as search text shows as plain characters.
            tvSearchnull.setText(Html.fromHtml("<font color='#999999'>暂无关于“ </font><font color='#E44544'>" + TextUtils.htmlEncode(String.valueOf(text)) + "</font><font color='#999999'>“搜索结果 </font>"));

            page = 1;
            // Clearing the no-more-data state lets load-more work again after a previous keyword
            // ran out of pages.
            mPullToRefreshLayoutother.setNoMoreData(false);
            getList();
        }
    }


    @OnClick({R.id.tv_hottitle, R.id.ll_img, R.id.tv_getmore, R.id.tv_gohome})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_hottitle:
            case R.id.ll_img:
            case R.id.tv_getmore:
                // An empty video string means an article; anything else opens the video detail.
                // Without a featured item nothing opens.
                if (mSearchNewsBean.getSearch_tui() == null || mSearchNewsBean.getSearch_tui().isEmpty()) {
                    break;
                }
                if (mSearchNewsBean.getSearch_tui().get(0).getVideo().equals("")) {
                    //文章
                    intent = new Intent(getActivity(), ArticleActivcity.class);
                    intent.putExtra("id", "" + mSearchNewsBean.getSearch_tui().get(0).getId());
                    intent.putExtra("title", mSearchNewsBean.getSearch_tui().get(0).getTitle());
                    startActivity(intent);
                } else {
                    //视频
                    intent = new Intent(getActivity(), DetailVedioActivity.class);
                    intent.putExtra("id", "" + mSearchNewsBean.getSearch_tui().get(0).getId());
                    intent.putExtra("title", mSearchNewsBean.getSearch_tui().get(0).getTitle());
                    startActivity(intent);
                }
                break;
            case R.id.tv_gohome:
                // Posts an event for the main news screen, then closes the activity hosting this
                // fragment.
                BusFactory.getBus().post(new EventImpl.MainNewsActivityEvent("mainnewsactivity", 0, 0));
                getActivity().finish();
                break;
        }
    }






    @Override
    public int getLayoutId() {
        return R.layout.fragment_homeother;
    }

    /**
     * Left empty: results load only from a search event, a refresh or a load-more.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound after the base class inflates the layout. The unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references and click listeners set up in onCreateView.
        unbinder.unbind();
    }
}
