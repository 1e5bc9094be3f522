/*
 * Shows the account page: a banner of centre images, buttons that open account screens, and a
 * logout action. Which controls are visible depends on the login id and group id read from
 * SharedPreferences. Account data comes from one request. Its success handler fills the banner
 * lists, the service phone and the webview links, then caches the JSON under "myfragment", and its
 * failure handler rebuilds the same state from that cache. The load runs on pull-to-refresh, when
 * the page becomes visible while logged in, and on a MainNewsFragment event. Taps pass a
 * one-second throttle, and most of them also pass a login check that sends a logged-out user to
 * LoginActivity.
 */
package com.telvorio.onlian.fragmentnews;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activitynews.MeNewsOneActivity;
import com.telvorio.onlian.activitynews.MeNewsSixActivity;
import com.telvorio.onlian.activitynews.MeNewsTwoActivity;
import com.telvorio.onlian.activitynews.MyPingLunActivity;
import com.telvorio.onlian.activitynews.SetActivity;
import com.telvorio.onlian.activitynews.SoucangActivity;
import com.telvorio.onlian.activitynews.VerifyVipActivity;
import com.telvorio.onlian.activitynews.WebViewONEActivity;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.beannews.MyAccountBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.DialogPopWin;
import com.telvorio.onlian.popwindow.ExitPopWin;
import com.telvorio.onlian.util.CacheUtils;
import com.telvorio.onlian.util.GlideImageLoaderUtil;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the callback for both pop windows and for the account request. gettrantoken
 * supplies its own listener, so the token response does not reach this class's onsuccessful or
 * onFailed.
 */
public class MeNewsFragment extends LazyFragment implements ExitPopWin.SellorBuyTypeClickListener, DialogPopWin.DissmissClickListener, Apiserver.OkhttpListener {
	private static final String TAG = "MeNewsFragment";
	@BindView(R.id.iv_set)
	ImageView ivSet;
	@BindView(R.id.tv_exit)
	Button tvExit;
	@BindView(R.id.tv_shoucang)
	TextView tvShoucang;
	@BindView(R.id.view_bg)
	View viewBg;
	@BindView(R.id.tv_shoucang2)
	TextView tvShoucang2;
	@BindView(R.id.tv_pinglun)
	TextView tvPinglun;
	@BindView(R.id.tv_pinglun2)
	TextView tvPinglun2;
	@BindView(R.id.banner_homepage)
	Banner bannerHomepage;
	@BindView(R.id.ll_img)
	LinearLayout llImg;
	@BindView(R.id.ll_text)
	LinearLayout llText;
	@BindView(R.id.bt_one)
	Button btOne;
	@BindView(R.id.bt_two)
	Button btTwo;
	@BindView(R.id.bt_three)
	Button btThree;
	@BindView(R.id.bt_four)
	Button btFour;
	@BindView(R.id.bt_five)
	Button btFive;
	@BindView(R.id.bt_six)
	Button btSix;
	@BindView(R.id.bt_seven)
	Button btSeven;
	@BindView(R.id.ll_centenandbott)
	LinearLayout llCentenandbott;
	@BindView(R.id.mPullToRefreshLayout)
	SmartRefreshLayout mPullToRefreshLayout;
	@BindView(R.id.iv_tran)
	ImageView ivTran;
	@BindView(R.id.rl_tittle)
	RelativeLayout rlTittle;
	/**
	 * 0 means logged out. The field holds whatever onResume or the MainNewsFragment event last
	 * read from preferences.
	 */
	int id;
	/**
	 * Value 4 shows the trading entry (ivTran and rlTittle) and hides btSeven; any other value
	 * does the reverse.
	 */
	int group_id;
	DialogPopWin mDialogPopWin;
	String mobile;
	int loginPromptCount = 0;
	Unbinder unbinder;//绑定
	Unbinder unbinder1;//绑定
	User user;
	/**
	 * listBanner and liststring run in parallel: liststring holds the image of each banner entry,
	 * and the banner click indexes listBanner by position. Both must be cleared together before a
	 * reload.
	 */
	private List<MyAccountBean.Center_banner> listBanner;
	private List<String> liststring;
	List<MyAccountBean.WebviewBean> webview;
	List<String> serphone;
	/**
	 * A tap is accepted only when more than 1000 ms have passed since the last accepted one. For
	 * example, after a tap at 1000, a tap at 1500 is dropped (500 is not over 1000) and a tap at
	 * 2001 is taken.
	 */
	private int MIN_CLICK_DELAY_TIME = 1000;
	private long lastClickTime = 0L;
	@Override
	public void initData(Bundle savedInstanceState) {
		// The dialog's dismiss callback, dissmissClick, performs the logout. tv_exit only opens
		// the dialog.
		mDialogPopWin = new DialogPopWin(context, null, "");
		mDialogPopWin.setInterface(this);
		listBanner = new ArrayList<>();
		liststring = new ArrayList<>();
		webview = new ArrayList<>();
		serphone = new ArrayList<>();
		bannerHomepage.setBannerStyle(1);//设置Indicator形状
		bannerHomepage.setIndicatorGravity(6);//设置指示器位置
		bannerHomepage.isAutoPlay(true);
		bannerHomepage.setDelayTime(3000);
		bannerHomepage.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(int position) {
				Intent intent = new Intent(getActivity(), WebViewONEActivity.class);
				// position refers to an image in liststring, so it matches the right listBanner
				// entry only while liststring was built from the current listBanner.
				intent.putExtra("url", listBanner.get(position).getUrl());
				startActivity(intent);
			}
		});
		// Only pull-down refresh is used; load-more stays off.
		mPullToRefreshLayout.setEnableLoadMore(false);
		mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// The response handlers append to these lists, so clearing them first keeps a
				// reload from stacking the new banners on the old ones.
				listBanner.clear();
				liststring.clear();
				getimgandweburl();
				mPullToRefreshLayout.finishRefresh();
			}
		});
		mPullToRefreshLayout.setHeaderTriggerRate(0.6f);
		mPullToRefreshLayout.setHeaderMaxDragRate(2f);
	}
	@Override
	public void onLazyLoad() {
	}
	/**
	 * 加载layout
	 */
	@Override
	public int getLayoutId() {
		return R.layout.fragment_menews;
	}
	/**
	 * 绑定view
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Binding happens after the base class has inflated the view. onDestroyView releases
		// unbinder1.
		unbinder1 = ButterKnife.bind(this, view);
		return view;
	}
	@Override
	public void onResume() {
		super.onResume();
		// The casts depend on the stored types matching the defaults: int for id and group_id,
		// String for mobile.
		id = (int) SharedPreferencesUtils.get(getActivity(), "id", 0);
		mobile = (String) SharedPreferencesUtils.get(getActivity(), "mobile", "");
		group_id = (int) SharedPreferencesUtils.get(getActivity(), "group_id", 0);
		if (id == 0) {
			tvExit.setVisibility(View.GONE);
			viewBg.setVisibility(View.VISIBLE);
		} else {
			tvExit.setVisibility(View.VISIBLE);
			viewBg.setVisibility(View.GONE);
		}
		if (group_id == 4) {
			ivTran.setVisibility(View.VISIBLE);
			rlTittle.setVisibility(View.VISIBLE);
			btSeven.setVisibility(View.GONE);
		} else {
			ivTran.setVisibility(View.GONE);
			rlTittle.setVisibility(View.GONE);
			btSeven.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public boolean useEventBus() {
		return true;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder1.unbind();
	}
	/**
	 * eventbus传递数据
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void Searchchildpagefragment(EventImpl.MainNewsFragmentEvent event) {
		// Unlike onResume, a logged-in id here also reloads the account data, clearing both banner
		// lists first so the handlers start from empty.
		if (event != null) {
			id = (int) SharedPreferencesUtils.get(getActivity(), "id", 0);
			mobile = (String) SharedPreferencesUtils.get(getActivity(), "mobile", "");
			group_id = (int) SharedPreferencesUtils.get(getActivity(), "group_id", 0);
			if (id == 0) {
				tvExit.setVisibility(View.GONE);
				viewBg.setVisibility(View.VISIBLE);
			} else {
				tvExit.setVisibility(View.VISIBLE);
				viewBg.setVisibility(View.GONE);
				listBanner.clear();
				liststring.clear();
				getimgandweburl();
			}
			if (group_id == 4) {
				ivTran.setVisibility(View.VISIBLE);
				rlTittle.setVisibility(View.VISIBLE);
				btSeven.setVisibility(View.GONE);
			} else {
				ivTran.setVisibility(View.GONE);
				rlTittle.setVisibility(View.GONE);
				btSeven.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// When the page becomes visible with no login, it opens LoginActivity.
		if (isVisibleToUser && id == 0) {
			loginPromptCount++;
			if (loginPromptCount > 0) {
				Log.e(TAG, "setUserVisibleHint: " + loginPromptCount, null);
				startActivity(LoginActivity.class);
			}
		}
		// A logged-in user gets a fresh account load each time the page becomes visible.
		if (isVisibleToUser && id!=0){
			tvExit.setVisibility(View.VISIBLE);
			liststring.clear();
			listBanner.clear();
			getimgandweburl();
		}
	}
	/**
	 * 查看图片和url
	 **/
	private void getimgandweburl() {
		// The request carries only the URL. This fragment is the listener, so the result arrives
		// in onsuccessful or onFailed.
		Request request = new Request.Builder()
				.url("https://www.newsapp.example/adios/user/index")
				.build();
		Apiserver.dopost(getActivity(), request, this, false, mMessageDialog);
	}
	@OnClick({R.id.bt_one, R.id.bt_six, R.id.bt_seven, R.id.bt_three, R.id.bt_four, R.id.iv_set, R.id.bt_five, R.id.tv_shoucang, R.id.tv_shoucang2, R.id.bt_two, R.id.tv_pinglun, R.id.tv_pinglun2, R.id.iv_tran, R.id.tv_exit})
	public void onViewClicked(View view) {
		// Throttling happens before the switch, so a dropped tap has no effect for any button.
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
			lastClickTime = currentTime;
			switch (view.getId()) {
				case R.id.bt_one:
					dologincheck(MeNewsOneActivity.class);
					break;
				case R.id.bt_six:
					dologincheck(MeNewsSixActivity.class);
					break;
				case R.id.bt_seven:
					dologincheck(SetActivity.class);
					break;
				case R.id.bt_three:
					if (webview.size() > 2) {
						Intent it = new Intent(getActivity(), WebViewONEActivity.class);
						// Reads the third webview entry, which exists only after a successful or cached
						// load; before that the tap does nothing. bt_four likewise needs four.
						it.putExtra("url", webview.get(2).getUrl());
						startActivity(it);
					}
					break;
				case R.id.bt_four:
					if (webview.size() > 3) {
						Intent it4 = new Intent(getActivity(), WebViewONEActivity.class);
						it4.putExtra("url", webview.get(3).getUrl());
						startActivity(it4);
					}
					break;
				case R.id.bt_five:
					// Sharing needs no login. It is posted as a HomeShareActivity event for an
					// EventBus subscriber to handle.
					BusFactory.getBus().post(new EventImpl.HomeShareActivity(Constants.htmldownurl, getString(R.string.app_name), "半导体行业资讯", 0));
					break;
				case R.id.iv_tran:
					// A stored trading token opens MainActivityTran at once. An empty one calls
					// gettrantoken, which stores the token first when the login type is 1.
					String tokentran = (String) SharedPreferencesUtils.get(getActivity(), "tokentran", "");
					if (tokentran.equals("")) {
						gettrantoken();
					} else {
						startActivity(MainActivityTran.class);
					}
					break;
				case R.id.iv_set:
					dologincheck(SetActivity.class);
					break;
				case R.id.tv_shoucang:
					dologincheck(SoucangActivity.class);
					break;
				case R.id.tv_pinglun:
					dologincheck(MyPingLunActivity.class);
					break;
				case R.id.bt_two:
					dologincheck(MeNewsTwoActivity.class);
					break;
				case R.id.tv_pinglun2:
					dologincheck(MyPingLunActivity.class);
					break;
				case R.id.tv_shoucang2:
					dologincheck(SoucangActivity.class);
					break;
				case R.id.tv_exit:
					// This only shows the confirmation; the logout itself happens in
					// dissmissClick.
					mDialogPopWin.showPopMessage(rlTittle, "确认退出");
					break;
			}
		}
	}
	/**
	 * 登录检测
	 */
	private void dologincheck(Class<?> activity1) {
		// Reads id from preferences rather than the field, so a login finished since the last
		// onResume counts immediately.
		if ((int) SharedPreferencesUtils.get(getActivity(), "id", 0) == 0) {
			startActivity(LoginActivity.class);
		} else {
			startActivity(activity1);
		}
	}
	@Override
	public void onSellorBuyTypeClick(int arr) {
		startActivity(LoginActivity.class);
	}
	@Override
	public void dissmissClick(int pos) {
		// Hides the logged-in controls, clears the stored user info, then sends the user to log
		// in.
		ivTran.setVisibility(View.GONE);
		tvExit.setVisibility(View.GONE);
		Applicationtest.getInstances().clearUserInfo();
		startActivity(LoginActivity.class);
	}
	/**
	 * 访问失败的回调
	 */
	@Override
	public void onFailed(String msg) {
		ToastUtils.showshortToast(msg);
		// Falls back to the JSON that onsuccessful cached. Each cached string is parsed into
		// MyAccountBean and applied the same way as a fresh response.
		List<String> strlist = CacheUtils.readJson(getActivity(), "myfragment");
		if (strlist.size() > 0) {
			for (String s :
					strlist) {
				try {
					JSONObject dataobj = new JSONObject(s);
					String datajson = dataobj.toString();
					MyAccountBean accountBean = new Gson().fromJson(datajson, MyAccountBean.class);
					listBanner.addAll(accountBean.getConfig().getCenter_banner());
					for (int i = 0; i < listBanner.size(); i++) {
						liststring.add(listBanner.get(i).getImage());
					}
					serphone.addAll(accountBean.getConfig().getService_phone());
					SharedPreferencesUtils.put(getActivity(), "ser_phone", accountBean.getConfig().getService_phone().get(0));
					bannerHomepage.setImageLoader(new GlideImageLoaderUtil());
					bannerHomepage.setImages(liststring);
					bannerHomepage.start();
					// webview is replaced, not appended, so when the cache holds several strings
					// the last one decides the links.
					webview = accountBean.getWebview();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 访问成功的回调
	 */
	@Override
	public void onsuccessful(JSONObject dataobj, String datajson) {
		// Gson maps the whole response object. Banner entries are appended, which is why every
		// caller clears listBanner and liststring first.
		MyAccountBean accountBean = new Gson().fromJson(dataobj.toString(), MyAccountBean.class);
		listBanner.addAll(accountBean.getConfig().getCenter_banner());
		// liststring gets one image per listBanner entry. With both lists cleared beforehand,
		// three banners give three images at matching positions.
		for (int i = 0; i < listBanner.size(); i++) {
			liststring.add(listBanner.get(i).getImage());
		}
		serphone.addAll(accountBean.getConfig().getService_phone());
		SharedPreferencesUtils.put(getActivity(), "ser_phone", accountBean.getConfig().getService_phone().get(0));
		bannerHomepage.setImageLoader(new GlideImageLoaderUtil());
		bannerHomepage.setImages(liststring);
		bannerHomepage.start();
		webview = accountBean.getWebview();
		// Writing the cache after the UI is updated gives onFailed a copy of the latest successful
		// response.
		CacheUtils.writeJson(getActivity(), dataobj.toString(), "myfragment", false);
	}
	/**
	 * 获取交易token
	 */
	private void gettrantoken() {
		// A separate listener keeps the token response out of the account handlers above.
		Apiserver.OkhttpListener myokhttpListener = new Apiserver.OkhttpListener() {
			@Override
			public void onFailed(String msg) {
				ToastUtils.showshortToast(msg);
			}
			@Override
			public void onsuccessful(JSONObject dataobj, String datajson) {
				user = JSON.parseObject(dataobj.toString(), User.class);
				// Login type 1 stores the trading token and the contact fields, then opens the
				// trading screen. Any other type passes the raw response to VerifyVipActivity as
				// "msg".
				if (user.getApp_login_type() == 1) {
					SharedPreferencesUtils.put(getActivity(), "tokentran", user.getUserinfo().getToken());
					SharedPreferencesUtils.put(getActivity(), "kf_phone", user.getConfig().getKf_phone());
					SharedPreferencesUtils.put(getActivity(), "username", user.getUser_assign().getUsername());
					SharedPreferencesUtils.put(getActivity(), "mobilekf", user.getUser_assign().getMobile());
					startActivity(MainActivityTran.class);
				} else {
					Intent intent = new Intent(getActivity(), VerifyVipActivity.class);
					intent.putExtra("msg", datajson);
					startActivity(intent);
				}
			}
		};
		// The empty form body makes this a POST with no fields.
		FormBody formBody = new FormBody.Builder()
				.build();
		Request request = new Request.Builder()
				.url("https://www.newsapp.example/adios/user/jyptlogin")
				.post(formBody)
				.build();
		Apiserver.dopost(getActivity(), request, myokhttpListener, true, mMessageDialog);
	}
}
