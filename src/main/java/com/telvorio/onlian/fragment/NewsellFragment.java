/*
 * Shows a paged product list for the sell channel and loads page 1 as soon as initData runs.
 * Filter events with tag 1 update the filter fields and the page counter, then call dopost, which
 * posts them with a fixed channel to the home-page endpoint. onsuccessfulArray and onFailedArray
 * then update the shared listtest list and page. The rows from the first non-null reply are also
 * kept in listtestfrist, so that a later page-1 reply with no rows can bring them back under the
 * empty message. onCreateView registers the view with an optional pager and binds the views, and
 * onDestroyView releases the binding.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.NewDetailQiuActivity;
import com.telvorio.onlian.adapter.NewsellAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class NewsellFragment extends LazyFragment implements NewsellAdapter.OnItemClickListenersell, Apiserver.OkhttpListenerArray {
    private static final String TAG = "NewsellFragment";
    RecyclerView recviewSell;
    NewsellAdapter mNewsellAdapter;
    List<ProductBean> listtest;
    /**
     * Copy of the rows from the first non-null reply; it is shown again when a filtered page-1
     * request returns nothing.
     */
    List<ProductBean> listtestfrist;
    private int page, pagesize, channel_id;
    String brand = "";
    String capacity = "";
    String spec = "";
    String min_price = "";
    String max_price = "";
    String min_num = "";
    String max_num = "";
    TextView tvNodatasell;
    private int hun;
    /**
     * Stays true until a non-null reply with at least one row has been copied into listtestfrist;
     * an empty first array leaves it true.
     */
    private boolean ckfrist;//第一次请求
    Unbinder unbinder;

    /**
     * Starts the first page-1 request right after the adapter is wired, so the list loads without
     * waiting for an event.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        listtest = new ArrayList<>();
        listtestfrist = new ArrayList<>();
        ckfrist = true;
        page = 1;
        pagesize = 10;
        channel_id = 2;
        hun = 0;
        context = getActivity();
        mNewsellAdapter = new NewsellAdapter(context, listtest);
        mNewsellAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSell.setLayoutManager(layoutManager);
        recviewSell.setAdapter(mNewsellAdapter);
        dopost();
    }

    private ViewPagerForScrollView vp;

    /**
     * This must be called before onCreateView for the view to be registered with the pager; a
     * later call does not register the view that already exists.
     */
    public void setViewPage(ViewPagerForScrollView vp) {
        this.vp = vp;

    }


    private void dopost() {
        FormBody.Builder formBody = new FormBody.Builder();//创建表单请求体
        // The search text is always sent empty and the channel as the literal 3; only the filter
        // fields and page change between requests.
        formBody.add("search", "");//传递键值对参数
        formBody.add("brand", brand);//传递键值对参数
        formBody.add("capacity", capacity);//传递键值对参数
        formBody.add("spec", spec);//传递键值对参数
        formBody.add("min_price", min_price);//传递键值对参数
        formBody.add("max_price", max_price);//传递键值对参数
        formBody.add("min_num", min_num);//传递键值对参数
        formBody.add("max_num", max_num);//传递键值对参数
        formBody.add("channel_id", "3");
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
        return R.layout.fragment_newsell;
    }

    @Override
    public void onLazyLoad() {

    }

    /**
     * Opens the detail screen for the tapped row by its id; posit is not used.
     */
    @Override
    public void onItemClicked(View view, int position, int posit) {

        Intent intent = new Intent(getActivity(), NewDetailQiuActivity.class);
        intent.putExtra("id", listtest.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onItemClickedbt(View view, int position) {
        // Posts the row's position and the ProductBean itself on the bus.
        BusFactory.getBus().post(new EventImpl.MainTransellpopActivity(getString(R.string.app_name), 0, position, listtest.get(position)));
    }

    @Override
    public void onItemClickedtvimg() {
        BusFactory.getBus().post(new EventImpl.MainTranSavfcheckActivity(getString(R.string.app_name), 0));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomechildpagefragmentTwo(EventImpl.HomechildpagefragmentTwo event) {
        if (event != null) {
            // Events with any tag other than 1 are ignored. For tag 1, pageself 0 restarts at page
            // 1 and any other value moves on one page, and then the filters are replaced and the
            // request is sent.
            if (event.getTag() == 1) {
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
                dopost();
            }

        }

    }

    @Override
    public void onFailedArray(String error_msg) {
        // Taking back the increment keeps page in step with the rows actually shown: after a
        // failed page 2, the next request asks for page 2 again. page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(error_msg);
    }

    @Override
    public void onsuccessfulArray(JSONArray jsons, String response) throws JSONException {
        // Null means there are no rows. On page 1 the empty message is shown and the list is reset
        // to the first-load snapshot; for example, the 10 first rows come back beneath the message
        // after a filter matched nothing. The list view itself stays visible.
        if (jsons == null) {
            if (page == 1) {
                tvNodatasell.setVisibility(View.VISIBLE);
                listtest.clear();
                listtest.addAll(listtestfrist);
                mNewsellAdapter.notifyDataSetChanged();
            }
            // The last argument of the posted event is 1 for an empty reply and 0 when rows
            // arrived.
            BusFactory.getBus().post(new EventImpl.Homechildpagefragmentthree(0, 1, 1));

            Log.e(TAG, "onsuccessfulArray: 111", null);
        } else {
            // Only page 1 clears the list; later pages are added after the rows already shown.
            if (page == 1) {
                listtest.clear();
            }
            Gson gson = new Gson();
            for (int i = 0; i < jsons.length(); i++) {
                ProductBean buybean = gson.fromJson(jsons.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(buybean);
                // While ckfrist holds, each parsed row is also copied into the snapshot. Reaching
                // the last index stops the copying, so only one reply is ever captured.
                if (ckfrist) {
                    listtestfrist.add(buybean);
                    if (i == jsons.length() - 1) {
                        ckfrist = false;
                    }
                }
            }
            mNewsellAdapter.notifyDataSetChanged();
            BusFactory.getBus().post(new EventImpl.Homechildpagefragmentthree(0, 1, 0));
            Log.e(TAG, "onsuccessfulArray: 222", null);
            tvNodatasell.setVisibility(View.GONE);
            recviewSell.setVisibility(View.VISIBLE);
        }
    }

    private void getNom() {
        for (int i = 0; i < 6; i++) {
            if (i < 3) {
                ProductBean productbean = new ProductBean();
                productbean.setIs_mix("0");
                listtest.add(productbean);
            } else {
                ProductBean productbean = new ProductBean();
                productbean.setIs_mix("1");
                listtest.add(productbean);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class supplies the inflated view. If a pager was set, the view is registered as
        // its position 1. ButterKnife then binds the view and the Unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (vp != null)
            vp.setObjectForPosition(view, 1);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; unbinder is set only there, so this depends
        // on onCreateView having run.
        unbinder.unbind();
    }
}
