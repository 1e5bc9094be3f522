package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal strip of a mixed listing row. A plain HorizontalScrollView: the enclosing
 * ViewPager leaves horizontal drags to it while it can still scroll.
 */
public class CusHorizontalScrollView extends HorizontalScrollView {
    public CusHorizontalScrollView(Context context) {
        super(context);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
