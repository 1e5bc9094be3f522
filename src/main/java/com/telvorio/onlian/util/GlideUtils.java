package com.telvorio.onlian.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading with Glide.
 */
public class GlideUtils {

    /** Loads url into imageView, showing a tenth-size version first while the full one loads. */
    public static void loadImageViewThumbnail(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).thumbnail(0.1f).into(imageView);
    }
}
