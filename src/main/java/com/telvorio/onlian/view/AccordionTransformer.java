/*
 * Shrinks a page's width toward its outer edge: position -0.25 gives scale 0.75, pivoted left.
 */
package com.telvorio.onlian.view;

import android.view.View;

public class AccordionTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        view.setPivotX(position < 0 ? 0 : view.getWidth());
        view.setScaleX(position < 0 ? 1f + position : 1f - position);
    }
}
