/*
 * Moves a WebView's full-screen video into a black container laid over the window's decor view. It
 * also hides the WebView and sets sensor landscape and the full-screen flag, and onHideCustomView
 * undoes all of this. A non-null mVideoView means full screen is on, and show and hide both check
 * it, so repeated calls do nothing more. The back key on the container, or event, goes through
 * onHideCustomView, which also tells the WebView through the saved callback.
 */
package com.telvorio.onlian.webviewvideo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Full-screen video of a WebView page: the video view the WebView hands over covers the screen
 * in landscape, and the back key (or the page's own control) brings the page back.
 */
public class VideoImpl implements IVideo, EventInterceptor {
    private final Activity mActivity;
    private final WebView mWebView;
    private View mVideoView;
    private FrameLayout mContainer;
    private WebChromeClient.CustomViewCallback mCallback;
    private int mOrientation;

    public VideoImpl(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show while one is already up is turned down at once by telling its callback the
        // view is hidden.
        if (mVideoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mVideoView = view;
        mCallback = callback;
        // The requested orientation is saved so hide can restore it instead of a fixed value.
        mOrientation = mActivity.getRequestedOrientation();
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContainer = new FrameLayout(mActivity);
        mContainer.setBackgroundColor(Color.BLACK);
        mContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The container takes focus so that its key listener gets the back key.
        mContainer.setFocusable(true);
        mContainer.setFocusableInTouchMode(true);
        mContainer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // The down event is consumed without acting. The up event leaves full screen, and
                // it is consumed only if video was shown.
                return event.getAction() != KeyEvent.ACTION_UP || event();
            }
        });
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mContainer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.requestFocus();
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onHideCustomView() {
        if (mVideoView == null) {
            return;
        }
        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(mContainer);
        mContainer = null;
        mVideoView = null;
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity.setRequestedOrientation(mOrientation);
        mWebView.setVisibility(View.VISIBLE);
        // The callback is cleared so it is told only once.
        if (mCallback != null) {
            mCallback.onCustomViewHidden();
            mCallback = null;
        }
    }

    @Override
    public boolean isVideoState() {
        return mVideoView != null;
    }

    /** Leaves full-screen video; true when it was shown, so the back key is used up. */
    @Override
    public boolean event() {
        if (!isVideoState()) {
            return false;
        }
        onHideCustomView();
        return true;
    }
}
