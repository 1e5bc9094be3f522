/*
 * Runs a two-page swipe guide that shows the user-agreement popup after a two-second countdown and
 * then leads into the main screen. onCreate inflates the pages, may ask for runtime permissions,
 * builds the agreement and toast popups, and starts the timer whose onFinish shows the agreement
 * popup. The popups call back into this activity: dissmissClick exits the whole app, and
 * undissmissClick shows the toast popup anchored on the page number view. A left swipe on the last
 * page, or a tap on either enter image, marks the guide as seen in shared preferences and opens
 * MainActivityNew.
 */
package com.telvorio.onlian.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.popwindow.ToastPopWin;
import com.telvorio.onlian.popwindow.UserprivacyRegistrationagreements;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.view.DetectTouchGestureLayout;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends XActivity implements ViewPager.OnPageChangeListener, UserprivacyRegistrationagreements.DissmissClickListener, ToastPopWin.DissmissClickListener {
    private ViewPager vp;
    private DetectTouchGestureLayout btg;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    protected final static int PERMISSION_REQUEST_CODE_STORAGE = 1;
    private ImageView image2, image3, image4;
    private LayoutInflater inflater;
    private View view2, view3, view4;
    private Bitmap bm1, bm2, bm3, bm4;
    private MyCountDownTimer mc;
    UserprivacyRegistrationagreements mUserprivacyRegistrationagreements;
    ToastPopWin mToastPopWin;
    TextView pagenum;
    private ImageView view1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        // initViews must run before the timer starts, because the timer's onFinish anchors the
        // popup on pagenum, which initViews looks up.
        initViews();
        if (isCheckPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // requestPermission returns true on every path, so this return is not taken. Setup
                // carries on while the system permission dialog may be showing.
                if (!requestPermission()) {
                    return;
                }
            }
        }
        //协议提示
        mUserprivacyRegistrationagreements = new UserprivacyRegistrationagreements(GuidActivity.this, null);
        mUserprivacyRegistrationagreements.setInterface(this);
        // 创建Toast 提示窗
        mToastPopWin = new ToastPopWin(GuidActivity.this, null);
        mToastPopWin.setInterface(this);
        // 2000 ms in total with 1000 ms ticks: onTick does nothing, and onFinish runs after two
        // seconds to show the agreement popup.
        mc = new MyCountDownTimer(2000, 1000);
        mc.start();

    }

    /**
     * True only when every entry in permissions but WRITE_SETTINGS is granted. An empty array would
     * give true.
     */
    protected boolean hasPermissions() {
        for (String s : permissions) {
            // WRITE_SETTINGS is granted through system settings, never through the runtime check.
            if (Manifest.permission.WRITE_SETTINGS.equals(s)) {
                continue;
            }
            int result = ActivityCompat.checkSelfPermission(getApplicationContext(), s);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the whole permissions array, WRITE_SETTINGS included, only when hasPermissions
     * reports one missing. The answer arrives asynchronously, and this method returns true either
     * way.
     */
    protected boolean requestPermission() {
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE_STORAGE);
        }
        return true;
    }

    private void initViews() {
        views = new ArrayList<>();
        // Only two pages are used; the index checked in onLeftSwipe and the adapter's last-page
        // branch both depend on this count.
        view3 = inflater.inflate(R.layout.views_three, null);
        view4 = inflater.inflate(R.layout.views_four, null);
        views.add(view3);
        views.add(view4);

        vpAdapter = new ViewPagerAdapter(views, this);
        vp = (ViewPager) findViewById(R.id.viewpager);
        btg = (DetectTouchGestureLayout) findViewById(R.id.btg);
        pagenum = (TextView) findViewById(R.id.page_num);
        vp.setAdapter(vpAdapter);
        vp.setOnPageChangeListener(this);
        btg.setSwipeGestureListener(new DetectTouchGestureLayout.onSwipeGestureListener() {

            @Override
            public void onRightSwipe() {

            }

            @Override
            public void onLeftSwipe() {
                // 在最后一页左滑时进入主页
                if (vp.getCurrentItem() == 1) {
                    setGuided();
                    goHome();
                }
            }
        });
    }

    @Override
    public void undissmissClick(int Type) {
        // Anchors the toast popup on the page number view, as the timer does for the agreement
        // popup.
        mToastPopWin.showPopMessage(pagenum);
    }

    /**
     * Ends the whole application through the Application subclass rather than only finishing this
     * screen.
     */
    @Override
    public void dissmissClick(int Type) {
        ((Applicationtest) getApplication()).exit();
    }

    private boolean showEnterBtn = true;
    /**
     * Requested as one batch; hasPermissions skips WRITE_SETTINGS, so that entry on its own never
     * triggers a request.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS,
    };

    //跳转到主页面
    public void goHome() {
        // Reached from both the swipe path and the tap paths, each time after setGuided, so the
        // flag is saved before leaving.
        startActivityFinish(MainActivityNew.class);
    }

    /**
     * Serves a fixed list of views inflated in advance. instantiateItem puts the view for a
     * position into the pager and returns that same view as its key, so isViewFromObject is an
     * identity check, and destroyItem removes the view again.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        //界面列表
        private List<View> views;
        private Activity activity;

        public ViewPagerAdapter(List<View> views, Activity activity) {
            this.views = views;
            this.activity = activity;
        }

        //销毁position位置的界面
        @Override
        public void destroyItem(View container, int position, Object object) {
            Log.e("Viewpaper", "销毁" + position);
            ((ViewPager) container).removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            if (views != null) {
                return views.size();
            }
            return 0;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(views.get(position), 0);
            // Only the last page carries the enter controls. The lookups search the whole
            // container, which finds them because the page was just added to it.
            if (position == views.size() - 1) {
                final Button mStartWeiboImageView = (Button) container
                        .findViewById(R.id.mstart);
                final TextView gomaintv = (TextView) container
                        .findViewById(R.id.tv_gomaintv);
                ImageView enterbig = (ImageView) container.findViewById(R.id.iv_enterbig);
                ImageView entersmall = (ImageView) container.findViewById(R.id.iv_entersma);
                // showEnterBtn starts as true and is not changed in this class, so the button
                // keeps its background.
                if (!showEnterBtn) {
                    mStartWeiboImageView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
                enterbig.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 设置已经引导
                        setGuided();
                        goHome();
                    }
                });
                entersmall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 设置已经引导
                        setGuided();
                        goHome();
                    }
                });
            }
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    //设置已经引导过了
    public void setGuided() {
        // Stores false under the key "isfrist", spelled exactly as shown; any reader of this flag
        // must use the same key.
        SharedPreferencesUtils.put(GuidActivity.this, "isfrist", false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //用户协议文本
    public void showToast(Boolean mcurToastShowOk) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.my_toast,
                null);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, -150);
        toast.setDuration(Toast.LENGTH_LONG);
        TextView textviewinfo = (TextView) layout.findViewById(R.id.textviewinfo);
        textviewinfo.setTextColor(Color.parseColor("#FFFFFF"));
        textviewinfo.setText(Html.fromHtml("相关信息查看页面:登录—>注册—><font color='#999999'>点击注册即表示接受示例科技的 </font>" +
                "<font color='#7DB6ED'>《用户协议和隐私政策》</font>"));

        toast.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void tdissmissClick(int Type) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //沉浸式状态栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(Color.parseColor("#E44544"));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the pending onFinish, so the agreement popup is not shown after the
        // activity is gone.
        mc.cancel();
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //millisInFuture  倒计时总时长 Long型(必须) 1000=1秒
            //countDownInterval 倒计时的间隔时间 Long型(必须)
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //millisUntilFinished 剩余时间 Long型
        }

        /**
         * mUserprivacyRegistrationagreements is assigned in onCreate before the timer starts, so
         * it is already set when this runs.
         */
        @Override
        public void onFinish() {
            mUserprivacyRegistrationagreements.showPopMessage(pagenum);
        }
    }

    /**
     * Returns true in every case, so onCreate always goes on to the API-level check before
     * requesting.
     */
    public boolean isCheckPermission() {
        return true;
    }
}
