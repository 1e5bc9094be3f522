/*
 * Hosts the main screen: a bottom bar drives a pager of four fragments, and each tab change sets
 * which header views are shown, calls domain with a flag, and releases playing videos when the tab
 * really changes. initData wires this up, starts the version check and handles any push payload in
 * the launch intent; later push taps arrive through onNewIntent. EventBus events either jump back
 * to the first tab or open a share board whose picked platform receives a web link. The version
 * check parses the server reply into mVersionBean, which the update UI then reads, so that field
 * must be set before doupdata3 runs.
 */
package com.telvorio.onlian;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.telvorio.onlian.activitynews.SearchNewActivity;
import com.telvorio.onlian.adapter.MainTabAdapter;
import com.telvorio.onlian.base.LazyFragment;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.VersionBean;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragmentnews.HomeNewsFragment;
import com.telvorio.onlian.fragmentnews.MeNewsFragment;
import com.telvorio.onlian.fragmentnews.OfferFragment;
import com.telvorio.onlian.fragmentnews.VideoPlayerFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.mobpush.PlayloadDelegate;
import com.telvorio.onlian.popwindow.UserprivacyRegistrationagreements;
import com.telvorio.onlian.updatadialog.BaseDialog;
import com.telvorio.onlian.util.CustomShareListener;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.view.NoScrollViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivityNew extends XActivity implements RadioGroup.OnCheckedChangeListener, UserprivacyRegistrationagreements.DissmissClickListener {
    public static final String TAG = "MainActivityNew";
    private MainTabAdapter mTabAdapter;

    private List<LazyFragment> mFragments;
    /**
     * Set to this in initData so the current main activity can be reached statically.
     */
    public static MainActivityNew mMainActivityNew;
    /**
     * Both start at -1, meaning no tab has been selected yet; the bottom-bar listener uses them to
     * tell a real tab change from the first selection.
     */
    int currentIndex = -1;
    int lastIndex = -1;

    NoScrollViewPager vpContent;
    BottomBarLayout bottomBar;
    ImageView ivShande;
    RelativeLayout rlSearchhomenews;
    TextView tvBaojia;
    ImageView ivDanandnight;
    RelativeLayout rlTittle;
    TextView tvSearchnews;
    LinearLayout llManinew;
    UserprivacyRegistrationagreements mUserprivacyRegistrationagreements;
    private String text;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always lands outside the 2000 ms window.
     */
    private long currentTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainnews;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }


    String token = "";

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version request goes out first; its reply arrives asynchronously and fills
        // mVersionBean later.
        doupdata();
        domain(false);
        //根据状态栏高度留出顶部空间
        llManinew.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        mMainActivityNew = this;
        mFragments = new ArrayList<>(4);
        mFragments.add(new HomeNewsFragment());
        mFragments.add(new OfferFragment());
        mFragments.add(new VideoPlayerFragment());
        mFragments.add(new MeNewsFragment());

        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        vpContent.setAdapter(mTabAdapter);
        // A limit equal to the page count (4) keeps every fragment alive, so switching tabs does
        // not recreate them.
        vpContent.setOffscreenPageLimit(mFragments.size());
        bottomBar.setViewPager(vpContent);
        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int i) {

                currentIndex = i;
                // The first selection only records the index; later, moving to a different tab
                // stops all videos. Going from tab 2 to tab 0 gives currentIndex 0 != lastIndex 2,
                // so videos are released and lastIndex becomes 0, while reselecting tab 0 leaves
                // playback alone.
                if (lastIndex == -1) {

                    lastIndex = currentIndex;
                } else {
                    if (currentIndex != lastIndex) {
                        Jzvd.releaseAllVideos();
                        lastIndex = currentIndex;
                    }

                }
                // Tabs 0 and 2 share one header layout, tab 1 swaps the search area for tvBaojia,
                // and any other index (the fourth tab) hides the whole title bar and is the only
                // case that calls domain(true).
                if (i == 0) {

                    ivShande.setVisibility(View.VISIBLE);
                    rlSearchhomenews.setVisibility(View.VISIBLE);
                    tvBaojia.setVisibility(View.GONE);
                    domain(false);
                    rlTittle.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    ivShande.setVisibility(View.GONE);
                    rlSearchhomenews.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.VISIBLE);
                    domain(false);
                    rlTittle.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    ivShande.setVisibility(View.VISIBLE);
                    rlSearchhomenews.setVisibility(View.VISIBLE);
                    tvBaojia.setVisibility(View.GONE);
                    domain(false);
                    rlTittle.setVisibility(View.VISIBLE);
                } else {
                    ivShande.setVisibility(View.GONE);
                    rlSearchhomenews.setVisibility(View.GONE);
                    tvBaojia.setVisibility(View.GONE);
                    domain(true);
                    rlTittle.setVisibility(View.GONE);
                }

            }
        });
        // The agreement popup is anchored to rlTittle and reports back through dissmissClick and
        // undissmissClick, which do nothing here.
        mUserprivacyRegistrationagreements = new UserprivacyRegistrationagreements(MainActivityNew.this, rlTittle);
        mUserprivacyRegistrationagreements.setInterface(MainActivityNew.this);
        // Push setup runs last and also handles the payload of the intent that started the
        // activity.
        initmobpush();
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.MainNewsActivityEvent event) {
        if (event != null) {
            text = event.getString();
            // Every branch selects tab 0; "homerec" and any unrecognised string also post an event
            // to the home fragment, carrying "mainnewrecom" and "mainnewshomefragment"
            // respectively. text is dereferenced, so the event string must not be null.
            if (text.equals("home")) {
                bottomBar.setCurrentItem(0);
            } else if (text.equals("homerec")) {
                bottomBar.setCurrentItem(0);
                BusFactory.getBus().post(new EventImpl.MainNewsHomeFragmentEvent("mainnewrecom", 0, 0));
            } else {
                bottomBar.setCurrentItem(0);
                BusFactory.getBus().post(new EventImpl.MainNewsHomeFragmentEvent("mainnewshomefragment", 0, 0));
            }
            // The header is reset to the tab-0 state directly, matching the listener's case for
            // index 0.
            ivShande.setVisibility(View.VISIBLE);
            rlSearchhomenews.setVisibility(View.VISIBLE);
            tvBaojia.setVisibility(View.GONE);
            domain(false);
            rlTittle.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    private void cancelTabLoading(BottomBarItem bbi) {
        Animation anim = bbi.getImageView().getAnimation();
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Videos keep playing across a pause only while Applicationtest.videock is true; otherwise
        // every player is released.
        if (!Applicationtest.videock) {
            Jzvd.releaseAllVideos();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //两次退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A video in full screen leaves it first (onBackPressed is not reached from here).
            if (Jzvd.backPress()) {
                return true;
            }
            // Two presses within 2000 ms exit the app: a press at 10,000 ms shows the toast and
            // sets currentTime, and a second at 11,500 ms gives 1,500 <= 2000 and exits; a second
            // press at 12,500 ms would show the toast again and restart the window.
            if (System.currentTimeMillis() - currentTime <= 2000) {
                ((Applicationtest) getApplication()).exit();
            } else {
                ToastUtils.showLongToast("     请再次点击退出应用     ");
                currentTime = System.currentTimeMillis();
            }
            // BACK is consumed on every path, so the default finish never runs from this key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saved playback progress is cleared with a null URL argument and the players released,
        // then pending version-check missions are cancelled and the share SDK is released, so none
        // of them outlive this activity.
        JZUtils.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();
        AllenVersionChecker
                .getInstance()
                .cancelAllMission(this);
        UMShareAPI.get(this).release();
    }

    private long lastClickTime = 0L;
    private int MIN_CLICK_DELAY_TIME = 1000;

    public void onViewClicked() {
        long currentClickTime = System.currentTimeMillis();
        // Clicks closer than MIN_CLICK_DELAY_TIME (1000 ms) to the last accepted one are dropped,
        // and lastClickTime only moves on an accepted click: clicks at 5,000 and 5,600 ms open
        // search once, and one at 6,100 ms opens it again.
        if (currentClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime;
            startActivity(SearchNewActivity.class);
        }
    }

    /**
     * 分享部分
     */
    private UMShareListener mShareListener;
    private ShareAction mShareAction;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the results of the platform screens it launched, so every result is
        // forwarded to it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        /*屏幕旋转时*/
        super.onConfigurationChanged(newConfig);
        // The share board may not exist yet; it is created only when a share event arrives.
        if (mShareAction != null) {
            mShareAction.close();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Searchchildpagefragment(EventImpl.HomeShareActivity event) {
        if (event != null) {
            // A new ShareAction is built for every event, replacing the previous one and its
            // listener, and opened right away; Applicationtest.wachat is reset before opening.
            dosharenewlist(event.getUrl(), event.getTitle(), event.getDiscruption());
            Applicationtest.wachat = false;
            mShareAction.open();
        }
    }

    /**
     * Only sets up the share board; nothing is sent until the user picks one of the four listed
     * platforms, whose click callback then shares a web page to that platform alone. pathimage is
     * used as the page URL.
     */
    private void dosharenewlist(String pathimage, String tittle, String text) {
        mShareListener = new CustomShareListener(MainActivityNew.this);
        mShareAction = new ShareAction(MainActivityNew.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        UMWeb web = new UMWeb(pathimage);
                        // Html.fromHtml parses the HTML, and concatenating with "" keeps only the
                        // plain text of the returned Spanned.
                        web.setTitle("" + Html.fromHtml(tittle));
                        web.setDescription("" + Html.fromHtml(text));//描述
                        UMImage image = new UMImage(MainActivityNew.this, R.mipmap.ic_sdzxapp);
                        web.setThumb(image);  //缩略图
                        new ShareAction(MainActivityNew.this).withMedia(web).setPlatform(share_media).setCallback(mShareListener).share();
                    }
                });
    }


    //////////////////////mobpush

    private void initmobpush() {
        // The registration id is only printed together with the callback thread's id; it is not
        // stored.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String regId) {
                System.out.println(Thread.currentThread().getId() + " RegistrationId:" + regId);
            }
        });
        // Notification icon and badge settings apply only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            //兼容5.0及以上本地通知栏图标设置为纯色，5.0以下图标为app图标
            MobPush.setNotifyIcon(R.mipmap.ic_sdzxapp);
            MobPush.setShowBadge(false);//设置未读消息数是否加1
        }
        dealPushResponse(getIntent());//解析点击的推送消息
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new push intent instead of the launch
        // one.
        setIntent(intent);
        dealPushResponse(intent);
    }

    private void dealPushResponse(Intent intent) {
        if (intent != null) {
            //获取到点击MobPush通知栏信息的参数
            Bundle bundle = intent.getExtras();
            // The bundle, which is null when the intent carries no extras, goes to
            // PlayloadDelegate unchanged.
            PlayloadDelegate delegate = new PlayloadDelegate();
            delegate.playload(MainActivityNew.this, bundle);
        }
    }

    @Override
    public void dissmissClick(int result) {

    }

    @Override
    public void undissmissClick(int result) {

    }


    /////////////////////  版本更新部分

    private void doupdata() {
        // The server receives the installed version name as the version query parameter.
        String url = "https://www.update-server.example/adios/common/version?version=" + UIUtils.getLocalVersionName(context);
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String error) {
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessful(JSONObject result, String token) {
                if (result != null) {
                    // fastjson maps the reply into VersionBean; it is stored in mVersionBean
                    // before doupdata2 runs because the dialog and UIData builders read that field
                    // rather than an argument.
                    mVersionBean = JSON.parseObject(result.toString(), VersionBean.class);
                    doupdata2(mVersionBean);

                }
            }

        };
        // A plain GET request is built and handed to Apiserver.dopost with the listener; a failure
        // only shows a toast.
        Request request=new Request.Builder()
                .url(url)
                .get()
                .build();
        Apiserver.dopost(this,request, okhttpListener,false, mMessageDialog);


    }


    VersionBean mVersionBean;

    private void doupdata2(VersionBean result) {
        // enforce selects the mode: 0 shows nothing, 1 forces the update, 2 offers it optionally;
        // any other value is ignored just like 0.
        if (result.getEnforce() == 0) {

        } else if (result.getEnforce() == 1) {
            doupdata3(true);
        } else if (result.getEnforce() == 2) {
            doupdata3(false);
        }
    }

    private DownloadBuilder builder;

    //版本升级失败监听listener
    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        return new CustomDownloadFailedListener() {
            @Override
            public Dialog getCustomDownloadFailed(Context context, UIData uiData) {
                final BaseDialog builder = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_download_failed_dialog);
                return builder;
            }
        };
    }

    private void forceUpdate() {
        // Installed as the force-update listener in doupdata3; it shows a toast and exits the
        // application.
        Toast.makeText(this, "force update handle", Toast.LENGTH_SHORT).show();
        ((Applicationtest) getApplication()).exit();
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);

                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    private CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_dialog_one_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            TextView title = (TextView) baseDialog.findViewById(R.id.tv_title);
            textView.setText(mVersionBean.getUpgradetext());
            title.setText(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
            return baseDialog;
        };
    }

    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_dialog_two_layout);
            TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
            TextView title = (TextView) baseDialog.findViewById(R.id.tv_title);
            textView.setText(mVersionBean.getUpgradetext());
            title.setText(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
            return baseDialog;
        };
    }

    private NotificationBuilder createCustomNotification() {
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.dialog1)
                .setTicker("custom_ticker")
                .setContentTitle("custom title")
                .setContentText(getString(R.string.custom_content_text))
                ;
    }


    private void doupdata3(boolean force) {
        // The download URL, title and text all come from mVersionBean through crateUIData.
        builder = AllenVersionChecker.getInstance()
                .downloadOnly(crateUIData(null));
        if (force) {
            // Only forced mode (enforce 1) gets the listener that exits the app.
            builder.setForceUpdateListener(() -> forceUpdate());
        }
        // The second custom layout is used in both modes; its title and message are also filled
        // from mVersionBean.
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        // The mission is tied to this activity and is cancelled by cancelAllMission in onDestroy.
        builder.executeMission(this);
    }


    private UIData crateUIData(String updataurl) {
        UIData uiData = UIData.create();
        // The title is the app name, a colon, the new version and a fixed suffix; with newversion
        // "2.1" it reads <app name>:2.1震撼来袭, the same text as the custom dialog's title.
        uiData.setTitle(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
        uiData.setDownloadUrl(mVersionBean.getDownloadurl());
        uiData.setContent(mVersionBean.getUpgradetext());
        return uiData;
    }

}
