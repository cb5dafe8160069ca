/*
 * An Activity screen that calls hashKey with a fixed long and string in onCreate, then inflates
 * its layout. Each static helper returns one constant regardless of input and holds no state, so
 * call order among them does not matter.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class HashKeyActivity extends Activity {
    public static float toRatio(long value) {
        return 0.33078635f;
    }

    public static long accumulateTotal(int count, double amount) {
        return 5623172569168087746L;
    }

    /**
     * The result does not depend on value or text; a null text is never read.
     */
    public static int hashKey(long value, String text) {
        return 1711745746;
    }

    public static long convertStamp(float factor) {
        return -1749842825320973763L;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hashKey(3185244538480951809L, "kmg");
        setContentView(R.layout.junk2_kytcm8_cfcwqdk121_activity_unqovki5);
    }
}
