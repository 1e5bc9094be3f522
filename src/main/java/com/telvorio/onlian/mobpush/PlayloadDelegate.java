package com.telvorio.onlian.mobpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telvorio.onlian.activitynews.ArticleActivcity;
import com.telvorio.onlian.activitynews.WebViewONEActivity;
import com.telvorio.onlian.videoabout.DetailListViewAboutActivity;
import com.telvorio.onlian.videoabout.DetailVedioActivity;

/**
 * Opens what a tapped push notification points to. Its extras arrive in the launch intent: "url"
 * opens a web page; otherwise "id" opens that news item, by "details_type" as the lists do
 * (1 or none an article, 2 a video article, any other a short video). Without them nothing
 * happens, so an ordinary launch is unaffected.
 */
public class PlayloadDelegate {

    public void playload(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String url = text(bundle, "url");
        String id = text(bundle, "id");
        Intent intent;
        if (!url.isEmpty()) {
            intent = new Intent(context, WebViewONEActivity.class);
            intent.putExtra("url", url);
        } else if (!id.isEmpty()) {
            String type = text(bundle, "details_type");
            Class<?> screen = type.isEmpty() || type.equals("1") ? ArticleActivcity.class
                    : type.equals("2") ? DetailVedioActivity.class : DetailListViewAboutActivity.class;
            intent = new Intent(context, screen);
            intent.putExtra("id", id);
            intent.putExtra("title", text(bundle, "title"));
        } else {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The extra under key as text (pushes may send numbers), "" when absent. */
    private static String text(Bundle bundle, String key) {
        Object value = bundle.get(key);
        return value == null ? "" : String.valueOf(value).trim();
    }
}
