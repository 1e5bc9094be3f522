package com.telvorio.onlian.html;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ZoomImageView of the photo previews of the publish screens. Being a ZoomImageView, it can
 * stand in the pop_photoshow layout that PhotoShowActivity also shows.
 */
public class ZoomImageViewphoto extends ZoomImageView {

    public ZoomImageViewphoto(Context context) {
        super(context);
    }

    public ZoomImageViewphoto(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomImageViewphoto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
