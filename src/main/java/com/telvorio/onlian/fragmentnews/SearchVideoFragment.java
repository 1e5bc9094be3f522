/*
 * Shows video search results for a query that arrives over the event bus, with paging through
 * pull-to-refresh and load-more, and fills a recommendation list and one featured item from the
 * same response. Each query event stores the text and starts an automatic refresh. The refresh and
 * load-more listeners set the page and call getList, whose success callback rebuilds the result
 * list, the recommendations and the featured block. The counters bug and resetBug are shared
 * between requests and their callbacks so that page responses issued before the newest first-page
 * request are dropped. Clicks on results, recommendations and the featured views open a detail
 * activity chosen from fields of the clicked item.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.ButterKnife;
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
 * Implements both adapters' click interfaces, so the single onItemClicked below serves the result
 * list and the recommendation list alike, and tells them apart by whether any results are loaded.
 */
public class SearchVideoFragment extends LazyFragment implements SearchFragmentNewsAdapter.OnItemClickListener, SearchNewsAdapter.OnItemClickListener {


    protected Context context;


    Unbinder unbinder;
    RecyclerView mRecyclerViewother;

    ClassicsFooter csslsFootother;
    SmartRefreshLayout mPullToRefreshLayoutother;
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore adds 1, and a failed later page
     * takes the 1 back.
     */
    private int page = 1;

    private int pagesize = 10;

    List<ListsearchallBean> listtestother;
    SearchFragmentNewsAdapter mHomeNewsAdapterother;
    TextView tvSearchnull;
    RelativeLayout rlBg;
    SearchNewsBean mSearchNewsBean;

    TextView tvHottitle;
    ImageView ivOne;
    ImageView ivTwo;
    ImageView ivThree;
    LinearLayout llImg;
    TextView tvGetmore;
    RecyclerView reSearhome;
    SearchNewsAdapter mHomeNewsAdapterrecommend;
    TextView tvGohome;
    LinearLayout llHisbg;
    private List<SearchrecommendBean> listtestrecommend;
    /**
     * Request counter sent as the bug query parameter; getList raises it before every request, so
     * the first request sends 2.
     */
    private int bug = 1;
    /**
     * Value of bug for the latest first-page request; it starts at 0, so no response is dropped
     * before the first refresh.
     */
    private int resetBug = 0;
    /**
     * Current query, empty until the first search event; getList sends it URL-encoded and it is
     * handed to the result adapter on every refresh or load-more.
     */
    private String text = "";

    private String edwords = "";
    private String type = "";

    @Override
    public boolean useEventBus() {
        return true;
    }
    /**
     * Runs on the main thread because it touches views; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.SearchNewschildpagefragment searchNewschildpagefragment) {
        if (searchNewschildpagefragment != null){
            text=searchNewschildpagefragment.getString();
            mHomeNewsAdapterother.setText(text);
            // The query is HTML-escaped before it goes into the markup, so characters such as < or
            // & in it show as text in the no-results message.
            tvSearchnull.setText(Html.fromHtml("<font color='#999999'>暂无关于“ </font>"+"<font color='#E44544'>"+TextUtils.htmlEncode(text)+"</font><font color='#999999'>“搜索结果 </font>"));


            // autoRefresh runs onRefresh, so every new query starts again from page 1.
            mPullToRefreshLayoutother.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homeother;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity serves as the context for both adapters and both layout managers.
        context = getActivity();
        listtestother = new ArrayList<>();
        // getList fills this same list object and then calls notifyDataSetChanged on the adapter.
        mHomeNewsAdapterother = new SearchFragmentNewsAdapter(context, listtestother,text);
        mHomeNewsAdapterother.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(mLayoutManager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        listtestrecommend = new ArrayList<>();
        mHomeNewsAdapterrecommend = new SearchNewsAdapter(context, listtestrecommend);
        mHomeNewsAdapterrecommend.setOnItemClickListener(this);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        reSearhome.setLayoutManager(mLayoutManager1);
        reSearhome.setAdapter(mHomeNewsAdapterrecommend);
        // A pull-down refresh restarts from page 1; getList then clears the list once its
        // first-page response arrives.
        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mHomeNewsAdapterother.setText(text);
                page = 1;
                getList();

                // finishRefresh is called as soon as getList returns, not from the response
                // callback.
                mPullToRefreshLayoutother.finishRefresh();
            }
        });
        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mHomeNewsAdapterother.setText(text);
                // page is raised before the request; onFailed lowers it again if that page fails.
                page++;
                getList();
                mPullToRefreshLayoutother.finishLoadMore();

            }
        });

        //设置 Header 触发下拉刷新的最大距离
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        //设置 Header 最大的拖拽距离
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2);

    }


    /**
     * Builds and sends one search request for the current text and page, and installs callbacks
     * that either roll back the page on failure or merge the response into the lists and the
     * featured block.
     */
    private void getList() {
        bug++;
        // Recording the bug value of each first-page request marks where stale responses start.
        // Example: a refresh sends bug 2, a load-more sends bug 3, a new query sends bug 4 and
        // sets resetBug to 4, so a late reply for bug 3 is ignored.
        if (page == 1) resetBug = bug;
        // page and bug are copied into locals because the fields may change before the callback
        // runs.
        final int requestPage = page;
        final int requestBug = bug;
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String code) {
                // The page is rolled back only when the failed request was a later page and no
                // refresh or other load-more has changed page since. Example: page 3 fails while
                // page is still 3, so page returns to 2; if a refresh set page to 1 meanwhile, it
                // stays 1.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                ToastUtils.showshortToast(code);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String msg) {
                // Drops responses from requests sent before the latest first-page request.
                if (requestBug < resetBug) return;
                mSearchNewsBean = JSON.parseObject(jsonObject.toString(), SearchNewsBean.class);

                // A first-page response replaces the results instead of appending to them, and
                // shows the empty-state background when it holds no items.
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
                // An empty page stops further load-more attempts.
                if (mSearchNewsBean.getList_search_all().size() == 0) {
                    mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();

                }
                // The recommendation list is replaced on every successful response, first page or
                // later.
                listtestrecommend.clear();
                listtestrecommend.addAll(mSearchNewsBean.getSearch_recommend());
                mHomeNewsAdapterrecommend.notifyDataSetChanged();
                // Reads entry 0 of search_tui, so this block is skipped when that list is absent
                // or has no entry.
                if (mSearchNewsBean.getSearch_tui() == null || mSearchNewsBean.getSearch_tui().isEmpty()) {
                    return;
                }
                tvHottitle.setText(mSearchNewsBean.getSearch_tui().get(0).getTitle());


                // No images hides all three views, one image shows one view, two images show two,
                // and any other count takes the three-image branch, which reads indices 0 to 2.
                ivOne.setVisibility(View.VISIBLE);
                ivTwo.setVisibility(View.VISIBLE);
                ivThree.setVisibility(View.VISIBLE);
                if(mSearchNewsBean.getSearch_tui().get(0).getMultiple().size()==0){
                    ivOne.setVisibility(View.GONE);
                    ivTwo.setVisibility(View.GONE);
                    ivThree.setVisibility(View.GONE);
                }else if(mSearchNewsBean.getSearch_tui().get(0).getMultiple().size()==1){
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-portal.example"+mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    ivTwo.setVisibility(View.GONE);
                    ivThree.setVisibility(View.GONE);
                }else if(mSearchNewsBean.getSearch_tui().get(0).getMultiple().size()==2){
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-portal.example"+mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-portal.example"+mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(1), ivTwo);
                    ivThree.setVisibility(View.GONE);
                }else{
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-portal.example"+mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(0), ivOne);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-portal.example"+mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(1), ivTwo);
                    GlideUtils.loadImageViewThumbnail(getActivity(), "https://www.news-portal.example"+mSearchNewsBean.getSearch_tui().get(0).getMultiple().get(2), ivThree);
                }
            }
        };

        // The query is encoded with Uri.encode and the type is fixed to video; page, pagesize and
        // bug are read from the fields at the time this line runs.
        Request request = new Request.Builder()
                .url("https://www.news-portal.example/adios/search?search=" + Uri.encode(text) + "&type=video&page=" + page + "&pagesize=" + pagesize + "&bug=" + bug)
                .build();
        // mMessageDialog is passed along with the activity and the listener.
        Apiserver.dopost(getActivity(), request, okhttpListener, true,mMessageDialog);
    }

    @Override
    public void onLazyLoad() {
    }


    /**
     * The base class inflates the view first; binding must follow because it looks views up in
     * that returned view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields and removes the click listeners once the view is
        // gone.
        unbinder.unbind();
    }

    /**
     * Handles the four clickable views wired up by the binding class: the featured title, image
     * row and more link all open the featured item, and tv_gohome goes back to the main screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_img:
            case R.id.tv_getmore:
            case R.id.tv_hottitle:
                // Without a featured item nothing opens.
                if (mSearchNewsBean.getSearch_tui() == null || mSearchNewsBean.getSearch_tui().isEmpty()) {
                    break;
                }
                // An empty video field opens the article screen; any other value opens the video
                // screen. Both receive the id as a string and the title.
                if (mSearchNewsBean.getSearch_tui().get(0).getVideo().equals("")) {
                    Intent intent = new Intent(getActivity(), ArticleActivcity.class);
                    intent.putExtra("id", mSearchNewsBean.getSearch_tui().get(0).getId()+"");
                    intent.putExtra("title", mSearchNewsBean.getSearch_tui().get(0).getTitle());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
                    intent.putExtra("id", mSearchNewsBean.getSearch_tui().get(0).getId()+"");
                    intent.putExtra("title", mSearchNewsBean.getSearch_tui().get(0).getTitle());
                    startActivity(intent);
                }
                break;
            case R.id.tv_gohome:
                // A main-screen event is posted on the bus and then this fragment's activity is
                // closed.
                BusFactory.getBus().post(new EventImpl.MainNewsActivityEvent("mainnewsactivity", 0, 0));
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onItemClicked(View view, int position) {
        // With no results loaded, the position is read as an index into the recommendation list of
        // the last response.
        if (listtestother.size() == 0) {
            if (mSearchNewsBean.getSearch_recommend().get(position).getVideo().equals("")) {
                Intent intent = new Intent(getActivity(), ArticleActivcity.class);
                intent.putExtra("id", mSearchNewsBean.getSearch_recommend().get(position).getId()+"");
                intent.putExtra("title", mSearchNewsBean.getSearch_recommend().get(position).getTitle());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
                intent.putExtra("id", mSearchNewsBean.getSearch_recommend().get(position).getId()+"");
                intent.putExtra("title", mSearchNewsBean.getSearch_recommend().get(position).getTitle());
                startActivity(intent);
            }
        } else {
            // details_type 1 opens the article screen, 2 the video screen, and every other value
            // DetailListViewAboutActivity.
            if (listtestother.get(position).getDetails_type() == 1) {
                Intent intent = new Intent(getActivity(), ArticleActivcity.class);
                intent.putExtra("id", listtestother.get(position).getId()+"");
                intent.putExtra("title", listtestother.get(position).getTitle());
                startActivity(intent);
            } else if (listtestother.get(position).getDetails_type() == 2) {
                Intent intent = new Intent(getActivity(), DetailVedioActivity.class);
                intent.putExtra("id", listtestother.get(position).getId()+"");
                intent.putExtra("title", listtestother.get(position).getTitle());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), DetailListViewAboutActivity.class);
                intent.putExtra("id", listtestother.get(position).getId()+"");
                intent.putExtra("title", listtestother.get(position).getTitle());
                startActivity(intent);
            }
            // The view count is raised only locally, and only with a network connection; the
            // adapter is then notified so the list redraws.
            if (UIUtils.isNetworkConnected(getActivity())) {
                listtestother.get(position).setViews(listtestother.get(position).getViews() + 1);
            }
            mHomeNewsAdapterother.notifyDataSetChanged();
        }
    }


}
