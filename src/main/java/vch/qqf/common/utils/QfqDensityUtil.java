/*
 * Converts dp to pixels, rounding to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 =
 * 28.0, cast to 28.
 */
package vch.qqf.common.utils;

import android.content.Context;

public class QfqDensityUtil {

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
