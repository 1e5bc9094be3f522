/*
 * Shows one image in a zoomable view, taking its address from the "url" intent extra. initData
 * loads that address with Glide and again through ImageLoadphoto with a Picasso Target. The
 * Target's callbacks put the placeholder, the bitmap or the error drawable into the same view.
 * onCreate binds the fields with ButterKnife.
 */
package com.telvorio.onlian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.html.ZoomImageView;
import com.telvorio.onlian.imageload.ImageLoadphoto;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class PhotoShowActivity extends XActivity {
    ZoomImageView imageScaleImage;
    RelativeLayout imageScaleRll;
    String url;

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        // The ImageLoadphoto call below targets the same view, so the view shows whichever result
        // is set last.
        Glide.with(this).load(url).into(imageScaleImage);
        Target imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageScaleImage.setImageBitmap(bitmap);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                imageScaleImage.setImageDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                imageScaleImage.setImageDrawable(placeHolderDrawable);
            }
        };
        // Storing the Target as the view's tag keeps it reachable for as long as the view is.
        imageScaleImage.setTag(imageTarget);
        ImageLoadphoto.loadPlaceholder(this, url, imageTarget);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData dereferences imageScaleImage, so it must run only after this bind has filled
        // it.
        ButterKnife.bind(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_photoshow;
    }
}
