// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1.x), not served by Maven Central: pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Children from XML: [header,] content [, footer]. With two children the second is the footer
 * only when it is a ClassicsFooter, otherwise the first is the header. Header and footer sit
 * outside the bounds and come into view as the content is dragged (offset > 0 shows the header).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int defaultExtent;
    private View header, content, footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private int state = IDLE;
    private float triggerRate = 1f, maxDragRate = 2.5f;
    private int reboundDuration = 300;
    private float offset, downX, downY;
    private boolean dragging, pullDown;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * This stub never reads the XML attributes (srlEnableRefresh, srlEnableLoadMore and the like),
     * unlike SmartRefreshLayout, which applies them. Here the defaults set in the field
     * declarations hold until the setters change them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultExtent = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int n = getChildCount();
        if (n >= 3) {
            header = getChildAt(0); content = getChildAt(1); footer = getChildAt(2);
        } else if (n == 2) {
            // With two children, this stub treats the second as the footer only when it is a
            // ClassicsFooter. SmartRefreshLayout also accepts any view that implements its
            // RefreshFooter interface.
            if (getChildAt(1) instanceof ClassicsFooter) {
                content = getChildAt(0); footer = getChildAt(1);
            } else {
                header = getChildAt(0); content = getChildAt(1);
            }
        } else if (n == 1) {
            // With a single child, this stub leaves header and footer null, so a pull shows empty
            // space. SmartRefreshLayout instead adds a default header and footer of its own.
            content = getChildAt(0);
        }
        updateFooterText();
    }

    // ---- calls made by the app ----

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Slides the header in, then (after the rebound time) calls the refresh listener (read when it runs). */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) return false;
        state = REFRESHING;
        animateTo(headerExtent());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != REFRESHING) return;
                if (refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
                else finishRefresh();
            }
        }, reboundDuration);
        return true;
    }

    /** Ends a refresh; as in 1.1.x this also clears the no-more-data state. */
    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            animateTo(0);
        }
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0);
            updateFooterText();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooterText();
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Release distance that starts a refresh, as a share of the header height. */
    public RefreshLayout setHeaderTriggerRate(float rate) {
        triggerRate = rate;
        return this;
    }

    /** Farthest drag, as a multiple of the header height. */
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        maxDragRate = rate;
        return this;
    }

    /** Duration (ms) of the move back after a release or a finish. */
    public RefreshLayout setReboundDuration(int duration) {
        reboundDuration = duration;
        return this;
    }

    // ---- layout ----

    private int headerExtent() {
        return header != null && header.getMeasuredHeight() > 0 ? header.getMeasuredHeight() : defaultExtent;
    }

    private int footerExtent() {
        return footer != null && footer.getMeasuredHeight() > 0 ? footer.getMeasuredHeight() : defaultExtent;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            LayoutParams lp = c.getLayoutParams();
            int ws = getChildMeasureSpec(widthSpec, padW, lp.width);
            if (c == header || c == footer) {
                c.measure(ws, lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                c.measure(ws, getChildMeasureSpec(heightSpec, padH, lp.height));
                w = Math.max(w, c.getMeasuredWidth());
                h = Math.max(h, c.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(w + padW, widthSpec), resolveSize(h + padH, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            int cw = c.getMeasuredWidth(), ch = c.getMeasuredHeight();
            if (c == header) c.layout(left, -ch, left + cw, 0);
            else if (c == footer) c.layout(left, height, left + cw, height + ch);
            else c.layout(left, top, left + cw, top + ch);
        }
        moveTo(offset);
    }

    private void moveTo(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setTranslationY(value);
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        if (!isLaidOut()) {
            moveTo(target);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(reboundDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                moveTo((Float) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void updateFooterText() {
        if (footer instanceof TextView) {
            ((TextView) footer).setText(noMoreData ? ClassicsFooter.REFRESH_FOOTER_NOTHING
                    : state == LOADING ? "正在加载..." : "上拉加载更多");
        }
    }

    // ---- drag gesture ----

    /** The scrolling view under the point (x, y in v's coordinates), or null. */
    private View scrollTarget(View v, float x, float y) {
        if (v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView || v instanceof WebView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
                float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
                if (c.getVisibility() != VISIBLE || cx < 0 || cy < 0 || cx >= c.getWidth() || cy >= c.getHeight()) continue;
                View found = scrollTarget(c, cx, cy);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the content under the touch can still scroll that way (-1 up, 1 down). */
    private boolean canScroll(int direction) {
        if (content == null) return false;
        View target = scrollTarget(content, downX - content.getLeft() - content.getTranslationX(),
                downY - content.getTop() - content.getTranslationY());
        return (target != null ? target : content).canScrollVertically(direction);
    }

    /** Whether a vertical move may start a pull; also records its direction. */
    private boolean startsPull(MotionEvent ev) {
        float dx = ev.getX() - downX, dy = ev.getY() - downY;
        if (state != IDLE || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        pullDown = dy > 0;
        boolean ok = pullDown ? enableRefresh && !canScroll(-1) : enableLoadMore && !noMoreData && !canScroll(1);
        if (ok) downY = ev.getY();
        return ok;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsPull(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !(dragging = startsPull(ev))) return true;
                if (animator != null) animator.cancel();
                // This stub halves the finger's travel, a linear damping clamped at the max drag
                // rate. For example, a 200 px pull gives a 100 px offset. SmartRefreshLayout damps
                // along a curve that slows toward the maximum drag height.
                float dy = (ev.getY() - downY) / 2f;
                moveTo(pullDown ? Math.min(Math.max(dy, 0), headerExtent() * maxDragRate)
                        : Math.max(Math.min(dy, 0), -footerExtent() * maxDragRate));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Loading more starts only from a released upward drag. This stub has no auto load more when
     * the list reaches its end, a feature SmartRefreshLayout turns on by default.
     */
    private void release(boolean up) {
        if (up && offset > 0 && offset >= headerExtent() * triggerRate) {
            state = REFRESHING;
            animateTo(headerExtent());
            if (refreshListener != null) refreshListener.onRefresh(this);
            else finishRefresh();
        } else if (up && offset < 0 && -offset >= footerExtent()) {
            state = LOADING;
            updateFooterText();
            animateTo(-footerExtent());
            if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
            else finishLoadMore();
        } else {
            animateTo(0);
        }
    }
}
