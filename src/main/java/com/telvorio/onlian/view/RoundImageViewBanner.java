/*
 * Image view that clips its drawing to a rectangle with rounded corners. onLayout stores the
 * current size, and onDraw uses it to build the corner path before the image is drawn, so nothing
 * is clipped before the first layout.
 */
package com.telvorio.onlian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class RoundImageViewBanner extends ImageView {
    float width, height;

    public RoundImageViewBanner(Context context) {
        this(context, null);
    }

    public RoundImageViewBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18, clipping a canvas to a path is not supported with hardware acceleration,
        // so the view draws in software there.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip to a rectangle with rounded corners of 16px
        if (width > 24 && height > 24) {
            // Each corner is a quadratic curve with the corner as control point: for width 200,
            // top-right runs from (184, 0) to (200, 16). Views 24 px or smaller are left
            // unclipped.
            Path clipPath = new Path();
            clipPath.moveTo(16, 0);
            clipPath.lineTo(width - 16, 0);
            clipPath.quadTo(width, 0, width, 16);
            clipPath.lineTo(width, height - 16);
            clipPath.quadTo(width, height, width - 16, height);
            clipPath.lineTo(16, height);
            clipPath.quadTo(0, height, 0, height - 16);
            clipPath.lineTo(0, 16);
            clipPath.quadTo(0, 0, 16, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
