package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The app's inline video player view; it plays as JzvdStd does (setUp, posterImageView,
 * CURRENT_JZVD are JzvdStd's).
 */
public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
