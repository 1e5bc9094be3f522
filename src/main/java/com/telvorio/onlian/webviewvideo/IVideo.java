/*
 * Contract for showing and hiding a WebView's full-screen custom video view, and for reporting
 * whether that view is showing.
 */
package com.telvorio.onlian.webviewvideo;

import android.view.View;
import android.webkit.WebChromeClient;

public interface IVideo {

    void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

    void onHideCustomView();

    boolean isVideoState();
}
