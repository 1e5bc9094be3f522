package com.telvorio.onlian.activitynews;

/**
 * Opens a banner or a link of the Me tab (extra "url").
 */
public class WebViewONEActivity extends OfferWebViewActivity {
}
