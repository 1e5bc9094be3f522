// Stand-in for yanxuwen's SwipeLayout (com.yanxuwen.swipelibrary), not served by Maven Central: swipe the surface left to reveal the view under it.
package com.yanxuwen.swipelibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Child 0 is the bottom view, laid at the right edge under child 1, the surface (the only
 * ShowMode/DragEdge the app uses: LayDown from the Right).
 */
public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown }

    public enum DragEdge { Right }

    private final int touchSlop;
    private float offset, startOffset, downX, downY;
    private boolean dragging, closingTap, closeOthers;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** When set, opening this layout closes the others open in the same RecyclerView. */
    public void setCloseOthers(boolean closeOthers) {
        this.closeOthers = closeOthers;
    }

    public void close(boolean animate) {
        if (animate) animateTo(0);
        else {
            if (animator != null) animator.cancel();
            setOffset(0);
        }
    }

    private View bottom() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View surface() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int revealWidth() {
        return bottom() != null ? bottom().getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View bottom = bottom();
        if (bottom != null) {
            int w = r - l - getPaddingRight();
            bottom.layout(w - bottom.getMeasuredWidth(), bottom.getTop(), w, bottom.getBottom());
        }
        setOffset(offset);
    }

    private void setOffset(float value) {
        offset = value;
        if (surface() == null) return;
        surface().setTranslationX(value);
        bottom().setVisibility(value == 0 ? INVISIBLE : VISIBLE);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        if (target != 0 && closeOthers) closeOthers();
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                setOffset((Float) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void closeOthers() {
        ViewParent p = getParent();
        while (p != null && !(p instanceof RecyclerView)) p = p.getParent();
        if (p == null) return;
        RecyclerView list = (RecyclerView) p;
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            while (!(v instanceof SwipeLayout) && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
                v = ((ViewGroup) v).getChildAt(0);
            }
            if (v instanceof SwipeLayout && v != this) ((SwipeLayout) v).close(true);
        }
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (surface() == null || Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) return false;
        getParent().requestDisallowInterceptTouchEvent(true);
        downX = ev.getX();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                // A tap on the surface of an open row only closes it.
                closingTap = offset != 0 && ev.getX() < getWidth() + offset;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) dragging = startsDrag(ev);
                break;
        }
        return dragging || closingTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !(dragging = startsDrag(ev))) return true;
                if (animator != null) animator.cancel();
                closingTap = false;
                setOffset(Math.max(-revealWidth(), Math.min(0, startOffset + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) animateTo(offset < -revealWidth() / 2f ? -revealWidth() : 0);
                else if (closingTap) close(true);
                dragging = false;
                closingTap = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
