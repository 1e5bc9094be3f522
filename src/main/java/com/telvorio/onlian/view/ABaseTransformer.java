package com.telvorio.onlian.view;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Base of the page transformers: onTransform applies the effect for a page's position (0 is the
 * current page, -1 the one to the left, 1 the one to the right).
 */
public abstract class ABaseTransformer implements ViewPager.PageTransformer {
    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
