package com.telvorio.onlian.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One-line vertical ticker: call next() or previous() to pick the scroll direction, then
 * setText(..) to roll the new text in (next: up from below, previous: down from above).
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setDirection(1);
    }

    /** Gravity of the text lines. */
    protected int textGravity() {
        return Gravity.CENTER_VERTICAL | Gravity.START;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(0xff333333);
        textView.setGravity(textGravity());
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    public void next() {
        setDirection(1);
    }

    public void previous() {
        setDirection(-1);
    }

    /** 1: the new text comes in from below and the old leaves upward; -1: the reverse. */
    private void setDirection(int direction) {
        setInAnimation(slide(direction, 0));
        setOutAnimation(slide(0, -direction));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }
}
