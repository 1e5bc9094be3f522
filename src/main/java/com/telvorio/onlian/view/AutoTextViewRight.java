package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The right-hand column of the home ticker (exchange rates): an AutoTextView with its text aligned
 * to the end.
 */
public class AutoTextViewRight extends AutoTextView {
    public AutoTextViewRight(Context context) {
        super(context);
    }

    public AutoTextViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int textGravity() {
        return Gravity.CENTER_VERTICAL | Gravity.END;
    }
}
