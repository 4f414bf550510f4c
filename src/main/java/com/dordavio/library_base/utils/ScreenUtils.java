/*
 * Converts dp to pixels and reads the screen width from the display metrics.
 */
package com.dordavio.library_base.utils;

import android.content.Context;
import android.util.TypedValue;

/** Screen sizes and unit conversion. */
public class ScreenUtils {

    public static float dpToPx(Context context, float dp) {
        // At density 2.0, 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
