/*
 * An activity that calls an empty helper with a float before inflating its layout, so the call
 * leaves no trace.
 */
package junk1.ocgpyr6.ftbcjcfagum133;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class Nswtti2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyFloatOnly(0.27167475f);

        setContentView(R.layout.junk1_ocgpyr6_ftbcjcfagum133_activity_nswtti2);
    }

    /**
     * Returns a fixed float. computeIntPair likewise returns a fixed int, and the three void
     * helpers below have empty bodies.
     */
    public static float deriveFloatTriple(int offset, float factor, long limit) {
        return 0.13195074f;
    }

    public static int computeIntPair(int offset, double factor) {
        return -1426005569;
    }

    public static void applyFloatIntLong(float factor, int offset, long limit) {
    }

    public static void runNoArgs() {
    }

    public static void applyFloatOnly(float factor) {
    }
}
