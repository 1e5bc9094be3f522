package com.telvorio.onlian.activitynews;

/**
 * Opens a link of an article or video page (extra "url").
 */
public class WebViewActivity extends OfferWebViewActivity {
}
