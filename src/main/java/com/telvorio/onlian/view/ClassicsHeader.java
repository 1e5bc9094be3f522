package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.telvorio.onlian.util.UIUtils;

/**
 * Header of the app's SmartRefreshLayout lists: a line of refresh text, 60dp high, shown above the
 * content while it is pulled down.
 */
public class ClassicsHeader extends TextView {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(UIUtils.dip2px(context, 60));
        if (getText().length() == 0) {
            setText("下拉刷新");
        }
    }
}
