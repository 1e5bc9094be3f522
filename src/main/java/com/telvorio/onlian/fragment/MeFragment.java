/*
 * Shows the member center: account figures, shortcuts to account pages, and popups for customer
 * service, VIP info and logout. initData reads stored contact values, builds the popups with this
 * fragment as their listener, sets up pull-to-refresh and sends the first account request.
 * dopostAccount posts to Constants.index with this fragment as the Apiserver listener. The reply
 * comes back through onsuccessful, which parses the JSON into an AcountBean and writes the
 * figures, or through onFailed, which shows a toast. onViewClicked either starts an activity or
 * opens a popup anchored to the refresh layout.
 */
package com.telvorio.onlian.fragment;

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

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.AccountActivity;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activity.NewAttentionActivity;
import com.telvorio.onlian.activity.NewHouseActivity;
import com.telvorio.onlian.activity.NewMessageActivity;
import com.telvorio.onlian.activity.NewSuperproActivity;
import com.telvorio.onlian.activity.TranscationRecActivity;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.bean.AcountBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.CallSerPopWin;
import com.telvorio.onlian.popwindow.ExitPopWin;
import com.telvorio.onlian.popwindow.FinancingPopWin;
import com.telvorio.onlian.popwindow.LimitthatPopWin;
import com.telvorio.onlian.popwindow.VIPPopWin;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.MyScrollView;
import com.youth.banner.Banner;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;

//会员中心

public class MeFragment extends LazyFragment implements FinancingPopWin.ClickListener,
        LimitthatPopWin.ClickListener, ExitPopWin.SellorBuyTypeClickListener, CallSerPopWin.SellorBuyTypeClickListenerCallSer,
        Apiserver.OkhttpListener {

    private static final String TAG = "MeFragment";
    Unbinder unbinder1;
    @BindView(R.id.banner_homepage)
    Banner bannerHomepage;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_backsdzx)
    TextView tvBacksdzx;
    @BindView(R.id.iv_callser)
    ImageView ivCallser;
    @BindView(R.id.rl_call)
    RelativeLayout rlCall;
    @BindView(R.id.iv_mess)
    ImageView ivMess;
    @BindView(R.id.tv_messred)
    TextView tvMessred;
    @BindView(R.id.rl_m_mask)
    RelativeLayout rlMMask;
    @BindView(R.id.tv_zhye)
    TextView tvZhye;
    @BindView(R.id.tv_ckhz)
    TextView tvCkhz;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_limite)
    TextView tvLimite;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_acc1)
    TextView tvAcc1;
    @BindView(R.id.tv_acc2)
    TextView tvAcc2;
    @BindView(R.id.tv_acc3)
    TextView tvAcc3;
    @BindView(R.id.tv_acc4)
    TextView tvAcc4;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.cssls_foot)
    ClassicsFooter csslsFoot;
    @BindView(R.id.p_refreshLayout)
    SmartRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.mscroll)
    MyScrollView mscroll;
    @BindView(R.id.bt_financing)
    Button btFinancing;
    @BindView(R.id.bt_detection)
    Button btDetection;
    @BindView(R.id.bt_after)
    Button btAfter;

    Intent mIntent;
    Intent mIntentLimitthat;
    @BindView(R.id.view_gold)
    View viewGold;
    FinancingPopWin mFinancingPopWin;
    LimitthatPopWin mLimitthatPopWin;


    private List<Integer> listBanner;
    private AcountBean mAccountBean;
    /**
     * Service number cached in initData and used by the call popup opened from iv_callser.
     */
    String kf_phone;
    String username;
    String mobile;
    VIPPopWin mVIPPopWin;
    Unbinder unbinder;
    /**
     * Counts resume and pause calls together, so one resume followed by one pause leaves it at 2.
     */
    int lifecycleCount;
    ExitPopWin mExitPopWin;
    CallSerPopWin mCallSerPopWin;

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        kf_phone = (String) SharedPreferencesUtils.get(context, "kf_phone", "");
        username = (String) SharedPreferencesUtils.get(context, "username", "");
        mobile = (String) SharedPreferencesUtils.get(context, "mobilekf", "");
        // The VIP popup receives the name and mobile read above; ll_vip clicks pass the same
        // cached values again.
        mVIPPopWin = new VIPPopWin(context, null, username, mobile);

        // The financing and limit popups report back to this fragment; onOpen forwards a position
        // from the popup callbacks onto the bus.
        mFinancingPopWin = new FinancingPopWin(context, null);
        mFinancingPopWin.setClickListener(this);

        mLimitthatPopWin = new LimitthatPopWin(context, null);
        mLimitthatPopWin.setClickListener(this);
        //退出
        mExitPopWin = new ExitPopWin(context, null);
        // The logout popup reports back through onSellorBuyTypeClick.
        mExitPopWin.setType(this);
        //客服电话
        mCallSerPopWin = new CallSerPopWin(context, null, kf_phone);
        // The service popup reports back through onSellorBuyTypeClickCallSer, which does nothing.
        mCallSerPopWin.setTypeCallSer(this);

        //下拉刷新
        mPullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull sends a new account request, and finishRefresh closes the header as
                // soon as the call returns.
                dopostAccount();
                mPullToRefreshLayout.finishRefresh();
            }
        });
        mPullToRefreshLayout.setEnableLoadMore(false);//禁止加载更多
        // With a 100 px header, releasing after 60 px starts a refresh, and the drag stops at 200
        // px.
        mPullToRefreshLayout.setHeaderTriggerRate(0.6f);  //触发刷新距离 与 HeaderHeight 的比率
        mPullToRefreshLayout.setHeaderMaxDragRate(2f);//最大显示下拉高度/Header标准高度

        // The scroll listener is empty, so scroll changes have no effect here.
        mscroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
            }
        });

        //获取账户信息
        dopostAccount();

    }

    private void dopostAccount() {

        // The POST body has no fields.
        FormBody formBody = new FormBody.Builder()
                .build();

        Request request = new Request.Builder()
                .url(Constants.index)
                .post(formBody)
                .build();

        // Passing this sends the reply to onsuccessful or onFailed.
        Apiserver.dopost(getActivity(), request, this, true, mMessageDialog);
    }


    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments
     * back.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onOpen(int position) {
        // Forwards the position chosen in the popup to the bus as a Mainactivity event.
        BusFactory.getBus().post(new EventImpl.Mainactivity(position));
    }

    @Override
    public void onResume() {
        lifecycleCount++;
        Log.d(TAG, "" + lifecycleCount);
        super.onResume();

    }

    @Override
    public void onPause() {
        lifecycleCount++;
        Log.d(TAG, "" + lifecycleCount);
        super.onPause();
    }


    //点击退出
    @Override
    public void onSellorBuyTypeClick(int type) {

        // Any type value leads to the login screen.
        startActivity(LoginActivity.class);

    }

    @Override
    public void onSellorBuyTypeClickCallSer(int type) {

    }


    @Override
    public void onFailed(String error) {
        // Shows the error text unchanged as a short toast.
        ToastUtils.showshortToast(error);
    }

    @Override
    public void onsuccessful(JSONObject ret, String requestTag) {

        Gson gson = new Gson();
        // The new AcountBean is replaced at once by Gson's result, and fields missing from the
        // JSON keep their default values.
        mAccountBean = new AcountBean();
        mAccountBean = gson.fromJson(ret.toString(), AcountBean.class);


        // tvId is null once the view has been unbound, so a reply that arrives after onDestroyView
        // updates only mAccountBean and skips the views.
        if (tvId == null) {
            return;
        }

        // All four figures use the application-wide typeface.
        tvId.setTypeface(Applicationtest.typeface);
        tvZhye.setTypeface(Applicationtest.typeface);
        tvCkhz.setTypeface(Applicationtest.typeface);
        tvLimite.setTypeface(Applicationtest.typeface);

        tvId.setText(mAccountBean.getId_number());
        tvZhye.setText(mAccountBean.getMoney());
        tvLimite.setText(mAccountBean.getCredit());
        tvCkhz.setText(mAccountBean.getSum_cang_price());

        // An off value of 1 hides the unread badge; any other value leaves its visibility as it
        // was.
        if (mAccountBean.getOff() == 1) {
            tvMessred.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_backsdzx, R.id.iv_callser, R.id.iv_mess, R.id.ll_vip, R.id.tv_id, R.id.tv_acc1, R.id.tv_acc2, R.id.tv_acc3, R.id.tv_acc4, R.id.bt_financing, R.id.bt_detection, R.id.bt_after, R.id.tv_edu, R.id.tv_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both back controls, this one and tv_backsdzx, return to MainActivityNew.
            case R.id.iv_back:
                startActivity(MainActivityNew.class);
                break;
            case R.id.tv_backsdzx:
                startActivity(MainActivityNew.class);
                break;
            case R.id.iv_callser:
                // Opens the call popup in mode 1 with the kf_phone value cached in initData.
                mCallSerPopWin.showPopMessage(mPullToRefreshLayout, kf_phone, 1);
                break;
            case R.id.iv_mess:
                startActivity(NewMessageActivity.class);
                break;
            case R.id.ll_vip:
                mVIPPopWin.showPopMessage(mPullToRefreshLayout, username, mobile);
                break;
            case R.id.tv_id:
                // Reads the stored mobile key, not the mobilekf key that the service popup uses.
                String ma = (String) SharedPreferencesUtils.get(getActivity(), "mobile", "");
                mExitPopWin.showPopMessage(mPullToRefreshLayout, ma);
                break;
            case R.id.tv_acc1://我的现货
                startActivity(NewHouseActivity.class);
                break;
            case R.id.tv_acc2://我的超级产品
                startActivity(NewSuperproActivity.class);
                break;
            case R.id.tv_acc3://我的关注
                startActivity(NewAttentionActivity.class);
                break;
            case R.id.tv_acc4://成交列表
                startActivity(TranscationRecActivity.class);
                break;
            //账户管理
            case R.id.tv_account:
                startActivity(AccountActivity.class);
                break;
            // These four controls share one case: a service popup in mode 2 with the mobilekf
            // value read at click time, so a change to that setting after initData still shows up
            // here.
            case R.id.bt_financing:
            case R.id.bt_detection:
            case R.id.bt_after:
            case R.id.tv_edu:
                mCallSerPopWin.showPopMessage(mPullToRefreshLayout, "" + SharedPreferencesUtils.get(context, "mobilekf", ""), 2);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here fills the fields that initData and onsuccessful write to.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_meblack;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; this is why onsuccessful checks tvId for null.
        unbinder1.unbind();
    }
}
