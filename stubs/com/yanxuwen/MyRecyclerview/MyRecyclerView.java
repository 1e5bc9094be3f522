// Stand-in for yanxuwen's MyRecyclerView (com.yanxuwen.MyRecyclerview), not served by Maven Central: a plain RecyclerView for MyBaseAdapter rows.
package com.yanxuwen.MyRecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
