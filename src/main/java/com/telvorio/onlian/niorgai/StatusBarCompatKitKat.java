/*
 * Colours the status bar on windows that cannot colour it directly. The bar is made translucent,
 * and a coloured view of height Applicationtest.statusbarheight is laid at the top of the decor
 * view. The screen's content view is set to fit system windows so it stays below the bar.
 * translucentStatusBar only sets the flag. The collapsing-toolbar variant colours the toolbar's
 * content scrim instead of adding a view.
 */
package com.telvorio.onlian.niorgai;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.telvorio.onlian.Applicationtest;

/**
 * Status bar colour and translucency on API 19 and 20: the bar is made translucent and a view of
 * the bar's height, in the colour, is laid under it.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class StatusBarCompatKitKat {

    static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View bar = new View(activity);
        bar.setBackgroundColor(color);
        // The decor view is a FrameLayout, and parameters without gravity put the coloured view at
        // its top, under the translucent bar.
        decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Applicationtest.statusbarheight));
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (content != null) {
            // Without this the content would start under the translucent bar and be covered by the
            // coloured view.
            content.setFitsSystemWindows(true);
        }
    }

    static void translucentStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    static void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout,
                                                      CollapsingToolbarLayout collapsingToolbarLayout,
                                                      Toolbar toolbar, int statusColor) {
        translucentStatusBar(activity);
        appBarLayout.setFitsSystemWindows(true);
        collapsingToolbarLayout.setContentScrimColor(statusColor);
        toolbar.setFitsSystemWindows(false);
    }
}
