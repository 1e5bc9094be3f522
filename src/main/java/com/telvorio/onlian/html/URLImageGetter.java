package com.telvorio.onlian.html;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telvorio.onlian.Constants;

/**
 * Supplies the pictures of the img tags of Html.fromHtml for a TextView. src is a drawable
 * resource id when it is a number, otherwise an image URL: a relative one ("/uploads/a.png") is
 * on the app's server. URL images load in the background and the text is laid out again when one
 * arrives. Small pictures (icons in a title) are drawn at the height of the text; large ones are
 * shrunk to the TextView's width.
 */
public class URLImageGetter implements Html.ImageGetter {
    protected final TextView textView;
    protected final Context context;

    public URLImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable holder = new UrlDrawable();
        if (source == null || source.trim().isEmpty()) {
            return holder;
        }
        source = source.trim();
        if (source.matches("\\d+")) {
            try {
                Drawable d = ContextCompat.getDrawable(context, Integer.parseInt(source));
                if (d != null) {
                    fit(d);
                    return d;
                }
            } catch (Resources.NotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }
            return holder;
        }
        load(absoluteUrl(source), holder);
        return holder;
    }

    /** Starts loading url; the picture goes into holder when it arrives. */
    protected void load(String url, final UrlDrawable holder) {
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                show(holder, new BitmapDrawable(context.getResources(), resource));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Puts a loaded picture into its holder and lays the text out again. */
    protected void show(UrlDrawable holder, Drawable drawable) {
        fit(drawable);
        holder.setDrawable(drawable);
        // Laying out again makes the text make room for the new size.
        textView.setText(textView.getText());
    }

    /** Sets the drawn size of d from its own size. */
    protected void fit(Drawable d) {
        int w = Math.max(d.getIntrinsicWidth(), 1);
        int h = Math.max(d.getIntrinsicHeight(), 1);
        float textSize = textView.getTextSize();
        if (h <= textSize * 2.5f) {
            // An icon: as high as the text.
            w = Math.round(w * textSize / h);
            h = Math.round(textSize);
        } else {
            int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
            if (maxWidth <= 0) {
                maxWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
            if (w > maxWidth) {
                h = h * maxWidth / w;
                w = maxWidth;
            }
        }
        d.setBounds(0, 0, w, h);
    }

    /** src made absolute: relative paths are on the app's server. */
    public static String absoluteUrl(String src) {
        if (src.startsWith("http://") || src.startsWith("https://")) {
            return src;
        }
        if (src.startsWith("//")) {
            return "https:" + src;
        }
        return Constants.host + (src.startsWith("/") ? "" : "/") + src;
    }

    /**
     * What the text holds for a picture: empty until the picture arrives, then draws it. It is the
     * callback of an animated picture, so each new frame redraws the TextView.
     */
    protected class UrlDrawable extends Drawable implements Drawable.Callback {
        private Drawable drawable;

        void setDrawable(Drawable d) {
            drawable = d;
            d.setCallback(this);
            setBounds(d.getBounds());
            textView.invalidate();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void invalidateDrawable(@NonNull Drawable who) {
            textView.invalidate();
        }

        @Override
        public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
            textView.postDelayed(what, when - SystemClock.uptimeMillis());
        }

        @Override
        public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
            textView.removeCallbacks(what);
        }
    }
}
