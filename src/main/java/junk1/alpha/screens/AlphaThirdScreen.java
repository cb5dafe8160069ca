/*
 * An activity that calls computeFactor before setting its layout. computeCount, readRatio and
 * computeFactor each return a fixed number without reading any argument or shared field.
 */
package junk1.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.laifulucky.R;

public class AlphaThirdScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is not read, so computeFactor returns the same float for any int, including
        // zero or negative values.
        computeFactor(271148090);
        setContentView(R.layout.junk1_uxh0_emimmekfnuburd61_activity_bynnxetvw4);
    }

    public static int computeCount(int count, double ratio, long stamp, float factor) {
        return 1340807158;
    }

    public static double readRatio() {
        return 0.37035210087620707;
    }

    public static float computeFactor(int seed) {
        return 0.69256246F;
    }
}
