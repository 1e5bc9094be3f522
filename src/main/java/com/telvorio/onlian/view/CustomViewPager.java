/*
 * Banner view pager that, when inflated from XML, sets a 60-pixel gap between pages; the code-only
 * constructor keeps the default margin.
 */
package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.view.BannerViewPager;

public class CustomViewPager extends BannerViewPager {
    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setPageMargin(60);
    }
}
