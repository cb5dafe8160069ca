/*
 * An Android activity that sets its layout and then calls isActive, which always returns true; the
 * other two static helpers also return constants, and none of them keep state.
 */
package junk8.afss6.hxwnoxjwmp66;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Mhqglg5Activity extends Activity {

    public static double getBias(boolean b) {
        return 0.4229228549449523;
    }

    public static long getScore(float threshold, long score, int i) {
        return -7203779254112505810L;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_afss6_hxwnoxjwmp66_activity_mhqglg5);
    isActive();
}

}
