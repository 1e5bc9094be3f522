/*
 * Shows a paged, selectable list of followed items loaded by form POST to Constants.Attention,
 * filtered by the "type" argument. Pull-to-refresh sets page to 1 and load-more raises it.
 * Apiserver calls back onsuccessfulArray or onFailedArray, which fill or roll back listtest. Each
 * item carries a selection flag (boock). Every change to the selection posts AtttionCKnumActivity
 * on the event bus with this fragment's type, the selected count, an all-selected flag and the
 * selected ids. Bus events arriving from outside switch the adapter's display mode, select or
 * clear all items for a matching type, or force a refresh.
 */
package com.telvorio.onlian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.telvorio.onlian.adapter.NewAttentionAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBeanAtten;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class NewAttentionFragment extends LazyFragment implements NewAttentionAdapter.OnItemClickListenerbuy, Apiserver.OkhttpListenerArray {

    /**
     * This is the list bound to R.id.recview. Its visibility is swapped with tvNodatabuy depending
     * on whether results exist.
     */
    @BindView(R.id.recview)
    RecyclerView recviewSuper;
    @BindView(R.id.tv_nodatabuy)
    TextView tvNodatabuy;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.csshome_head)
    ClassicsHeader csslsHeader;
    @BindView(R.id.cssls_foot)
    ClassicsFooter csslsFoot;
    Unbinder unbinder;
    NewAttentionAdapter mNewAttentionAdapter;
    /**
     * page is 1-based and is sent as a string with every request. pagesize is fixed at 10 by
     * initData.
     */
    private int page, pagesize, type1, type2, type3;
    private String order, orderway, hun;
    /**
     * listtest is the list handed to the adapter. Every mutation below is followed by
     * notifyDataSetChanged so that the adapter redraws from it.
     */
    List<ProductBeanAtten> listtest;
    /**
     * Holds the ids of the selected items. It is cleared and rebuilt before each
     * AtttionCKnumActivity post.
     */
    List<Integer> list;
    /**
     * type is fixed per instance from the arguments. typebg is the adapter mode received from
     * AtttionActivity. listallck is the selected count recomputed on each tap.
     */
    int type = 0, typebg = 0, listallck = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle. A missing "type" key makes getInt
        // return 0, which selects the unfiltered list.
        type = getArguments().getInt("type");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super.onCreateView has produced the root, because the @BindView
        // lookups search that view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        listtest = new ArrayList<>();
        list = new ArrayList<>();
        context = getActivity();
        // The adapter reports taps back through the OnItemClickListenerbuy callbacks implemented
        // below.
        mNewAttentionAdapter = new NewAttentionAdapter(context, listtest);
        mNewAttentionAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSuper.setLayoutManager(manager);
        recviewSuper.setAdapter(mNewAttentionAdapter);

        order = "";
        orderway = "";
        hun = "";
        page = 1;
        pagesize = 10;
        type1 = 0;
        type2 = 0;
        type3 = 0;
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes onsuccessfulArray clear listtest, so the response
                // replaces the list instead of being appended to it.
                page = 1;
                dopostAttention();
                // The header is closed as soon as the request is issued, not when the response
                // arrives.
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is advanced before the request. onFailedArray steps it back.
                page += 1;
                dopostAttention();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_superpro;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a refresh, which runs onRefresh and reloads page 1. Returning to
        // this screen therefore always refetches the list and resets the selection.
        mPullToRefreshLayout.autoRefresh();
    }


    private void dopostAttention() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("search", "");
        // The type maps to the server's "hun" value: 0 gives an empty string, 1 gives "2" and 2
        // gives "1". Any other type sends no "hun" field at all.
        if (type ==0){
            builder.add("hun", "");
        }else if (type ==1){
            builder.add("hun", "2");
        }else if (type ==2){
            builder.add("hun", "1");
        }
        builder.add("order", order);
        builder.add("orderway", orderway);
        builder.add("page", page + "");
        builder.add("pagesize", pagesize + "");
        FormBody body = builder.build();
        Request request = new Request.Builder().url(Constants.Attention)
                .post(body)
                .build();
        // Apiserver delivers the outcome to this fragment through onsuccessfulArray or
        // onFailedArray.
        Apiserver.dopostArray(getActivity(), request, this, true, mMessageDialog);
    }

    @Override
    public void onFailedArray(String errorMsg) {
        // This reverses the increment made by load-more, so the next load-more asks for the same
        // page again. A failed page 1 leaves page at 1.
        if (page > 1) {
            page -= 1;
        }
        ToastUtils.showshortToast(errorMsg);
    }

    @Override
    public void onsuccessfulArray(JSONArray data1, String msg) throws JSONException {
        // The list is cleared before the null and view checks, so a page-1 response that arrives
        // after the view is destroyed still empties listtest.
        if (page == 1) {
            listtest.clear();
        }
        if (data1 == null) {
            // A null view means unbind has already run, so the response is ignored rather than
            // touching views that are no longer there.
            if (tvNodatabuy == null) {
                return;
            }
            // Null data means the server returned no items. Load-more is switched off, and on page
            // 1 the empty view is shown and a zero count is posted.
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mNewAttentionAdapter.notifyDataSetChanged();
                tvNodatabuy.setVisibility(View.VISIBLE);
                recviewSuper.setVisibility(View.GONE);
                list.clear();
                BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,0,false,list));
            } else {
                // A later page with no data keeps the rows already loaded on screen.
                tvNodatabuy.setVisibility(View.GONE);
                recviewSuper.setVisibility(View.VISIBLE);
            }
        } else {
            if(tvNodatabuy==null){
                return;
            }
            tvNodatabuy.setVisibility(View.GONE);
            recviewSuper.setVisibility(View.VISIBLE);
            // Counts the selected items before the new page is appended, so a holds only
            // previously loaded items.
            int a =0;
            Boolean boock = false;
            for (int i =0 ;i<listtest.size();i++){
                if (listtest.get(i).getBoock()){
                    a++;
                }
            }

            // If every loaded item is selected, new items join selected so that select-all stays
            // on. For example, 10 selected plus a new page of 10 gives boock true, 20 items and a
            // posted count of 20. On page 1 the list was just cleared, so a is 0 and boock is
            // false.
            if (a==listtest.size()&&a>0){
                boock =true;
            }

            Gson gson = new Gson();
            for (int i = 0; i < data1.length(); i++) {
                ProductBeanAtten itemMall = gson.fromJson(data1.getJSONObject(i).toString(), ProductBeanAtten.class);
                itemMall.setBoock(boock);
                // Type 1 keeps only is_mix "0" and type 2 only is_mix "1"; all other items are
                // dropped. Any other type keeps everything.
                if (type==1) {
                    if (itemMall.getIs_mix().equals("0")){
                        listtest.add(itemMall);
                    }
                }else if (type==2){
                    if (itemMall.getIs_mix().equals("1")){
                        listtest.add(itemMall);
                    }
                }else {
                    listtest.add(itemMall);
                }

            }


            mNewAttentionAdapter.notifyDataSetChanged();
            if (boock){
                list.clear();
                for (int i = 0;i<listtest.size();i++){
                    list.add(listtest.get(i).getId());
                }
                BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,listtest.size(),true,list));
            }else {
                list.clear();
                for (int i = 0;i<listtest.size();i++){
                    if (listtest.get(i).getBoock()){
                        list.add(listtest.get(i).getId());
                    }
                }
                // Here the new items arrived unselected, so a, the count taken before appending,
                // is still the number selected.
                BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,a,false,list));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.AtttionActivity event) {
        if (event != null) {
            typebg = event.getType();
            mNewAttentionAdapter.setType(typebg);
            mNewAttentionAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.AtttionCKallActivity event) {
        if (event != null) {
            // Select-all and clear-all apply only to the fragment whose type matches the event.
            // Each path posts the resulting count: all ids with true, or an empty list with 0 and
            // false.
            if (event.getType()==type){
                if (event.getB()){
                    for (int i = 0;i<listtest.size();i++){
                        listtest.get(i).setBoock(true);
                    }
                    mNewAttentionAdapter.notifyDataSetChanged();
                    list.clear();
                    for (int i = 0;i<listtest.size();i++){
                        list.add(listtest.get(i).getId());
                    }
                    BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,listtest.size(),true,list));

                }else {
                    for (int i = 0;i<listtest.size();i++){
                        listtest.get(i).setBoock(false);
                    }
                    mNewAttentionAdapter.notifyDataSetChanged();
                    list.clear();
                    BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,0,false,list));
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Homechildpagefragment(EventImpl.AtttionrefreshActivity event) {
        if (event != null) {
            mPullToRefreshLayout.autoRefresh();
        }
    }

    /**
     * Appends five locally built items that carry no server data. For type 0 the first three have
     * is_mix "0" and the last two "1"; type 1 uses all "0" and any other type all "1".
     */
    private void getNom() {
        if (type==0){
            for (int i = 0;i<5;i++){
                if (i<3){
                    ProductBeanAtten itemMall = new ProductBeanAtten();
                    itemMall.setIs_mix("0");
                    itemMall.setBoock(false);
                    listtest.add(itemMall);
                }else {
                    ProductBeanAtten itemMall1 = new ProductBeanAtten();
                    itemMall1.setIs_mix("1");
                    itemMall1.setBoock(false);
                    listtest.add(itemMall1);
                }

            }
        }else if (type==1){
            for (int i = 0;i<5;i++){
                ProductBeanAtten itemMall = new ProductBeanAtten();
                itemMall.setIs_mix("0");
                itemMall.setBoock(false);
                listtest.add(itemMall);
            }
        }else {
            for (int i = 0;i<5;i++){
                ProductBeanAtten itemMall = new ProductBeanAtten();
                itemMall.setIs_mix("1");
                itemMall.setBoock(false);
                listtest.add(itemMall);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound views are null, and late network callbacks rely on the
        // tvNodatabuy check to bail out.
        unbinder.unbind();
    }


    @Override
    public void onItemClicked(View view, int postion,int postion2, int tranId) {
        // tranId 0 opens the item's own detail by aid. Any other value opens the postion2-th entry
        // of its mix list and passes that index along as "position".
        if (tranId==0){
            Intent detailsIntent = new Intent(getActivity(),NewDetailOneActivity.class);
            detailsIntent.putExtra("id", listtest.get(postion).getAid() );
            startActivity(detailsIntent);
        }else {
            Intent detailsIntent = new Intent(getActivity(),NewDetailOnesActivity.class);
            detailsIntent.putExtra("id", listtest.get(postion).getMix_list().get(postion2).getAid() );
            detailsIntent.putExtra("position", postion2 );
            startActivity(detailsIntent);
        }
    }

    @Override
    public void onSaveClicked(View view, int postion) {
        // Posts the app name with the code 3 on the bus. The tapped position is not used.
        BusFactory.getBus().post(new EventImpl.MainTranSavfActivity(getString(R.string.app_name), 3));
    }

    @Override
    public void onviewbgClicked(View view, int postion) {
        listallck=0;
        if (listtest.get(postion).getBoock()){
            listtest.get(postion).setBoock(false);
        }else {
            listtest.get(postion).setBoock(true);
        }

        mNewAttentionAdapter.notifyDataSetChanged();
        for (int i =0;i<listtest.size();i++){
            if (listtest.get(i).getBoock()){
                listallck++;
            }
        }
        if (listallck==listtest.size()){
            list.clear();
            for (int i = 0;i<listtest.size();i++){
                list.add(listtest.get(i).getId());
            }
            BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,listallck,true,list));
        }else {
            list.clear();
            for (int i = 0;i<listtest.size();i++){
                if (listtest.get(i).getBoock()){
                    list.add(listtest.get(i).getId());
                }
            }
            BusFactory.getBus().post(new EventImpl.AtttionCKnumActivity(type, 0,listallck,false,list));
        }

    }

    @Override
    public void onButtonClicked(View view, int postion) {
        // Forwards the tapped item's mix list and its yanzheng value on the bus, together with the
        // app name and code 3.
        BusFactory.getBus().post(new EventImpl.MainTranlistAttActivity(getString(R.string.app_name), 3, listtest.get(postion).getMix_list(),listtest.get(postion).getYanzheng()));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }



    @Override
    public void onLazyLoad() {

    }

}
