package com.telvorio.onlian.tools;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: makes dp sizes follow a design 360 dp wide, whatever the device's width, by
 * setting the density of the screen's display metrics (which the app's resources may share).
 */
public class Density {
    private static final float DESIGN_WIDTH_DP = 360f;

    /** To be called before the screen inflates views whose sizes should follow the design. */
    public static void setDefault(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Text keeps the user's font scale.
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = metrics.widthPixels / DESIGN_WIDTH_DP;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }
}
