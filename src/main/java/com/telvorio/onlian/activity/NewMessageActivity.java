package com.telvorio.onlian.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.adapter.MessageAdapter;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.MessageList;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.Animset;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows notices a page at a time in a pull-to-refresh list. Tapping one fills and toggles a bottom
 * sheet with its details.
 */
public class NewMessageActivity extends XActivity implements MessageAdapter.OnItemClickListener,Apiserver.OkhttpListenerArray{

	BottomSheetBehavior behavior;

	TextView ivSearchbig,tvTt,tvTittle,tvTime,tvCertent,tvAboutsd,tvShowlight;
	ImageView ivDismiss,ivTt,ivBack,ivClean;

	CardView bottomSheet;
	LinearLayout llNoData;
	CoordinatorLayout activityNewMessageActivity;
	View viewBg;
	Button tvNoDataMessage,btGoaccount,btCall;
	RelativeLayout rlSheet,rlPoppra,rlDismiss;
	SmartRefreshLayout mPullToRefreshLayout;
	RecyclerView mRecyclerView;

	private int page;
	ValueAnimator animator;
	List<MessageList> listtest;
	MessageAdapter mMessageAdapter;


	@Override
	public void initData(Bundle savedInstanceState) {
		domain();
		//设置页面全屏状态栏高度
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		// The top margin of status-bar height keeps the full-screen sheet from sliding under the
		// status bar.
		lp.setMargins(0,Applicationtest.statusbarheight,0,0);
		rlSheet.setLayoutParams(lp);
		listtest=new ArrayList<>();

		// Pages start at 1. A response that arrives while page is 1 replaces the list instead of
		// appending to it.
		page=1;

		behavior = BottomSheetBehavior.from(bottomSheet);
		// Fades the overlay from 0x80 alpha black (about half dark) to transparent over 300 ms.
		// The ARGB evaluator blends each channel; plain int interpolation would step through
		// unrelated colors.
		animator=ObjectAnimator.ofInt(viewBg,"backgroundColor",0x80000000,0x00000000);
		animator.setDuration(300);
		animator.setEvaluator(new ArgbEvaluator());

		mMessageAdapter=new MessageAdapter(context,listtest);
		mMessageAdapter.setOnItemClickListener(this);
		LinearLayoutManager layoutManager=new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(layoutManager);

		mRecyclerView.setAdapter(mMessageAdapter);

		mPullToRefreshLayout.autoRefresh();

		behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(View bottomSheet, int newState) {
				if (newState == BottomSheetBehavior.STATE_EXPANDED){
					viewBg.setVisibility(View.VISIBLE);
					viewBg.setBackgroundColor(Color.parseColor("#80000000"));
				}
			}

			@Override
			public void onSlide(View bottomSheet, float slideOffset) {
				// An offset of 0 is treated as the sheet closing, so the dimming fades out and the
				// keyboard is hidden.
				if(slideOffset==0){
					//认为关闭底部弹窗
					animator.start();
					hideInput();//隐藏输入键盘
				}
			}
		});

		mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Reset before the request so the response clears the old list.
				page=1;
				domessage();
				// The spinner is stopped right away, without waiting for the response.
				mPullToRefreshLayout.finishRefresh();
			}
		});
		mPullToRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Each load-more asks for the next page, whose items are appended.
				page=page+1;
				domessage();
				mPullToRefreshLayout.finishLoadMore();
			}
		});
	}

	/**
	 * Posts the current page. The result comes back to this activity's onsuccessfulArray or
	 * onFailedArray.
	 */
	private void domessage(){
		//创建表单请求体
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("page", page+"");
		FormBody formBody = builder.build();
		Request request = new Request.Builder().url(Constants.xxtz).post(formBody).build();
		Apiserver.dopostArray(this, request, this,true,mMessageDialog);
	}


	/**
	 * i must be a valid index into listtest. Only the publish time is taken from the detail
	 * response.
	 */
	private void doitem(int i){
		//创建表单请求体
		FormBody.Builder builder = new FormBody.Builder();
		builder.add("mid", listtest.get(i).getId()+"");
		FormBody formBody = builder.build();
		Request request = new Request.Builder().url(Constants.tzxiangq).post(formBody).build();
		Apiserver.dopost(this, request, new Apiserver.OkhttpListener() {
			@Override
			public void onFailed(String result) {
				ToastUtils.showshortToast(result);
			}

			@Override
			public void onsuccessful(JSONObject jsonObject, String result) {
				MessageList messageList = JSON.parseObject(jsonObject.toString(),MessageList.class);
				tvTime.setText(messageList.getPublishtime());
			}
		},true,mMessageDialog);
	}

	/**
	 * Sends an empty form. On success the list is reloaded from the top, and the button label is
	 * restored whether the request succeeds or fails.
	 */
	private void doclean(){
		//创建表单请求体
		FormBody.Builder builder = new FormBody.Builder();
		FormBody formBody = builder.build();
		Request request = new Request.Builder().url(Constants.clear_msg).post(formBody).build();
		Apiserver.dopostArray(this, request, new Apiserver.OkhttpListenerArray() {
			@Override
			public void onFailedArray(String result) {
				ivSearchbig.setText("清除未读");
			}

			@Override
			public void onsuccessfulArray(JSONArray jsonArray, String result) {
				ToastUtils.showshortToast(result);
				ivSearchbig.setText("清除未读");
				mMessageAdapter.notifyDataSetChanged();
				mPullToRefreshLayout.autoRefresh();
			}
		},true,mMessageDialog);
	}


	/**
	 * Clicks from ids not listed here are ignored.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;

			case R.id.iv_dismiss:
			case R.id.rl_dismiss:
				behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
				break;

			case R.id.bt_goaccount:
				startActivity(AccountActivity.class);
				break;

			case R.id.bt_call:
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_DIAL);
				intent.setData(Uri.parse("tel:"+ SharedPreferencesUtils.get(context,"mobilekf","")));
				startActivity(intent);
				break;

			case R.id.iv_searchbig:
				ivClean.startAnimation(Animset.shakeAnimation(2));
				ivSearchbig.setText("正在清除...");
				doclean();
				break;
		}
	}


	/**
	 * Type 0 shows the system layout with the call button. Any other type shows the account button
	 * instead. A tap while the sheet is expanded collapses it; otherwise it expands.
	 */
	@Override
	public void onItemClicked(View view, int position) {
		doitem(position);
		if(listtest.get(position).getType()==0){
			ivTt.setImageResource(R.mipmap.ic_sys);
			btGoaccount.setVisibility(View.GONE);
			tvAboutsd.setVisibility(View.VISIBLE);
			tvShowlight.setVisibility(View.VISIBLE);
			btCall.setVisibility(View.VISIBLE);
		}else {
			ivTt.setImageResource(R.mipmap.ic_entryvalue);
			btGoaccount.setVisibility(View.VISIBLE);
			tvAboutsd.setVisibility(View.GONE);
			tvShowlight.setVisibility(View.GONE);
			btCall.setVisibility(View.GONE);
		}
		tvTittle.setText("ID:"+listtest.get(position).getId());
		tvCertent.setText(listtest.get(position).getContent());
		if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		} else {
			behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	@Override
	public void onFailedArray(String result) {
		ToastUtils.showshortToast(result);
	}

	@Override
	public void onsuccessfulArray(JSONArray jsonArray, String result) throws JSONException {
		if(page==1){
			listtest.clear();
			mMessageAdapter.notifyDataSetChanged();
		}
		// A null array is taken as the end of the data. An empty state is only shown for the first
		// page.
		if(jsonArray==null){
			mPullToRefreshLayout.finishLoadMoreWithNoMoreData();
			if(page==1){
				llNoData.setVisibility(View.VISIBLE);
				mRecyclerView.setVisibility(View.GONE);
			}
		}else {
			Gson gson = new Gson();
			for(int i = 0; i < jsonArray.length(); i++) {
				MessageList messageList = gson.fromJson(jsonArray.getJSONObject(i).toString(),MessageList.class);
				listtest.add(messageList);
			}
			// Any non-null array, even an empty one, hides the no-data view and shows the list.
			mMessageAdapter.notifyDataSetChanged();
			llNoData.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_meseage;
	}
}
