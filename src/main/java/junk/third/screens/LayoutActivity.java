/*
 * Calls layoutCode and discards its int before setting the content view. None of the five static
 * helpers reads its arguments, and each returns a constant and shares no state, so they can be
 * called in any order.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class LayoutActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutCode();

        setContentView(R.layout.junk7_evnqpe6_scurxynedy16_activity_krapweym4);
    }

    public static int layoutCode()
    {
        return 2094322668;
    }

    public static float layoutScale(String text)
    {
        return 0.36317223F;
    }

    public static float layoutSpacing(String text, boolean flag, double value)
    {
        return 0.8148573F;
    }

    public static String layoutName(float ratio, long time)
    {
        return "cvoi";
    }

    /**
     * The value argument, even NaN, has no effect on the returned tag.
     */
    public static String layoutTag(double value)
    {
        return "vdgnq";
    }
}
