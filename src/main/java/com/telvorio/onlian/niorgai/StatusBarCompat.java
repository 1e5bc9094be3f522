package com.telvorio.onlian.niorgai;

import android.app.Activity;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;

/**
 * Sets status bar color and translucency depending on the API level.
 */
public class StatusBarCompat {

    /**
     * Set status bar color
     *
     * @param activity The activity whose status bar color is to set
     * @param color    Color of status bar
     * @param alpha    Alpha used to darken the color of status bar
     */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        // Darkens the color first, then applies it like the two-argument overload.
        setStatusBarColor(activity, calculateStatusBarColor(color, alpha));
    }

    /**
     * Set status bar's color
     *
     * @param activity The activity whose status bar color is to set
     * @param color    Color of status bar
     */
    public static void setStatusBarColor(Activity activity, int color) {
        // Lollipop is tested first because devices at API 21 and above also pass the KitKat check.
        // Below KitKat nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompatKitKat.setStatusBarColor(activity, color);
        }
    }

    /**
     * Make status bar translucent
     *
     * @param activity The activity whose status bar is to set translucent
     */
    public static void translucentStatusBar(Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * Make status bar translucent
     *
     * @param activity    The activity whose status bar is to set translucent
     * @param hideStatusBarBackground Hide status bar view or not
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only the Lollipop path uses hideStatusBarBackground. On KitKat the flag is ignored.
            StatusBarCompatLollipop.translucentStatusBar(activity, hideStatusBarBackground);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompatKitKat.translucentStatusBar(activity);
        }
    }

    /**
     * Set status bar for CollapsingToolbarLayout
     *
     * @param activity The activity whose status bar is to set translucent
     * @param appBarLayout AppBarLayout
     * @param collapsingToolbarLayout CollapsingToolbarLayout
     * @param toolbar Toolbar
     * @param statusColor status bar's color
     */
    public static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout,
                                                             CollapsingToolbarLayout collapsingToolbarLayout,
                                                             Toolbar toolbar, int statusColor) {
        // On API levels below KitKat this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarCompatLollipop.setStatusBarColorForCollapsingToolbar(activity, appBarLayout,
                    collapsingToolbarLayout, toolbar, statusColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompatKitKat.setStatusBarColorForCollapsingToolbar(activity, appBarLayout,
                    collapsingToolbarLayout, toolbar, statusColor);
        }
    }


    /**
     * Calculate status bar color
     */
    static int calculateStatusBarColor(int color, int alpha) {
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

}
