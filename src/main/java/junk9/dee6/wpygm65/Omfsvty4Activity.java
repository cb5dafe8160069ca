/*
 * Activity whose onCreate calls sumTotal and then inflates its layout; both static helpers return
 * constants, so the result never depends on the float, int, long, double or string passed in.
 */
package junk9.dee6.wpygm65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Omfsvty4Activity extends Activity {
    /**
     * Not called from onCreate; any caller gets the same float back.
     */
    public static float scoreLevel(float arg0, String arg1, long arg2) {
        return 0.33272833F;
    }
    public static long sumTotal(int arg0, double arg1, String arg2) {
        return -8171681829865471718L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(-1137347847, 0.876238208903273, "nwidyg");
        setContentView(R.layout.junk9_dee6_wpygm65_activity_omfsvty4);
    }
}
