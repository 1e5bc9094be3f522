/*
 * Shows search results for one product channel in a paged list with pull-to-refresh. A search
 * event or a pull gesture stores the query and filters in fields and calls dopost. dopost posts
 * them, with the current page, as a form to the home-page endpoint. The reply comes back through
 * onsuccessfulArray or onFailedArray, which fill the shared listtest list or roll back the page
 * counter. Tapping a row opens a detail screen, and the row's buttons send its data to other
 * screens over the event bus.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.NewDetailOneActivity;
import com.telvorio.onlian.activity.NewDetailOnesActivity;
import com.telvorio.onlian.adapter.NewbuyAdapterForSearch;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * One page counter and one result list are shared by the refresh, load-more, event and response
 * paths, so any of them can change what the next request asks for.
 */
public class NewbuyFragmentForSearch extends LazyFragment implements NewbuyAdapterForSearch.OnItemClickListenerbuy, Apiserver.OkhttpListenerArray {
    private static final String TAG = "NewbuyFragmentForSearch";
    RecyclerView recviewBuy;
    NewbuyAdapterForSearch mNewbuyAdapter;
    List<ProductBean> listtest;
    /**
     * page is reset to 1 for a new query and goes up by one for each further page; pagesize is
     * always sent as 10.
     */
    private int page, pagesize, channel_id;
    TextView tvNodatabuy;
    RelativeLayout llRechargeBill;
    /**
     * The filter values start empty so that every form key is present in a request even before any
     * filter has been chosen.
     */
    String brand = "";
    String capacity = "";
    String spec = "";
    String min_price = "";
    String max_price = "";
    String min_num = "";
    String max_num = "";
    String search = "";
    ClassicsFooter csslsFoot;
    SmartRefreshLayout mPullToRefreshLayout;
    private int hun;

    /**
     * Builds the list and wires the gestures but sends no request; dopost is private and called
     * only from the gesture, event and response paths, so the first load comes from a search event
     * or a pull.
     */
    @Override
    public void initData(Bundle savedInstanceState) {


        listtest = new ArrayList<>();
        page = 1;
        pagesize = 10;
        channel_id = 2;
        hun = 0;
        context = getActivity();
        mNewbuyAdapter = new NewbuyAdapterForSearch(context, listtest);
        mNewbuyAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewBuy.setLayoutManager(layoutManager);
        recviewBuy.setAdapter(mNewbuyAdapter);

        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again at page 1, and onsuccessfulArray clears the list
                // when page is 1.
                page = 1;
                dopost();
                // The refresh indicator is closed as soon as dopost returns, not in the response
                // callbacks.
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page goes up before the request so that dopost sends the next page;
                // onFailedArray takes the step back if the request fails.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
    }


    /**
     * Sends every filter field plus a fixed channel and the current page, with this fragment as
     * the listener, so the reply goes to onsuccessfulArray or onFailedArray.
     */
    private void dopost() {
        FormBody.Builder formBody = new FormBody.Builder();//创建表单请求体
        formBody.add("search", search);//传递键值对参数
        formBody.add("brand", brand);//传递键值对参数
        formBody.add("capacity", capacity);//传递键值对参数
        formBody.add("spec", spec);//传递键值对参数
        formBody.add("min_price", min_price);//传递键值对参数
        formBody.add("max_price", max_price);//传递键值对参数
        formBody.add("min_num", min_num);//传递键值对参数
        formBody.add("max_num", max_num);//传递键值对参数
        formBody.add("channel_id", "2");
        formBody.add("page", page + "");
        formBody.add("pagesize", pagesize + "");
        FormBody requestBody = formBody.build();//创建请求体
        Request request = new Request.Builder()
                .url(Constants.homepage)
                .post(requestBody)
                .build();
        Apiserver.dopostArray(getActivity(), request, this, true, mMessageDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newbuyforsearch;
    }


    @Override
    public void onLazyLoad() {

    }


    /**
     * When possh is 0, the row itself is opened by its id. Any other value opens entry posit of
     * that row's getList_mix list and also passes posit. For example, position 4 with posit 1
     * sends the id of the second mixed entry in the fifth row.
     */
    @Override
    public void onItemClicked(View view, int position, int posit, int possh) {
        if (possh == 0) {
            Intent intent = new Intent(getActivity(), NewDetailOneActivity.class);
            intent.putExtra("id", listtest.get(position).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), NewDetailOnesActivity.class);
            intent.putExtra("id", listtest.get(position).getList_mix().get(posit).getId());
            intent.putExtra("position", posit);
            startActivity(intent);
        }

    }

    @Override
    public void onSaveClicked(View view, int position) {
        // Ignores position and only posts the save event.
        BusFactory.getBus().post(new EventImpl.MainTranSavfActivity(getString(R.string.app_name), 1));
    }

    @Override
    public void onButtonClicked(View view, int position) {
        Log.e(TAG, "onButtonClicked: " + position, null);
        // Sends the tapped row's mixed entries and its getYanzheng value to another screen over
        // the bus.
        BusFactory.getBus().post(new EventImpl.MainTranlistActivity(getString(R.string.app_name), 1, listtest.get(position).getList_mix(), listtest.get(position).getYanzheng()));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * When pageself is 0, a new search begins at page 1; any other value asks for the following
     * page. In both cases the query and all filters are replaced by the event's values before the
     * request is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomechildpagefragmentTwoSearch(EventImpl.HomechildpagefragmentTwoSearch event) {
        if (event != null) {
            if (event.getPageself() == 0) {
                page = 1;
            } else {
                page++;
            }
            brand = event.getBrand();
            capacity = event.getCapacity();
            spec = event.getSpec();
            min_price = event.getMin_price();
            max_price = event.getMax_price();
            min_num = event.getMin_num();
            max_num = event.getMax_num();
            search = event.getSearch();
            dopost();
        }

    }

    @Override
    public void onFailedArray(String error_msg) {
        // Steps page back so that a failed load-more asks for the same page next time. For
        // example, a failure on page 3 leaves page at 2, and the next load-more asks for page 3
        // again. page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(error_msg);
    }

    @Override
    public void onsuccessfulArray(JSONArray jsons, String response) throws JSONException {
        // The query is HTML-escaped before it goes into the markup, so characters such as < or &
        // in the search text show as typed instead of being read as tags.
        tvNodatabuy.setText(Html.fromHtml("<font color='#FFFFFF'>暂无关于“ </font><font color='#cfa289'>" + TextUtils.htmlEncode(search) + "</font><font color='#FFFFFF'>”搜索结果 </font>"));

        // A page-1 reply replaces the list and turns load-more back on, since an earlier empty
        // reply may have switched it off.
        if (page == 1) {
            listtest.clear();
            mPullToRefreshLayout.setNoMoreData(false);
        }
        // A null array means there are no rows. Load-more is marked as finished, and on page 1 the
        // empty message takes the place of the list; on later pages the rows already shown stay.
        if (jsons == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                tvNodatabuy.setVisibility(View.VISIBLE);
                recviewBuy.setVisibility(View.GONE);
            }
            // Both branches post the same event type; the two differ only in the last argument,
            // which is false here and true once data has arrived.
            BusFactory.getBus().post(new EventImpl.SearchfragmentTwoSearch(0, true, false));
        } else {

            Gson gson = new Gson();
            // Each element is parsed into a ProductBean and appended. A non-null but empty array
            // still takes this branch, so it shows the list instead of the empty message.
            for (int i = 0; i < jsons.length(); i++) {
                ProductBean searbean = gson.fromJson(jsons.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(searbean);
            }
            mNewbuyAdapter.notifyDataSetChanged();

            tvNodatabuy.setVisibility(View.GONE);
            recviewBuy.setVisibility(View.VISIBLE);
            mPullToRefreshLayout.finishLoadMore();
            BusFactory.getBus().post(new EventImpl.SearchfragmentTwoSearch(0, true, true));

        }
    }

}
