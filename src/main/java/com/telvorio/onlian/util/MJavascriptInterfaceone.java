package com.telvorio.onlian.util;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.telvorio.onlian.activity.PhotoShowActivity;

/**
 * Added to an article WebView as "imagelistener": the page's script calls openImage with the src
 * of a tapped image, which then opens full screen in PhotoShowActivity.
 */
public class MJavascriptInterfaceone {
    private final Activity context;

    /** imageUrls: the srcs of the article's images; PhotoShowActivity shows one, so it is not kept. */
    public MJavascriptInterfaceone(Activity context, String[] imageUrls) {
        this.context = context;
    }

    @JavascriptInterface
    public void openImage(String img) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putExtra("url", img);
        context.startActivity(intent);
    }
}
