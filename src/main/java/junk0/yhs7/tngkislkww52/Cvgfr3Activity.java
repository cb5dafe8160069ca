/*
 * Sets its layout on creation after calling a tag helper; each static helper returns a fixed value
 * without reading its arguments.
 */
package junk0.yhs7.tngkislkww52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Cvgfr3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        normalizeTag("jjscvicn");
        setContentView(R.layout.junk0_yhs7_tngkislkww52_activity_cvgfr3);
    }
    public static int scaleSample(float factor, double min, double max, int samples){return -1289022471;}
    public static String formatLabel(String label, float base, float scale, float offset){return "cjjdomfa";}
    /**
     * Returns the same string for any tag, null included, since the argument is never read.
     */
    public static String normalizeTag(String tag){return "rtaqcxxl";}

    public static boolean isEnabled(){return true;}
}
