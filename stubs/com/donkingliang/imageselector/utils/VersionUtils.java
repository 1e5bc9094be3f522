// Stand-in for ImageSelector (com.donkingliang.imageselector), not served by Maven Central: Android version checks.
package com.donkingliang.imageselector.utils;

import android.os.Build;

public class VersionUtils {
    /** Android 10 (Q, API 29) or later. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
