package com.telvorio.onlian.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * MaterialTabLayout for a coloured header: the selected tab's indicator line is white.
 */
public class MaterialTabLayoutWhite extends MaterialTabLayout {
    public MaterialTabLayoutWhite(Context context) {
        super(context);
    }

    public MaterialTabLayoutWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int indicatorColor() {
        return 0xffffffff;
    }
}
