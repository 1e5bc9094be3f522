package com.telvorio.onlian.videoabout;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Moves and sizes a view on screen from one place (ViewAttr) to another, by translation and
 * scale around its top-left corner; its layout is not changed.
 */
public class ViewMoveHelper {
    private final View view;
    private final ViewAttr from;
    private final ViewAttr to;
    private final long duration;

    public ViewMoveHelper(View view, ViewAttr from, ViewAttr to, long duration) {
        this.view = view;
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    public void startAnim() {
        if (from == null || to == null) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // Where the view is laid out, without the move it may have now.
        final float baseX = location[0] - view.getTranslationX();
        final float baseY = location[1] - view.getTranslationY();
        final int width = view.getWidth();
        final int height = view.getHeight();
        view.setPivotX(0);
        view.setPivotY(0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = (float) animation.getAnimatedValue();
                view.setTranslationX(from.getX() + (to.getX() - from.getX()) * f - baseX);
                view.setTranslationY(from.getY() + (to.getY() - from.getY()) * f - baseY);
                if (width > 0 && height > 0) {
                    view.setScaleX((from.getWidth() + (to.getWidth() - from.getWidth()) * f) / width);
                    view.setScaleY((from.getHeight() + (to.getHeight() - from.getHeight()) * f) / height);
                }
            }
        });
        animator.start();
    }
}
