package com.telvorio.onlian.util;

import android.content.res.Resources;

import com.telvorio.onlian.Applicationtest;

/**
 * The app's resources, for code that has no Context at hand.
 */
public class ResoursesUtils {

    public static Resources getResource() {
        return Applicationtest.getInstances().getResources();
    }
}
