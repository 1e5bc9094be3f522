package com.telvorio.onlian.webviewvideo;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * Lets a page's video go full screen: the WebView's full-screen requests are handed to an IVideo.
 */
public class BaseWebChromeClient extends WebChromeClient {
    private final IVideo mIVideo;

    public BaseWebChromeClient(IVideo video) {
        mIVideo = video;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        mIVideo.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        mIVideo.onHideCustomView();
    }
}
