// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: the share board and the share itself.
// No share can reach a platform here, so share() reports onStart then onError (app not installed, or service unavailable).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private ShareBoardlistener boardListener;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) { displayList = list; return this; }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) { boardListener = listener; return this; }

    public ShareAction withMedia(UMWeb web) { this.web = web; return this; }

    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }

    public ShareAction setCallback(UMShareListener callback) { this.callback = callback; return this; }

    /** Shows the share board, a list of the platforms; a tap closes it and hands the platform to the board listener. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) names[i] = displayList[i].getShowWord();
        board = new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, (d, which) -> {
            SHARE_MEDIA media = displayList[which];
            if (boardListener != null) boardListener.onclick(new SnsPlatform(media), media);
            else setPlatform(media).share();
        }).create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) board.dismiss();
    }

    public void share() {
        if (callback == null) return;
        SHARE_MEDIA media = platform;
        Throwable error = new Throwable(media.getShowWord()
                + (UMShareAPI.get(activity).isInstall(activity, media) ? "分享不可用" : "未安装"));
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(media);
            callback.onError(media, error);
        });
    }
}
