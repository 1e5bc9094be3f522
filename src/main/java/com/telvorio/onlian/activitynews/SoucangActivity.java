/*
 * Shows a paged, pull-to-refresh list of server items with tap-to-open and delete. getList is the
 * single loader, driven by the shared page counter: refresh resets it to 1, load-more increments
 * it, and the response callback replaces the list on page 1 or appends to it otherwise. Deleting
 * takes two steps. onDeleteClick stores the row's aid in id and shows a confirmation popup, then
 * dissmissClick sends that id to the server and refreshes on success.
 */
package com.telvorio.onlian.activitynews;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapternews.ShoucangAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.beannews.SoucangBean;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.DialogPopWin;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.videoabout.DetailVedioActivity;
import com.yanxuwen.MyRecyclerview.MyBaseAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class SoucangActivity extends XActivity implements  ShoucangAdapter.IDeleteClick, DialogPopWin.DissmissClickListener  {
    ImageView ivBack;
    RelativeLayout rlTittle;
    LinearLayout llSoucang;
    TextView tvTt;
    RecyclerView mRecyclerViewother;
    ClassicsFooter csslsFootother;
    SmartRefreshLayout mPullToRefreshLayoutother;
    /**
     * Page currently requested; 1 means the list is replaced rather than appended, and a failed
     * later page is rolled back by one.
     */
    private int page = 1;
    List<SoucangBean> listtestother;
    ShoucangAdapter mHomeNewsAdapterother;
    protected Context context;
    /**
     * Bumped on each successful list response and sent as the debug query parameter of the next
     * list request.
     */
    private int debug=0;
    Button tvNoDataMessage;
    LinearLayout llNoData;
    Unbinder unbinder;
    private DialogPopWin mDialogPopWin;
    /**
     * aid of the row chosen for deletion; written by onDeleteClick and read by dissmissClick, so
     * it holds the last row tapped before confirming.
     */
    private int id;
    private int pagesize;

    @Override
    public void initData(Bundle savedInstanceState) {
        listtestother = new ArrayList<>();
        domain();
        llSoucang.setPadding(0, Applicationtest.statusbarheight,0,0);
        getList();
        context=this;
        mDialogPopWin = new DialogPopWin(context, null, "");
        mDialogPopWin.setInterface(this);
        mHomeNewsAdapterother = new ShoucangAdapter(context,listtestother,this);
        mHomeNewsAdapterother.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyBaseAdapter.BaseViewHolder viewHolder, View view, int position) {
                // Rows with details_type 1 open ArticleActivcity; any other value opens
                // DetailVedioActivity. Both get the row's aid as string extra "id" and its title.
                if (listtestother.get(position).getDetails_type()==1){
                    Intent intent=new Intent(SoucangActivity.this,ArticleActivcity.class);
                    intent.putExtra("id",listtestother.get(position).getAid()+"");
                    intent.putExtra("title",listtestother.get(position).getTitle());
                    startActivity(intent);
                }
                else {
                    Intent intent=new Intent(SoucangActivity.this,DetailVedioActivity.class);
                    intent.putExtra("id",listtestother.get(position).getAid()+"");
                    intent.putExtra("title", listtestother.get(position).getTitle());
                    startActivity(intent);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewother.setLayoutManager(linearLayoutManager);
        mRecyclerViewother.setAdapter(mHomeNewsAdapterother);
        mPullToRefreshLayoutother.autoRefresh();
        mPullToRefreshLayoutother.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts from the first page, so the list is cleared and reloaded
                // instead of appended.
                page = 1;
                getList();
                mPullToRefreshLayoutother.finishRefresh();
            }
        });
        mPullToRefreshLayoutother.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If this request fails, onFailedArray decrements page so the same page is asked
                // for again. Example: page 2 loaded, pull up gives 3, failure returns to 2, next
                // pull requests 3 again.
                page++;
                getList();
                mPullToRefreshLayoutother.finishLoadMore();
            }
        });
        mPullToRefreshLayoutother.setHeaderTriggerRate(0.6f);
        mPullToRefreshLayoutother.setHeaderMaxDragRate(2f);
    }

    /**
     * 获取收藏文章
     */
    private void getList() {
        Apiserver.OkhttpListenerArray okhttpListener=new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String error) {
                ToastUtils.showshortToast(error);
                // On the first page an error shows the empty-state container with its retry button
                // hidden; on a later page the rows already shown stay and only the counter is
                // rolled back.
                if (page == 1) {
                    llNoData.setVisibility(View.VISIBLE);
                    tvNoDataMessage.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    tvNoDataMessage.setVisibility(View.GONE);
                    page--;
                }
            }

            @Override
            public void onsuccessfulArray(JSONArray data, String message) throws JSONException {
                debug=debug+1;
                // Clearing happens before the null check, so a first-page response with no data
                // leaves an empty list, which notifyDataSetChanged then shows beside the
                // empty-state container.
                if (page == 1) {
                    listtestother.clear();
                }
                // A null array is taken as the end of the data, and the footer switches to its
                // no-more-data state.
                if (data == null) {
                    mPullToRefreshLayoutother.finishLoadMoreWithNoMoreData();
                    if (page == 1) {
                        mHomeNewsAdapterother.notifyDataSetChanged();
                        llNoData.setVisibility(View.VISIBLE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        tvNoDataMessage.setVisibility(View.GONE);
                    }
                }
                else {
                    llNoData.setVisibility(View.GONE);
                    tvNoDataMessage.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    // Each element is mapped to a SoucangBean with Gson and appended in server
                    // order; a JSONException from getJSONObject leaves the callback through its
                    // throws clause.
                    for (int i = 0; i < data.length(); i++) {
                        SoucangBean bean = gson.fromJson(data.getJSONObject(i).toString(), SoucangBean.class);
                        listtestother.add(bean);
                    }
                    mHomeNewsAdapterother.notifyDataSetChanged();
                }
            }
        };
        // Page size is fixed at 20 in the query string; page and debug are concatenated as plain
        // integers.
        Request request = new Request.Builder().url("https://www.app-server.example/adios/user/collect?page="+page+"&pagesize=20&debug="+debug).build();
        Apiserver.dopostArray(this,request,okhttpListener,false,mMessageDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
    }

    /**
     * The back image closes the screen; the empty-state button starts a refresh, which reloads
     * from page 1.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvNoDataMessage:
                mPullToRefreshLayoutother.autoRefresh();
                break;
        }
    }

    @Override
    public void onDeleteClick(String position,int postion) {
        mDialogPopWin.showPopMessage(mPullToRefreshLayoutother,"确认删除");
        id=listtestother.get(postion).getAid();
    }

    /**
     * msgid is not read, so the request goes out with the stored id for any value the popup
     * reports. On success the server's message is toasted and autoRefresh reloads the list from
     * page 1.
     */
    @Override
    public void dissmissClick(int msgid) {
        //0为取消收藏
        Apiserver.OkhttpListenerArray okhttpListener=new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String error) {
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessfulArray(JSONArray data, String message) throws JSONException {
                ToastUtils.showshortToast(message);
                mPullToRefreshLayoutother.autoRefresh();
            }
        };
        Request request = new Request.Builder().url("https://www.app-server.example/adios/index/collect?id="+id+"&status=0").build();
        Apiserver.dopostArray(this,request,okhttpListener,false,mMessageDialog);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_soucang;
    }
}
