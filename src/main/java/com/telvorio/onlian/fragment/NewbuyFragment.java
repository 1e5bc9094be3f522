/*
 * Lists channel "2" products from the homepage endpoint. Paging and filters come from bus events
 * rather than from this fragment's own controls. The HomechildpagefragmentTwo subscriber copies
 * the filter values, sets or advances page, and calls dopost. Replies arrive at onsuccessfulArray
 * or onFailedArray, which update listtest, the list the adapter shows, and post a
 * Homechildpagefragmentthree event. The first non-null response is also saved in listtestfrist and
 * shown again when a later first page returns no data.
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
import com.telvorio.onlian.activity.NewDetailOneActivity;
import com.telvorio.onlian.activity.NewDetailOnesActivity;
import com.telvorio.onlian.adapter.NewbuyAdapter;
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

public class NewbuyFragment extends LazyFragment implements NewbuyAdapter.OnItemClickListenerbuy, Apiserver.OkhttpListenerArray {
    public static final String TAG = "NewbuyFragment";

    RecyclerView recviewBuy;
    TextView tvNodatabuy;
    Unbinder unbinder;
    List<ProductBean> listtest;
    /**
     * Holds the items of the first non-null response. These are restored whenever a first page
     * comes back null.
     */
    List<ProductBean> listtestfrist;
    NewbuyAdapter mNewbuyAdapter;

    private int pagesize;
    private int page;
    private int channel_id;//频道id
    private int hun;//是否参与混装
    /**
     * Stays true until a non-null response with at least one item has been copied into
     * listtestfrist. An empty first array leaves it true.
     */
    private boolean ckfrist;
    private ViewPagerForScrollView vp;

    /**
     * Takes effect only if called before onCreateView, which is where the view is registered.
     */
    public void setViewPage(ViewPagerForScrollView vp) {
        this.vp = vp;
    }

    /**
     * These filter values start empty and are replaced by every accepted bus event. dopost sends
     * them unchanged.
     */
    String brand = "";//品牌
    String capacity = "";//容量
    String spec = "";//规格
    String min_price = "";//最小价格
    String max_price = "";//最大价格
    String min_num = "";//最小数量
    String max_num = "";//最大数量

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newbuy;
    }

    @Override
    public void onLazyLoad() {
    }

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
        mNewbuyAdapter = new NewbuyAdapter(context, listtest);
        mNewbuyAdapter.setOnItemClickListener(NewbuyFragment.this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewBuy.setLayoutManager(mLinearLayoutManager);
        recviewBuy.setAdapter(mNewbuyAdapter);

    }
    private void dopost() {
        FormBody.Builder builder = new FormBody.Builder();
        // The search text is always empty, and the channel is sent as the literal "2".
        builder.add("search", "");
        builder.add("brand", brand);//品牌
        builder.add("capacity", capacity);//容量
        builder.add("spec", spec);//规格
        builder.add("min_price", min_price);//最小价格
        builder.add("max_price", max_price);//最大价格
        builder.add("min_num", min_num);//最小数量
        builder.add("max_num", max_num);//最大数量
        builder.add("channel_id", "2");//频道id
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Request request = new Request.Builder().url(Constants.homepage).post(body).build();
        Apiserver.dopostArray(getActivity(), request, NewbuyFragment.this, true, mMessageDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (vp != null) {
            // Registers the inflated root at position 0 of the pager before the views are bound.
            vp.setObjectForPosition(view, 0);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Runs on the main thread, so the request and later list updates start from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomechildpagefragmentTwo(EventImpl.HomechildpagefragmentTwo homechildpagefragmentTwo) {
        // Events with a tag other than 0 are ignored. A pageself of 0 restarts at page 1, and any
        // other value advances the page, for example from 2 to 3. The filters are overwritten on
        // both paths.
        if (homechildpagefragmentTwo != null && homechildpagefragmentTwo.getTag() == 0) {
            if (homechildpagefragmentTwo.getPageself() == 0) {
                page = 1;
            } else {
                page++;
            }
            brand = homechildpagefragmentTwo.getBrand();
            capacity = homechildpagefragmentTwo.getCapacity();
            spec = homechildpagefragmentTwo.getSpec();
            min_price = homechildpagefragmentTwo.getMin_price();
            max_price = homechildpagefragmentTwo.getMax_price();
            min_num = homechildpagefragmentTwo.getMin_num();
            max_num = homechildpagefragmentTwo.getMax_num();
            dopost();
        }
    }
    @Override
    public void onItemClicked(View view, int position,int childPosition, int type) {
        // Type 0 opens the single-item detail with the row's id. Other types open the mixed detail
        // with the id and index of the tapped child in getList_mix.
        if (type==0){
            Intent intent=new Intent(getActivity(), NewDetailOneActivity.class);
            intent.putExtra("id",listtest.get(position).getId());
            startActivity(intent);
        }else {
            Intent intent=new Intent(getActivity(),NewDetailOnesActivity.class);
            intent.putExtra("id",listtest.get(position).getList_mix().get(childPosition).getId());
            Log.e(TAG, "onItemClicked: "+listtest.get(position).getList_mix().get(childPosition).getId(), null);
            intent.putExtra("position",childPosition);
            startActivity(intent);
        }
    }

    @Override
    public void onSaveClicked(View view, int position) {
        BusFactory.getBus().post(new EventImpl.MainTranSavfActivity(getString(R.string.app_name),0));
    }

    @Override
    public void onButtonClicked(View view, int position) {
        // Sends the row's mix list and its yanzheng value with the event.
        BusFactory.getBus().post(new EventImpl.MainTranlistActivity(getString(R.string.app_name), 0,listtest.get(position).getList_mix(),listtest.get(position).getYanzheng()));
    }

    @Override
    public void onFailedArray(String error) {
        // Undoes the page advance made by the event handler, so the next load-more asks for the
        // same page. The check keeps page at 1 or higher.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(error);
    }

    @Override
    public void onsuccessfulArray(JSONArray jsonArray, String code) throws JSONException {
        if (jsonArray == null) {
            // The third argument is 1 here and 0 on the success path below.
            BusFactory.getBus().post(new EventImpl.Homechildpagefragmentthree(0,0,1));

            // Example: the first load gave 10 items, and a new filter returns null on page 1.
            // Those 10 items reappear along with the no-data text. On later pages the list is left
            // as it was.
            if (page == 1) {
                tvNodatabuy.setVisibility(View.VISIBLE);
                listtest.clear();
                listtest.addAll(listtestfrist);
                mNewbuyAdapter.notifyDataSetChanged();
            }
        } else {
            // Page 1 replaces the list and later pages append to it.
            if (page == 1) {
                listtest.clear();
            }
            Gson s = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                ProductBean mProductBQ = s.fromJson(jsonArray.getJSONObject(i).toString(), ProductBean.class);
                listtest.add(mProductBQ);
                // Example: a first response of 10 items copies all 10, and ckfrist becomes false
                // at i = 9. Later responses are not copied.
                if (ckfrist){
                    listtestfrist.add(mProductBQ);
                    if (i==jsonArray.length()-1){
                        ckfrist=false;
                    }
                }
            }
            mNewbuyAdapter.notifyDataSetChanged();
            BusFactory.getBus().post(new EventImpl.Homechildpagefragmentthree(0,0,0));
            tvNodatabuy.setVisibility(View.GONE);
        }
    }


}
