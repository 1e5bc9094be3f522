// Stand-in for ImageSelector (com.donkingliang.imageselector), not served by Maven Central: image helpers.
package com.donkingliang.imageselector.utils;

import android.content.Context;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageUtil {
    /** True for an image the selector made itself (a copy or a photo in its own folder), which MediaStore does not list. */
    public static boolean isCutImage(Context context, String path) {
        return path != null && path.startsWith(ImageSelectorActivity.folder(context).getPath());
    }
}
