/*
 * Calls themeWeight and discards its float, then inflates its layout. themeWeight and themeIndex
 * return constants regardless of input, and neither applies a theme to the activity.
 */
package junk.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class ThemeActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        themeWeight("wpba", 421709842296785314L, "ice", 0.031077862F);

        setContentView(R.layout.junk7_evnqpe6_scurxynedy16_activity_fhgpqo3);
    }

    public static int themeIndex(boolean flag)
    {
        return 1182148779;
    }

    public static float themeWeight(String text, long time, String label, float ratio)
    {
        return 0.4236257F;
    }
}
