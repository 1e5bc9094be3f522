/*
 * Banner image loader base that gives each page a plain ImageView, leaving the rest of the loader
 * interface to subclasses.
 */
package com.telvorio.onlian.view;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

}
