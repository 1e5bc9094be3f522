/*
 * Replaces only the loading step of URLImageGetter. Glide is asked for any Drawable rather than a
 * Bitmap, so an animated GIF comes back as a GifDrawable and not just its first frame. Sizing,
 * putting the picture into the holder and laying the text out again are all reused from show.
 */
package com.telvorio.onlian.html;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * URLImageGetter for text whose pictures may be animated GIFs (emoticons in comments): they play
 * in the TextView, over and over.
 */
public class URLImageGettergif extends URLImageGetter {

    public URLImageGettergif(TextView textView, Context context) {
        super(textView, context);
    }

    @Override
    protected void load(String url, final UrlDrawable holder) {
        // The application context ties the request to the application's lifetime, so it is not
        // cancelled when an Activity stops.
        Glide.with(context.getApplicationContext()).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // show runs first so that the holder becomes the drawable's callback before start.
                // Each new frame then invalidates the TextView through the holder.
                show(holder, resource);
                if (resource instanceof GifDrawable) {
                    ((GifDrawable) resource).setLoopCount(GifDrawable.LOOP_FOREVER);
                }
                // Animatable also covers animated drawables other than GifDrawable. A still image
                // is left as it is.
                if (resource instanceof Animatable) {
                    ((Animatable) resource).start();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
