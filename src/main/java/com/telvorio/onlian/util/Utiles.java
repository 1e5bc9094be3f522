/*
 * Converts dp and sp to pixels with the display's density values, and pads small numbers with a
 * leading zero for timer text.
 */
package com.telvorio.onlian.util;

import android.content.Context;

public final class Utiles {
    public static int dp2px(Context ctx, float dpValue) {
        if (dpValue <= 0) return 0;
        float density = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28. Zero or negative
        // input returns 0 before the context is used.
        return (int) (dpValue * density + 0.5f);
    }

    public static float sp2px(Context ctx, float spValue) {
        if (spValue <= 0) return 0;
        float density = ctx.getResources().getDisplayMetrics().scaledDensity;
        return spValue * density;
    }

    public static String formatNum(int num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    public static String formatMillisecond(int millisecond) {
        if (millisecond > 99) {
            // Three-digit values lose their last digit, so 123 gives 12, while 5 gives 05.
            return String.valueOf(millisecond / 10);
        } else if (millisecond <= 9) {
            return "0" + millisecond;
        } else {
            return String.valueOf(millisecond);
        }
    }
}
