/*
 * Shows a paged list of messages fetched from the server: pull-to-refresh reloads page one and
 * load-more appends the next page. initData wires a RecyclerView adapter over the shared list
 * listtest, sets up a popup for a tapped message and starts a refresh. Both gestures call
 * domessage, which posts the current page number, and the reply arrives in onsuccessfulArray or
 * onFailedArray on this activity. Tapping iv_searchbig posts a clear request and then refreshes
 * the list. The popup's callbacks either open the account screen or open the dialer with a stored
 * number.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.MessageAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.MessageList;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.MessagePopWin;
import com.telvorio.onlian.util.Animset;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Function ：消息列表
 */

public class MessageActivity extends XActivity implements MessageAdapter.OnItemClickListener, MessagePopWin.ClickListener, Apiserver.OkhttpListenerArray {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_searchbig)
    TextView ivSearchbig;
    @BindView(R.id.tvNoDataMessage)
    Button tvNoDataMessage;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.mStationNewsRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullToRefreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.rl_poppra)
    RelativeLayout rlPoppra;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    /**
     * The same list instance is handed to the adapter, so the screen is updated by adding to or
     * clearing it and then calling notifyDataSetChanged; a position from the adapter indexes
     * straight into it.
     */
    List<MessageList> listtest;
    MessageAdapter mMessageAdapter;
    MessagePopWin mMessagePopWin;
    /**
     * Page last requested, starting at 1; load-more raises it before the request and a failure
     * lowers it again.
     */
    private int page;

    @Override
    public void initData(Bundle savedInstanceState) {
        domain(false);
        listtest = new ArrayList<>();
        page = 1;
        mMessageAdapter = new MessageAdapter(context, listtest);
        mMessageAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mMessageAdapter);
        mMessagePopWin = new MessagePopWin(context, rlPoppra);
        mMessagePopWin.setClickListener(this);
        mPullToRefreshLayout.autoRefresh();
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes onsuccessfulArray clear the list before adding the new
                // rows.
                page = 1;
                domessage();
                // finishRefresh is called right after the request is issued, without waiting for
                // its result.
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request, e.g. from 2 to 3, so domessage asks for page 3;
                // onFailedArray undoes this if the request fails.
                page++;
                domessage();
                mPullToRefreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends the page as a form field to Constants.xxtz with this activity as the listener, so
     * replies go to onsuccessfulArray or onFailedArray below.
     */
    private void domessage() {
        FormBody.Builder builder = new FormBody.Builder();
        //添加信息
        builder.add("page", page + "");
        //生成表单实体对象
        FormBody formBody = builder.build();
        Apiserver.dopostArray(this, new Request.Builder().url(Constants.xxtz)
                .post(formBody).build(), this, true, mMessageDialog);
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Shows the popup anchored on rlPoppra for the message at the same index in listtest.
        mMessagePopWin.showPopMessage(rlPoppra, listtest.get(position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method; those fields are null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meseage;
    }


    @OnClick({R.id.iv_back, R.id.iv_searchbig, R.id.tvNoDataMessage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_searchbig:
                // Plays a shake animation on ivClean while the clear request is sent.
                ivClean.startAnimation(Animset.shakeAnimation(2));
                doclean();

                break;
        }
    }

    /**
     * Posts an empty form to Constants.clear_msg with its own listener, so the reply does not pass
     * through the list handlers below, and a failure does nothing.
     */
    private void doclean() {
        FormBody build = new FormBody.Builder().build();
        //创建Request
        Apiserver.dopostArray(this, new Request.Builder().url(Constants.clear_msg)
                .post(build).build(), new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String request) {
            }

            @Override
            public void onsuccessfulArray(JSONArray result, String msg) {
                ToastUtils.showshortToast(msg);
                mMessageAdapter.notifyDataSetChanged();
                // autoRefresh runs the refresh listener again, which resets page to 1 and reloads,
                // so the list reflects the clear.
                mPullToRefreshLayout.autoRefresh();
            }
        }, true, mMessageDialog);
    }

    @Override
    public void onOpen(int position) {
        // Opens AccountActivity whatever the position.
        startActivity(AccountActivity.class);
    }

    @Override
    public void call() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in. The number is read from
        // shared preferences under mobilekf, with an empty string as the default.
        intent.setData(Uri.parse("tel:" + SharedPreferencesUtils.get(context, "mobilekf", "")));
        startActivity(intent);
    }

    @Override
    public void onFailedArray(String msg) {
        // Rolls back the load-more increment so the next attempt asks for the same page: if page 3
        // fails, page is left at 2 and the next load-more requests 3 again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }
        ToastUtils.showshortToast(msg);
    }

    @Override
    public void onsuccessfulArray(JSONArray result, String msg) throws JSONException {
        //没数据时的处理
        if (page == 1) {
            listtest.clear();
            mMessageAdapter.notifyDataSetChanged();
        }
        // A null array is treated as the end of the data and stops further load-more; on page 1
        // this leaves the list empty.
        if (result == null) {
            mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            Gson gson = new Gson();
            // Each element is turned back into JSON text and parsed by Gson into a MessageList,
            // then appended in server order. A non-object element makes getJSONObject throw a
            // JSONException, which this method passes on.
            for (int i = 0; i < result.length(); i++) {
                MessageList student = gson.fromJson(result.getJSONObject(i).toString(), MessageList.class);
                listtest.add(student);
            }
            mMessageAdapter.notifyDataSetChanged();
        }

    }

}
