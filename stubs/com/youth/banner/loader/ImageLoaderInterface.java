// Stand-in for youth banner 1.4's ImageLoaderInterface (com.youth.banner), not served by Maven Central.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    /** Loads the image at path (an item of Banner.setImages) into the view. */
    void displayImage(Context context, Object path, T imageView);

    /** Makes the view of one page. */
    T createImageView(Context context);
}
