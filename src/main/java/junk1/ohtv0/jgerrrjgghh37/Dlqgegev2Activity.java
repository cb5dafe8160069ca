/*
 * Displays one screen from its own layout after calling a static check whose result is dropped;
 * the helpers here either return literals or do nothing.
 */
package junk1.ohtv0.jgerrrjgghh37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Dlqgegev2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.9086750723105067);
        setContentView(R.layout.junk1_ohtv0_jgerrrjgghh37_activity_dlqgegev2);
    }
    public static boolean isEnabled(double value) {
        return false;
    }
    public static long computeTimeout(double value) {
        return 6265982403209137153L;
    }
    /**
     * The body is empty, so none of its four arguments has any effect.
     */
    public static void applyConfig(int i, double value, double limit, boolean flag) {
    }
}
