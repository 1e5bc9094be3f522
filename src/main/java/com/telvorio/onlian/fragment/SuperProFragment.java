/*
 * Shows a paged, pull-to-refresh list of products for the category given by the "type" argument,
 * and lets the user change a product's state. initData wires the adapter and the refresh
 * listeners, then starts a refresh. Refresh resets page to 1 and load-more advances it, and both
 * call dopost, whose array reply reaches onsuccessfulArray or onFailedArray. The shared page field
 * decides whether a reply replaces listtest (page 1) or appends to it. A row's button opens a
 * confirmation popup, and dismissing it calls dopoststate, which posts the change and then reloads
 * the list.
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
import com.telvorio.onlian.adapter.SuperProAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.ProductBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.DialoglightttPopWin;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment serves as the adapter's listener, the popup's dismiss listener and the array-reply
 * listener, so all of these callbacks share listtest and page.
 */
public class SuperProFragment extends LazyFragment implements SuperProAdapter.OnItemClickListenerbuy, DialoglightttPopWin.DissmissClickListener, Apiserver.OkhttpListenerArray {
    ClassicsHeader csslsHeader;
    RecyclerView recviewSuper;
    ClassicsFooter csslsFoot;
    SmartRefreshLayout mPullToRefreshLayout;
    TextView tvNodatabuy;
    /**
     * type selects both the hun value sent by dopost and the client-side filter in
     * onsuccessfulArray.
     */
    int type = 0;
    List<ProductBean> listtest;
    SuperProAdapter mSuperProAdapter;
    DialoglightttPopWin mDialoglightttPopWin;
    private int hun, channel_id, page, pagesize;
    private int type1, type2, type3;
    private String order, orderway;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getArguments() is null when the fragment was created without a bundle, which would throw
        // here. A bundle lacking "type" yields 0.
        type = getArguments().getInt("type");

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binder is kept for onDestroyView. After unbinding, recviewSuper is null, which the
        // checks in onsuccessfulArray test for.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_superpro;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        listtest = new ArrayList<ProductBean>();
        order = "";
        orderway = "";
        hun = 0;
        channel_id = 2;
        page = 1;
        pagesize = 10;

        type1 = 0;
        type2 = 0;
        type3 = 0;

        context = getActivity();
        //设置竖向滚动
        mSuperProAdapter = new SuperProAdapter(context, listtest);
        mSuperProAdapter.setOnItemClickListener(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);//需要用来设置显示的方向
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        recviewSuper.setLayoutManager(linearLayoutManager2);
        recviewSuper.setAdapter(mSuperProAdapter);
        mDialoglightttPopWin = new DialoglightttPopWin(context, null, "");
        mDialoglightttPopWin.setInterface(SuperProFragment.this);

        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes the reply replace listtest instead of appending to it.
                page = 1;
                dopost();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page advances before the request. If the request fails, onFailedArray steps it
                // back.
                page++;
                dopost();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
        mPullToRefreshLayout.autoRefresh();

    }

    private void dopost() {
        //发送请求接口
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("search", "");
        // Type 0 sends an empty hun, 1 sends "2" and 2 sends "1". Any other type leaves hun out of
        // the form.
        if (type == 0) {
            builder.add("hun", "");
        } else if (type == 1) {
            builder.add("hun", "2");//套餐
        } else if (type == 2) {
            builder.add("hun", "1");//混合
        }

        builder.add("channel_id", "" + channel_id);
        builder.add("page", "" + page);
        builder.add("pagesize", "" + pagesize);
        builder.add("my", "1");

        FormBody mRequestBody = builder.build();
        Request mrequest = new Request.Builder().url(Constants.homepage).post(mRequestBody).build();
        // This fragment is the listener, so replies land in onsuccessfulArray or onFailedArray.
        Apiserver.dopostArray(getActivity(), mrequest, this, true, mMessageDialog);
    }

    @Override
    public void onLazyLoad() {


    }

    @Override
    
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClicked(View view, int position, int chirendposition, int index) {
        // Index 0 opens the detail screen for the row's own id. Any other index opens the mixed
        // screen for the child at chirendposition in that row's list_mix, and passes that child
        // position as well.
        if (index == 0) {
            Intent intent = new Intent(getActivity(), NewDetailOneActivity.class);
            intent.putExtra("id", listtest.get(position).getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), NewDetailOnesActivity.class);
            intent.putExtra("id", listtest.get(position).getList_mix().get(chirendposition).getId());
            intent.putExtra("position", chirendposition);
            startActivity(intent);
        }

    }

    @Override
    public void onBtClicked(int position) {
        // Only the four listed titles open the popup, each with its own question. A row with any
        // other title does nothing.
        if (listtest.get(position).getButton_title().equals("我要上架")) {
            //我要上架
            mDialoglightttPopWin.showPopMessage(mPullToRefreshLayout, "是否上架该商品？", position);
        } else if (listtest.get(position).getButton_title().equals("我要下架")) {
            mDialoglightttPopWin.showPopMessage(mPullToRefreshLayout, "是否下架该商品？", position);
        } else if (listtest.get(position).getButton_title().equals("取消")) {
            mDialoglightttPopWin.showPopMessage(mPullToRefreshLayout, "是否取消该操作？", position);
        } else if (listtest.get(position).getButton_title().equals("重新上架")) {
            mDialoglightttPopWin.showPopMessage(mPullToRefreshLayout, "是否重新上架该商品？", position);
        }

    }

    @Override
    public void onSaveClicked() {
        BusFactory.getBus().post(new EventImpl.MainTranSavfcheckActivity(getString(R.string.app_name),0));
    }

    @Override
    public void dissmissClick(int position) {
        dopoststate(position);
    }

    private void dopoststate(final int position) {
        //发送请求接口
        FormBody.Builder builder = new FormBody.Builder();
        // The 取消 title sends type 0 and every other title sends type 1. leixing carries the row's
        // mark and id carries its product id.
        if (listtest.get(position).getButton_title().equals("取消")) {
            builder.add("type", "0");
        } else {
            builder.add("type", "1");
        }
          builder.add("leixing", listtest.get(position).getMark());
          builder.add("id", "" + listtest.get(position).getId());

        FormBody mRequestBody = builder.build();
        Request mrequest = new Request.Builder().url(Constants.superstate).post(mRequestBody).build();
        Apiserver.OkhttpListener mOkhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String message) {
                ToastUtils.showshortToast(message);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String T) {
                // Unless the title is 取消, the row and its position are posted on the bus with code
                // 2 before the list reloads.
                if (!listtest.get(position).getButton_title().equals("取消")) {
                    BusFactory.getBus().post(new EventImpl.MainTransellpopActivity(getString(R.string.app_name), 2, position, listtest.get(position)));
                }
                // autoRefresh goes through the refresh listener, so page returns to 1 and listtest
                // is replaced. Positions captured earlier then no longer apply.
                mPullToRefreshLayout.autoRefresh();
            }
        };
        Apiserver.dopost(getActivity(), mrequest, mOkhttpListener, true, mMessageDialog);


    }

    @Override
    public void onFailedArray(String message) {
        // Stepping back keeps page on the last page that loaded. For example, a failed load of
        // page 3 leaves page at 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(message);
    }

    @Override
    public void onsuccessfulArray(JSONArray jsonarray, String T) throws JSONException {
        // The clear happens before the null check, so an empty first page still empties the list.
        if (page == 1) {
            listtest.clear();
        }
        // A null array means no rows, so load-more is closed. On page 1 the empty message replaces
        // the list, while on later pages the rows already loaded stay visible.
        if (jsonarray == null) {
            if (recviewSuper == null) {
                return;
            }
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                mSuperProAdapter.notifyDataSetChanged();
                tvNodatabuy.setVisibility(View.VISIBLE);
                recviewSuper.setVisibility(View.GONE);
            } else {
                tvNodatabuy.setVisibility(View.GONE);
                recviewSuper.setVisibility(View.VISIBLE);
            }
            return;
        }
        // A reply that arrives after onDestroyView finds recviewSuper null and is dropped.
        if (recviewSuper == null) {
            return;
        }
        recviewSuper.setVisibility(View.VISIBLE);
        tvNodatabuy.setVisibility(View.GONE);

        Gson gson = new Gson();
        for (int i = 0; i < jsonarray.length(); i++) {
            ProductBean mProductBean = gson.fromJson(jsonarray.getJSONObject(i).toString(), ProductBean.class);
            // The client filters rows as well: type 1 keeps only is_mix "0" and type 2 keeps only
            // "1". For example, with type 1, a page of 10 rows where 3 have is_mix "1" adds 7
            // rows. Any other type adds nothing.
            if (type == 0) {
                //全部
                listtest.add(mProductBean);
            } else if (type == 1) {
                //套餐
                if (mProductBean.getIs_mix().equals("0")) {
                    listtest.add(mProductBean);
                }
            } else if (type == 2) {
                //混合
                if (mProductBean.getIs_mix().equals("1")) {
                    listtest.add(mProductBean);
                }
            }
        }

        mSuperProAdapter.notifyDataSetChanged();
    }
}
