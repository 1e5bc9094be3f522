/*
 * Loads a page into a WebView with JavaScript on. The page comes from the "url" extra, or else
 * from the offer-detail address plus the "id" extra passed through Applicationtest.toServer. The
 * back control walks the page history before it closes the screen.
 */
package com.telvorio.onlian.activitynews;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;

import okhttp3.HttpUrl;

/**
 * A web page with a back button: the "url" extra, or the price quote page of the "id" extra.
 */
public class OfferWebViewActivity extends XActivity {
    ImageView ivBack;
    WebView webview;
    RelativeLayout rlOffer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_offerwebview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        rlOffer.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        webview.loadUrl(url != null ? url
                : Applicationtest.toServer(HttpUrl.parse(Constants.offerdetail + getIntent().getStringExtra("id"))).toString());
    }

    /**
     * Back steps through pages already visited, and finishes the activity only when there is no
     * earlier page.
     */
    public void onViewClicked() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }
}
