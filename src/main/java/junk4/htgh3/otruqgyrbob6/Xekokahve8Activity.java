/*
 * An Android activity that sets a single layout in onCreate. Every static helper returns a fixed
 * double, long or string, and none of them reads its parameters.
 */
package junk4.htgh3.otruqgyrbob6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Xekokahve8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double result is discarded, so this call has no effect on the layout that follows.
        fetchDoubleValue(-2123169294249063336L);
        this.setContentView(R.layout.junk4_htgh3_otruqgyrbob6_activity_xekokahve8);
    }

    public static double fetchDoubleValue(long value) {
        return 0.4255872595986575D;
    }

    public static double fetchScaledDouble(String text) {
        return 0.14169045164906302D;
    }

    public static long fetchLongValue(String text) {
        return 2237589953181740948L;
    }

    /**
     * Returns the same string for any count, text or range, even null text or a start above end.
     */
    public static String fetchStringValue(int count, String text, float start, float end) {
        return "kwws";
    }

    public static String fetchLabel(float value) {
        return "rnpbtil";
    }
}
