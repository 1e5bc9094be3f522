/*
 * Shows a drawable through one Matrix that fit resets whenever the drawable or the view size
 * changes. Pinch, drag and double tap then change that matrix. Every change goes through apply,
 * which centres or pins the picture before handing the matrix to the view. fitScale, set by fit,
 * is both the lowest zoom and the reference for the highest. currentScale reads the zoom back from
 * the matrix, which only ever gets uniform scales and translations.
 */
package com.telvorio.onlian.html;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView for looking at a picture: it shows the whole picture centred, pinch zooms (up to 4
 * times), drags when zoomed, and a double tap zooms in twice or back out. A single tap is a click.
 */
public class ZoomImageView extends ImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Scratch buffer for currentScale, reused on every touch instead of being allocated each time.
     */
    private final float[] values = new float[9];
    private float fitScale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setImageMatrix only takes effect under the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // The wanted scale is clamped to fitScale..4×fitScale and turned back into a
                // relative factor: with fitScale 0.5, current 1.8 and a pinch of 1.2, the wanted
                // 2.16 is clamped to 2.0, so the factor is 2.0/1.8 ≈ 1.11.
                float factor = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, scale * detector.getScaleFactor())) / scale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1% margin absorbs float rounding, so a fitted picture counts as not zoomed;
                // otherwise the picture doubles around the tap point.
                if (currentScale() > fitScale * 1.01f) {
                    fit();
                } else {
                    matrix.postScale(2f, 2f, e.getX(), e.getY());
                    apply();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed in, a drag moves the picture and not a pager around it.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(currentScale() > fitScale * 1.01f);
        }
        // Returning true keeps the whole gesture coming to this view, so the detectors see every
        // event.
        return true;
    }

    private float currentScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** The whole picture, centred. */
    private void fit() {
        Drawable d = getDrawable();
        // matrix is null if this runs from the superclass constructor, before this class's fields
        // are assigned. An unmeasured view or a drawable without an intrinsic size leaves the
        // matrix untouched.
        if (matrix == null || d == null || getWidth() == 0 || getHeight() == 0
                || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio makes both sides fit: a 2000×1000 picture in a 1000×1000 view gives
        // min(0.5, 1.0) = 0.5.
        fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        matrix.setScale(fitScale, fitScale);
        apply();
    }

    /** Keeps the picture centred where it is smaller than the view and the view filled elsewhere. */
    private void apply() {
        Drawable d = getDrawable();
        if (d != null) {
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(r);
            matrix.postTranslate(shift(r.left, r.right, getWidth()), shift(r.top, r.bottom, getHeight()));
        }
        setImageMatrix(matrix);
    }

    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            // Narrower than the view means centred: a span of 0..600 in 1000 shifts by 200. If
            // wider, a gap at the start (start 100) shifts by -100, a gap at the end (-1500..500
            // in 1000) shifts by 500, and no gap means no shift.
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }
}
