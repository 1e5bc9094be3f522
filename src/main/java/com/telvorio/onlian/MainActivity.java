/*
 * Hosts a two-tab home screen in which a RadioGroup swaps two lazily created fragments inside one
 * FrameLayout, and the first tab also shows an ad button and a card. Startup sets two static flags
 * on Applicationtest, pads the layout by the status bar height, shows the first fragment and then
 * checks the second tab. Version-check helpers post the installed version name to the server,
 * parse the reply into mVersionBean and build custom dialogs, notification and UI data from that
 * shared bean. Event-bus messages call domain with a flag, and onDestroy clears the static flags
 * and cancels pending version-check work.
 */
package com.telvorio.onlian;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activity.TranJumpActivity;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.VersionBean;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.fragment.HomeFragment;
import com.telvorio.onlian.fragment.MeFragment;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.updatadialog.BaseDialog;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends XActivity implements RadioGroup.OnCheckedChangeListener {
    private static final String TAG = "MainActivity";
    /**
     * Shared by the parse step in doupdata and by every dialog and UIData builder below; it starts
     * as an empty bean in initData, so builders run before a server reply would read empty fields.
     */
    VersionBean mVersionBean;

    @BindView(R.id.main_tabGroup)
    RadioGroup mainTabGroup;
    @BindView(R.id.main_tab_homebott1)
    RadioButton mainTabbott1;
    @BindView(R.id.main_tab_homebott2)
    RadioButton mainTabbott2;

    /**
     * Both fragments stay null until their tab is first shown, then are kept and only hidden or
     * shown, so each keeps its view state across tab switches.
     */
    HomeFragment homeFragment1;//首页
    MeFragment homeFragment2;//我的

    int type1, type2, type3;
    @BindView(R.id.fragmentContent)
    FrameLayout fragmentContent;

    ObjectAnimator objectAnimator1, objectAnimator2;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.btn_place_an_ad)
    Button btnPlaceAnAd;
    @BindView(R.id.cv_main)
    CardView cvMain;

    private DownloadBuilder builder;//全局变量 下载构造起
    private long currentTime = 0;

    /**
     * Holds the last value read from SharedPreferences under "token"; an empty string means no
     * stored login.
     */
    String token = "";


    //需要申请的权限
    protected static final int PERMISSION_REQUEST_CODE_STORAGE = 1;
    /**
     * Request code 1 is used for this whole set, so a result callback cannot tell which of these
     * permissions it is answering.
     */
    private final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
    };

    public boolean isCheckPermission() {
        return true;
    }

    protected boolean requestPermission() {
        // The dialog asks for the full array, including entries that are already granted; the
        // method returns true whether or not a request was made.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE_STORAGE);
        }
        return true;
    }

    protected boolean hasPermissions() {
        // Stops at the first permission not granted, so one denied entry makes the whole check
        // false; an empty array would report true.
        for (String perm : permissions) {
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Applicationtest.tokenselect = true;
        Applicationtest.typepageselect = true;
        rlMain.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        mVersionBean = new VersionBean();

        mainTabGroup.setOnCheckedChangeListener(this);
        // The home fragment is shown first, then checking the second tab fires onCheckedChanged
        // (the listener is already set one line up) when that changes the checked state, which
        // switches to the second fragment and hides the ad button and card.
        showHomeFragment1();
        domain(true);
        mainTabbott2.setChecked(true);//默认选中第二个标签
    }

//请求更新
    private void doupdata() {
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onsuccessful(JSONObject result, String msg) {
                if (result != null) {
                    mVersionBean = JSON.parseObject(result.toString(), VersionBean.class);
                    doupdata2(mVersionBean);
                } else {
                    // A null result counts as no update; the preference default of "" makes a
                    // missing token look like an empty one, which opens the login screen.
                    token = (String) SharedPreferencesUtils.get(MainActivity.this, "token", "");
                    if (token.equals("")) {
                        startActivity(LoginActivity.class);
                    }
                }

            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);
            }
        };
        FormBody body;
        FormBody.Builder build = new FormBody.Builder();
        // The server receives one form field, "version", holding the installed version name, and
        // decides from it what to return.
        build.add("version", UIUtils.getLocalVersionName(context));
        body = build.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.version).post(body).build(), okhttpListener, false, mMessageDialog);

    }

    private void doupdata2(VersionBean mVersionBean) {
        // Only enforce value 0 leads on to the token check, which opens LoginActivity when no
        // token is stored.
        if (mVersionBean.getEnforce() == 0) {
            token = (String) SharedPreferencesUtils.get(this, "token", "");
            if (token.equals("")) {
                startActivity(LoginActivity.class);
            }
        } else if (mVersionBean.getEnforce() == 1) {
        } else if (mVersionBean.getEnforce() == 2) {
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

//跳转网页更新
    private void doupdatahtml() {
        // Builds an implicit VIEW intent for a fixed web address, so the system picks whichever
        // installed app handles that URI.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse("https://fir.im/c72k");
        intent.setData(content_url);
        startActivity(intent);
    }


    /*
   *
   * @name 第一个界面
   * @describe 切换显示碎片
   */
    public void showHomeFragment1() {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏所有Fragment
        hideAllFragment(mFragmentTransaction);
        // Creation and add happen once; later calls reuse the instance, and adding it again would
        // put a second copy into the container.
        if (homeFragment1 == null) {
            homeFragment1 = HomeFragment.newInstance();
            mFragmentTransaction.add(R.id.fragmentContent, homeFragment1);
        }
        commitShowFragment(mFragmentTransaction, homeFragment1);
    }

    /*
     *
     * @name 第二个界面
     * @describe 切换显示碎片
     */
    public void showHomeFragment2() {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏所有Fragment
        hideAllFragment(mFragmentTransaction);
        if (homeFragment2 == null) {
            homeFragment2 = MeFragment.newInstance();
            mFragmentTransaction.add(R.id.fragmentContent, homeFragment2);
        }
        commitShowFragment(mFragmentTransaction, homeFragment2);
    }


    //隐藏宿主Activity的所有碎片
    public void hideAllFragment(FragmentTransaction fragmentTransaction) {
        hideFragment(fragmentTransaction, homeFragment1);
        hideFragment(fragmentTransaction, homeFragment2);
    }

    // 隐藏指定Fragment
    private void hideFragment(FragmentTransaction fragmentTransaction, Fragment fragment) {
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
    }

    // 设置显示到当前步骤Fragment的事务
    public void commitShowFragment(FragmentTransaction fragmentTransaction, Fragment currentFragment) {
        fragmentTransaction.show(currentFragment);
        // Commits even after the activity state has been saved, so no exception is thrown during a
        // late tab switch, though the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_tab_homebott1:
                showHomeFragment1();
                // Only the first tab shows the ad button and card; the second tab sets both to
                // GONE, which also removes them from layout.
                btnPlaceAnAd.setVisibility(View.VISIBLE);
                cvMain.setVisibility(View.VISIBLE);
                break;
            case R.id.main_tab_homebott2:
                showHomeFragment2();
                btnPlaceAnAd.setVisibility(View.GONE);
                cvMain.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 创建自定义下载失败对话框
     *
     * @return
     */
    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        // The dialog is returned as inflated from the failure layout; no view inside it is filled
        // in here.
        return (context, versionBean) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_download_failed_dialog);
            return baseDialog;
        };
    }

    /**
     * 创建自定义下载进度条
     *
     * @return
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_download_layout);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Both views come from custom_download_layout, the layout set in
                // getCustomDownloadingDialog, so this works only with dialogs built by that
                // method.
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // The progress value is passed to a formatted string resource; for progress 40 the
                // bar sits at 40 and the text reads that resource with 40 filled in.
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };

    }

    /**
     * 创建自定义版本dialog1
     *
     * @return
     */
    private CustomVersionDialogListener createCustomDialogOne() {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_dialog_one_layout);
            TextView updateTextView = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_titile = baseDialog.findViewById(R.id.tv_title);
            // mVersionBean is read when the dialog is built, not when this listener is made, so
            // the latest parsed reply is used.
            updateTextView.setText(mVersionBean.getUpgradetext());
            // The title joins the app name, a colon, the new version and a fixed suffix, for
            // example app name "X" and version "2.0" give "X:2.0震撼来袭".
            tv_titile.setText(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
            return baseDialog;
        };
    }

    /**
     * 创建自定义版本dialog2
     *
     * @return
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            // Same filling as createCustomDialogOne, but with custom_dialog_two_layout as the
            // layout.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialogupdata, R.layout.custom_dialog_two_layout);
            TextView updateTextView = baseDialog.findViewById(R.id.tv_msg);
            TextView tv_titile = baseDialog.findViewById(R.id.tv_title);
            updateTextView.setText(mVersionBean.getUpgradetext());
            tv_titile.setText(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
            return baseDialog;
        };
    }


    private NotificationBuilder createCustomNotification() {
        // Sets the ringtone, small icon, ticker, title and text for the notification built by the
        // version-check library.
        return NotificationBuilder.create()

                .setRingtone(true)
                .setIcon(R.mipmap.dialog1)
                .setTicker("custom_ticker")
                .setContentTitle("custom title")
                .setContentText(getString(R.string.custom_content_text));
    }

    private void forceUpdate() {
        // Shows a short toast and then calls exit on the application object, which must be an
        // Applicationtest instance or the cast throws.
        Toast.makeText(this, "force update handle", Toast.LENGTH_SHORT).show();

        Applicationtest applicationtest = (Applicationtest) getApplication();
        applicationtest.exit();
    }

    private UIData crateUIData(String downloadUrl) {
        UIData uiData = UIData.create();
        // Title, download URL and content all come from mVersionBean, using the same title format
        // as the custom dialogs.
        uiData.setTitle(getResources().getString(R.string.app_name) + ":" + mVersionBean.getNewversion() + "震撼来袭");
        uiData.setDownloadUrl(mVersionBean.getDownloadurl());
        uiData.setContent(mVersionBean.getUpgradetext());
        return uiData;
    }



    @OnClick(R.id.btn_place_an_ad)
    public void onViewClicked() {
        // The click binding on btn_place_an_ad routes here; since that button is GONE on the
        // second tab, this is reachable only from the first tab.
        startActivity(TranJumpActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Mainactivity(EventImpl.Mainactivity topActivity) {
        // A null event is ignored; tag 1 calls domain(true) and any other tag calls domain(false).
        if (topActivity != null) {
            if (topActivity.getTag() == 1) {
                domain(true);
            } else {
                domain(false);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts into event-bus delivery through the base class hook, which the
        // @Subscribe method above relies on.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the two static flags that initData set to true, so code reading them sees this
        // screen as gone.
        Applicationtest.tokenselect = false;
        Applicationtest.typepageselect = false;
        /***
         * 释放资源
         */
        AllenVersionChecker.getInstance().cancelAllMission(this);
    }


    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this activity; it starts MainActivityNew on
        // top of it instead.
        startActivity(MainActivityNew.class);
    }

}
