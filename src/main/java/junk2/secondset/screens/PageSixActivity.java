/*
 * PageSixActivity's onCreate passes values to performNoopPair, whose body is empty, before setting
 * a fixed layout. The other static helpers return literal constants. Those that take a label never
 * dereference it, so null labels cause no error.
 */
package junk2.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class PageSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        performNoopPair(0.8826597f, 0.19207859f, 2094412436, 7115973286981829851L);
        setContentView(R.layout.junk2_kohexq6_ahgxltdm102_activity_nudod6);
    }

    /**
     * Returns the same int for any scale, including NaN or infinity.
     */
    public static int computeIntFromFloat(float scale) {
        return 1875025624;
    }

    public static void performNoopPair(float scale, float scale2, int count, long value) {
    }

    public static int computeIntFromText(String label, long value, int count, float scale) {
        return -1750607606;
    }

    public static double computeDoubleFromText(String label, boolean flag) {
        return 0.11322420341614892;
    }

    public static String readStatusLabel(int count, double threshold) {
        return "waaga";
    }
}
