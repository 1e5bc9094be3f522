/*
 * Static helpers for dp/px conversion from the display density, the version name, drawables,
 * screen width and network state. Methods that take no Context use the resources of
 * Applicationtest.getInstances().
 */
package com.telvorio.onlian.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;

import com.telvorio.onlian.Applicationtest;

/**
 * Sizes, version name, drawables and network state.
 */
public class UIUtils {

    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, this returns an empty string instead of throwing.
            return "";
        }
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2Px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int dp2pxlogin(Context context, int dp) {
        return dip2px(context, dp);
    }

    /**
     * Unlike dip2px, this returns the unrounded float.
     */
    public static float dp2px(float dp) {
        return dp * Applicationtest.getInstances().getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return Applicationtest.getInstances().getResources().getDisplayMetrics().widthPixels;
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(Applicationtest.getInstances(), id);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns true only when there is an active network that reports itself connected; a
        // missing ConnectivityManager counts as not connected.
        return info != null && info.isConnected();
    }
}
