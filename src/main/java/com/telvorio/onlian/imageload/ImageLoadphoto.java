package com.telvorio.onlian.imageload;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Photo loading with Picasso into a Target, with the system's picture icons while loading and on
 * failure.
 */
public class ImageLoadphoto {

    /**
     * Loads url into target. Picasso holds targets weakly, so the caller must keep a strong
     * reference to it until it is called. An empty or null url gives the placeholder only.
     */
    public static void loadPlaceholder(Context context, String url, Target target) {
        Picasso.with(context)
                .load(url == null || url.trim().isEmpty() ? null : url)
                .placeholder(android.R.drawable.ic_menu_gallery)
                .error(android.R.drawable.ic_menu_report_image)
                .into(target);
    }
}
