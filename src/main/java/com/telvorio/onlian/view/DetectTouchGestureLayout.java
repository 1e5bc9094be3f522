package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that watches the touches passing through it and reports a horizontal swipe
 * (at least 50dp, more sideways than vertical) to its listener. The touches still reach the
 * children, so a ViewPager inside keeps paging.
 */
public class DetectTouchGestureLayout extends RelativeLayout {
    private onSwipeGestureListener swipeGestureListener;
    private float downX, downY;

    public DetectTouchGestureLayout(Context context) {
        super(context);
    }

    public DetectTouchGestureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeGestureListener(onSwipeGestureListener swipeGestureListener) {
        this.swipeGestureListener = swipeGestureListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (swipeGestureListener != null && Math.abs(dx) > Math.abs(dy)
                        && Math.abs(dx) >= 50 * getResources().getDisplayMetrics().density) {
                    // A finger moving to the left is a left swipe.
                    if (dx < 0) {
                        swipeGestureListener.onLeftSwipe();
                    } else {
                        swipeGestureListener.onRightSwipe();
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface onSwipeGestureListener {
        void onRightSwipe();

        void onLeftSwipe();
    }
}
