package com.telvorio.onlian.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid of the photo pickers. The RecyclerView sits in a scroll view with wrap_content height, so
 * the grid measures to all its rows (GridLayoutManager's auto-measure) and never scrolls itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
