package com.telvorio.onlian.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.telvorio.onlian.base.XActivity;

/**
 * The dim behind the bottom sheets of a trading screen, as MainActivityTran does it: an expanded
 * sheet shows the dim, and a sheet back down fades it out and closes the keyboard.
 */
public class SheetDim extends BottomSheetBehavior.BottomSheetCallback {
    private final XActivity activity;
    private final View dim;
    private final ValueAnimator fade;

    public SheetDim(XActivity activity, View dim) {
        this.activity = activity;
        this.dim = dim;
        fade = ObjectAnimator.ofInt(dim, "backgroundColor", 0x80000000, Color.TRANSPARENT);
        fade.setDuration(300);
        fade.setEvaluator(new ArgbEvaluator());
    }

    /** Fades the dim out. */
    public void fade() {
        fade.start();
    }

    @Override
    public void onStateChanged(@NonNull View view, int state) {
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            dim.setVisibility(View.VISIBLE);
            dim.setBackgroundColor(0x80000000);
        }
    }

    @Override
    public void onSlide(@NonNull View view, float offset) {
        if (offset == 0) {
            fade.start();
            activity.hideInput();
        }
    }
}
