// Stand-in for chaychan's BottomBarItem (com.chaychan:BottomBarLayout), not served by Maven Central: an icon above a text.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reads only the framework attributes android:src (icon), android:text and android:textColor;
 * state lists with state_selected follow the selected item.
 */
public class BottomBarItem extends LinearLayout {
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.src, android.R.attr.text};
    private final ImageView imageView;
    private final TextView textView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        ColorStateList color = a.getColorStateList(0);
        if (color != null) textView.setTextColor(color);
        imageView.setImageDrawable(a.getDrawable(1));
        textView.setText(a.getText(2));
        a.recycle();
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ImageView getImageView() {
        return imageView;
    }
}
