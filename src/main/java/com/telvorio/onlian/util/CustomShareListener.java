package com.telvorio.onlian.util;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;

/**
 * Tells the user how a share ended. The screen is held weakly, so a share that ends after the
 * screen closed shows nothing.
 */
public class CustomShareListener implements UMShareListener {
    private final WeakReference<Activity> mActivity;

    public CustomShareListener(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    private void toast(String msg) {
        Activity activity = mActivity.get();
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        toast("分享失败" + (t != null && t.getMessage() != null ? "：" + t.getMessage() : ""));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        toast("分享已取消");
    }
}
