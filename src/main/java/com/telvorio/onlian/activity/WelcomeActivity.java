/*
 * Splash screen that shows the app version and then leaves. On first launch, judged by the
 * "isfrist" preference, it goes straight to GuidActivity; otherwise it opens MainActivityNew after
 * a 2.5 second delay. The delay is a Runnable posted on a Handler, and onDestroy cancels it.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.mobpush.PlayloadDelegate;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.UIUtils;

import butterknife.BindView;

public class WelcomeActivity extends XActivity {
    Runnable mRunnable;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.ll_maninew)
    RelativeLayout llManinew;
    private Handler mHandler;
    private Boolean isFirst;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        domain(false);
        // Pushes the content below the status bar by the stored status bar height.
        llManinew.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                startActivityFinish(MainActivityNew.class);
            }
        };
        // The preference defaults to true, so a device with no stored value is treated as a first
        // launch.
        isFirst = (Boolean) SharedPreferencesUtils.get(this, "isfrist", true);
        if (isFirst) {
            goGuide();
        } else {
            // The delay is in milliseconds: 2500 gives 2.5 seconds before MainActivityNew opens
            // and this screen finishes.
            mHandler.postDelayed(mRunnable, 2500);
        }
        //通过外部链接进入时读取参数
        Intent intent = getIntent();
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                uri.getQueryParameter("type");
                uri.getQueryParameter("id");
            }
        }
    }

    private void goGuide() {
        startActivityFinish(GuidActivity.class);
    }

    //通过intent获取推送传递过来的消息
    private void dealPushResponse(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            PlayloadDelegate delegate = new PlayloadDelegate();
            delegate.playload(this, bundle);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvVcode.setText("版本：" + UIUtils.getLocalVersionName(context));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending start, so leaving the splash before the delay ends does not open
        // MainActivityNew afterwards.
        mHandler.removeCallbacks(mRunnable);
    }
}
