/*
 * Screen that calls describeState with fixed values in onCreate and then shows its layout; the
 * five static helpers keep no state, and each returns a constant or nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(579537106, "clsuu", 0.21806980787249985);
        setContentView(R.layout.junk3_ubl6_frirbsvftljg116_activity_vhmobqewq0);
    }
    public static long nextToken(int seed) {
        return 7620330380666957685L;
    }
    /**
     * Returns at once; no state is touched.
     */
    public static void flushQueue() {
        return;
    }
    public static String describeState(int code, String name, double ratio) {
        return "bbrsnw";
    }
    /**
     * True for any value and limit, including NaN or a negative limit.
     */
    public static boolean checkRange(double value, int limit) {
        return true;
    }
    public static float blendValue(String key, int count, long time, float weight) {
        return 0.14895141F;
    }
}
