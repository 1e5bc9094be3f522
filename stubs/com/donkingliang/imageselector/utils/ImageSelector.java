// Stand-in for ImageSelector (com.donkingliang.imageselector), not served by Maven Central: the builder that opens the
// picker (ImageSelectorActivity: the system image picker or the camera) and the names of its result extras.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    /** ArrayList<String> of the chosen images' file paths. */
    public static final String SELECT_RESULT = "select_result";
    /** boolean: the image was just taken with the camera. */
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    /** Nothing to preload: the system picker lists the images itself. */
    public static void preload(Context context) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean onlyTakePhoto, useCamera = true, single, canPreview = true;
        private int maxSelectCount;

        public Builder onlyTakePhoto(boolean b) { onlyTakePhoto = b; return this; }

        /** Kept; the system picker offers no camera tile. */
        public Builder useCamera(boolean b) { useCamera = b; return this; }

        public Builder setSingle(boolean b) { single = b; return this; }

        /** Kept; the system picker has its own preview. */
        public Builder canPreview(boolean b) { canPreview = b; return this; }

        /** 0 or less: no limit. */
        public Builder setMaxSelectCount(int n) { maxSelectCount = n; return this; }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra(ImageSelectorActivity.EXTRA_ONLY_TAKE_PHOTO, onlyTakePhoto)
                    .putExtra(ImageSelectorActivity.EXTRA_MAX_COUNT, single ? 1 : maxSelectCount), requestCode);
        }
    }
}
